package com.renvolia.templateapp.view.activity.defaultstationselection

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.templateapp.view.activity.TAActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of the default station selection screen. Injection runs once, as soon as a context is
 * available, through a lazily created activity component manager, as in Hilt's generated activity
 * bases. The screen gives its page stack, which is built with its root page once the screen is
 * created.
 */
abstract class BaseDefaultStationSelectionActivity : TAActivity(), GeneratedComponentManagerHolder {

    /**
     * This is read in onPostCreate, after the subclass onCreate has run, so it must be ready by
     * then.
     */
    abstract val multiStackNavigator: MultiStackNavigator

    /**
     * lazy is synchronized by default, so only one manager is ever made for this screen.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        // Registered in the constructor so injection happens before any subclass onCreate code runs.
        addOnContextAvailableListener { injectOnce() }
    }

    private fun injectOnce() {
        if (!injected) {
            // The flag is set first, so a repeated context callback does not inject again.
            injected = true
            (generatedComponent() as ActivityComponent).injectDefaultStationSelectionActivity(UnsafeCasts.unsafeCast(this))
        }
    }

    /**
     * onPostCreate follows the subclass onCreate, so the content view that holds the stack's
     * container is already set.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Builds the stack with its root page (found again after a restore).
        if (!isRestartRequired) multiStackNavigator.current
    }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    final override fun componentManager(): ActivityComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        // Wraps the default factory so Hilt's view models get their dependencies from the component.
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
