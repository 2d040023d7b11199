/*
 * Wraps the fragment_action_bottom_sheet layout in a typed object whose final fields point at its
 * art image, action list and two text views. Every bind overload ends in ViewDataBinding.bind and
 * every inflate overload ends in inflateInternal, each with either the default component or a
 * given one, and the result is cast to this type. Two bindable variables, a lifecycle owner and
 * the sheet's view model, are read through plain getters, while their setters are abstract and
 * left to a concrete subclass.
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
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.ActionBottomSheetRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM;

public abstract class ActionBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwArt;

  @NonNull
  public final ActionBottomSheetRecyclerView recVwActions;

  @NonNull
  public final AimTextView txtVwSubTitle;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected LifecycleOwner lso;

  @Bindable
  protected ActionBottomSheetFragmentVM viewModel;

  /**
   * Each view reference is assigned once and is final, so it stays fixed for the life of the
   * binding. The superclass uses _localFieldCount as the number of observable fields it tracks.
   */
  protected ActionBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwArt,
      ActionBottomSheetRecyclerView recVwActions, AimTextView txtVwSubTitle,
      AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwArt = imgVwArt;
    this.recVwActions = recVwActions;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract, so how the owner is stored and applied to the views is up to the implementing
   * subclass. getLso only reads the protected field and returns null if nothing has assigned it.
   */
  public abstract void setLso(@Nullable LifecycleOwner lso);

  @Nullable
  public LifecycleOwner getLso() {
    return lso;
  }

  public abstract void setViewModel(@Nullable ActionBottomSheetFragmentVM viewModel);

  @Nullable
  public ActionBottomSheetFragmentVM getViewModel() {
    return viewModel;
  }

  public static ActionBottomSheetFragmentBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless one was registered app-wide, so this
    // usually binds with no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout. A view from another
    // layout produces a different binding type, and this cast cannot accept it.
    return (ActionBottomSheetFragmentBinding)bind(component, view, LayoutIds.fragment_action_bottom_sheet);
  }

  @NonNull
  public static ActionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionBottomSheetFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_action_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and its XML
    // layout params are not resolved against any parent.
    return (ActionBottomSheetFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_action_bottom_sheet, null, false, component);
  }
}
