/*
 * Declares an account record with profile fields and an observer list. Because User extends
 * UserObserver, every implementation must also handle another User's changes.
 */
package app.authuser

import android.net.Uri

interface User: UserObserver {
        var uid: String
        var name: String
        var gender: String
        var email: String
        var password: String
        var isMarketing: Boolean
        var dob: String
        var postcode: String
        var provider: String
        var isSignUpComplete: Boolean
        var createDate: Long
        /**
         * This flag is read-only through the interface, so setEmailVerificationRequestSent is the
         * declared way to change it.
         */
        val isEmailVerificationSent: Boolean
        var photoUrl: String

        fun initFromUser(user: User)

        fun setEmailVerificationRequestSent(sent: Boolean)

        fun setPhotoUrlFromUri(photoUrl: Uri)

        fun addObserver(observer: UserObserver)

        fun removeObserver(observer: UserObserver)

        fun deleteObservers()
}
