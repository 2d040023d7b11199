/*
 * Implements both the AndroidX and the platform transition listener contracts with empty default
 * bodies, so one object can be registered with either kind of transition and needs to override
 * only the callbacks it uses.
 */
package com.renvolia.templateapp.core

import androidx.transition.Transition

interface AimTransitionListener : Transition.TransitionListener,
    android.transition.Transition.TransitionListener {
    /**
     * Each callback comes in two overloads: platform ones take a nullable transition, AndroidX
     * ones a non-null one.
     */
    override fun onTransitionStart(transition: android.transition.Transition?) {
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: android.transition.Transition?) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: android.transition.Transition?) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: android.transition.Transition?) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: android.transition.Transition?) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
