/*
 * Binds a tracks screen (a root LinearLayout holding a TrackItemsRecyclerView) to a LifecycleOwner
 * and a TracksFragmentVM. Each setter flags its variable in dirtyFlags and requests a rebind, and
 * executeBindings clears the flags and applies only what they cover. The root background follows
 * the view model's style and changes only with the view model. The list receives the feature, the
 * tracks holder, the lifecycle owner and the item callback in one call, so it is rebound when
 * either variable changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.view.view.TrackItemsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.tracks.TracksFragmentVM;

@SuppressWarnings("unchecked")
public class FragmentTracksBinding extends TracksBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  private static final SparseIntArray sViewsWithIds =
      null;
  /**
   * Every bit is set at start, and the constructor's invalidateAll then replaces the value with
   * the full-refresh bit 0x4. Every access is guarded by this.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TrackItemsRecyclerView tracksList;

  private FragmentTracksBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 0 means no observable fields are registered, so later changes inside the view model show
    // only after another setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The list is at index 1 of the mapped views, after the root at index 0.
    this.tracksList = (TrackItemsRecyclerView) bindings[1];
    this.tracksList.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the background and list are set up before any variable
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks used below, so every branch runs on the next pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the lso and viewModel ids are accepted; any other id returns false.
    if (BR.lso == variableId) {
      setLso((LifecycleOwner) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TracksFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLso(@Nullable LifecycleOwner Lso) {
    // Bit 0x1 lies only in mask 0x7, so a new owner rebinds the list but not the background.
    this.lifecycleOwner = Lso;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lso);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TracksFragmentVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 lies in both masks and refreshes the background as well as the list.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a concurrent setter's bit survives for the
        // next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
    com.renvolia.templateapp.viewmodel.fragment.tracks.TracksFragmentVM viewModel = this.viewModel;
    app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.tracks.NowPlaying>> viewModelTracks = null;
    com.renvolia.templateapp.view.view.TracksCallback viewModelTrackItemListCallback = null;
    java.lang.String viewModelStylePrimaryBackgroundColor = null;
    com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
    com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // A missing view model or style leaves the background color null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getStyle()
            if (viewModel != null) {
                viewModelStyle = viewModel.getStyle();
            }


            // read viewModel.getStyle().getPrimaryBackgroundColor()
            if (viewModelStyle != null) {
                viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
            }
        }
        // These reads use the wider mask, so they run when either variable changes.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getFeature()
            if (viewModel != null) {
                viewModelFeature = viewModel.getFeature();
            }
            // read viewModel.getTrackItemListCallback()
            if (viewModel != null) {
                viewModelTrackItemListCallback = viewModel.getTrackItemListCallback();
            }
            // read viewModel.getTracks()
            if (viewModel != null) {
                viewModelTracks = viewModel.getTracks();
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null color is passed through unchanged when the view model or style is missing.
        com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.rootLayout, viewModelStylePrimaryBackgroundColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The last argument is always true. The lifecycle owner travels with the tracks holder, so
        // a new owner alone is enough to call setTracks again.
        com.renvolia.templateapp.view.view.TracksBindingsKt.setTracks(this.tracksList, viewModelFeature, viewModelTracks, lifecycleOwner, viewModelTrackItemListCallback, true);
    }
  }

  public FragmentTracksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 2 layout views for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  /* flag mapping
      flag 0 (0x1L): lso
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
