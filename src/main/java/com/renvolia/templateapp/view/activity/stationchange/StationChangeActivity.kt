/*
 * Runs the station change screen. It colours the status bar from the current station style, names
 * the station image for a shared element transition, and initialises the view model with the
 * station id and play-bar flag from the intent. It then asks the view model to change station,
 * either at once or when the enter transition ends or is cancelled. The view model answers through
 * launchHome, which starts HomeActivity and closes this screen.
 */
package com.renvolia.templateapp.view.activity.stationchange

import app.activityutil.setStatusBarColor
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.transition.Transition
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.AimTransitionListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.core.styles.Styles
import app.databinding.StationChangeActivityBinding
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.viewmodel.activity.stationchange.StationChangeActivityVM

open class StationChangeActivity : StationChangeActivityBase(), StationChangeActivityVM.View {

    private val binding by ActivityBindingDelegate<StationChangeActivityBinding>(LayoutIds.activity_station_change)

    private val viewModel: StationChangeActivityVM by aimViewModels()

    /**
     * Back presses are ignored; launchHome finishing the activity is the way out shown here.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentStationStyle = TemplateAppCore.currentStationStyle
        // The colour is applied before the skip check, so it holds even when creation is skipped.
        // With no primary colour the bar falls back to black, and a LIGHT style passes true as the
        // second argument.
        setStatusBarColor(
            currentStationStyle.primaryBackgroundColor?.toColor() ?: Color.BLACK,
            currentStationStyle.type == Styles.StyleType.LIGHT
        )

        if (shouldSkipCreate()) return

        // Shared element transitions pair views by transition name, so a caller uses this constant
        // for its matching view.
        ViewCompat.setTransitionName(
            binding.imgVwStation,
            VIEW_NAME_STATION_IMAGE
        )

        viewModel.setView(this)
        viewModel.init(
            intent?.extras?.getString(EXTRA_STATION_ID),
            intent?.extras?.getBoolean(EXTRA_OPEN_PLAY_BAR) ?: false
        )

        // The listener implements both the androidx and the platform Transition overloads, and
        // each end or cancel callback starts the station change.
        if (intent?.extras?.getBoolean(EXTRA_HAS_TRANSITION) == true) {
            // change the station once the shared element transition is over
            window.sharedElementEnterTransition.addListener(object : AimTransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                    changeStationFromIntent()
                }

                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    changeStationFromIntent()
                }

                override fun onTransitionCancel(transition: android.transition.Transition?) {
                    changeStationFromIntent()
                }

                override fun onTransitionEnd(transition: android.transition.Transition?) {
                    changeStationFromIntent()
                }
            })
        } else {
            changeStationFromIntent()
        }

    }

    private fun changeStationFromIntent() {
        viewModel.changeStation(intent?.extras?.getString(EXTRA_STATION_ID))
    }

    override fun bindData(vm: StationChangeActivityVM) {
        binding.viewModel = vm
    }

    override fun launchHome(openPlayBar: Boolean) {
        Intent(this@StationChangeActivity, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This key string equals the value of EXTRA_OPEN_PLAY_BAR.
            putExtra("open_play_bar", openPlayBar)
            // Inside apply, this is the intent, while startActivity and the calls after it resolve
            // to the activity. The fade animations replace the default activity switch animation.
            startActivity(this)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finishAfterTransition()
        }
    }

    companion object {
        const val EXTRA_STATION_ID      = "station_id"
        const val EXTRA_OPEN_PLAY_BAR   = "open_play_bar"
        const val EXTRA_HAS_TRANSITION = "has_transition"

        const val VIEW_NAME_STATION_IMAGE = "station_image"
    }

}
