/*
 * Gives an abstract bottom sheet dialog fragment its dependency injection. Either onAttach
 * overload first calls ensureContextWrapper, which wraps the host context once. It then calls
 * injectOnce, which takes the component from the lazily built manager, casts it to
 * FragmentComponent and injects this instance. Afterwards getContext and onGetLayoutInflater
 * return contexts wrapped by FragmentComponentManager rather than the raw ones. The
 * onAttach(Activity) overload also rejects a re-attach to a different activity.
 */
package com.renvolia.templateapp.view.fragment.actionbottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActionBottomSheetFragmentBase
        extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Built on the first ensureContextWrapper call from super.getContext() and kept after that;
     * onAttach(Activity) compares its activity with the one passed on a later attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read by getContext: when true, getContext returns the stored wrapper even after
     * super.getContext() has become null.
     */
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    ActionBottomSheetFragmentBase() {
        super();
    }

    /**
     * Both fields are set together, and only on the first call; later calls keep the first wrapper
     * even if the host context has changed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context the fragment is detached, so null is returned unless the flag is
        // set, in which case the code falls through to the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // Builds the wrapper here when getContext runs before onAttach reaches
        // ensureContextWrapper, for example from inside super.onAttach.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Used to create the {@link FragmentComponentManager} for this Fragment.
     * <p>
     * To provide a custom {@link FragmentComponentManager}, override this method and provide the
     * {@link FragmentComponentManager} in a concrete Fragment subclass.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a reentrant call made during injection returns without
            // injecting twice.
            injected = true;
            ((FragmentComponent) generatedComponent()).injectActionBottomSheetFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run this pair; each call acts only the first time, so when both
        // overloads fire, the second pass does nothing.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the default inflater's settings but carries a context wrapped for this
        // fragment, so views inflated through it see that context.
        return defaultLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    /**
     * Creates the component manager on first use; double-checked so only one is made.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when this is the first attach or the same activity as before; a different
        // activity fails, because the wrapper kept from the first attach would still point at the
        // old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
