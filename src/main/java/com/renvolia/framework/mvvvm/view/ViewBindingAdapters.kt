package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import disposable.Disposable

/**
 * FadeVisibility to fade in or out a View with a Transition.Fade
 *
 * @param visibility The visibility value to set on the View
 * @param duration The duration for the Fade
 */
fun View.fadeVisibility(visibility: Int, duration: Long = 400) {
    // The fade targets only this view, so siblings in the same parent change at once.
    val transition: Transition = Fade()
    transition.duration = duration
    transition.addTarget(this)
    // The parent must be a ViewGroup or the cast throws; the visibility change after this call is
    // what gets animated.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
    this.visibility = visibility
}

@BindingAdapter(value = ["listener"], requireAll = false)
fun AIMExpandablePlayBar.setPlayBarListener(listener: PlayBarListener?) {
    listener?.run {
        // The listener is registered on the bar, then given a disposer that runs cleanUp when it
        // is disposed.
        addListener(this)
        acquire(object : Disposable { override fun dispose() { cleanUp() } })
    }
}

@BindingAdapter(value = ["state"], requireAll = false)
fun AIMExpandablePlayBar.setPlayBarState(state: PlayBarState?) {
    // A null state from binding is shown as UNKNOWN rather than ignored.
    setState(state ?: PlayBarState.UNKNOWN)
}

@BindingAdapter("app:stateAttrChanged")
fun AIMExpandablePlayBar.setStateListener(listener: InverseBindingListener?) {
    listener?.run {

        // Each state change notifies data binding so two-way binding can read the new state back.
        addListener(object : PlayBarListener {
            // This listener takes no disposer, so it is never tied to cleanUp.
            override fun acquire(disposer: Disposable) {
            }

            override fun onStateChange(state: PlayBarState) {
                super.onStateChange(state)
                // Tell data binding that the state attribute changed
                listener.onChange()
            }
        })
    }
}
