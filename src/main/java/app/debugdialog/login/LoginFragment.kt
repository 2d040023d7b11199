package app.debugdialog.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.debugdialog.HasTitle
import authcore.AuthCallback
import com.renvolia.framework.authentication.AuthenticationManager
import com.renvolia.framework.base.authentication.AIMAuthLoginSignUpResponse
import com.renvolia.framework.debug.Debug
import com.renvolia.framework.debug.DebugLayoutIds
import com.renvolia.framework.debug.DebugStringIds
import com.renvolia.templateapp.R

/**
 * The debug dialog's tester login page: logs the email and password in through the app's
 * authentication and tells the [LoginPageHost] parent when the login succeeded.
 */
class LoginFragment : Fragment(), HasTitle {

    /**
     * Empty while Debug.context is null, so the page can still be built without a context.
     */
    override val title: String
        get() = Debug.context?.getString(DebugStringIds.debug_dialog_login_title) ?: ""

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(DebugLayoutIds.fragment_debug_login, parent, false)
        val error = view.findViewById<TextView>(R.id.debug_login_error)
        view.findViewById<View>(R.id.debug_login_button).setOnClickListener {
            // The user from AuthenticationManager gets the typed email and password set on it,
            // then goes to loginUser.
            val user = AuthenticationManager.getUser().apply {
                email = view.findViewById<EditText>(R.id.debug_login_email).text.toString()
                password = view.findViewById<EditText>(R.id.debug_login_password).text.toString()
            }
            AuthenticationManager.loginUser(user, object : AuthCallback<AIMAuthLoginSignUpResponse> {
                override fun onAsyncComplete(data: AIMAuthLoginSignUpResponse) {
                    // view.post moves the result onto the view's UI thread, because the callback's
                    // thread is not set here.
                    view.post {
                        // Success needs both no error and a user; any other response counts as a
                        // failure.
                        if (data.e == null && data.user != null) {
                            (parentFragment as? LoginPageHost)?.loginSuccess()
                        } else {
                            // A failure with no error sets the text to null, which clears the
                            // shown error.
                            error.text = data.e?.message
                        }
                    }
                }
            })
        }
        return view
    }
}
