/*
 * Abstract data binding for the fragment_frequencies layout, holding two bindable variables, a
 * FragmentManager and a FrequenciesFragmentVM, whose setters a concrete subclass implements. The
 * static inflate and bind overloads without a component fill in the default component from
 * DataBindingUtil. They then delegate to the deprecated overloads, which do the real work through
 * ViewDataBinding with this layout id.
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
import androidx.fragment.app.FragmentManager;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.frequencies.FrequenciesFragmentVM;

public abstract class FrequenciesFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setFragmentManager; it is null until set, and getFragmentManager
   * returns it as is.
   */
  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected FrequenciesFragmentVM mViewModel;

  /**
   * The subclass supplies the local field count, which sizes the base class's table of observed
   * fields.
   */
  protected FrequenciesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setViewModel(@Nullable FrequenciesFragmentVM viewModel);

  @Nullable
  public FrequenciesFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null if none was ever set; it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrequenciesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_frequencies decides which binding ViewDataBinding builds; the result
    // is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_frequencies, root, attachToRoot, component)
        ;
  }

  @Deprecated
  @NonNull
  public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrequenciesFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_frequencies, null, false, component)
        ;
  }

  @Deprecated
  public static FrequenciesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_frequencies; the cast assumes the binding made
    // for that id is this class.
    return (FrequenciesFragmentBinding)bind(component, view, LayoutIds.fragment_frequencies);
  }
}
