// Stand-in for the InMobi Choice CMP SDK's US regulations consent (com.inmobi.cmp, which no
// registry serves), which the stand-in never reports.
package com.inmobi.cmp.core.model.mspa

class USRegulationData
