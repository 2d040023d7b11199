/*
 * Binds a station tile view model to an artwork image, a lock icon, an image wrapper and the root
 * FrameLayout, and turns wrapper clicks into station selection. The setter and the observed
 * content-locked LiveData only set dirty bits and request a rebind; executeBindings copies and
 * clears them, then updates only the views whose inputs changed. Bit 1 means the lock state
 * changed, 2 the view model was set, and 4 a full invalidation. A ClickCallback built in the
 * constructor routes wrapper clicks to _internalCallbackOnClick, which calls selectStation on the
 * current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class HomeVeltaRioStationsItemViewThemeThreeBinding extends VeltaRioStationItemBinding implements ClickCallback.Listener {
	
	@Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
	@Nullable
    private static final SparseIntArray viewsWithIds;
	
    /**
     * Begins with all bits set, then the constructor's invalidateAll call narrows it to 4.
     */
    private long dirtyFlags = -1;
    
    /**
     * Slot 0 is the root stationsLayout, 1 the image wrapper, 2 the artwork and 3 the lock icon;
     * the 1 passed to super is the single observed field, the lock LiveData.
     */
    private HomeVeltaRioStationsItemViewThemeThreeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (AIMImageView) bindings[2], (AIMImageView) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[0]);
        
        this.imgVwArt.setTag(null);
        
        this.imgVwLockIcon.setTag(null);
        
        this.lytImageArtWrapper.setTag(null);
        
        this.stationsLayout.setTag(null);
        
        this.setRootTag(root);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Bit 4 is the only bit that attaches the click listener and rounds the corners, so it stays
     * separate from the view model bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
			else {
				return false;
			}
        }
    }
    
    /**
     * Only viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        
        if (BR.viewModel == variableId) {
            this.setViewModel((VeltaRioStationItemVM) variable);
        }
		else {
            variableSet = false;
        }
        
        return variableSet;
        
    }
    
    @Override
    public void setViewModel(@Nullable final VeltaRioStationItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
			case 0 :
				return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        
        return false;
    }
    
    /**
     * Only the BR._all notification from the LiveData marks the lock state dirty.
     */
    private boolean onContentLockedChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
			case BR._all: {
				synchronized (this) {
					this.dirtyFlags |= 1L;
				}
				
				return true;
			}
        }
        
        return false;
    }
	
	@Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // make a copy of the flags, then reset those flags to 0 (for thread safety!)
			dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final VeltaRioStationItemVM viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means something has to be refreshed.
        final long anyDirty = dirtyFlags & 0x7L;
		int lockIconVisibility = View.VISIBLE;
		String stationName;
		String primaryColorValue;
		String stationImageLogo;
		Integer viewModelLorraTecImageResId;
		String viewModelBackgroundForLorraTec;
		
        if (anyDirty != 0L) {
			final StationItemVM stationItemVM;
			if (viewModel != null) {
				stationItemVM = viewModel.getStationItemVM();
			}
			else {
				stationItemVM = null;
			}
			
			final LiveData<Boolean> liveDataBoolean;
			if (stationItemVM != null) {
				liveDataBoolean = stationItemVM.getContentLocked();
			}
			else {
				liveDataBoolean = null;
			}
			
			// Follows the lock LiveData of the current station item, so replacing the view model
			// also moves the observation to the new item's LiveData.
			this.updateLiveDataRegistration(0 /* viewModel.getStationItemVM().getContentLocked() */, liveDataBoolean);
			
			final Boolean liveDataBooleanGetValue;
			if (liveDataBoolean != null) {
				liveDataBooleanGetValue = liveDataBoolean.getValue();
			}
			else {
				liveDataBooleanGetValue = null;
			}
			
			// A null view model, station item or LiveData value unboxes to false, so the lock icon
			// is hidden when no lock state is known.
			final boolean safeUnboxLiveDataBooleanValue = ViewDataBinding.safeUnbox(liveDataBooleanGetValue);
			
			if (anyDirty != 0L) {
				if (safeUnboxLiveDataBooleanValue) {
					dirtyFlags |= 16L;
				}
				else {
					dirtyFlags |= 8L;
				}
			}
			
			// the lock icon is only shown while the content is locked
			if (!safeUnboxLiveDataBooleanValue) {
				lockIconVisibility = View.GONE;
			}
			
			// Only a new view model or a full invalidation reloads names, colours and images; a
			// lock-state change alone (flags 1) leaves them untouched.
			final long stationDirty = dirtyFlags & 0x6L;
			if (stationDirty != 0L) {
				final Startup.Station stationItem;
				final Styles.Style style;
				final PrimaryColor primaryColor;
				if (stationItemVM != null) {
					stationItem = stationItemVM.getStationItem();
					viewModelLorraTecImageResId = stationItemVM.getLorraTecImageResId();
					style = stationItemVM.getStyle();
					primaryColor = stationItemVM.getPrimaryColor();
				}
				else {
					primaryColor = null;
					stationItem = null;
					viewModelLorraTecImageResId = null;
					style = null;
				}
				
				stationName = stationItem != null ? stationItem.getName() : null;
				viewModelBackgroundForLorraTec = style != null ? style.getMenuStationBackgroundColor() : null;
				primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
			}
			else {
				primaryColorValue = null;
				stationName = null;
				viewModelLorraTecImageResId = null;
				viewModelBackgroundForLorraTec = null;
			}
			
			// The logo comes from the outer view model's station, not from the station item, so
			// both objects must be set for the artwork to show.
			if (stationDirty != 0L) {
				final Startup.Station station;
				if (viewModel != null) {
					station = viewModel.getStation();
				}
				else {
					station = null;
				}
				
				if (station != null) {
					stationImageLogo = station.getSwitcherSelectedLogoUrl();
				}
				else {
					stationImageLogo = null;
				}
			}
			else {
				stationImageLogo = null;
			}
        }
		else {
			viewModelBackgroundForLorraTec = null;
			primaryColorValue = null;
			stationName = null;
			stationImageLogo = null;
			viewModelLorraTecImageResId = null;
		}
		
        if ((dirtyFlags & 0x6L) != 0L) {
            // The LorraTec resource id goes to the image adapter together with the logo URL; with
            // flags 1 only, this block is skipped.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, stationImageLogo, null, viewModelLorraTecImageResId, null, null, null, null, null, null, null);
			ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, primaryColorValue);
			BindingAdaptersKt.setBackgroundColor(this.lytImageArtWrapper, viewModelBackgroundForLorraTec);
			
            // The wrapper carries the station name as its content description so it can be read
            // out, guarded by the SDK level check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.lytImageArtWrapper.setContentDescription(stationName);
            }
        }
		
        if ((dirtyFlags & 0x7L) != 0L) {
            // Runs on every rebind, so each lock LiveData update switches the icon between VISIBLE
            // and GONE.
            this.imgVwLockIcon.setVisibility(lockIconVisibility);
        }
		
        // Runs only with bit 4, that is on the first binding or after invalidateAll, not when just
        // the view model is replaced.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.lytImageArtWrapper.setOnClickListener(this.clickCallback);
            ViewUtilsKt.setRoundedCorners(this.lytImageArtWrapper, Boolean.TRUE, null, null, null);
        }
    }
    
    @Nullable
    private final View.OnClickListener clickCallback;
    
    // Listener Callback 
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackView) {
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = this.viewModel != null;
        // viewModel
        final com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM viewModel = this.viewModel;
        
        // sourceId is ignored because the tile has only one clickable view; a click before any
        // view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectStation();
        }
    }
    
    static {
        viewsWithIds = null;
		includedLayouts = null;
    }
	
	/**
	 * Maps the four views under the root and passes them to the private constructor, with no
	 * included layouts or id-mapped views.
	 */
	public HomeVeltaRioStationsItemViewThemeThreeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, HomeVeltaRioStationsItemViewThemeThreeBinding.includedLayouts, viewsWithIds));
    }

}
