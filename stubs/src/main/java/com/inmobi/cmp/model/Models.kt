// Stand-in for the InMobi Choice CMP SDK's callback models (com.inmobi.cmp, which no registry
// serves): the CMP's load result and UI status; the others are types of reports the stand-in never
// makes.
package com.inmobi.cmp.model

import com.inmobi.cmp.core.cmpapi.status.DisplayStatus

data class PingReturn(val cmpLoaded: Boolean)

data class DisplayInfo(val displayStatus: DisplayStatus)

class ActionButton

class ChoiceError

class NonIABData
