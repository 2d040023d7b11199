package anonymoususer

import android.net.Uri
import app.authuser.User
import app.authuser.UserObserver

/**
 * The user when nobody is signed in: empty details, never signed up, and no observers to tell.
 */
class AnonymousUser : User {
    override var uid: String = ""
    override var name: String = ""
    override var gender: String = ""
    override var email: String = ""
    override var password: String = ""
    override var isMarketing: Boolean = false
    override var dob: String = ""
    override var postcode: String = ""
    override var provider: String = ""
    override var isSignUpComplete: Boolean = false
    override var createDate: Long = 0
    /**
     * Only setEmailVerificationRequestSent can change it.
     */
    override var isEmailVerificationSent: Boolean = false
        private set
    override var photoUrl: String = ""

    /**
     * Ignores the given user, so the anonymous user never takes on anyone's details.
     */
    override fun initFromUser(user: User) {}
    override fun setEmailVerificationRequestSent(sent: Boolean) {
        isEmailVerificationSent = sent
    }
    override fun setPhotoUrlFromUri(photoUrl: Uri) {
        this.photoUrl = photoUrl.toString()
    }
    /**
     * Observers are dropped at once, and none of the calls below do anything.
     */
    override fun addObserver(observer: UserObserver) {}
    override fun removeObserver(observer: UserObserver) {}
    override fun deleteObservers() {}
    override fun onDataChange(user: User) {}
    override fun onCancelled() {}
}
