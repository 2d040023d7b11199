// Stand-in for the InMobi Choice CMP SDK's UI display status (com.inmobi.cmp, which no registry serves).
package com.inmobi.cmp.core.cmpapi.status

enum class DisplayStatus { VISIBLE, HIDDEN }
