/*
 * Declares the data-binding type for the privacy-policy consent layout. It holds the bound view
 * model and three views reached by id, and offers static inflate and bind factories that all use
 * the same layout resource. Concrete subclasses supply setViewModel and the binding logic. The
 * factories without a component argument forward to their deprecated overloads, passing
 * DataBindingUtil's default component.
 */
package privacypolicy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Read through getViewModel. Only subclasses assign it, inside their setViewModel.
   */
  @Bindable
  protected PrivacyPolicyActivityVM mViewModel;

  @NonNull
  public final View btnNegative;

  @NonNull
  public final View btnPositive;

  @NonNull
  public final FrameLayout lytContentFrame;

  /**
   * The views arrive already located and are stored in final fields, so they stay fixed for the
   * binding's lifetime.
   */
  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNegative, View btnPositive, FrameLayout lytContentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.lytContentFrame = lytContentFrame;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyActivityVM viewModel);

  @Nullable
  public PrivacyPolicyActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The instance returned is whatever inflateInternal produces for this layout resource, typed
    // as this class.
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, consent.LayoutRes.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, consent.LayoutRes.activity_privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy built from the same layout. The cast assumes the binding
    // found for it is of this type.
    return (PrivacyPolicyBinding)bind(component, view, consent.LayoutRes.activity_privacy_policy);
  }
}
