package com.renvolia.templateapp.view.activity.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.VideoActivityBinding
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.view.fragment.video.VideoFragment
import com.renvolia.templateapp.viewmodel.activity.video.VideoActivityVM

/**
 * A video on a screen of its own (extras: url, title, description, is_live): the video page in the
 * screen's frame.
 */
class VideoActivity : VideoActivityBase() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION = "description"
        const val EXTRA_IS_LIVE = "is_live"

        /**
         * Builds the intent that onCreate reads, under the keys above.
         */
        fun intent(context: Context, url: String, title: String, description: String, isLive: Boolean): Intent =
            Intent(context, VideoActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DESCRIPTION, description)
                .putExtra(EXTRA_IS_LIVE, isLive)
    }

    private val binding by ActivityBindingDelegate<VideoActivityBinding>(LayoutIds.activity_video)

    private val viewModel: VideoActivityVM by aimViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a restart is required, nothing of the screen is set up.
        if (isRestartRequired) return
        binding.setViewModel(viewModel)
        // Runs only on a fresh start; after recreation the fragment manager restores the page
        // already in the frame. A missing url becomes an empty string, title and description may
        // be null, and is_live defaults to false.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            ViewIds.frameContainer,
            VideoFragment.newInstance(
                intent.getStringExtra(EXTRA_URL) ?: "",
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_DESCRIPTION),
                intent.getBooleanExtra(EXTRA_IS_LIVE, false)
            )
        ).commit()
    }
}
