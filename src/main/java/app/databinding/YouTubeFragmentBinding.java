/*
 * Declares the app bar, tab layout and ViewPager2 of the fragment_you_tube layout, along with a
 * bindable hosting Fragment and a YouTubeFragmentVM. inflate creates new views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. Both paths pass the
 * fragment_you_tube layout id. Variants without a component use DataBindingUtil's default
 * component. This class only reads the two bindable fields, which the abstract setters are left to
 * fill.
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
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.youtube.YouTubeFragmentVM;

public abstract class YouTubeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout lytAppBar;

  @NonNull
  public final ViewPager2 pgrYouTubeFeeds;

  @NonNull
  public final AIMTabLayout tabLayout;

  /**
   * Read by getFragment. This class never assigns it, so it stays null until setFragment stores
   * the host.
   */
  @Bindable
  protected Fragment fragment;

  @Bindable
  protected YouTubeFragmentVM viewModel;

  /**
   * Stores the app bar, pager and tab layout, and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected YouTubeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout lytAppBar, ViewPager2 pgrYouTubeFeeds, AIMTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAppBar = lytAppBar;
    this.pgrYouTubeFeeds = pgrYouTubeFeeds;
    this.tabLayout = tabLayout;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Declared only. The view model reaches the binding through this setter, and getViewModel
   * returns it.
   */
  public abstract void setViewModel(@Nullable YouTubeFragmentVM viewModel);

  @Nullable
  public YouTubeFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static YouTubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps the LayoutInflater meaning: true adds the inflated layout to root, and
    // false uses root only for layout parameters.
    return ViewDataBinding.<YouTubeFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_you_tube, root, attachToRoot, component);
  }

  @NonNull
  public static YouTubeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the views come back unattached.
    return ViewDataBinding.<YouTubeFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_you_tube, null, false, component);
  }

  public static YouTubeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouTubeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and fragment_you_tube names the layout the view
    // is expected to be.
    return (YouTubeFragmentBinding)bind(component, view, LayoutIds.fragment_you_tube);
  }
}
