/*
 * Holds typed references to the views of the home screen layout, along with the lifecycle owner
 * and view model that the layout binds against. Callers get an instance from inflate, which builds
 * the view tree from LayoutIds.activity_home, or from bind, which attaches to a tree already
 * inflated from that layout. Both routes end in ViewDataBinding static helpers. The constructor
 * only stores the nine view references it is handed, and because they are final the view set is
 * fixed for the binding's lifetime. State used by expressions lives in the two bindable fields,
 * which are set through the abstract setters and read back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.renvolia.framework.mvvvm.view.AIMAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.HomeDrawerLayout;
import com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  
  public final AIMAppBarLayout appBarLayout;

  @Nullable
  
  public final HomeDrawerLayout drawerLayout;

  @Nullable
  
  public final AIMExpandablePlayBar expPlayBar;

  @NonNull
  
  public final ImageView imgVwToolbarLogo;

  @NonNull
  
  public final FrameLayout lytContent;

  @NonNull
  
  public final AIMSearchView searchView;

  @NonNull
  
  public final NavigationView sideNavView;

  @NonNull
  
  public final AIMToolbar toolbar;

  @NonNull
  
  public final ToolbarActionsBinding toolbarActions;

  /**
   * Stays null until a subclass assigns it; getLso reports whatever was last stored here.
   */
  @Bindable
  protected LifecycleOwner mLso;

  @Bindable
  protected HomeActivityVM mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMAppBarLayout appBarLayout, HomeDrawerLayout drawerLayout, AIMExpandablePlayBar expPlayBar,
      ImageView imgVwToolbarLogo, FrameLayout lytContent, AIMSearchView searchView,
      NavigationView sideNavView, AIMToolbar toolbar, ToolbarActionsBinding toolbarActions) {
    // The superclass must be built first; _localFieldCount is passed through untouched and sizes
    // the superclass's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.expPlayBar = expPlayBar;
    this.imgVwToolbarLogo = imgVwToolbarLogo;
    this.lytContent = lytContent;
    this.searchView = searchView;
    this.sideNavView = sideNavView;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return mLso;
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and refreshed; getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeActivityVM viewModel);

  @Nullable
  public HomeActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The other inflate overloads funnel into this one or its parentless twin, so the layout id
    // used here must match the one used in bind below.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activity_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, LayoutIds.activity_home);
  }
}
