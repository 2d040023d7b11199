package com.renvolia.templateapp.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.renvolia.templateapp.view.activity.TAActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the home activity: injection runs once, as soon as a context is available, through a
 * lazily created activity component manager. It also holds what the home screen's own base gives
 * it: the launcher of the screens it opens, the skip of its setup while the app restarts from the
 * launcher, and the registration of its back press handler.
 */
public abstract class HomeBaseActivity extends TAActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile, so a read outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    /**
     * A private lock is used rather than the activity itself, which outside code could lock on.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Opens the screens that the home screen launches; their results are not read.
     */
    protected final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    /**
     * Field initializers, including the registerForActivityResult call, run before this body. That
     * keeps registration before the activity starts, as the result API requires.
     */
    HomeBaseActivity() {
        // Registering in the constructor makes injection happen before any subclass onCreate code
        // runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so injection has already happened. It is skipped while
        // the launcher replaces the screen, so no back handler is added then.
        if (!shouldSkipSetup()) registerBackPressedCallback();
    }

    /**
     * True while this screen is being replaced by the launcher (opened before the app started).
     */
    protected boolean shouldSkipSetup() {
        // Subclasses may override this to skip setup in more cases, and onCreate reads it once.
        return isRestartRequired();
    }

    /**
     * Registers the screen's back press handler; called once from onCreate.
     */
    protected void registerBackPressedCallback() {
    }

    protected ActivityComponentManager createComponentManager() {
        // This is called at most once per instance, under the lock in componentManager.
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback never injects
            // twice.
            injected = true;
            ((ActivityComponent) generatedComponent()).injectHomeActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
