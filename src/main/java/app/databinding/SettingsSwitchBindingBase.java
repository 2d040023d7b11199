/*
 * Declares the typed binding for the setting_row layout: four views (two linear layouts, a switch
 * and a title text) plus seven bindable inputs. The inputs cover style, checked state, title,
 * switch thumb and track colours, a checked-change listener and a long-click listener. Each input
 * has an abstract setter for a concrete subclass and a getter that returns the matching protected
 * field. Static inflate and bind helpers supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which create or attach the binding through ViewDataBinding and cast it
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMSwitch;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.styles.Styles;

public abstract class SettingsSwitchBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytBackground;

  @NonNull
  public final LinearLayout lytSettingWrapper;

  @NonNull
  public final AIMSwitch switchSetting;

  @NonNull
  public final AimTextView txtVwTitle;

  @Bindable
  protected Styles.Style mStyle;

  /**
   * A primitive, so it starts as false rather than null like the other inputs, and getChecked
   * never returns null.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it can be null, which is distinct from a colour value of 0; the track colour below
   * works the same way.
   */
  @Bindable
  protected Integer mSwitchThumbColor;

  @Bindable
  protected Integer mSwitchTrackColor;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangedListener;

  /**
   * Backs setOnLongClickListener and getOnLongClickListener despite the shorter field name.
   */
  @Bindable
  protected View.OnLongClickListener mOnLongClick;

  protected SettingsSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytBackground, LinearLayout lytSettingWrapper, AIMSwitch switchSetting,
      AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytBackground = lytBackground;
    this.lytSettingWrapper = lytSettingWrapper;
    this.switchSetting = switchSetting;
    this.txtVwTitle = txtVwTitle;
  }

  public abstract void setStyle(@Nullable Styles.Style style);

  public abstract void setChecked(boolean checked);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSwitchThumbColor(@Nullable Integer switchThumbColor);

  public abstract void setSwitchTrackColor(@Nullable Integer switchTrackColor);

  public abstract void setOnCheckedChangedListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangedListener);

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

  @Nullable
  public Styles.Style getStyle() {
    return mStyle;
  }

  public boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getSwitchThumbColor() {
    return mSwitchThumbColor;
  }

  @Nullable
  public Integer getSwitchTrackColor() {
    return mSwitchTrackColor;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangedListener() {
    return mOnCheckedChangedListener;
  }

  /**
   * Returns mOnLongClick, the field behind the long-click input.
   */
  @Nullable
  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClick;
  }

  @NonNull
  public static SettingsSwitchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsSwitchBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsSwitchBindingBase bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsSwitchBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.setting_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return (SettingsSwitchBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.setting_row, null, false, component);
  }

  @Deprecated
  public static SettingsSwitchBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSwitchBindingBase)bind(component, view, LayoutIds.setting_row);
  }
}
