/*
 * Holds the one directly exposed view of the fragment_news_gallery_item layout, the imgBtOdPlay
 * button, plus two bound variables: a Fragment and a NewsGalleryItemFragmentVM. Instances come
 * from the inflate and bind factories, which supply DataBindingUtil's default component when the
 * caller passes none. The factories then end in ViewDataBinding with this layout's id.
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

import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.fragment.news.gallery.NewsGalleryItemFragmentVM;

public abstract class NewsGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final AIMPlayAndProgressButton imgBtOdPlay;

  /**
   * Both bindable fields stay null until their abstract setters run in a concrete subclass, so
   * getFragment and getViewModel can return null.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected NewsGalleryItemFragmentVM mViewModel;

  protected NewsGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMPlayAndProgressButton imgBtOdPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtOdPlay = imgBtOdPlay;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NewsGalleryItemFragmentVM viewModel);

  @Nullable
  public NewsGalleryItemFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload, which
    // passes fragment_news_gallery_item to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsGalleryItemBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below, not to ViewDataBinding's three-argument bind; that
    // overload then supplies the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_news_gallery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.fragment_news_gallery_item, null, false, component);
  }

  @Deprecated
  public static NewsGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsGalleryItemBinding)bind(component, view, R.layout.fragment_news_gallery_item);
  }
}
