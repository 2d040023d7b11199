package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.HeroIconColor;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM;

/**
 * Binds the horizontal hero options row: a favourite checkbox plus image buttons whose tint and
 * content descriptions come from the view model.
 */
public class HomeHeroOptionsHorizontalBindingImpl extends HomeHeroOptionsHorizontalBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The spacer has no binding expression, so it is mapped by id to slot 11, which the
        // constructor passes on as bindings[11].
        sViewsWithIds.put(ViewIds.vwSpacer, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Two-way half of the checkbox binding: copies the checked state into the favourite LiveData.
     * It does nothing while the view model or its LiveData is null.
     */
    private InverseBindingListener likeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFavourite().getValue()
            boolean checked = ckBoxLike.isChecked();
            // Read through the outer instance at change time, so the listener follows any later
            // setViewModel.
            HomeHeroOptionsVM viewModel = HomeHeroOptionsHorizontalBindingImpl.this.viewModel;
            // viewModel.isFavourite() != null
            boolean favouriteNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            MutableLiveData<Boolean> favourite = null;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                // isFavourite returns the LiveData itself, not its Boolean value.
                favourite = viewModel.isFavourite();

                favouriteNotNull = (favourite) != (null);
                if (favouriteNotNull) {




                    // MutableLiveData.setValue must run on the main thread, where checkbox changes
                    // arrive.
                    favourite.setValue(((boolean) (checked)));
                }
            }
        }
    };
    // 0x1: viewModel.isFavourite(), 0x2: viewModel, 0x4: initial binding,
    // 0x8 / 0x10: favourite unset / set
    private long dirtyFlags = -1;

    public HomeHeroOptionsHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11: the root layout is 0 and the spacer is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    /**
     * Each bindings index must match the tag mapBindings found on that view. A mismatch casts the
     * wrong view into a field.
     */
    private HomeHeroOptionsHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is observed: the favourite LiveData (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.renvolia.framework.mvvvm.view.AIMCheckBox) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[9]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[8]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[10]
            , (android.view.View) bindings[11]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.ckBoxLike.setTag(null);
        this.imgBtCallUs.setTag(null);
        this.imgBtEmailus.setTag(null);
        this.imgBtMore.setTag(null);
        this.imgBtRecordMessage.setTag(null);
        this.imgBtShare.setTag(null);
        this.imgBtTextUs.setTag(null);
        this.imgBtWebsite.setTag(null);
        this.imgBtWhatsApp.setTag(null);
        this.imgBtnMoreInfo.setTag(null);
        // Slot 0 is always the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the initial-binding bit so the first pass applies everything and attaches the
        // checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches the 0x4, 0x6 and 0x7 masks, so the
                // next pass redoes everything.
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Any set bit, including one set while a pass is running, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                    // Any value that is not a HomeHeroOptionsVM makes this cast throw
                    // ClassCastException.
                    setViewModel((com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches both the 0x6 and 0x7 masks, so tint, strings, drawables and the checkbox
            // all refresh.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of BR.viewModel before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the favourite LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onFavouriteChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the favourite dirty, and true asks for a rebind. Other field ids
     * are ignored.
     */
    private boolean onFavouriteChanged(MutableLiveData<Boolean> ViewModelIsFavourite, int fieldId) {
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
        // Copies and clears the flags under the lock. Bits set during this pass stay in the field
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model. A setViewModel during the pass sets
        // 0x2 again for the next pass.
        HomeHeroOptionsVM viewModel = this.viewModel;
        @Nullable String vmStringsOptionsMenuShareJavaLangString = null;
        @Nullable String vmStringsOptionsMenuOpenLinkJavaLangString = null;
        @Nullable Languages.Language.Strings vmStrings = null;
        @Nullable String vmStringsAccessButtonOverflowOptionsJavaLangString = null;
        @Nullable String vmStringsOptionsMenuCallStudioJavaLangString = null;
        @Nullable String vmStringsOptionsMenuEmailJavaLangString = null;
        @Nullable String vmStringsOptionsMenuSmsJavaLangString = null;
        int vmHeroIconColorColor = 0;
        @Nullable String vmStringsAccessibilityMoreInfoJavaLangString = null;
        @Nullable String vmStringsOptionsMenuWhatsappJavaLangString = null;
        @Nullable String vmStringsAccessibilityAddToFavouritesJavaLangString = null;
        @Nullable String vmStringsAccessibilityRemoveFromFavouritesJavaLangString = null;
        @Nullable String vmStringsRecordPageTitleJavaLangString = null;
        // checkbox state list drawables
        Drawable likeSelectedDrawable = null;
        Drawable likeDrawable = null;
        boolean isFavourite = false;
        @Nullable String likeDescription = null;

        // Drawables are reloaded only for a new view model or the initial pass, not for a
        // favourite-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            // Loaded from the root view's context. Both drawables are fresh instances on each
            // reload.
            likeSelectedDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_large_selector_selected);
            likeDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_large_selector);
        }
        // Example: a favourite-only change sets 0x1. That matches 0x7 but not 0x6, so only the
        // checkbox state and its description update. Tint and button strings keep their last
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model or no hero colour, the tint falls back to 0.
                @Nullable HeroIconColor vmHeroIconColor = null;
                if (viewModel != null) {
                    vmHeroIconColor = viewModel.getHeroIconColor();
                    vmStrings = viewModel.getStrings();
                }
                if (vmHeroIconColor != null) {
                    vmHeroIconColorColor = vmHeroIconColor.getColor();
                }
                if (vmStrings != null) {
                    vmStringsOptionsMenuShareJavaLangString = vmStrings.getOptions_menu_share();
                    vmStringsOptionsMenuOpenLinkJavaLangString = vmStrings.getOptions_menu_open_link();
                    vmStringsOptionsMenuSmsJavaLangString = vmStrings.getOptions_menu_sms();
                    vmStringsAccessButtonOverflowOptionsJavaLangString = vmStrings.getAccess_button_overflow_options();
                    vmStringsOptionsMenuCallStudioJavaLangString = vmStrings.getOptions_menu_call_studio();
                    vmStringsOptionsMenuEmailJavaLangString = vmStrings.getOptions_menu_email();
                    vmStringsAccessibilityMoreInfoJavaLangString = vmStrings.getAccessibility_more_info();
                    vmStringsOptionsMenuWhatsappJavaLangString = vmStrings.getOptions_menu_whatsapp();
                    vmStringsRecordPageTitleJavaLangString = vmStrings.getRecord_page_title();
                }
            }
            MutableLiveData<Boolean> viewModelIsFavourite = null;
            if (viewModel != null) {
                viewModelIsFavourite = viewModel.isFavourite();
            }
            // Re-registered on every pass, so a LiveData swapped in by a new view model is
            // observed in place of the old one.
            updateLiveDataRegistration(0, viewModelIsFavourite);
            // A missing LiveData or an unset value reads as false, so the item is shown as not
            // favourite.
            isFavourite = ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? viewModelIsFavourite.getValue() : null);
            if (isFavourite) {
                // Exactly one of 0x8 and 0x10 is set whenever this block runs, and neither is set
                // otherwise.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // The 0x8 and 0x10 bits are set only inside this pass, just above, by the favourite state.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // Fetched again because vmStrings is still null when the 0x6 block did not run.
                vmStrings = viewModel.getStrings();
            }
            // Example: favourite true sets 0x10, so only the remove string is read. The add string
            // stays null and is not used.
            if ((dirtyFlags & 0x8L) != 0 && vmStrings != null) {
                vmStringsAccessibilityAddToFavouritesJavaLangString = vmStrings.getAccessibility_add_to_favourites();
            }
            if ((dirtyFlags & 0x10L) != 0 && vmStrings != null) {
                vmStringsAccessibilityRemoveFromFavouritesJavaLangString = vmStrings.getAccessibility_remove_from_favourites();
            }
        }
        // isFavourite keeps its default false when this block is skipped, but then likeDescription
        // is not applied either.
        if ((dirtyFlags & 0x7L) != 0) {
            // If the strings are null, the description is null as well.
            likeDescription = isFavourite ? vmStringsAccessibilityRemoveFromFavouritesJavaLangString : vmStringsAccessibilityAddToFavouritesJavaLangString;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked leaves the view alone when the state already matches. A checkbox tap that
            // writes the LiveData and comes back here therefore does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckBoxLike, isFavourite);
            // setContentDescription exists from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.ckBoxLike.setContentDescription(likeDescription);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same colour is passed for both the selected and unselected states.
            com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters.setCheckBoxStateListDrawable(this.ckBoxLike, likeSelectedDrawable, likeDrawable, vmHeroIconColorColor, vmHeroIconColorColor);
            // imgBtnMoreInfo gets no tint here, only a content description below.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtCallUs, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtEmailus, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtMore, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtRecordMessage, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtShare, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtTextUs, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtWebsite, vmHeroIconColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgBtWhatsApp, vmHeroIconColorColor);
            if (getBuildSdkInt() >= 4) {
                this.imgBtCallUs.setContentDescription(vmStringsOptionsMenuCallStudioJavaLangString);
                this.imgBtEmailus.setContentDescription(vmStringsOptionsMenuEmailJavaLangString);
                this.imgBtMore.setContentDescription(vmStringsAccessButtonOverflowOptionsJavaLangString);
                this.imgBtRecordMessage.setContentDescription(vmStringsRecordPageTitleJavaLangString);
                this.imgBtShare.setContentDescription(vmStringsOptionsMenuShareJavaLangString);
                this.imgBtTextUs.setContentDescription(vmStringsOptionsMenuSmsJavaLangString);
                this.imgBtWebsite.setContentDescription(vmStringsOptionsMenuOpenLinkJavaLangString);
                this.imgBtWhatsApp.setContentDescription(vmStringsOptionsMenuWhatsappJavaLangString);
                this.imgBtnMoreInfo.setContentDescription(vmStringsAccessibilityMoreInfoJavaLangString);
            }
        }
        // Any later invalidateAll sets 0x4 again, which re-attaches the same listener instance.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the initial pass. The plain checked-change listener
            // is left null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckBoxLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, likeCheckedListener);
        }
    }
}
