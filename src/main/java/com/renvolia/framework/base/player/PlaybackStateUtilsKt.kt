/*
 * Maps a PlaybackState to the transport controls to show, and BUFFERING counts as playing
 * throughout.
 */
package com.renvolia.framework.base.player

import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

fun PlaybackState.isPlaying(): Boolean = this == PlaybackState.PLAYING || this == PlaybackState.BUFFERING

/**
 * Pause and stop split the playing states by canPause, so exactly one of them shows while playing
 * or buffering.
 */
fun PlaybackState.shouldShowPauseAction(canPause: Boolean): Boolean = (this == PlaybackState.PLAYING || this == PlaybackState.BUFFERING) && canPause

/**
 * Other states, such as UNKNOWN, show none of play, pause or stop.
 */
fun PlaybackState.shouldShowPlayAction(): Boolean = this == PlaybackState.STOPPED || this == PlaybackState.PAUSED

fun PlaybackState.shouldShowStopAction(canPause: Boolean): Boolean = (this == PlaybackState.PLAYING || this == PlaybackState.BUFFERING) && !canPause
