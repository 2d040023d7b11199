/*
 * Declares the ViewPager2 of the fragment_news_detail_pager layout, along with a bindable hosting
 * Fragment and a NewsDetailPagerFragmentVM. Static inflate methods create fresh views through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that already exists. The
 * overloads without a component fill in DataBindingUtil's default component. Both bindable fields
 * are only read here, through getters, and this class never writes them.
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

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailPagerFragmentVM;

public abstract class NewsDetailPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pgrNewsDetail;

  /**
   * Held beside the view model so the layout can reach the hosting fragment. It is null until
   * setFragment stores one.
   */
  @Bindable
  protected Fragment fragment;

  @Bindable
  protected NewsDetailPagerFragmentVM viewModel;

  /**
   * Keeps the pager it is given, and passes _localFieldCount on to ViewDataBinding unchanged.
   */
  protected NewsDetailPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pgrNewsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgrNewsDetail = pgrNewsDetail;
  }

  /**
   * Declared only, like setViewModel below. Together these two abstract setters are the only way
   * the bindable fields get values.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable NewsDetailPagerFragmentVM viewModel);

  @Nullable
  public NewsDetailPagerFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated pager layout is added to root. When it is false, root
    // only provides layout parameters.
    return ViewDataBinding.<NewsDetailPagerFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<NewsDetailPagerFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news_detail_pager, null, false, component);
  }

  public static NewsDetailPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the fragment_news_detail_pager id names the
    // layout the view is expected to come from.
    return (NewsDetailPagerFragmentBinding)bind(component, view, LayoutIds.fragment_news_detail_pager);
  }
}
