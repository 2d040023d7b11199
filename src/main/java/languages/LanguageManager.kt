package languages

import android.content.Context
import com.renvolia.templateapp.core.languages.Languages

/**
 * The texts of the app in the user's language, as the languages feed gave them at startup.
 */
object LanguageManager {

    var strings: Languages.Language.Strings = Languages.Language.Strings()
        private set

    var context: Context? = null
        private set

    fun init(strings: Languages.Language.Strings, context: Context) {
        this.strings = strings
        // The application context is kept, not the caller's, so a passed activity isn't held after
        // it ends.
        this.context = context.applicationContext
    }
}
