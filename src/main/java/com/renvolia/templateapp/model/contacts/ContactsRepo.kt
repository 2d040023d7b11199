package com.renvolia.templateapp.model.contacts

import com.renvolia.templateapp.core.languages.Languages

/**
 * The contact page's texts, taken from the languages feed at startup.
 */
object ContactsRepo {

    /**
     * Null until init, so readers must handle startup not having run yet.
     */
    var strings: Languages.Language.Strings? = null
        private set

    fun init(strings: Languages.Language.Strings) {
        this.strings = strings
    }
}
