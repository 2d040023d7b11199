@file:JvmName("VeltaRioItemBindings")

package com.renvolia.templateapp.view.view

import android.view.Gravity
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.socialprofile.SocialProfileManager
import disposable.Disposable
import snap.StartSnapHelper

/**
 * With requireAll, data binding only calls this when all four attributes are set in the layout,
 * but each value can still be null at bind time.
 */
@BindingAdapter(
    "feature", "theme", "lifecycleOwner", "callback",
    requireAll = true
)
fun VeltaRioItemRecyclerView.setContentFeature(
    feature: Startup.Station.Feature?, theme: Startup.LayoutType?,
    lifecycleOwner: LifecycleOwner?, callback: HomeViewCallback?
) {
    // A null owner, feature or theme leaves the view untouched, so no adapter, snap helper or
    // observer is attached.
    if (lifecycleOwner == null) return
    if (feature == null) return
    if (theme == null) return

    // 1. Choose layout manager
    layoutManager = when {
        // Any feature with more than one row wins over the social-belt check, so a multi-row
        // social belt still gets the horizontal grid.
        feature.rows > 1 -> GridLayoutManager(context, feature.rows, GridLayoutManager.HORIZONTAL, false)
        // If there are more than 4 social items, display using a flexbox layout:
        feature.type == Startup.FeatureType.SOCIAL_BELT && SocialProfileManager.socialProfilesForCurrentStation.size > 4 -> FlexboxLayoutManagerFixedRow(context, 3).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        else -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // 2. Add SnapHelper to RecyclerView
    val snapHelper = StartSnapHelper(Gravity.START)
    // Runs on every bind; the new snap helper takes the place of the one a rebind leaves.
    snapHelper.attachToRecyclerView(this)

    // 3. Center social belts
    if (feature.type == Startup.FeatureType.SOCIAL_BELT) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    // 4. Add adapter
    val veltaRioAdapter = FeatureAdapterFactory(feature, theme, callback)
    // The observer below is registered on `adapter`, so the adapter has to be set first or there
    // is nothing to register on.
    setVeltaRioAdapter(veltaRioAdapter, lifecycleOwner)

    // 5. Scroll back to start when items are inserted at the top
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        // Snaps back only for inserts at the very top, and only while the user is on the first or
        // second card, so a scrolled list keeps its place.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Scroll back to start after item at position 0 has been inserted only if record was in the first card
            if (positionStart == 0 && snapHelper.currentSnappedPosition <= 1) scrollToPosition(positionStart)
        }
    })

    // 6. Clean up
    callback?.acquire(object : Disposable {
        override fun dispose() {
            // Runs when the callback disposes its acquired resources, not when the view detaches.
            cleanUp()
        }
    })
}
