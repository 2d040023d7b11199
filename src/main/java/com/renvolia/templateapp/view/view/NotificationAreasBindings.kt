/*
 * Binds notification topics to a CategoriesRecyclerView. It builds a CategoryListAdapter only when
 * a lifecycle owner exists, then gives the callback a Disposable that triggers the view's cleanUp.
 */
@file:JvmName("NotificationAreasBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.category.CategoryListAdapter
import com.renvolia.templateapp.model.notification.NotificationRepo
import disposable.Disposable

@BindingAdapter(requireAll = true,
    value = ["categories",
        "lifecycleOwner",
        "callback"])
/**
 * A null category list becomes an empty adapter. Without a lifecycle owner, neither the adapter
 * nor the Disposable is set.
 */
fun CategoriesRecyclerView.setAreas(categories: List<NotificationRepo.NotificationTopic>?,
                                    lifecycleOwner: LifecycleOwner?,
                                    callback: NotificationCategoryCallback?) {
    lifecycleOwner?.let {
        this.adapter = CategoryListAdapter(context,
                it,
                categories ?: emptyList(),
                callback)

        // only register a Disposable if a callback has been provided
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }
}
