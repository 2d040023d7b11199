package com.renvolia.templateapp.model.contacts

import android.content.Intent
import androidx.annotation.DrawableRes

/**
 * A way to reach the station that the contacts page offers: its title, its icon and the intent
 * that opens it.
 */
abstract class Contact(val title: String?, @DrawableRes val iconRes: Int) {
    /**
     * Each subclass decides how its contact is opened.
     */
    abstract fun intent(): Intent
}
