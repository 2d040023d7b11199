/*
 * Binds an advert list item: the single AIMAdView inside a FrameLayout receives the advert config
 * and listener taken from the item view model's MPU advert view model. Setting the view model sets
 * bit 1 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * pushes the config and listener through AdvertBindings. The binding observes no fields, so
 * onFieldChange returns false for every input.
 */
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
import com.renvolia.templateapp.viewmodel.adapter.tracks.TrackItemVM;
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM;

public class TrackItemViewAdvertBinding extends TrackItemViewAdvertBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout adContainer;
    @NonNull
    private final AIMAdView adView;
    /**
     * Bit 1 means the view model changed and bit 2 means full invalidation. The field starts at -1
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public TrackItemViewAdvertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots, 0 the ad container and 1 the ad view, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TrackItemViewAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange is never expected to report
        // a change.
        super(bindingComponent, root, 0);
        adContainer = (FrameLayout) bindings[0];
        adContainer.setTag(null);
        adView = (AIMAdView) bindings[1];
        adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 passes the 3 mask in executeBindings, so the advert is rebound from the
            // current view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel variable; any other id returns false without changes.
        if (BR.viewModel == variableId) {
            setViewModel((TrackItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 also satisfies the 3 mask, so a new view model always reapplies the advert
            // config.
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the rebind set bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrackItemVM viewModel = this.viewModel;
        AdvertListener viewModelListener = null;
        AdvertViewConfig viewModelAdvert = null;

        // 3 covers both bits. If the view model or its MPU view model is null, config and listener
        // stay null and are passed on as null.
        if ((dirtyFlags & 3) != 0) {
            MPUAdvertVM mpu = viewModel == null ? null : viewModel.getMpuAdVM();
            if (mpu != null) {
                viewModelAdvert = mpu.getAdvertConfig();
                viewModelListener = mpu.getAdvertListener();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Applies the config and the listener together, even when they are null.
            AdvertBindings.setAdvertConfig(adView, viewModelAdvert, viewModelListener);
        }
    }

    static {
        // Both stay null because this layout has no includes and no views mapped only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
