/*
 * Binds the fragment_you_tube_detail_pager layout, whose only exposed view is the ViewPager2
 * pgrYouTubeDetail, to a Fragment and a YouTubeDetailPagerFragmentVM. The static inflate and bind
 * methods default the binding component and pass this layout's id to ViewDataBinding. The abstract
 * setters leave it to a concrete subclass to store and apply the Fragment and the view model.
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

import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetailpager.YouTubeDetailPagerFragmentVM;

public abstract class YouTubeDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pgrYouTubeDetail;

  /**
   * Read by getFragment; null until setFragment is called on the concrete subclass.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected YouTubeDetailPagerFragmentVM mViewModel;

  protected YouTubeDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pgrYouTubeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgrYouTubeDetail = pgrYouTubeDetail;
  }

  /**
   * Accepts null, so getFragment can return null after a call as well as before any call.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable YouTubeDetailPagerFragmentVM viewModel);

  @Nullable
  public YouTubeDetailPagerFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YouTubeDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YouTubeDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateInternal with a null parent and attachToRoot false, reached through the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static YouTubeDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouTubeDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouTubeDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_you_tube_detail_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YouTubeDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YouTubeDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_you_tube_detail_pager, null, false, component);
  }

  @Deprecated
  public static YouTubeDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_you_tube_detail_pager layout, since the lookup
    // uses that layout id and the result is cast to this type.
    return (YouTubeDetailPagerBinding)bind(component, view, R.layout.fragment_you_tube_detail_pager);
  }
}
