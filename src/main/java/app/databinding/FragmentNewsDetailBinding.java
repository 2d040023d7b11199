/*
 * Binds the news detail fragment layout, exposing its app bar, collapsing toolbar, play and
 * options buttons, gallery pager, three text views and nested web view as final fields that the
 * constructor fills. Three bindable variables (a fragment manager, a fragment and the detail view
 * model) are set through abstract setters that a subclass implements, and the matching getters
 * read the stored fields back unchanged. The static inflate overloads create a new binding from
 * fragment_news_detail, while bind wraps a view that already holds that layout. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvolia.framework.mvvvm.view.AIMNestedWebViewAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.view.view.NewsDetailNestedWebView;
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailFragmentVM;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AIMNestedWebViewAppBarLayout appbar;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;
  @NonNull
  public final ImageButton imgBtOptions;
  @NonNull
  public final CoordinatorLayout mainContent;
  @NonNull
  public final ViewPager2 pgrNewsGallery;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final AimTextView txtVwAuthor;
  @NonNull
  public final AimTextView txtVwDate;
  @NonNull
  public final AimTextView txtVwTitle;
  @NonNull
  public final NewsDetailNestedWebView webVwDescription;
  /**
   * The fragment manager and fragment are kept as binding variables beside the view model so
   * layout expressions can reach them; each stays null until its setter runs.
   */
  @Bindable
  protected FragmentManager mFm;
  @Bindable
  protected Fragment mFragment;
  @Bindable
  protected NewsDetailFragmentVM mViewModel;

  /**
   * The view arguments after _localFieldCount must arrive in the same order as the fields they
   * fill; a subclass passes the views it located in the inflated hierarchy.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMNestedWebViewAppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarLayout,
      AIMPlayAndProgressButton imgBtOdPlay, ImageButton imgBtOptions,
      CoordinatorLayout mainContent, ViewPager2 pgrNewsGallery, Toolbar toolbar,
      AimTextView txtVwAuthor, AimTextView txtVwDate, AimTextView txtVwTitle,
      NewsDetailNestedWebView webVwDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBtOdPlay = imgBtOdPlay;
    this.imgBtOptions = imgBtOptions;
    this.mainContent = mainContent;
    this.pgrNewsGallery = pgrNewsGallery;
    this.toolbar = toolbar;
    this.txtVwAuthor = txtVwAuthor;
    this.txtVwDate = txtVwDate;
    this.txtVwTitle = txtVwTitle;
    this.webVwDescription = webVwDescription;
  }

  /**
   * Abstract: the implementing subclass stores the manager in mFm, and getFm returns that stored
   * value.
   */
  public abstract void setFm(@Nullable FragmentManager fm);

  @Nullable
  public FragmentManager getFm() {
    return mFm;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NewsDetailFragmentVM viewModel);

  @Nullable
  public NewsDetailFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. When a fragment's
   * onCreateView returns the root, pass attachToRoot false, because the fragment manager adds the
   * view to its container itself.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so layout parameters from a container are not applied to
   * the root view.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from fragment_news_detail; the cast in the overload below
   * assumes the binding belongs to that layout.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
