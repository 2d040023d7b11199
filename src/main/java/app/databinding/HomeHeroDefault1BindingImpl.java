package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Binds the default hero header: background image, an options button and corner rounding that
 * depends on whether a description is available.
 */
public class HomeHeroDefault1BindingImpl extends HomeHeroDefault1Binding implements ClickCallback.Listener {

    /**
     * No included layouts and no views found only by id, so every view comes from its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeHeroDefault1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots. Slot 0 is the header (root), 1 the background image and 2 the options
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeHeroDefault1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: descriptionAvailable, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views, once they are bound.
        this.imgBtOptions.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Must follow the callback creation so the first bind, with 0x4 set, attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 lies inside both the 0x6 and 0x7 masks, so every
                // binding runs again anyway.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the icon, strings, image and rounding but not the listener and aspect
            // ratio, which only 0x4 covers.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the view model was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the descriptionAvailable LiveData, so
                // the cast holds.
                return onDescriptionAvailableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDescriptionAvailableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionAvailableGetValue, int fieldId) {
        // Bit 0x1 is only inside the 0x7 mask, so a description change redoes only the corner
        // rounding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Other field ids change
            // nothing.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDescriptionAvailable = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings ViewModelStrings = null;
        java.lang.Boolean ViewModelDescriptionAvailableGetValue = null;
        java.lang.String ViewModelStringsAccessHomeMoreButton = null;
        app.binding.model.HeroIconColor ViewModelHeroIconColor = null;
        // The field is read once, so one pass never mixes values from two view models.
        final com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM viewModel = this.viewModel;
        com.renvolia.framework.utils.view.RoundedCornerType bindHeChLh_roundedCornerType = null;
        java.lang.Integer viewModelDefaultHeroImageRes = null;
        boolean bindHeChLh_descriptionAvailable = false;
        java.lang.String imgBtOptionsContentDescription = null;
        int imgBtOptionsTint = 0;
        java.lang.String imgVwHBUrlAdapterUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Skipped when only descriptionAvailable changed, because the icon colour, strings and
            // image do not depend on it.
            if ((dirtyFlags & 0x6L) != 0) {



                    // With no view model the tint stays 0 and the URL, image resource and
                    // description stay null.
                    if (viewModel != null) {
                        // read viewModel.heroIconColor
                        ViewModelHeroIconColor = viewModel.getHeroIconColor();
                        // read viewModel.strings
                        ViewModelStrings = viewModel.getStrings();
                        // read viewModel.defaultHeroImageRes
                        viewModelDefaultHeroImageRes = viewModel.getDefaultHeroImageRes();
                        // read viewModel.heroBackgroundUrl
                        imgVwHBUrlAdapterUrl = viewModel.getHeroBackgroundUrl();
                    }


                    // The tint stays 0 when the icon colour is null.
                    if (ViewModelHeroIconColor != null) {
                        // read viewModel.heroIconColor.color
                        imgBtOptionsTint = ViewModelHeroIconColor.getColor();
                    }


                    // Null strings leave the content description null.
                    if (ViewModelStrings != null) {
                        // read viewModel.strings.access_home_more_button
                        ViewModelStringsAccessHomeMoreButton = ViewModelStrings.getAccess_home_more_button();
                    }

                        // read viewModel.strings.access_home_more_button
                        imgBtOptionsContentDescription = ViewModelStringsAccessHomeMoreButton;
            }
            // Also runs on a description-only change (0x1), unlike the block above.
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.descriptionAvailable
                        ViewModelDescriptionAvailable = viewModel.getDescriptionAvailable();
                    }
                    // Repoints slot 0 at the current view model's LiveData on every pass, so
                    // replacing the view model stops updates from the old one.
                    updateLiveDataRegistration(0, ViewModelDescriptionAvailable);


                    // A null LiveData or a null value unboxes to false, which gives ALL_CORNERS.
                    if (ViewModelDescriptionAvailable != null) {
                        // read viewModel.descriptionAvailable.value
                        ViewModelDescriptionAvailableGetValue = ViewModelDescriptionAvailable.getValue();
                    }


                    // read viewModel.descriptionAvailable.value
                    bindHeChLh_descriptionAvailable = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDescriptionAvailableGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(bindHeChLh_descriptionAvailable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read viewModel.descriptionAvailable ? TOP_CORNERS : ALL_CORNERS
                    bindHeChLh_roundedCornerType = ((bindHeChLh_descriptionAvailable) ? (com.renvolia.framework.utils.view.RoundedCornerType.TOP_CORNERS) : (com.renvolia.framework.utils.view.RoundedCornerType.ALL_CORNERS));
            }
        }
        // The listener and the fixed 1.6 aspect ratio depend on no variable, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback routes taps to _internalCallbackOnClick with source id 1.
            this.imgBtOptions.setOnClickListener(mCallback);
            this.lytHeader.setAspectRatio(1.6f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A tint of 0 is passed when no icon colour is set.
            com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtOptions, imgBtOptionsTint);
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, imgVwHBUrlAdapterUrl, null, viewModelDefaultHeroImageRes, null, null, null, null, null, null, null);
            // setContentDescription exists from API level 4, so the description is applied only at
            // that level or later.
            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(imgBtOptionsContentDescription);
            }
        }
        // Runs for a description change too, so the rounding follows descriptionAvailable.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same corner type so the image's rounding matches its container.
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgVwHeroBackground, null, null, bindHeChLh_roundedCornerType, null);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.lytHeader, null, null, bindHeChLh_roundedCornerType, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.hero.default1.Default1VM viewModel = this.viewModel;



        // The field is read once into a local. A tap with no view model set does nothing.
        if ((viewModel) != (null)) {
            // The source id is not checked because this binding creates only one click callback.
            viewModel.onMoreOptionSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionAvailable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.descriptionAvailable ? TOP_CORNERS : ALL_CORNERS
        flag 4 (0x10L): viewModel.descriptionAvailable ? TOP_CORNERS : ALL_CORNERS
    flag mapping end*/
}
