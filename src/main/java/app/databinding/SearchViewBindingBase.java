/*
 * Wraps the search_view layout for data binding, exposing its single search view and three
 * bindable styling values: an accent integer, a font string and an iconified-by-default flag.
 * Instances come from the inflate overloads, which inflate that layout resource, or from bind on
 * an existing view; overloads without a component argument pass the default binding component. The
 * getters only return the stored fields, and the abstract setters leave it to a concrete subclass
 * to store each value and apply it to the bound views.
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

import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.templateapp.R;

public abstract class SearchViewBindingBase extends ViewDataBinding {
  @NonNull
  public final AIMSearchView searchView;

  /**
   * Boxed types allow null, so each of these three values can be unset; the getters return null
   * until a subclass assigns the field.
   */
  @Bindable
  protected Integer accent;

  @Bindable
  protected String font;

  @Bindable
  protected Boolean iconifiedByDefault;

  protected SearchViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AIMSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @NonNull
  public static SearchViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewBindingBase>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<SearchViewBindingBase>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from search_view.
    return (SearchViewBindingBase)bind(component, view, R.layout.search_view);
  }

  @Nullable
  public Integer getAccent() {
    return accent;
  }

  @Nullable
  public String getFont() {
    return font;
  }

  @Nullable
  public Boolean getIconifiedByDefault() {
    return iconifiedByDefault;
  }

  /**
   * Subclasses must store each value in its protected field, since the matching getter only reads
   * that field.
   */
  public abstract void setAccent(@Nullable Integer accent);

  public abstract void setFont(@Nullable String font);

  public abstract void setIconifiedByDefault(@Nullable Boolean iconifiedByDefault);
}
