/*
 * Binds the fragment_contacts layout to a ContactsFragmentVM and an lso LifecycleOwner, with no
 * view references of its own. The inflate and bind factories route to ViewDataBinding with the
 * layout id. The caller then passes both values through the abstract setters that a concrete
 * subclass implements. Until those setters run, both getters return null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.contacts.ContactsFragmentVM;

public abstract class FragmentContactsBindingBase extends ViewDataBinding {
  /**
   * Stores the LifecycleOwner passed to setLso; getLso returns it unchanged.
   */
  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected ContactsFragmentVM viewModel;

  protected FragmentContactsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root view and the count of local observable fields reach the superclass, because
    // this binding stores no child view references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentContactsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands root and attachToRoot unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBindingBase>inflateInternal(inflater, LayoutIds.fragment_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBindingBase>inflateInternal(inflater, LayoutIds.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the fragment_contacts id and casts the result to this
    // type.
    return (FragmentContactsBindingBase)bind(component, view, LayoutIds.fragment_contacts);
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  /**
   * The concrete subclass must store the value in viewModel, since getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable ContactsFragmentVM viewModel);

  @Nullable
  public ContactsFragmentVM getViewModel() {
    return viewModel;
  }
}
