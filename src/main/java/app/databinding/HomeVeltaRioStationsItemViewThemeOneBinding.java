/*
 * Binds a station item view model to a four-view tile: station art, a lock icon, a clickable art
 * wrapper and the root frame. One LiveData is observed: the content-locked flag of the nested
 * station item model. Its changes, a new view model and invalidateAll set bits 0, 1 and 2 of
 * mDirtyFlags and request a rebind. executeBindings clears those bits, re-reads what they cover
 * and updates the image, tint, background, description and lock visibility. A single click
 * listener forwards taps on the wrapper to selectStation.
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

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM;

public class HomeVeltaRioStationsItemViewThemeOneBinding extends HomeVeltaRioStationItemBinding implements app.databinding.callbacks.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only click listener; it is attached to lytImageArtWrapper when bit 2 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit 0: contentLocked, bit 1: viewModel, bit 2: one-time bindings
    private long mDirtyFlags = -1L;

    public HomeVeltaRioStationsItemViewThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base is the count of observed LiveData slots, and slot 0 holds
     * contentLocked; bindings[0] is the root frame.
     */
    private HomeVeltaRioStationsItemViewThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AIMImageView) bindings[2], (AIMImageView) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[0]
        );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytImageArtWrapper.setTag(null);
        this.stationsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet everything rebinds, because 4 is part of masks 7, 6 and 4 in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioStationItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioStationItemVM ViewModel) {
        // Bit 1 falls inside masks 7 and 6, so a new model refreshes the lock flag, logo, colors
        // and description, but not the corner and click setup in mask 4.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and queues nothing.
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onContentLockedChanged(MutableLiveData<Boolean> viewModelContentLocked, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks the lock bit and queues a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked because this binding creates one listener; with no model bound, the
     * tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VeltaRioStationItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectStation();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // update start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContentLocked = false;
        String viewModelLorraTecSelectedLogoUrl = null;
        String viewModelStationItemVMStyleMenuStationBackgroundColor = null;
        int viewModelContentLockedViewVISIBLEViewGONE = 0;
        Startup.Station viewModelStation = null;
        VeltaRioStationItemVM viewModel = mViewModel;
        PrimaryColor viewModelStationItemVMPrimaryColor = null;
        String viewModelStationItemVMPrimaryColorColor = null;
        StationItemVM viewModelStationItemVM = null;
        LiveData<Boolean> viewModelStationItemVMContentLocked = null;
        Integer viewModelStationItemVMLorraTecImageResId = null;
        Styles.Style viewModelStationItemVMStyle = null;
        String viewModelStationItemVMStationItemName = null;
        Startup.Station viewModelStationItemVMStationItem = null;

        if ((dirtyFlags & 7) != 0) {


            // The lock flag is reached through getStationItemVM(), a plain getter, so the binding
            // observes whichever contentLocked LiveData the nested model returns at rebind time; a
            // replaced nested model is seen only on the next pass.
            if (viewModel != null) {
                // read viewModel.getStationItemVM()
                viewModelStationItemVM = viewModel.getStationItemVM();
            }
            if (viewModelStationItemVM != null) {
                // read viewModel.getStationItemVM().getContentLocked()
                viewModelStationItemVMContentLocked = viewModelStationItemVM.getContentLocked();
            }
            // Mask 7 is nonzero on every pass, so this registration is refreshed each time. A null
            // nested model passes null and drops the old observer, and safeUnbox then turns the
            // null into false, which maps to GONE.
            updateLiveDataRegistration(0, viewModelStationItemVMContentLocked);

            // read viewModel.getStationItemVM().getContentLocked().getValue()
            viewModelContentLocked = safeUnbox(viewModelStationItemVMContentLocked != null ? viewModelStationItemVMContentLocked.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelContentLocked) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            viewModelContentLockedViewVISIBLEViewGONE = ((viewModelContentLocked)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Mask 6 covers values that are not observed, so they change only through setViewModel
            // or invalidateAll. The logo URL comes from viewModel.getStation(), while the
            // description name comes from the nested model's getStationItem().
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStation()
                    viewModelStation = viewModel.getStation();
                }


                if (viewModelStation != null) {
                    // read viewModel.getStation().getSwitcherSelectedLogoUrl()
                    viewModelLorraTecSelectedLogoUrl = viewModelStation.getSwitcherSelectedLogoUrl();
                }


                if (viewModelStationItemVM != null) {
                    // read viewModel.getStationItemVM().getStationItem()
                    viewModelStationItemVMStationItem = viewModelStationItemVM.getStationItem();
                    // read viewModel.getStationItemVM().getLorraTecImageResId()
                    viewModelStationItemVMLorraTecImageResId = viewModelStationItemVM.getLorraTecImageResId();
                    // read viewModel.getStationItemVM().getStyle()
                    viewModelStationItemVMStyle = viewModelStationItemVM.getStyle();
                    // read viewModel.getStationItemVM().getPrimaryColor()
                    viewModelStationItemVMPrimaryColor = viewModelStationItemVM.getPrimaryColor();
                }


                if (viewModelStationItemVMStyle != null) {
                    // read viewModel.getStationItemVM().getStyle().getMenuStationBackgroundColor()
                    viewModelStationItemVMStyleMenuStationBackgroundColor = viewModelStationItemVMStyle.getMenuStationBackgroundColor();
                }


                if (viewModelStationItemVMPrimaryColor != null) {
                    // read viewModel.getStationItemVM().getPrimaryColor().getColor()
                    viewModelStationItemVMPrimaryColorColor = viewModelStationItemVMPrimaryColor.getColor();
                }


                if (viewModelStationItemVMStationItem != null) {
                    // read viewModel.getStationItemVM().getStationItem().getName()
                    viewModelStationItemVMStationItemName = viewModelStationItemVMStationItem.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {

            // The logo URL and the resource id from the nested model fill the first and third
            // slots; all other image options stay null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelLorraTecSelectedLogoUrl, null, viewModelStationItemVMLorraTecImageResId, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelStationItemVMPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytImageArtWrapper, viewModelStationItemVMStyleMenuStationBackgroundColor);
            // setContentDescription requires API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.lytImageArtWrapper.setContentDescription(viewModelStationItemVMStationItemName);
            }
        }
        if ((dirtyFlags & 4) != 0) {

            // Bit 2 comes only from creation and invalidateAll, so rounded corners and the click
            // listener are applied once per full rebind.
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, Boolean.TRUE, null, null, null);
            this.lytImageArtWrapper.setOnClickListener(mCallback1);
            ViewUtilsKt.setRoundedCorners(this.lytImageArtWrapper, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 7) != 0) {

            // Recomputed under mask 7, so the lock icon's visibility is written on every pass.
            this.imgVwLockIcon.setVisibility(viewModelContentLockedViewVISIBLEViewGONE);
        }
    }
}
