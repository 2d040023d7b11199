/*
 * Binds the play bar layout to three variables, a PrimaryColor, a Languages.Language.Strings and a
 * PlayBarVM. It exposes a single view, title, typed as a plain View. The static bind and inflate
 * methods all resolve LayoutIds.playbar and cast ViewDataBinding's result to this class. Each
 * variable is stored by a concrete subclass through its abstract setter, and each getter returns
 * its field unchanged, or null until that field is assigned.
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

import app.binding.model.PrimaryColor;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import playbar.PlayBarVM;

public abstract class PlaybarBinding extends ViewDataBinding {
  @NonNull
  public final View title;

  @Bindable
  protected PrimaryColor mPrimaryColor;

  @Bindable
  protected Languages.Language.Strings mStrings;

  @Bindable
  protected PlayBarVM mViewModel;

  /**
   * title is the only view passed in; it is stored once and never reassigned.
   */
  protected PlaybarBinding(Object _bindingComponent, View _root, int _localFieldCount, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The three setters are abstract; how each value reaches its protected field is left to the
   * concrete subclass.
   */
  public abstract void setPrimaryColor(@Nullable PrimaryColor primaryColor);

  public abstract void setStrings(@Nullable Languages.Language.Strings strings);

  public abstract void setViewModel(@Nullable PlayBarVM viewModel);

  /**
   * These three getters read the fields only, so each returns null until its field has been set.
   */
  @Nullable
  public PrimaryColor getPrimaryColor() {
    return mPrimaryColor;
  }

  @Nullable
  public Languages.Language.Strings getStrings() {
    return mStrings;
  }

  @Nullable
  public PlayBarVM getViewModel() {
    return mViewModel;
  }

  public static PlaybarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybarBinding bind(@NonNull View view, @Nullable Object component) {
    // LayoutIds.playbar selects the binding ViewDataBinding builds; the cast narrows it to
    // PlaybarBinding.
    return (PlaybarBinding)bind(component, view, LayoutIds.playbar);
  }

  @NonNull
  public static PlaybarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaybarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so inflation uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaybarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return (PlaybarBinding)inflateInternal(inflater, LayoutIds.playbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaybarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false.
    return (PlaybarBinding)inflateInternal(inflater, LayoutIds.playbar, null, false, component);
  }
}
