/*
 * Binds the settings fragment layout to a SettingsFragmentVM. Rows are exposed as nested binding
 * objects, not raw views: ten SettingLinkRowBinding rows and three SettingsSwitchBindingBase rows,
 * each with its own views and variables. Instances come from the static bind and inflate methods.
 * These resolve LayoutIds.fragment_settings and cast ViewDataBinding's result to this type. Only
 * the view model is variable state here. A concrete subclass stores it through setViewModel, and
 * getViewModel reads it back.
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

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.settings.SettingsFragmentVM;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A nested binding, so a row's own views and variables are reached through this object, for
   * example lytAreas.getRoot() for its root view.
   */
  @NonNull
  public final SettingLinkRowBinding lytAreas;

  @NonNull
  public final SettingsSwitchBindingBase lytAutoPlay;

  @NonNull
  public final SettingLinkRowBinding lytCMPPreferences;

  @NonNull
  public final SettingLinkRowBinding lytCategories;

  @NonNull
  public final SettingLinkRowBinding lytDefaultStation;

  @NonNull
  public final SettingLinkRowBinding lytDeleteAccount;

  @NonNull
  public final SettingLinkRowBinding lytLoginLogout;

  @NonNull
  public final SettingLinkRowBinding lytLogoutAimRadio;

  @NonNull
  public final SettingsSwitchBindingBase lytNotifications;

  @NonNull
  public final SettingLinkRowBinding lytPrivacy;

  @NonNull
  public final SettingLinkRowBinding lytTerms;

  @NonNull
  public final SettingsSwitchBindingBase lytUseHQStream;

  @NonNull
  public final SettingLinkRowBinding lytUserProfile;

  @Bindable
  protected SettingsFragmentVM mViewModel;

  /**
   * Arguments are assigned purely by position, and ten of them share the type
   * SettingLinkRowBinding, so swapping two in the call would wire the wrong rows without any
   * compile error.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingLinkRowBinding lytAreas, SettingsSwitchBindingBase lytAutoPlay,
      SettingLinkRowBinding lytCMPPreferences, SettingLinkRowBinding lytCategories,
      SettingLinkRowBinding lytDefaultStation, SettingLinkRowBinding lytDeleteAccount,
      SettingLinkRowBinding lytLoginLogout, SettingLinkRowBinding lytLogoutAimRadio,
      SettingsSwitchBindingBase lytNotifications, SettingLinkRowBinding lytPrivacy,
      SettingLinkRowBinding lytTerms, SettingsSwitchBindingBase lytUseHQStream,
      SettingLinkRowBinding lytUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAreas = lytAreas;
    this.lytAutoPlay = lytAutoPlay;
    this.lytCMPPreferences = lytCMPPreferences;
    this.lytCategories = lytCategories;
    this.lytDefaultStation = lytDefaultStation;
    this.lytDeleteAccount = lytDeleteAccount;
    this.lytLoginLogout = lytLoginLogout;
    this.lytLogoutAimRadio = lytLogoutAimRadio;
    this.lytNotifications = lytNotifications;
    this.lytPrivacy = lytPrivacy;
    this.lytTerms = lytTerms;
    this.lytUseHQStream = lytUseHQStream;
    this.lytUserProfile = lytUserProfile;
  }

  /**
   * Abstract; the subclass decides how the model reaches mViewModel, and getViewModel only reads
   * that field.
   */
  public abstract void setViewModel(@Nullable SettingsFragmentVM viewModel);

  /**
   * Returns null until a subclass has assigned mViewModel.
   */
  @Nullable
  public SettingsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * For a view tree that is already inflated, using DataBindingUtil's default component, which may
   * be null if none was registered.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // LayoutIds.fragment_settings selects the binding ViewDataBinding builds; the cast narrows it
    // to this class.
    return (FragmentSettingsBinding)bind(component, view, LayoutIds.fragment_settings);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentSettingsBinding)inflateInternal(inflater, LayoutIds.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false, so the tree is returned detached.
    return (FragmentSettingsBinding)inflateInternal(inflater, LayoutIds.fragment_settings, null, false, component);
  }
}
