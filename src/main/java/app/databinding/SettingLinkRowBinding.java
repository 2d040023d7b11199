/*
 * Holds the views of a settings row that links somewhere: a next indicator, two linear layouts and
 * a title. It also holds four bindable inputs: a click listener, a primary color string, a style
 * and a title. Each input has a concrete getter that returns the protected field and an abstract
 * setter, so subclasses must assign the field for the getter to see the value. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on. They end in
 * inflateInternal or ViewDataBinding.bind with the setting link row layout id.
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

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.styles.Styles;

public abstract class SettingLinkRowBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwNextIndicator;

  @NonNull
  public final LinearLayout lytBackground;

  @NonNull
  public final LinearLayout lytSettingLinkWrapper;

  @NonNull
  public final AimTextView txtVwTitle;

  /**
   * All four bindable fields start null, and each getter returns null until the matching setter
   * stores a value.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Held as a String instead of a color int, matching the String color values used by the style
   * getters elsewhere.
   */
  @Bindable
  protected String primaryColor;

  @Bindable
  protected Styles.Style style;

  @Bindable
  protected String title;

  /**
   * The four view references are fixed here. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected SettingLinkRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AIMImageView imgVwNextIndicator, LinearLayout lytBackground,
      LinearLayout lytSettingLinkWrapper, AimTextView txtVwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwNextIndicator = imgVwNextIndicator;
    this.lytBackground = lytBackground;
    this.lytSettingLinkWrapper = lytSettingLinkWrapper;
    this.txtVwTitle = txtVwTitle;
  }

  /**
   * This setter and the three below it are abstract. Each implementation must write its field for
   * the matching getter to return the new value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setPrimaryColor(@Nullable String primaryColor);

  @Nullable
  public String getPrimaryColor() {
    return primaryColor;
  }

  public abstract void setStyle(@Nullable Styles.Style style);

  @Nullable
  public Styles.Style getStyle() {
    return style;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static SettingLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<SettingLinkRowBinding>inflateInternal(inflater, LayoutIds.setting_link_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<SettingLinkRowBinding>inflateInternal(inflater, LayoutIds.setting_link_row, null, false, component);
  }

  public static SettingLinkRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLinkRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the setting link row layout, and casts the
    // result to this type.
    return (SettingLinkRowBinding)bind(component, view, LayoutIds.setting_link_row);
  }
}
