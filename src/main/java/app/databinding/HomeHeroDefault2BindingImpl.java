package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

/**
 * Binds the default hero with its options bar: the background image (or the default hero art),
 * the options the bar shows and who answers its taps, and corner rounding that depends on whether
 * a description is available.
 */
public class HomeHeroDefault2BindingImpl extends HomeHeroDefault2Binding {

    /**
     * No included layouts and no views found only by id, so every view comes from its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeHeroDefault2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the header (root), 1 the background image, 2 the overlay and 3 the
        // options bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeHeroDefault2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: descriptionAvailable (0) and heroOptionsVM.heroOptions (1).
        super(bindingComponent, root, 2
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0]
            , (com.renvolia.templateapp.view.view.HomeHeroOptionsHorizontal) bindings[3]
        );
        this.imgVwHeroBackground.setTag(null);
        this.imgVwOverlay.setTag(null);
        this.lytHeader.setTag(null);
        this.lytOptionButtons.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask used in executeBindings, so a full invalidate redoes
                // every binding.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.default2.Default2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.default2.Default2VM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xc, 0xd and 0xe, so everything except the aspect ratio is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match the registration slots used for descriptionAvailable and
                // heroOptions.
                return onDescriptionAvailableChanged(fieldId);
            case 1 :
                return onHeroOptionsChanged(fieldId);
        }
        return false;
    }
    private boolean onDescriptionAvailableChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeroOptionsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change made during this pass marks
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass never mixes values from two view models.
        final com.renvolia.templateapp.viewmodel.adapter.home.hero.default2.Default2VM viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDescriptionAvailable = null;
        com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM viewModelHeroOptionsVM = null;
        androidx.lifecycle.LiveData<com.renvolia.templateapp.view.view.HomeHeroOptions> viewModelHeroOptionsVMHeroOptions = null;
        com.renvolia.templateapp.view.view.HomeHeroOptions viewModelHeroOptionsVMHeroOptionsGetValue = null;
        java.lang.Integer viewModelDefaultHeroImageRes = null;
        java.lang.String viewModelHeroBackgroundUrl = null;
        boolean viewModelDescriptionAvailableGetValue = false;
        com.renvolia.framework.utils.view.RoundedCornerType viewModelDescriptionAvailableTopCornersAllCorners = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Runs only for a new view model or a full invalidate. Description and option changes
            // skip it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultHeroImageRes
                        viewModelDefaultHeroImageRes = viewModel.getDefaultHeroImageRes();
                        // read viewModel.heroBackgroundUrl
                        viewModelHeroBackgroundUrl = viewModel.getHeroBackgroundUrl();
                    }
            }
            // 0xd leaves out the options bit 0x2, so an options change does not redo the rounding.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionAvailable
                        viewModelDescriptionAvailable = viewModel.getDescriptionAvailable();
                    }
                    // Repoints slot 0 at the current LiveData. A missing view model or a null
                    // value unboxes to false, which gives ALL_CORNERS.
                    updateLiveDataRegistration(0, viewModelDescriptionAvailable);

                    // read viewModel.descriptionAvailable.value
                    viewModelDescriptionAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDescriptionAvailable != null) ? viewModelDescriptionAvailable.getValue() : null);

                    // read viewModel.descriptionAvailable ? TOP_CORNERS : ALL_CORNERS
                    viewModelDescriptionAvailableTopCornersAllCorners = ((viewModelDescriptionAvailableGetValue) ? (com.renvolia.framework.utils.view.RoundedCornerType.TOP_CORNERS) : (com.renvolia.framework.utils.view.RoundedCornerType.ALL_CORNERS));
            }
            // 0xe leaves out the description bit 0x1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heroOptionsVM
                        viewModelHeroOptionsVM = viewModel.getHeroOptionsVM();
                    }
                    if (viewModelHeroOptionsVM != null) {
                        // read viewModel.heroOptionsVM.heroOptions
                        viewModelHeroOptionsVMHeroOptions = viewModelHeroOptionsVM.getHeroOptions();
                    }
                    // heroOptionsVM itself is not observed. A new heroOptionsVM object is picked
                    // up only when the view model is set again.
                    updateLiveDataRegistration(1, viewModelHeroOptionsVMHeroOptions);

                    if (viewModelHeroOptionsVMHeroOptions != null) {
                        // read viewModel.heroOptionsVM.heroOptions.value
                        viewModelHeroOptionsVMHeroOptionsGetValue = viewModelHeroOptionsVMHeroOptions.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The fixed 1.6 ratio depends on no variable, so it is set only on a full invalidate.
            this.lytHeader.setAspectRatio(1.6f);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelHeroBackgroundUrl, null, viewModelDefaultHeroImageRes, null, null, null, null, null, null, null);
            // Any flag in 0xc also falls within 0xe, so viewModelHeroOptionsVM has been read by
            // this point. An options-only change does not reattach the callback.
            com.renvolia.templateapp.view.view.HeroOptionsBindings.setHeroOptionsCallback(this.lytOptionButtons, viewModelHeroOptionsVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image and its container get the same corner type so their rounding matches.
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgVwHeroBackground, null, null, viewModelDescriptionAvailableTopCornersAllCorners, null);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.lytHeader, null, null, viewModelDescriptionAvailableTopCornersAllCorners, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null options value is passed through when there is no view model, no heroOptionsVM
            // or no LiveData value.
            com.renvolia.templateapp.view.view.HeroOptionsBindings.setHeroOptions(this.lytOptionButtons, viewModelHeroOptionsVMHeroOptionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionAvailable
        flag 1 (0x2L): viewModel.heroOptionsVM.heroOptions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
