/*
 * Exposes the views of the empty-state favourite tracks layout as typed final fields and holds the
 * localized Strings object that the layout binds to. An instance comes either from one of the
 * inflate overloads, which build the layout from LayoutIds.empty_state_favourite_tracks_view, or
 * from bind, which attaches to a view already built from that layout. When no binding component is
 * passed, both routes use DataBindingUtil's default component. After creation, a caller supplies
 * the text source through setStrings, which a concrete subclass implements, and getStrings reads
 * it back.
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
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.FavouriteTrackItemsRecyclerView;

public abstract class EmptyStateFavouriteTracksBinding extends ViewDataBinding {
  @NonNull
  public final AIMImageView imgVwNoData;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final FavouriteTrackItemsRecyclerView recyclerView;

  @NonNull
  public final AimTextView txVwNoData;

  @Bindable
  protected Languages.Language.Strings strings;

  /**
   * The four views must already be found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its per-binding observer slots, and each view reference
   * is fixed here for the binding's lifetime.
   */
  protected EmptyStateFavouriteTracksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AIMImageView imgVwNoData, LinearLayout lytNoData,
      FavouriteTrackItemsRecyclerView recyclerView, AimTextView txVwNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwNoData = imgVwNoData;
    this.lytNoData = lytNoData;
    this.recyclerView = recyclerView;
    this.txVwNoData = txVwNoData;
  }

  public abstract void setStrings(@Nullable Languages.Language.Strings strings);

  @Nullable
  public Languages.Language.Strings getStrings() {
    // Returns only what was last stored in the field and does not recompute anything, so before
    // any setStrings call it returns null.
    return strings;
  }

  @NonNull
  public static EmptyStateFavouriteTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so attachToRoot
    // decides whether the new tree is added to root or only uses root for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateFavouriteTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: inflate(inflater) becomes inflate(inflater, default), which calls
    // inflateInternal with root null and attachToRoot false. The result is a detached tree whose
    // top-level layout params from XML are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateFavouriteTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyStateFavouriteTracksBinding>inflateInternal(inflater, LayoutIds.empty_state_favourite_tracks_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmptyStateFavouriteTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyStateFavouriteTracksBinding>inflateInternal(inflater, LayoutIds.empty_state_favourite_tracks_view, root, attachToRoot, component);
  }

  public static EmptyStateFavouriteTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateFavouriteTracksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the empty-state layout id. The view passed in has
    // to come from that layout for the cast to hold.
    return (EmptyStateFavouriteTracksBinding)bind(component, view, LayoutIds.empty_state_favourite_tracks_view);
  }
}
