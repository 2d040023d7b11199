package com.renvolia.templateapp.autmotiveservicelib.view.activity.androidautolockscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvolia.framework.androidauto.AndroidAutoManager
import com.renvolia.templateapp.autmotiveservicelib.R

/**
 * The screen that the phone shows while a car is connected (Android Auto), pointing the user to
 * the car's screen; it closes when the car disconnects.
 */
class TAAndroidAutoLockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_android_auto_lock_screen)
        // The observer follows this activity's lifecycle. Any false value finishes the screen,
        // including the first one delivered.
        AndroidAutoManager.isConnected.observe(this) { connected -> if (!connected) finish() }
    }
}
