/*
 * Holds typed references to the intro screen's root RelativeLayout, progress bar and version text,
 * plus the IntroActivityVM that the layout reads from. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutIds.activity_intro. Both bind overloads attach to a
 * view that was already inflated from that layout. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then hand a view model to
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.activity.intro.IntroActivityVM;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected IntroActivityVM viewModel;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytRoot, ProgressBar progress, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
    this.progress = progress;
    this.txtVersion = txtVersion;
  }

  /**
   * The method is abstract, so this class cannot be built directly; callers get an instance from
   * inflate or bind.
   */
  public abstract void setViewModel(@Nullable IntroActivityVM viewModel);

  @Nullable
  public IntroActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, LayoutIds.activity_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left unattached and the layout params on its
    // XML root are not applied; the caller must add it to a container.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, LayoutIds.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from LayoutIds.activity_intro, because the
    // result is cast to this type.
    return (ActivityIntroBinding)bind(component, view, LayoutIds.activity_intro);
  }
}
