@file:JvmName("SearchBindings")

package com.renvolia.templateapp.view.adapter.search

import android.view.Gravity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.search.SearchRepo
import disposable.Disposable
import app.math.isGreaterThan
import snap.StartSnapHelper

/**
 * Data binding calls this only when all four attributes are set; nothing happens unless feature,
 * theme and lifecycleOwner are non-null.
 */
@BindingAdapter(requireAll = true, value = ["feature", "theme", "lifecycleOwner", "callback"])
fun SearchItemRecyclerView.setSearchFeature(
    feature: SearchRepo.SearchFeature?,
    theme: Startup.LayoutType?,
    lifecycleOwner: LifecycleOwner?,
    callback: SearchItemCallback?
) {
    if (feature != null && theme != null && lifecycleOwner != null) {
        // Grid when the first feature config asks for more than one row, else a single horizontal
        // row.
        layoutManager =
            if (feature.features.firstOrNull()?.rows.isGreaterThan(1)) {
                GridLayoutManager(context, feature.features.first().rows, GridLayoutManager.HORIZONTAL, false)
            } else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This replaces the layout manager picked above, so search rows are always laid out
        // linearly.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A rebind first detaches the snap helper that the last bind attached.
        (onFlingListener as? SnapHelper)?.attachToRecyclerView(null)
        val snapHelper = StartSnapHelper(Gravity.START).also { it.attachToRecyclerView(this) }

        setSearchAdapter(SearchAdapterFactory(feature, theme, callback), lifecycleOwner)

        // Adapter can be null when the feature has no config, so the observer is only attached
        // when one exists.
        if (adapter != null) {
            adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // When items are inserted at the top while the user is at or near the start,
                    // jump back to the start so new results are visible.
                    if (positionStart == 0) {
                        if (snapHelper.currentSnappedPosition <= 1) {
                            scrollToPosition(positionStart)
                        }
                    }
                }
            })
        }

        // Hands cleanup to the callback, so observers are removed when the owner disposes its
        // acquired items.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }
}
