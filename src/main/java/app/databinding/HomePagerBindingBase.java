package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.home2pager.Home2PagerFragmentVM;

/**
 * Holds the views of the fragment_home2_pager layout: the tab strip and the pager.
 */
public abstract class HomePagerBindingBase extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pgrHomeTwo;

  @NonNull
  public final AIMTabLayout tabLayout;

  /**
   * getFragment returns this field as it stands, so it stays null until something stores a
   * fragment here.
   */
  @Bindable
  protected Fragment fragment;

  @Bindable
  protected Home2PagerFragmentVM viewModel;

  /**
   * The subclass passes the pager and then the tab strip. Both fields are final, so a swap here
   * cannot be undone later.
   */
  protected HomePagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pgrHomeTwo,
      AIMTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgrHomeTwo = pgrHomeTwo;
    this.tabLayout = tabLayout;
  }

  /**
   * The concrete subclass decides how a new fragment is bound, and null is accepted.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable Home2PagerFragmentVM viewModel);

  @Nullable
  public Home2PagerFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * This uses the default binding component. With attachToRoot false, the root only supplies
   * layout params.
   */
  @NonNull
  public static HomePagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home2_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomePagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePagerBindingBase>inflateInternal(inflater, LayoutIds.fragment_home2_pager, root, attachToRoot, component);
  }

  /**
   * No parent is given, which is the same as passing null and false, so the root comes back
   * detached.
   */
  @NonNull
  public static HomePagerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home2_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomePagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomePagerBindingBase>inflateInternal(inflater, LayoutIds.fragment_home2_pager, null, false, component);
  }

  /**
   * The view must be the root of fragment_home2_pager, and the result is cast to this type.
   */
  public static HomePagerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomePagerBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (HomePagerBindingBase)bind(component, view, LayoutIds.fragment_home2_pager);
  }
}
