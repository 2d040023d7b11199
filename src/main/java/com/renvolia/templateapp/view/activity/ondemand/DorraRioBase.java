package com.renvolia.templateapp.view.activity.ondemand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renvolia.templateapp.view.activity.TAActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the on-demand activity (DorraRio): injection runs once, as soon as a context is
 * available, through a lazily created activity component manager.
 */
public abstract class DorraRioBase extends TAActivity implements GeneratedComponentManagerHolder {

    /**
     * Set once, on the first componentManager() call. It is volatile so that threads reading it
     * outside the lock see a manager written inside it.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Turns true on the first injectOnce call and never turns back, so members are injected at
     * most once per instance.
     */
    private boolean injected = false;

    DorraRioBase() {
        // Registering in the constructor makes injection happen before any subclass onCreate code
        // runs.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Used to create the {@link dagger.hilt.android.internal.managers.ActivityComponentManager} for this Activity.
     * <p>
     * To provide a custom one, override this method in a concrete Activity subclass.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Each activity instance gets its own manager, bound to that instance.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Does the injection on the first call only; later calls return without doing anything.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback never injects
            // twice.
            injected = true;
            ((ActivityComponent) generatedComponent()).injectDorraRio(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so this call creates the manager if it does not exist
        // yet.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get their dependencies from the component,
        // falling back to the default one.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager on first use; double-checked so only one is made.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile read lets callers skip the lock once the manager exists; the second check
        // inside the lock stops two threads each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
