package com.renvolia.templateapp.viewmodel.adapter.categories

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.notification.NotificationRepo

/**
 * A row of the notification categories list, checked while the user is subscribed to its topic;
 * a tap flips the check and hands the topic to the view.
 */
class CategoryRowVM : LifecycleViewModel() {

    interface RowView {
        fun onCategorySelected(notificationTopic: NotificationRepo.NotificationTopic)
    }

    var view: RowView? = null

    var notificationTopic: NotificationRepo.NotificationTopic? = null
        private set

    val isSelected = MutableLiveData(false)

    /**
     * Getters, so these follow the current station each time they are read.
     */
    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    fun init(notificationTopic: NotificationRepo.NotificationTopic) {
        this.notificationTopic = notificationTopic
        // The check shows the subscription as it stands at init.
        isSelected.value = NotificationRepo.isSubscribed(notificationTopic)
    }

    fun onSelected() {
        val topic = notificationTopic ?: return
        // A null value counts as unchecked, so the first tap checks. Only the check flips here;
        // the subscription is not changed.
        isSelected.value = isSelected.value != true
        view?.onCategorySelected(topic)
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
