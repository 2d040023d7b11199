package com.renvolia.templateapp.view.activity.alarmsettings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.view.activity.TAActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of the alarm settings screen. Injection runs once, as soon as a context is available,
 * through a lazily created activity component manager, as in Hilt's generated activity bases. The
 * screen gives its page stack and page indexer; the stack is built with its root page once the
 * screen is created.
 */
abstract class BaseActivity : TAActivity(), GeneratedComponentManagerHolder {

    /**
     * This is read in onPostCreate, so it must be usable once the subclass onCreate has run.
     */
    abstract val multiStackNavigator: MultiStackNavigator

    abstract val pageIndexer: PageIndexer

    /**
     * True while this screen is being replaced by the launcher (opened before the app started):
     * the screen then skips its setup.
     */
    val isConnected: Boolean
        get() = isRestartRequired

    /**
     * Kotlin's lazy is synchronized by default, so only one manager is made even when two threads
     * ask for it first.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        // Registered in the constructor so injection happens before any subclass onCreate code runs.
        addOnContextAvailableListener { injectOnce() }
    }

    private fun injectOnce() {
        // The flag is set before injecting, so a repeated context callback never injects twice.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityComponent).injectAlarmSettingsActivity(UnsafeCasts.unsafeCast(this))
        }
    }

    /**
     * onPostCreate runs after the subclass onCreate, so the content view and its container exist
     * when the stack is built.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Builds the stack with its root page (found again after a restore).
        if (!isConnected) multiStackNavigator.current
    }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    final override fun componentManager(): ActivityComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        // Wraps the default factory so Hilt's view models get their dependencies from the component.
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
