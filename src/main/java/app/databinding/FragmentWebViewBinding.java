/*
 * Binds the web view fragment's control bar layout. Four image buttons and their LinearLayout
 * container become final fields, and a single bindable web view fragment view model is stored
 * through an abstract setter. Static inflate overloads build a new binding from fragment_web_view,
 * and bind wraps an existing view of that layout. Both default to DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.fragment.webview.WebViewFragmentVM;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageButton imgButNavBack;
  @NonNull
  public final AIMImageButton imgButNavForward;
  @NonNull
  public final AIMImageButton imgButRefresh;
  @NonNull
  public final AIMImageButton imgButShare;
  @NonNull
  public final LinearLayout lytWebViewControls;
  /**
   * The only variable in this binding; it stays null until the subclass's setViewModel has stored
   * a value.
   */
  @Bindable
  protected WebViewFragmentVM mViewModel;

  /**
   * The four buttons and the container must be passed in declaration order, because each argument
   * is assigned to the field of the same position.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageButton imgButNavBack, AIMImageButton imgButNavForward, AIMImageButton imgButRefresh,
      AIMImageButton imgButShare, LinearLayout lytWebViewControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButNavBack = imgButNavBack;
    this.imgButNavForward = imgButNavForward;
    this.imgButRefresh = imgButRefresh;
    this.imgButShare = imgButShare;
    this.lytWebViewControls = lytWebViewControls;
  }

  public abstract void setViewModel(@Nullable WebViewFragmentVM viewModel);

  @Nullable
  public WebViewFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the control bar is also added to root; the default binding component is
   * supplied automatically.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_web_view; the overload below casts the result to
   * this type.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
