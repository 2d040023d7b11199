/*
 * Listener for topics picked in the category list. It also serves as the DisposableAcquirer that
 * NotificationAreasBindings hands its cleanup hook to.
 */
package com.renvolia.templateapp.view.view

import app.category.CategoryListAdapter
import com.renvolia.templateapp.model.notification.NotificationRepo
import disposable.Disposable
import disposable.DisposableAcquirer

interface NotificationCategoryCallback : CategoryListAdapter.CategorySelectListener, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onCategorySelected(category: NotificationRepo.NotificationTopic)
}
