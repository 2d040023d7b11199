// Stand-in for the InMobi Choice CMP SDK's Google basic consents (com.inmobi.cmp, which no registry
// serves), which the stand-in never reports.
package com.inmobi.cmp.core.model.gbc

class GoogleBasicConsents
