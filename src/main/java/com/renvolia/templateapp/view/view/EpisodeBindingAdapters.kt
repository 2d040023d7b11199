/*
 * Data binding adapters that fill two recycler view types with episodes. Each builds an
 * EpisodeListAdapter from the items, the shared LanguagesFeedRepo strings, a lifecycle owner and
 * the selection callback. The empty-state variant also runs handleEmptyState with its feature and
 * may pad for the play bar. Both then hand the callback a Disposable; only the empty-state one
 * calls cleanUp on the view.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup

import app.schedule2.EpisodeListAdapter
import disposable.Disposable

object EpisodeBindingAdapters {

    @JvmStatic
    @BindingAdapter(
        value = ["feature", "items", "noEntriesDrawableRes", "lifecycleOwner", "callback", "addPlayBarPadding"],
        requireAll = true
    )
    fun EmptyStateScheduleEpisodesRecyclerView.setEpisodes(
        feature: Startup.Station.Feature?,
        items: List<Episode>?,
        noEntriesDrawableRes: Int?,
        lifecycleOwner: LifecycleOwner?,
        callback: EpisodeSelectionCallback?,
        addPlayBarPadding: Boolean
    ) {
        // Until both the lifecycle owner and the feature are non-null, this returns early and
        // leaves any earlier adapter and empty state untouched.
        if (lifecycleOwner == null) return
        if (feature == null) return

        // A null list is passed as an empty one, both here and to the adapter.
        handleEmptyState(items ?: emptyList(), feature, noEntriesDrawableRes)

        setAdapter(EpisodeListAdapter(
            context,
            LanguagesFeedRepo.strings,
            lifecycleOwner,
            items ?: emptyList(),
            callback,
            feature
        ))

        if (addPlayBarPadding) applyPaddingForPlayBar()

        // Every call registers another Disposable whose dispose runs cleanUp on this view, so
        // releasing the callback's acquisitions also cleans the view up. A null callback gets
        // none.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["items", "lifecycleOwner", "callback"], requireAll = true)
    fun ScheduleEpisodesRecyclerView.setEpisodes(
        items: List<Episode>?,
        lifecycleOwner: LifecycleOwner?,
        callback: EpisodeSelectionCallback?
    ) {
        if (lifecycleOwner == null) return

        // The feature is the first SCHEDULE feature of the current station; first() throws
        // NoSuchElementException when there is none.
        this.adapter = EpisodeListAdapter(
            context,
            LanguagesFeedRepo.strings,
            lifecycleOwner,
            items ?: emptyList(),
            callback,
            TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).first()
        )

        // A no-op Disposable is still handed to the callback, in the same way as the empty-state
        // variant, though this view has nothing to release.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                // Nothing to release
            }
        })
    }
}
