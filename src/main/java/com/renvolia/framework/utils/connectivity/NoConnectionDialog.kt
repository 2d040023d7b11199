/*
 * A non-cancelable dialog shown while offline, which registers with NetworkMonitor when its dialog
 * is built and unregisters when it is dismissed. It leaves when the monitor reports a connection,
 * or when it resumes and the activity reads as connected: it then dismisses itself if the fragment
 * state allows it and tells the optional callback. Its two buttons open the wireless settings
 * screen or finish the task's activities.
 */
package com.renvolia.framework.utils.connectivity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import app.connectivity.ConnectivityListener
import app.context.StringResources
import com.renvolia.framework.base.util.connectivity.NetworkType

class NoConnectionDialog(val callback: ConnectionEstablishedListener?) :
    DialogFragment(), ConnectivityListener {
    /** For the system's restore of the dialog in a new process, where no start waits on a callback. */
    constructor() : this(null)

    lateinit var title: String
    lateinit var message: String
    lateinit var settingsBtnText: String
    lateinit var exitBtnText: String

    init {
        // Blocks back-press and outside-touch dismissal at the fragment level; the builder repeats
        // this for the dialog itself.
        isCancelable = false
        // Kept over a rotation, so the callback it was given still resumes the start.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onConnected(connectionType: NetworkType) {
        dismissIfConnected()
    }

    override fun onDisconnected() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A rebuild after rotation calls this again, and the monitor's contains check keeps it
        // from registering twice.
        NetworkMonitor.addConnectivityCallback(this)
        // Each text falls back to empty when no context is attached.
        title = context?.getString(StringResources.connectivity_dialog_title_text) ?: ""
        message = context?.getString(StringResources.connectivity_dialog_error_text) ?: ""
        settingsBtnText =
            context?.getString(StringResources.connectivity_dialog_settings_button_text) ?: ""
        exitBtnText = context?.getString(StringResources.connectivity_dialog_exit_button_text) ?: ""

        return android.app.AlertDialog.Builder(
            context,
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        )
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(settingsBtnText) { d, _ -> onSettingsClicked(d) }
            .setNegativeButton(exitBtnText) { d, _ -> onExitClicked(d) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregistering here stops the monitor from calling a dialog that is no longer shown.
        NetworkMonitor.removeConnectivityCallback(this)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Covers returning from the settings screen after the network came up while the dialog
            // was paused.
            if (it.isConnected) {
                dismissIfConnected()
            }
        }

    }

    private fun dismissIfConnected() {
        // Dismissing after the state is saved would throw IllegalStateException; the callback runs
        // even when dismissal is skipped.
        if (activity != null && !isStateSaved) {
            dismiss()
        }
        callback?.connectionEstablished()
    }

    private fun onSettingsClicked(d: DialogInterface) {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    private fun onExitClicked(d: DialogInterface) {
        // Closes this activity and those below it in the task that share its affinity.
        activity?.finishAffinity()
    }

    interface ConnectionEstablishedListener {
        fun connectionEstablished()
    }
}
