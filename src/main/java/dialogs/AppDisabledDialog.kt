package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.context.StringResources

/**
 * Shown when the config feed disables the app (the remote kill switch): the [reason] the feed
 * gives, and one button that closes the app. It can't be dismissed otherwise.
 */
class AppDisabledDialog() : DialogFragment() {

    /** The [reason] is kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(reason: String?) : this() {
        arguments = Bundle().apply { putString("reason", reason) }
    }

    private val reason: String?
        get() = arguments?.getString("reason")

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
            .setTitle(StringResources.app_disabled_dialog_title_text)
            .setMessage(reason ?: getString(StringResources.app_disabled_dialog_default_text))
            .setCancelable(false)
            .setPositiveButton(StringResources.app_disabled_dialog_exit_button_text) { _, _ -> activity?.finishAffinity() }
            .create()
}
