package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.advert.VeltaRioAdvertVM;

import advert.AdvertBindings;
import advert.AdvertListener;
import advert2.AdvertViewConfig;

/**
 * Binds a VeltaRioAdvertVM to a frame holding one ad view. Dirty bits: 0x1 viewModel, 0x2 full
 * invalidation.
 */
public class HomeVeltaRioAdvertBindingImpl extends HomeVeltaRioAdvertBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView advertView;

    public HomeVeltaRioAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 is the ad view. No views are bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
            );


        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.advertView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[1];
        this.advertView.setTag(null);


        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so the ad is
        // configured once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so a full invalidation rebinds the ad.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((VeltaRioAdvertVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioAdvertVM ViewModel) {
        // Written outside the lock. The dirty bit set after it makes the next pass read this
        // value.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the same 0x3 mask, so replacing the view model reconfigures the ad.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the view model or its mpuAdVM never reaches the
        // ad. Only setViewModel or invalidateAll reconfigure it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setViewModel call during binding schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertListener viewModelMpuAdVMAdvertListener = null;
        AdvertViewConfig viewModelMpuAdVMAdvertConfig = null;
        // Read once, so every read in this pass uses the same instance even if setViewModel runs
        // meanwhile.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.advert.VeltaRioAdvertVM viewModel = this.viewModel;
        com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM viewModelMpuAdVM = null;

        // With a null viewModel or mpuAdVM, both config and listener stay null and are passed as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mpuAdVM
                    viewModelMpuAdVM = viewModel.getMpuAdVM();
                }
                if (viewModelMpuAdVM != null) {
                    // read viewModel.mpuAdVM.advertConfig
                    viewModelMpuAdVMAdvertConfig = viewModelMpuAdVM.getAdvertConfig();
                    // read viewModel.mpuAdVM.advertListener
                    viewModelMpuAdVMAdvertListener = viewModelMpuAdVM.getAdvertListener();
                }
        }
        // Same mask as the read block, so the ad is only configured with values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Config and listener are always handed over together, so the ad never pairs a config
            // with a listener from a different mpuAdVM.
            AdvertBindings.setAdvertConfig(this.advertView, viewModelMpuAdVMAdvertConfig, viewModelMpuAdVMAdvertListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
