/*
 * Plugs its subclass into the Hilt dependency graph. On attach it wraps the host context once,
 * then injects the fragment through the component held by a lazily created component manager.
 * getContext returns that same wrapper, and the layout inflater is cloned onto a wrapper built
 * around this fragment, so views and view models resolve through one component. Both onAttach
 * overloads run init and then inject, and a guard flag limits injection to a single call.
 */
package com.renvolia.templateapp.view.fragment.defaultstationselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDefaultStationSelectionFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean getContextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, so only this package can extend the class; Fragment
   * inflates the given layout id as the view.
   */
  HiltDefaultStationSelectionFragment(int layoutId) {
    super(layoutId);
  }
  private void initContextWrapper() {
    // Creates the wrapper only on the first call, from the plain Fragment context, and reads the
    // flag from that same context, so the flag stays as first read.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag defaults to false until the wrapper is built, so a detached fragment returns null;
    // once the flag is true, the earlier wrapper is returned even without a host context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // This is currently unsafe because we are injecting based on the type of the super class. There is no check to
    // verify that the super class of the receiver is the type expected by the component.
    if (!injected) {
      // The flag is set before the inject call, because super.onAttach(Context) calls
      // onAttach(Activity) when an activity hosts the fragment; the nested call and any later
      // attach then skip injection.
      injected = true;
      ((DefaultStationSelectionFragmentComponent) generatedComponent()).injectDefaultStationSelectionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands views a context around this fragment, so views built from it can
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile read avoids the lock after setup, and the second null
    // check inside it prevents two threads from each building a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only when the existing wrapper resolves to this same activity; a
    // different activity makes the state check fail.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
