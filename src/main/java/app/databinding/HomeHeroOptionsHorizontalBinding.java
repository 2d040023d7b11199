package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM;

/**
 * Holds the option buttons of the home_hero_options_horizontal layout.
 */
public abstract class HomeHeroOptionsHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AIMCheckBox ckBoxLike;

  @NonNull
  public final AIMImageView imgBtCallUs;

  @NonNull
  public final AIMImageView imgBtEmailus;

  @NonNull
  public final AIMImageView imgBtMore;

  @NonNull
  public final AIMImageView imgBtRecordMessage;

  @NonNull
  public final AIMImageView imgBtShare;

  @NonNull
  public final AIMImageView imgBtTextUs;

  @NonNull
  public final AIMImageView imgBtWebsite;

  @NonNull
  public final AIMImageView imgBtWhatsApp;

  @NonNull
  public final AIMImageView imgBtnMoreInfo;

  /**
   * Plain View. The binding pass gives it no tint, description or expression.
   */
  @NonNull
  public final View vwSpacer;

  /**
   * Written only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected HomeHeroOptionsVM viewModel;

  /**
   * Arguments are positional. The subclass fills them from binding slots that are not in index
   * order (ckBoxLike is slot 2, imgBtCallUs slot 5, imgBtShare slot 1), so reordering these
   * parameters silently swaps views.
   */
  protected HomeHeroOptionsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCheckBox ckBoxLike,
      AIMImageView imgBtCallUs,
      AIMImageView imgBtEmailus,
      AIMImageView imgBtMore,
      AIMImageView imgBtRecordMessage,
      AIMImageView imgBtShare,
      AIMImageView imgBtTextUs,
      AIMImageView imgBtWebsite,
      AIMImageView imgBtWhatsApp,
      AIMImageView imgBtnMoreInfo,
      View vwSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBoxLike = ckBoxLike;
    this.imgBtCallUs = imgBtCallUs;
    this.imgBtEmailus = imgBtEmailus;
    this.imgBtMore = imgBtMore;
    this.imgBtRecordMessage = imgBtRecordMessage;
    this.imgBtShare = imgBtShare;
    this.imgBtTextUs = imgBtTextUs;
    this.imgBtWebsite = imgBtWebsite;
    this.imgBtWhatsApp = imgBtWhatsApp;
    this.imgBtnMoreInfo = imgBtnMoreInfo;
    this.vwSpacer = vwSpacer;
  }

  public abstract void setViewModel(@Nullable HomeHeroOptionsVM viewModel);

  @Nullable
  public HomeHeroOptionsVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeHeroOptionsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_hero_options_horizontal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeHeroOptionsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_hero_options_horizontal. With attachToRoot true, the view is also added to
    // root.
    return ViewDataBinding.<HomeHeroOptionsHorizontalBinding>inflateInternal(inflater, LayoutIds.home_hero_options_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeroOptionsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_hero_options_horizontal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeHeroOptionsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the view detached, without parent layout params.
    return ViewDataBinding.<HomeHeroOptionsHorizontalBinding>inflateInternal(inflater, LayoutIds.home_hero_options_horizontal, null, false, component);
  }

  public static HomeHeroOptionsHorizontalBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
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
  public static HomeHeroOptionsHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_hero_options_horizontal layout.
    return (HomeHeroOptionsHorizontalBinding)bind(component, view, LayoutIds.home_hero_options_horizontal);
  }
}
