package com.renvolia.templateapp.viewmodel.fragment.categories

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.view.view.NotificationCategoryCallback
import disposable.Disposable

/**
 * The notification categories page: the topics of [NotificationRepo], described by the startup's
 * push notification settings; a tapped topic is subscribed to, or unsubscribed from when it was.
 * Its style and strings are the current ones unless CategoriesFragmentVMFactory sets them.
 */
class CategoriesFragmentVM : LifecycleViewModel(), NotificationCategoryCallback {

    lateinit var style: Styles.Style

    lateinit var strings: Languages.Language.Strings

    /**
     * Defaults, which the factory may overwrite after construction.
     */
    init {
        style = TemplateAppCore.currentStationStyle
        strings = LanguagesFeedRepo.strings
    }

    private val disposables = mutableListOf<Disposable>()

    /**
     * Read live from the repo on every access.
     */
    val notificationCategoryTopics: List<NotificationRepo.NotificationTopic>
        get() = NotificationRepo.topics

    val pushNotificationConfig: Startup.PushNotification?
        get() = StartupFeedRepo.startup?.pushNotification

    val callback: NotificationCategoryCallback
        get() = this

    override fun onCategorySelected(category: NotificationRepo.NotificationTopic) {
        // Reads the current state and sets the opposite, so two quick taps leave it as it was.
        NotificationRepo.setSubscribed(category, !NotificationRepo.isSubscribed(category))
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // Disposes here as well, in case the view was never cleared. A second call finds the list
        // empty.
        onViewCleared()
        super.onCleared()
    }
}
