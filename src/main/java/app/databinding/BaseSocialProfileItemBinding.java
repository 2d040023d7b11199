package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.socialprofiles.VeltaRioSocialProfilesVM;

/**
 * Holds the variable of the home_content_belt_social_profiles layout; its icon is bound in the subclass.
 */
public abstract class BaseSocialProfileItemBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns this field as is.
   */
  @Bindable
  protected VeltaRioSocialProfilesVM mViewModel;

  /**
   * _localFieldCount is passed up unchanged. It sizes the observer slots the subclass may
   * register.
   */
  protected BaseSocialProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable VeltaRioSocialProfilesVM viewModel);

  @Nullable
  public VeltaRioSocialProfilesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseSocialProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The four-argument overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_social_profiles, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseSocialProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<BaseSocialProfileItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_social_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSocialProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_content_belt_social_profiles, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseSocialProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseSocialProfileItemBinding>inflateInternal(inflater, LayoutIds.home_content_belt_social_profiles, null, false, component);
  }

  /**
   * Expects a view inflated from home_content_belt_social_profiles, because the binding is looked
   * up by that layout id.
   */
  public static BaseSocialProfileItemBinding bind(@NonNull View view) {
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
  public static BaseSocialProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseSocialProfileItemBinding)bind(component, view, LayoutIds.home_content_belt_social_profiles);
  }
}
