/*
 * Exposes the views of the fragment_record_message layout, namely a background layout, a playback
 * wrapper and four text views, through final fields set at construction. A RecordMessageFragmentVM
 * is the only bindable variable; it has no lifecycle owner variable, so observation depends on
 * what the concrete subclass and caller do. All bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id, then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM;

public abstract class RecordMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytFragBackground;

  @NonNull
  public final FrameLayout lytPlaybackWrapper;

  /**
   * Both text fields here begin with txVw while the others begin with txtVw; the names follow the
   * layout's view ids and have to stay in step with them.
   */
  @NonNull
  public final AimTextView txVwDescription;

  @NonNull
  public final AimTextView txVwDisclaimer;

  @NonNull
  public final AimTextView txtVwCountDown;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected RecordMessageFragmentVM viewModel;

  /**
   * The superclass takes the component and root first; the view references are then stored in the
   * order the parameters list them.
   */
  protected RecordMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytFragBackground, FrameLayout lytPlaybackWrapper, AimTextView txVwDescription,
      AimTextView txVwDisclaimer, AimTextView txtVwCountDown, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytFragBackground = lytFragBackground;
    this.lytPlaybackWrapper = lytPlaybackWrapper;
    this.txVwDescription = txVwDescription;
    this.txVwDisclaimer = txVwDisclaimer;
    this.txtVwCountDown = txtVwCountDown;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * Abstract; until an implementation assigns the protected field, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable RecordMessageFragmentVM viewModel);

  @Nullable
  public RecordMessageFragmentVM getViewModel() {
    return viewModel;
  }

  public static RecordMessageFragmentBinding bind(@NonNull View view) {
    // The single-argument form is the usual entry point: it uses the app-wide default component,
    // which is null when none is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordMessageFragmentBinding)bind(component, view, LayoutIds.fragment_record_message);
  }

  @NonNull
  public static RecordMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so all of the
    // inflation logic sits in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordMessageFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_record_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with no parent and no attachment, so the returned root view has no
    // parent until the caller adds it.
    return (RecordMessageFragmentBinding)inflateInternal(inflater, LayoutIds.fragment_record_message, null, false, component);
  }
}
