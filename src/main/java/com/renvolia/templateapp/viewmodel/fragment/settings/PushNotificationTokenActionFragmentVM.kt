package com.renvolia.templateapp.viewmodel.fragment.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo

/**
 * The push token page: the device's push (FCM) token under its header, and a button that copies
 * it to the clipboard.
 */
class PushNotificationTokenActionFragmentVM : LifecycleViewModel() {

    private var clipboard: ClipboardManager? = null

    var token: String? = null
        private set

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    fun init(context: Context, token: String?) {
        // Taken from the application context, so the model keeps no reference to the page's
        // activity.
        clipboard = context.applicationContext.getSystemService(ClipboardManager::class.java)
        this.token = token
    }

    /** Puts the token on the clipboard; without a token there is nothing to copy. */
    fun copyToken() {
        // Without a token nothing is copied, and the clipboard keeps what it had.
        val token = token ?: return
        // strings.fcm_token is only the clip's label; the token is the copied text.
        clipboard?.setPrimaryClip(ClipData.newPlainText(strings.fcm_token, token))
    }

    override fun onCleared() {
        // Dropped on clear along with the model.
        clipboard = null
        super.onCleared()
    }
}
