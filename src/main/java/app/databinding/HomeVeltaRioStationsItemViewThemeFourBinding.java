/*
 * Binds one station tile (a wrapper FrameLayout around artwork and a lock icon) to a
 * VeltaRioStationItemVM. Besides the view-model bit, it watches the nested station item's
 * contentLocked LiveData as local field 0. That LiveData is registered again on each pass, and any
 * change to it sets bit 0x1, which recomputes only the lock icon's visibility. A view-model change
 * also refreshes the artwork URL and fallback resource, the icon tint and the wrapper's content
 * description. A full refresh additionally wires the click listener and rounded corners, and a
 * click on the wrapper calls selectStation on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;

import app.databinding.callbacks.ClickHandler;

@SuppressWarnings("unchecked")
public class HomeVeltaRioStationsItemViewThemeFourBinding extends StationItemBindingBase implements ClickHandler.ClickCallback {

  /**
   * There are no included layouts or id-only views, so mapBindings needs only the view count.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  private static final SparseIntArray sViewsWithIds =
      null;
  /**
   * Every bit is set at start, and the constructor's invalidateAll then narrows the value to 0x4.
   * Bit 0x1 comes from the observed LiveData and 0x2 from setViewModel.
   */
  private long dirtyFlags = -1L;
  // callback impls
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  private HomeVeltaRioStationsItemViewThemeFourBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 1 reserves one observable slot, used for the contentLocked LiveData. The views arrive in
    // layout order: 0 is the root stationsLayout, 1 is lytImageArtWrapper, 2 is the artwork and 3
    // is the lock icon.
    super(bindingComponent, root, 1 // numBoundListeners
, 
        (AIMImageView) bindings[2]
        , (AIMImageView) bindings[3]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[0]
        );
    this.imgVwArt.setTag(null);
    this.imgVwLockIcon.setTag(null);
    this.lytImageArtWrapper.setTag(null);
    this.stationsLayout.setTag(null);
    // The constructor also creates one ClickHandler with source id 1 that forwards clicks to
    // _internalCallbackOnClick. It is attached only on a full refresh.
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    // Queues the first full bind, which is also the only pass that attaches the click listener and
    // rounded corners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks (0x7 and 0x6) and is the only bit the one-time block at the
        // end of executeBindings checks.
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
    // viewModel is the only variable here; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((VeltaRioStationItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VeltaRioStationItemVM ViewModel) {
    // Bit 0x2 lies in both masks, so a new view model rebinds everything and re-registers the
    // LiveData of its own station item.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the contentLocked LiveData registered in executeBindings; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStationItemVMContentLocked((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStationItemVMContentLocked(MutableLiveData<java.lang.Boolean> StationItemVMContentLocked, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
    // returns false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are taken and cleared together under the lock, so a LiveData change that races
        // with this pass keeps its bit for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.Integer stationItemVMLorraTecImageResId = null;
    com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM stationItemVM = null;
    int imgVwLockIconViewVISIBLEViewGONE = 0;
    com.renvolia.templateapp.core.startup.Startup.Station stationItemVMStationItem = null;
    com.renvolia.templateapp.core.startup.Startup.Station viewModelStation = null;
    app.binding.model.PrimaryColor stationItemVMPrimaryColor = null;
    java.lang.String stationItemVMStationItemName = null;
    java.lang.String viewModelLorraTecSelectedLogoUrl = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stationItemVMContentLocked = null;
    com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM viewModel = this.viewModel;
    java.lang.Boolean stationItemVMContentLockedGetValue = null;
    boolean stationItemVMContentLockedGetValueBoolean = false;
    java.lang.String stationItemVMPrimaryColorColor = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getStationItemVM()
            if (viewModel != null) {
                // The station item is read under mask 0x7 because the lock path, triggered by bit
                // 0x1 alone, also needs it.
                stationItemVM = viewModel.getStationItemVM();
            }


            // read viewModel.getStationItemVM().getContentLocked()
            if (stationItemVM != null) {
                stationItemVMContentLocked = stationItemVM.getContentLocked();
            }

            // Registering on every pass points slot 0 at whatever LiveData the current item
            // exposes, so its later changes call onFieldChange.
            updateLiveDataRegistration(0, stationItemVMContentLocked);

            // read viewModel.getStationItemVM().getContentLocked().getValue()
            if (stationItemVMContentLocked != null) {
                stationItemVMContentLockedGetValue = stationItemVMContentLocked.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(viewModel.getStationItemVM().getContentLocked().getValue())
            stationItemVMContentLockedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stationItemVMContentLockedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(stationItemVMContentLockedGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.getStationItemVM().getContentLocked().getValue()) ? View.VISIBLE : View.GONE
            imgVwLockIconViewVISIBLEViewGONE = ((stationItemVMContentLockedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // On a lock-only change (0x1) these reads are skipped and the locals stay null, but the
        // views that use them are skipped by the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getStationItemVM().getStationItem()
            if (stationItemVM != null) {
                stationItemVMStationItem = stationItemVM.getStationItem();
            }
            // read viewModel.getStationItemVM().getLorraTecImageResId()
            if (stationItemVM != null) {
                stationItemVMLorraTecImageResId = stationItemVM.getLorraTecImageResId();
            }
            // read viewModel.getStationItemVM().getPrimaryColor()
            if (stationItemVM != null) {
                stationItemVMPrimaryColor = stationItemVM.getPrimaryColor();
            }


            // read viewModel.getStationItemVM().getStationItem().getName()
            if (stationItemVMStationItem != null) {
                stationItemVMStationItemName = stationItemVMStationItem.getName();
            }


            // read viewModel.getStationItemVM().getPrimaryColor().getColor()
            if (stationItemVMPrimaryColor != null) {
                stationItemVMPrimaryColorColor = stationItemVMPrimaryColor.getColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getStation()
            if (viewModel != null) {
                // The artwork URL comes from the view model's own station. The nested item's
                // station supplies only the name used for the content description.
                viewModelStation = viewModel.getStation();
            }


            // read viewModel.getStation().getSwitcherSelectedLogoUrl()
            if (viewModelStation != null) {
                viewModelLorraTecSelectedLogoUrl = viewModelStation.getSwitcherSelectedLogoUrl();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.imgVwLockIcon.setVisibility(imgVwLockIconViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The call passes the URL, the fallback resource id and null for every other option. With
        // no view model, both the URL and the id are null.
        app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelLorraTecSelectedLogoUrl, null, stationItemVMLorraTecImageResId, null
            , null, null, null, null, null, null);
        // The lock icon is tinted with the item's primary color string, which is null when the
        // item or its color is missing.
        com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, stationItemVMPrimaryColorColor);
        // The content description is set only when the build SDK level is 4 or higher, and it
        // names the station on the wrapper that receives clicks.
        if (getBuildSdkInt() >= 4) {
            this.lytImageArtWrapper.setContentDescription(stationItemVMStationItemName);
        }
    }
    // The listener and rounded corners depend only on the full-refresh bit, so they are set after
    // invalidateAll and not on data changes.
    if ((dirtyFlags & 0x4L) != 0) {

        app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, null);
        this.lytImageArtWrapper.setOnClickListener(clickListener);
        app.binding.ui.ViewUtilsKt.setRoundedCorners(this.lytImageArtWrapper, true, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click that arrives while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.selectStation();
    }
  }

  public HomeVeltaRioStationsItemViewThemeFourBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 4 layout views for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.StationItemVM.ContentLocked
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.StationItemVM.ContentLocked.Value is false
      flag 4 (0x10L): viewModel.StationItemVM.ContentLocked.Value is true
    flag mapping end*/
}
