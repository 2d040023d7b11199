package com.renvolia.framework.cast.v3

import com.google.android.gms.cast.HlsSegmentFormat

/**
 * What a bearer's extras may say about casting it: the segment format of its HLS stream under
 * [EXTRA_CC_HLS_SEGMENT_FORMAT], else [AAC].
 */
object CastExtras {
    const val EXTRA_CC_HLS_SEGMENT_FORMAT = "cc_hls_segment_format"
    const val AAC = HlsSegmentFormat.AAC
}
