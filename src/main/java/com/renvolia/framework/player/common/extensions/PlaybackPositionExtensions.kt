package com.renvolia.framework.player.common.extensions

import media.PlaybackBearer
import media.PlaybackPosition

/**
 * The stream to play: the high-quality one when asked for and there, else the low-quality one,
 * else whichever exists.
 */
fun PlaybackPosition.getHQOrLQStream(hq: Boolean): PlaybackBearer? =
    if (hq) hQStream ?: lQStream else lQStream ?: hQStream
