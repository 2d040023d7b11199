/*
 * Abstract data binding for the fragment_social layout, with one view field, the swipe-to-refresh
 * layout. It has two bindable variables, a LifecycleOwner and a SocialFragmentVM, whose setters a
 * concrete subclass implements. Static factories without a component use DataBindingUtil's default
 * component. They delegate to the deprecated overloads, which inflate or bind through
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
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM;

public abstract class SocialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AIMSwipeToRefreshLayout sTROnDemand;

  /**
   * Written by the subclass's setLso; getLso returns it, and it is null until set.
   */
  @Bindable
  protected LifecycleOwner mLso;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected SocialFragmentVM mViewModel;

  protected SocialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMSwipeToRefreshLayout sTROnDemand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sTROnDemand = sTROnDemand;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  public abstract void setViewModel(@Nullable SocialFragmentVM viewModel);

  @Nullable
  public SocialFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed to the four-argument overload unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_social ties this call to the binding that matches it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_social, root, attachToRoot, component)
        ;
  }

  @Deprecated
  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_social, null, false, component)
        ;
  }

  @Deprecated
  public static SocialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_social; the cast assumes the binding made for
    // that id is this class.
    return (SocialFragmentBinding)bind(component, view, LayoutIds.fragment_social);
  }
}
