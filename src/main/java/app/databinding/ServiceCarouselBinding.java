/*
 * Holds the card, button and image references of the playbar_carousel_service layout together with
 * one bindable PlayBarItemVM. It provides the same inflate and bind factories as the other layout
 * bindings, all routed to ViewDataBinding with LayoutIds.playbar_carousel_service. Unlike the
 * fragment bindings it has no Lso variable, and the concrete subclass supplies setViewModel, whose
 * stored value getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMCardView;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;

public abstract class ServiceCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AIMCardView cardOne;

  @NonNull
  public final AIMCardView cardTwo;

  @NonNull
  public final AIMImageButton imgBtExpand;

  @NonNull
  public final AIMImageButton imgBtInfoOne;

  @NonNull
  public final AIMImageButton imgBtInfoTwo;

  @NonNull
  public final AIMImageButton imgBtOptionsOne;

  @NonNull
  public final ImageView imgVwService;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected PlayBarItemVM mViewModel;

  /**
   * The seven view arguments come from the subclass's bindings array and are assigned once to
   * final fields, so the references never change after construction.
   */
  protected ServiceCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMCardView cardOne, AIMCardView cardTwo, AIMImageButton imgBtExpand,
      AIMImageButton imgBtInfoOne, AIMImageButton imgBtInfoTwo, AIMImageButton imgBtOptionsOne,
      ImageView imgVwService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.imgBtExpand = imgBtExpand;
    this.imgBtInfoOne = imgBtInfoOne;
    this.imgBtInfoTwo = imgBtInfoTwo;
    this.imgBtOptionsOne = imgBtOptionsOne;
    this.imgVwService = imgVwService;
  }

  public abstract void setViewModel(@Nullable PlayBarItemVM viewModel);

  @Nullable
  public PlayBarItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overloads accept an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ServiceCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with the playbar_carousel_service layout ID.
    return ViewDataBinding.<ServiceCarouselBinding>inflateInternal(inflater, LayoutIds.playbar_carousel_service, root, attachToRoot, bindingComponent);
  }

  public static ServiceCarouselBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ServiceCarouselBinding)bind(bindingComponent, view, LayoutIds.playbar_carousel_service);
  }
}
