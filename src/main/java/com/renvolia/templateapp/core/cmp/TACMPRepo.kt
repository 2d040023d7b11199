package com.renvolia.templateapp.core.cmp

import com.renvolia.templateapp.core.startup.Startup

/**
 * The app's side of consent management: which consent platform the startup feed configures, and
 * the steps that must wait until that platform is ready (at once when none is configured). The
 * platform's provider calls [onCMPInitialised] when it has started.
 */
open class TACMPRepo {

    var cmp: Startup.CMP? = null
        private set

    var isCMPInitialised = false
        private set

    private val waiting = mutableListOf<() -> Unit>()

    open fun init(cmp: Startup.CMP?) {
        this.cmp = cmp
        if (!appHasCMPSolutionConfigured()) onCMPInitialised()
    }

    fun appHasCMPSolutionConfigured(): Boolean = cmp?.provider != null

    /** Runs [callback] once the consent platform is ready: now if it is, else when it becomes so. */
    fun waitForCMPToInit(callback: () -> Unit) {
        if (isCMPInitialised) callback() else waiting.add(callback)
    }

    fun onCMPInitialised() {
        isCMPInitialised = true
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it() }
    }
}
