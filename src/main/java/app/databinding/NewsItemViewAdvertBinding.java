package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import advert.AdvertBindings;
import advert.AdvertListener;
import advert2.AdvertViewConfig;
import com.renvolia.framework.adverts.view.AIMAdView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM;

/**
 * Binds a news list's advert row (news_item_view_advert) to a NewsListItemVM: the ad view takes
 * the row's MPU advert config and listener. Bit 1 is a new view model, bit 2 a full rebind.
 */
public class NewsItemViewAdvertBinding extends NewsItemAdvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AIMAdView mboundView1;

    public NewsItemViewAdvertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: slot 0 is the root frame and slot 1 the ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsItemViewAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never marks anything. Only setViewModel and
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AIMAdView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so the all-ones start value is replaced by the full-rebind
                // bit alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewsListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed so a pending full rebind is kept.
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
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set after this wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListItemVM viewModel = this.viewModel;
        MPUAdvertVM viewModelMpuAdVM = null;
        AdvertViewConfig viewModelMpuAdVMAdvertConfig = null;
        AdvertListener viewModelMpuAdVMAdvertListener = null;

        // 0x3 covers both a new view model and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mpuAdVM
                    viewModelMpuAdVM = viewModel.getMpuAdVM();
                }
                // A null view model or mpuAdVM leaves config and listener null, and that null pair
                // is still passed to setAdvertConfig.
                if (viewModelMpuAdVM != null) {
                    // read viewModel.mpuAdVM.advertConfig
                    viewModelMpuAdVMAdvertConfig = viewModelMpuAdVM.getAdvertConfig();
                    // read viewModel.mpuAdVM.advertListener
                    viewModelMpuAdVMAdvertListener = viewModelMpuAdVM.getAdvertListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            AdvertBindings.setAdvertConfig(this.mboundView1, viewModelMpuAdVMAdvertConfig, viewModelMpuAdVMAdvertListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
