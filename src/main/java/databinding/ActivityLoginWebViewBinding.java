package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.ninessologin.R;
import com.renvolia.templateapp.ninessologin.view.view.LoginWebView;

import viewmodel.LoginWebViewModel;

/**
 * Base binding for the activity_login_web_view layout: the login web view and the version text.
 */
public abstract class ActivityLoginWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LoginWebView loginWebView;

  @NonNull
  public final TextView txtVersion;

  /**
   * Set only through setViewModel, which the subclass implements so that it also flags a rebind.
   */
  @Bindable
  protected LoginWebViewModel mViewModel;

  /**
   * Both views come from the layout's bindings array; this constructor only stores them.
   */
  protected ActivityLoginWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginWebView loginWebView, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebView = loginWebView;
    this.txtVersion = txtVersion;
  }

  public abstract void setViewModel(@Nullable LoginWebViewModel viewModel);

  @Nullable
  public LoginWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be this binding's own layout, or the binding returned is of another type.
    return ViewDataBinding.<ActivityLoginWebViewBinding>inflateInternal(inflater, R.layout.activity_login_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view where it belongs.
    return ViewDataBinding.<ActivityLoginWebViewBinding>inflateInternal(inflater, R.layout.activity_login_web_view, null, false, component);
  }

  public static ActivityLoginWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from activity_login_web_view.
    return (ActivityLoginWebViewBinding)bind(component, view, R.layout.activity_login_web_view);
  }
}
