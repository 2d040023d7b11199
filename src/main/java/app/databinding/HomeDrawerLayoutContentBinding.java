/*
 * Gives typed access to the home drawer content layout: the header, the wrapper, the dividers, a
 * fade overlay, the drawer list and three image buttons. It also holds a ViewStubProxy for a
 * section that is inflated lazily. Instances come only from the static bind and inflate overloads,
 * which pass the home_drawer_layout_content id to ViewDataBinding and cast the returned binding to
 * this type. The lifecycle owner and DrawerVM are bindable variables, with getters defined here
 * and setters left abstract for the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.DrawerRecyclerView;
import com.renvolia.templateapp.viewmodel.view.DrawerVM;

public abstract class HomeDrawerLayoutContentBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView backButton;

  @NonNull
  public final AIMImageView imgVwAlarm;

  @NonNull
  public final ImageView imgVwMenuLogo;

  @NonNull
  public final AIMImageView imgVwSettings;

  @NonNull
  public final FrameLayout lytDrawerHeader;

  @NonNull
  public final ConstraintLayout lytDrawerWrapper;

  /**
   * A proxy rather than a view, because the section sits behind a ViewStub. Its inflated view and
   * binding stay null until the stub is inflated, so code that touches it must check isInflated or
   * wait for inflation.
   */
  @NonNull
  public final ViewStubProxy lytLorraTecWrapper;

  @NonNull
  public final DrawerRecyclerView recyclerDrawer;

  @NonNull
  public final FrameLayout vwDrawerDividerFooter;

  @NonNull
  public final View vwDrawerDividerHeader;

  @NonNull
  public final View vwDrawerFadeOverlay;

  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected DrawerVM viewModel;

  /**
   * Every argument is stored as-is in a final field, in declaration order, so the subclass must
   * pass the views in exactly this parameter order; swapping two views of the same type would
   * compile but point the fields at the wrong views.
   */
  protected HomeDrawerLayoutContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView backButton, AIMImageView imgVwAlarm,
      ImageView imgVwMenuLogo, AIMImageView imgVwSettings, FrameLayout lytDrawerHeader,
      ConstraintLayout lytDrawerWrapper, ViewStubProxy lytLorraTecWrapper,
      DrawerRecyclerView recyclerDrawer, FrameLayout vwDrawerDividerFooter,
      View vwDrawerDividerHeader, View vwDrawerFadeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imgVwAlarm = imgVwAlarm;
    this.imgVwMenuLogo = imgVwMenuLogo;
    this.imgVwSettings = imgVwSettings;
    this.lytDrawerHeader = lytDrawerHeader;
    this.lytDrawerWrapper = lytDrawerWrapper;
    this.lytLorraTecWrapper = lytLorraTecWrapper;
    this.recyclerDrawer = recyclerDrawer;
    this.vwDrawerDividerFooter = vwDrawerDividerFooter;
    this.vwDrawerDividerHeader = vwDrawerDividerHeader;
    this.vwDrawerFadeOverlay = vwDrawerFadeOverlay;
  }

  /**
   * The setter is abstract, and only the subclass decides when the owner is attached. Without an
   * owner, LiveData expressions in the layout do not observe changes, so callers normally set it
   * before or alongside the view model.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  /**
   * Abstract for the same reason; getViewModel returns null until something assigns the protected
   * field.
   */
  public abstract void setViewModel(@Nullable DrawerVM viewModel);

  @Nullable
  public DrawerVM getViewModel() {
    return viewModel;
  }

  public static HomeDrawerLayoutContentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which lets one call site serve apps that
    // do and do not register a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDrawerLayoutContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDrawerLayoutContentBinding)bind(component, view, LayoutIds.home_drawer_layout_content);
  }

  @NonNull
  public static HomeDrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view, and the
    // caller must add the view itself; when true, the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeDrawerLayoutContentBinding)inflateInternal(inflater, LayoutIds.home_drawer_layout_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeDrawerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller gets a standalone view to add wherever
    // it needs.
    return (HomeDrawerLayoutContentBinding)inflateInternal(inflater, LayoutIds.home_drawer_layout_content, null, false, component);
  }
}
