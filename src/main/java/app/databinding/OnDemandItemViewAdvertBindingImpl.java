package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import advert.AdvertBindings;
import advert.AdvertListener;
import advert2.AdvertViewConfig;
import com.renvolia.framework.adverts.view.AIMAdView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM;

/**
 * Binds an on-demand list row that hosts an advert view to an ODListItemVM. Bit 0x1 marks a new
 * view model and 0x2 a full invalidation.
 */
public class OnDemandItemViewAdvertBindingImpl extends OnDemandItemViewAdvertBinding {

    /**
     * There are no included layouts and no views bound by id alone, so mapBindings gets neither
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout advertContainer;
    @NonNull
    private final AIMAdView adView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public OnDemandItemViewAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views. Index 0 is the FrameLayout root and index 1 the ad view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private OnDemandItemViewAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is LiveData, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.advertContainer = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.advertContainer.setTag(null);
        this.adView = (AIMAdView) bindings[1];
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
            // executeBindings only tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x2, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then passes a null config and listener to the ad view.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertViewConfig ViewModelMpuAdVMAdvertConfig = null;
        MPUAdvertVM ViewModelMpuAdVM = null;
        AdvertListener ViewModelMpuAdVMAdvertListener = null;
        ODListItemVM viewModel = mViewModel;





        // The advert config and listener are read only when a view model is set or everything is
        // invalidated. Replacing them inside the same view model does not update the ad view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mpuAdVM
                    ViewModelMpuAdVM = viewModel.getMpuAdVM();
                }


                // With no MPU advert VM, config and listener stay null, and setAdvertConfig below
                // is still called with those nulls.
                if (ViewModelMpuAdVM != null) {
                    // read ViewModel.mpuAdVM.advertConfig
                    ViewModelMpuAdVMAdvertConfig = ViewModelMpuAdVM.getAdvertConfig();
                    // read ViewModel.mpuAdVM.advertListener
                    ViewModelMpuAdVMAdvertListener = ViewModelMpuAdVM.getAdvertListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewModel.mpuAdVM.advertConfig
            // read ViewModel.mpuAdVM.advertListener
            AdvertBindings.setAdvertConfig(adView, ViewModelMpuAdVMAdvertConfig, ViewModelMpuAdVMAdvertListener);
        }
    }
}
