/*
 * Binds the news fragment layout to typed view references and to two bindable variables, a
 * Fragment and a NewsFragmentVM. Callers get an instance through inflate or bind, and every
 * overload resolves the layout through LayoutIds.fragment_news. The variables are then supplied
 * through the abstract setters, which a concrete subclass implements.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.news.NewsFragmentVM;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout lytAppBar;

  @NonNull
  public final ViewPager2 pgrNewsFeeds;

  @NonNull
  public final AIMSearchView searchView;

  @NonNull
  public final AIMTabLayout tabLayout;

  @Bindable
  protected Fragment fragment;

  @Bindable
  protected NewsFragmentVM viewModel;

  /**
   * The four views arrive already resolved from the inflated hierarchy and are stored once.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout lytAppBar, ViewPager2 pgrNewsFeeds, AIMSearchView searchView,
      AIMTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAppBar = lytAppBar;
    this.pgrNewsFeeds = pgrNewsFeeds;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the fragment reaches the layout; the
   * parameter is nullable, so passing null is permitted.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public NewsFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable NewsFragmentVM viewModel);

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, the same one that every overload without an
    // explicit component takes from getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root layout parameters from the layout are not applied and the
    // view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class for the
    // fragment_news layout.
    return (NewsFragmentBinding)bind(component, view, LayoutIds.fragment_news);
  }
}
