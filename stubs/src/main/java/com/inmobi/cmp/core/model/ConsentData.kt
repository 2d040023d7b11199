// Stand-in for the InMobi Choice CMP SDK's consent data (com.inmobi.cmp, which no registry serves):
// what the CMP reports with a consent, here whether the user agreed (GDPR) or nothing (the others,
// which the stand-in never reports).
package com.inmobi.cmp.core.model

data class GDPRData(val agreed: Boolean)

class ACData
