/*
 * Binds the web detail fragment layout to two bindable variables, a LifecycleOwner and a
 * WebDetailFragmentVM, and exposes no view fields. Instances come from the inflate and bind
 * factories keyed on LayoutIds.fragment_web_detail, and a concrete subclass implements both
 * setters.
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
import com.renvolia.templateapp.viewmodel.fragment.webview.WebDetailFragmentVM;

public abstract class WebDetailFragmentBinding extends ViewDataBinding {
  /**
   * Held as a bindable layout variable and returned as is by getLso; it starts null.
   */
  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected WebDetailFragmentVM viewModel;

  /**
   * Only the base-class state is set, because this class holds no view references for the layout.
   */
  protected WebDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public WebDetailFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable WebDetailFragmentVM viewModel);

  @NonNull
  public static WebDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout id; the one below fixes a null parent
    // and attachToRoot false.
    return ViewDataBinding.<WebDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_web_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebDetailFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_web_detail, null, false, component);
  }

  public static WebDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned for the fragment_web_detail layout to this class.
    return (WebDetailFragmentBinding)bind(component, view, LayoutIds.fragment_web_detail);
  }
}
