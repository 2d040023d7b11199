/*
 * Draws a track preview made of a play/progress button, a progress panel and an art overlay, all
 * inflated from one layout. Playback state, progress, colour and strings are stored in fields as
 * well as pushed to the child views, because setters can run before onFinishInflate finds those
 * views, and that callback replays the stored values. Content descriptions follow the playback
 * state and stay null until setStrings supplies text.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.BUFFERING
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.PAUSED
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.PLAYING
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.STOPPED
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.UNKNOWN
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.languages.Languages

class TrackPreviewView : FrameLayout {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	/**
	 * The child views stay null until onFinishInflate assigns them, so every setter reaches them
	 * through safe calls.
	 */
	private var playButton: AIMPlayAndProgressButton? = null
	private var progressPanel: AIMHorizontalProgressPanel? = null
	private var artOverlay: View? = null
	private var playbackState: AIMPlayerEvent.PlaybackState? = null
	private var progress: Int? = null
	private var progressColor: Int? = null
	private var strings: Languages.Language.Strings? = null

	init {
		initView(context)
	}

	private fun initView(context: Context) {
		inflateView(context)
	}

	private fun inflateView(context: Context) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.track_preview_view, this)
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		playButton = findViewById(R.id.playAndProgressBtn)
		progressPanel = findViewById(R.id.progPanelPreview)
		artOverlay = findViewById(R.id.vWArtOverlay)
		// re-apply any state that was set before the views were available
		setPlaybackState(playbackState ?: AIMPlayerEvent.PlaybackState.UNKNOWN)
		// A missing progress resets the panel to 0, and a missing colour leaves the views
		// untouched.
		if (progress != null) setProgress(progress!!) else setProgress(0)
		if (progressColor != null) setProgressColor(progressColor!!)
	}

	fun setContentDescriptionFor(playbackState: AIMPlayerEvent.PlaybackState?) {
		// Defaults to the play label, so a null state reads as play.
		contentDescription = strings?.access_home_play_button
		if (playbackState != null) {
			when (playbackState) {
				UNKNOWN, STOPPED, PAUSED -> {
					contentDescription = strings?.access_home_play_button
				}
				// Buffering counts as playing here, so the button is described as pause while
				// buffering.
				BUFFERING, PLAYING -> {
					contentDescription = strings?.access_home_pause_button
				}
				else -> {
				}
			}
		}
	}

	fun setPlaybackState(playbackState: AIMPlayerEvent.PlaybackState) {
		this.playbackState = playbackState
		when (playbackState) {
			// Idle states hide the progress panel and the overlay but keep the play button
			// visible.
			UNKNOWN, STOPPED -> {
				progressPanel?.visibility = View.INVISIBLE
				artOverlay?.visibility = View.INVISIBLE
				playButton?.visibility = View.VISIBLE
			}
			PAUSED, BUFFERING, PLAYING -> {
				progressPanel?.visibility = View.VISIBLE
				// Re-pushes the stored progress, or 0 if there is none, so a panel that was hidden
				// shows the last known value.
				setProgress(progress ?: 0)
				artOverlay?.visibility = View.VISIBLE
				playButton?.visibility = View.VISIBLE
			}
			else -> {
			}
		}
		// Runs for every state, including those matched by neither branch above.
		playButton?.setPlaybackState(playbackState, true)
		setContentDescriptionFor(playbackState)
	}

	fun setProgress(progress: Int) {
		this.progress = progress
		progressPanel?.setProgress(progress)
	}

	fun setProgressColor(color: Int) {
		progressColor = color
		playButton?.setProgressColor(color)
		// The same colour tints the button's progress and fills the panel's background.
		progressPanel?.setBackgroundColor(color)
	}

	fun setStrings(strings: Languages.Language.Strings) {
		this.strings = strings
		// Re-applies the description for the current state, so new strings take effect at once.
		setContentDescriptionFor(playbackState)
	}
}
