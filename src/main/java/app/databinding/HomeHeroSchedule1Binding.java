/*
 * Binds a hero schedule view model to a ten-view layout. It reads eight LiveData values and four
 * plain view-model properties (icon color, primary color, strings, style) and passes them to text,
 * image, progress, corner, margin and visibility adapters. Each change source sets a bit in
 * mDirtyFlags under the object lock and then requests a rebind: LiveData callbacks through
 * onFieldChange, a new model through setViewModel, and a full reset through invalidateAll.
 * executeBindings takes and clears those bits, recomputes only the groups whose bits are set,
 * re-registers each LiveData it reads, and applies the results. Two ClickHandler listeners route
 * taps on the options and more-info buttons through _internalCallbackOnClick to the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.HeroIconColor;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.schedule1.Schedule1VM;

public class HomeHeroSchedule1Binding extends HomeHeroSchedule1BindingBase implements app.databinding.callbacks.ClickHandler.ClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id
     * alone, so mapBindings locates all ten views from the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener for the options button, created with source id 1, which _internalCallbackOnClick
     * sends to onMoreOptionSelected; it is attached in the one-time bit 9 block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener for the more-info button, created with source id 2, which _internalCallbackOnClick
     * sends to onMoreInfoSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bits 0-7: observed LiveData fields, bit 8: viewModel, bit 9: one-time bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for 10 tagged views and returns them in an array indexed by tag
     * number; the private constructor then casts each slot to its view type.
     */
    public HomeHeroSchedule1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed to the base is the number of LiveData slots, matching local field ids 0–7 used
     * by onFieldChange and updateLiveDataRegistration; slot 8, the root LinearLayout, is held here
     * as mboundView0 instead.
     */
    private HomeHeroSchedule1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (AIMImageButton) bindings[2], (ImageButton) bindings[7], (ImageView) bindings[1], (AIMAspectRatioFrameLayout) bindings[0], (LinearLayout) bindings[3], (AIMHorizontalProgressPanel) bindings[9]
                , (AimTextView) bindings[4], (AimTextView) bindings[6], (AimTextView) bindings[5]
        );
        // Once mapBindings has found a view, clearing its tag removes the binding marker the
        // layout left on it.
        this.imgBtOptions.setTag(null);
        this.imgBtnMoreInfo.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        this.lytHeroDetailsWrapper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[8];
        this.mboundView0.setTag(null);
        this.progPanelHero.setTag(null);
        this.txtVwPlaybackType.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new app.databinding.callbacks.ClickHandler(this, 2);
        mCallback1 = new app.databinding.callbacks.ClickHandler(this, 1);
        // The field starts at -1 (all bits), and this call resets it to bit 9 alone, which still
        // triggers every group in the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Writers set bits under this same lock, so a bit set on another thread is seen here; the
        // flags return to 0 only when executeBindings takes them.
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
            // Replaces rather than ORs the flags, yet this is a full rebind because 512 is part of
            // every group mask (769, 774, 776, 784, 800, 832, 896, 768), and it also reruns the
            // one-time block. Example: 512 & 769 = 512, so the subtitle group is recomputed.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while an
        // object of the wrong type for that id fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((Schedule1VM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Schedule1VM ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 8 (256) is in every group mask, so all eight LiveData are re-read and
        // re-registered, and the unobserved colors, strings and style are refreshed too.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 subtitle, 1 error URL, 2
        // background URL, 3 title, 4 description-available, 5 playback type, 6 progress, 7
        // schedule-info visibility. A true result makes the base class schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onSubTitleChanged((MutableLiveData<String>) object, fieldId);

            case 1:
                return onHeroBackgroundErrorUrlChanged((MutableLiveData<String>) object, fieldId);

            case 2:
                return onHeroBackgroundUrlChanged((MutableLiveData<String>) object, fieldId);

            case 3:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);

            case 4:
                return onDescriptionAvailableChanged((MutableLiveData<Boolean>) object, fieldId);

            case 5:
                return onPlaybackTypeChanged((MutableLiveData<String>) object, fieldId);

            case 6:
                return onShowProgressChanged((MutableLiveData<Integer>) object, fieldId);

            case 7:
                return onScheduleInfoVisibleChanged((MutableLiveData<Boolean>) object, fieldId);

        }
        return false;
    }

    /**
     * Every handler below follows this pattern. Only BR._all, the id a LiveData change reports,
     * sets the handler's bit (here 1 for the subtitle); any other field id returns false, so no
     * rebind is queued.
     */
    private boolean onSubTitleChanged(MutableLiveData<String> viewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 1 and 2 share the image group (mask 774), so a change to either URL reloads the hero
     * image with both current values.
     */
    private boolean onHeroBackgroundErrorUrlChanged(MutableLiveData<String> viewModelHeroBackgroundErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeroBackgroundUrlChanged(MutableLiveData<String> viewModelHeroBackgroundUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionAvailableChanged(MutableLiveData<Boolean> viewModelDescriptionAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlaybackTypeChanged(MutableLiveData<String> viewModelPlaybackType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowProgressChanged(MutableLiveData<Integer> viewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onScheduleInfoVisibleChanged(MutableLiveData<Boolean> viewModelScheduleInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 comes from the options button and id 2 from the more-info button; any other id falls
     * through the switch and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                Schedule1VM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set is dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                Schedule1VM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoreInfoSelected();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving while the views
        // update sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The starting values are also the results when the model, a LiveData or its value is
        // null: null text, URLs and colors, false flags, 0 for progress and icon color.
        String viewModelPlaybackTypeGetValue = null;
        PrimaryColor viewModelPrimaryColor = null;
        String viewModelSubTitleGetValue = null;
        boolean viewModelDescriptionAvailableGetValue = false;
        String viewModelPrimaryColorColor = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelHeroBackgroundErrorUrlGetValue = null;
        String viewModelStyleShowTimeTextColor = null;
        String viewModelStyleShowNameTextColor = null;
        float viewModelDescriptionAvailableNoSpacingDefaultSpacing = 0;
        String viewModelHeroBackgroundUrlGetValue = null;
        HeroIconColor viewModelHeroIconColor = null;
        Schedule1VM viewModel = mViewModel;
        Styles.Style viewModelStyle = null;
        int viewModelHeroIconColorColor = 0;
        Float viewModelStyleShowTimeFontSize = null;
        RoundedCornerType viewModelDescriptionAvailableTopCornersAllCorners = null;
        String AccessMoreInfo = null;
        String viewModelStyleBlockLabelTextColor = null;
        String viewModelStringsAccess_home_more_button = null;
        Float viewModelStyleBlockLabelFontSize = null;
        Float viewModelStyleShowNameFontSize = null;
        String viewModelTitleGetValue = null;
        boolean viewModelScheduleInfoVisibleGetValue = false;
        int viewModelScheduleInfoVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowProgressGetValue = 0;
        LiveData<String> viewModelSubTitle = null;
        LiveData<String> viewModelHeroBackgroundErrorUrl = null;
        LiveData<String> viewModelHeroBackgroundUrl = null;
        LiveData<String> viewModelTitle = null;
        LiveData<Boolean> viewModelDescriptionAvailable = null;
        LiveData<String> viewModelPlaybackType = null;
        LiveData<Integer> viewModelShowProgress = null;
        LiveData<Boolean> viewModelScheduleInfoVisible = null;

        // 1023 covers bits 0–9. Each group mask is 768 (bits 8 and 9) plus its own LiveData bits,
        // so a new model or full invalidate recomputes every group, while one LiveData change
        // recomputes only its group. Example: a subtitle change sets 1; 1 & 769 is nonzero but 1 &
        // 776 is 0, so the title is not re-read.
        if ((dirtyFlags & 1023) != 0) {


            if ((dirtyFlags & 769) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubTitle()
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                // Re-registering with the current LiveData moves the observer to a new instance
                // after a model swap. With no model the argument is null, and the previous
                // observation is dropped.
                updateLiveDataRegistration(0, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.getSubTitle().getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 774) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeroBackgroundErrorUrl()
                    viewModelHeroBackgroundErrorUrl = viewModel.getHeroBackgroundErrorUrl();
                }
                updateLiveDataRegistration(1, viewModelHeroBackgroundErrorUrl);


                if (viewModelHeroBackgroundErrorUrl != null) {
                    // read viewModel.getHeroBackgroundErrorUrl().getValue()
                    viewModelHeroBackgroundErrorUrlGetValue = viewModelHeroBackgroundErrorUrl.getValue();
                }


                // The background URL is read in the same group as the error URL, so both values
                // are current whenever bit 1 or bit 2 is set.
                if (viewModel != null) {
                    // read viewModel.getHeroBackgroundUrl()
                    viewModelHeroBackgroundUrl = viewModel.getHeroBackgroundUrl();
                }
                updateLiveDataRegistration(2, viewModelHeroBackgroundUrl);


                if (viewModelHeroBackgroundUrl != null) {
                    // read viewModel.getHeroBackgroundUrl().getValue()
                    viewModelHeroBackgroundUrlGetValue = viewModelHeroBackgroundUrl.getValue();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDescriptionAvailable()
                    viewModelDescriptionAvailable = viewModel.getDescriptionAvailable();
                }
                // safeUnbox below turns a null LiveData or null value into false. So an unset flag
                // gives default_spacing margins and ALL_CORNERS on the header, and true gives
                // no_spacing and TOP_CORNERS.
                updateLiveDataRegistration(4, viewModelDescriptionAvailable);


                // read viewModel.getDescriptionAvailable().getValue()
                viewModelDescriptionAvailableGetValue = safeUnbox(viewModelDescriptionAvailable != null ? viewModelDescriptionAvailable.getValue() : null);
                if ((dirtyFlags & 784) != 0) {
                    if (viewModelDescriptionAvailableGetValue) {
                        dirtyFlags |= 40960L;
                    } else {
                        dirtyFlags |= 20480L;
                    }
                }


                // read viewModelDescriptionAvailable ? @dimen/no_spacing : @dimen/default_spacing
                viewModelDescriptionAvailableNoSpacingDefaultSpacing = mboundView0.getResources().getDimension(viewModelDescriptionAvailableGetValue ? DimenIds.no_spacing : DimenIds.default_spacing);
                // read viewModelDescriptionAvailable ? TOP_CORNERS : ALL_CORNERS
                viewModelDescriptionAvailableTopCornersAllCorners = ((viewModelDescriptionAvailableGetValue)) ? (RoundedCornerType.TOP_CORNERS) : (RoundedCornerType.ALL_CORNERS);
            }
            if ((dirtyFlags & 800) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPlaybackType()
                    viewModelPlaybackType = viewModel.getPlaybackType();
                }
                updateLiveDataRegistration(5, viewModelPlaybackType);


                if (viewModelPlaybackType != null) {
                    // read viewModel.getPlaybackType().getValue()
                    viewModelPlaybackTypeGetValue = viewModelPlaybackType.getValue();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowProgress()
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // A null progress LiveData or value unboxes to 0, and that 0 is what the progress
                // panel receives.
                updateLiveDataRegistration(6, viewModelShowProgress);


                // read viewModel.getShowProgress().getValue()
                viewModelShowProgressGetValue = safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 896) != 0) {
                if (viewModel != null) {
                    // read viewModel.getScheduleInfoVisible()
                    viewModelScheduleInfoVisible = viewModel.getScheduleInfoVisible();
                }
                // A null or false value unboxes to false and maps to View.GONE, which removes
                // lytHeroDetailsWrapper from the layout; only true yields VISIBLE.
                updateLiveDataRegistration(7, viewModelScheduleInfoVisible);


                // read viewModel.getScheduleInfoVisible().getValue()
                viewModelScheduleInfoVisibleGetValue = safeUnbox(viewModelScheduleInfoVisible != null ? viewModelScheduleInfoVisible.getValue() : null);
                if ((dirtyFlags & 896) != 0) {
                    if (viewModelScheduleInfoVisibleGetValue) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // read viewModel.getScheduleInfoVisible().getValue() ? View.VISIBLE : View.GONE
                viewModelScheduleInfoVisibleViewVISIBLEViewGONE = ((viewModelScheduleInfoVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Icon color, primary color, strings and style come from plain getters and are not
            // registered as LiveData. Only bits 8 and 9 (mask 768) refresh them, so a change
            // inside these objects shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 768) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHeroIconColor()
                    viewModelHeroIconColor = viewModel.getHeroIconColor();
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.getStrings()
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                }


                // Each nested read is null-guarded, so a missing object leaves its value at the
                // default, which is passed unchanged to the adapters below.
                if (viewModelHeroIconColor != null) {
                    // read viewModel.getHeroIconColor().getColor()
                    viewModelHeroIconColorColor = viewModelHeroIconColor.getColor();
                }


                if (viewModelPrimaryColor != null) {
                    // read viewModel.getPrimaryColor().getColor()
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }


                if (viewModelStrings != null) {
                    // read viewModel.getStrings().getAccessibility_more_info()
                    AccessMoreInfo = viewModelStrings.getAccessibility_more_info();
                    // read viewModel.getStrings().getAccess_home_more_button()
                    viewModelStringsAccess_home_more_button = viewModelStrings.getAccess_home_more_button();
                }


                if (viewModelStyle != null) {
                    // read viewModel.getStyle().getShowTimeFontSize()
                    viewModelStyleShowTimeFontSize = viewModelStyle.getShowTimeFontSize();
                    // read viewModel.getStyle().getShowTimeTextColor()
                    viewModelStyleShowTimeTextColor = viewModelStyle.getShowTimeTextColor();
                    // read viewModel.getStyle().getBlockLabelTextColor()
                    viewModelStyleBlockLabelTextColor = viewModelStyle.getBlockLabelTextColor();
                    // read viewModel.getStyle().getBlockLabelFontSize()
                    viewModelStyleBlockLabelFontSize = viewModelStyle.getBlockLabelFontSize();
                    // read viewModel.getStyle().getShowNameFontSize()
                    viewModelStyleShowNameFontSize = viewModelStyle.getShowNameFontSize();
                    // read viewModel.getStyle().getShowNameTextColor()
                    viewModelStyleShowNameTextColor = viewModelStyle.getShowNameTextColor();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 512L) != 0) {

            // Bit 9 comes only from the initial -1 flags and from invalidateAll, so the listeners,
            // header aspect ratio and playback label corners are set then and not on ordinary data
            // changes.
            this.imgBtOptions.setOnClickListener(mCallback1);
            this.imgBtnMoreInfo.setOnClickListener(mCallback2);
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 768) != 0) {

            // Applied when the model is swapped or fully invalidated. The same primary color backs
            // both the progress panel and the playback label.
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtOptions, viewModelHeroIconColorColor);
            BindingAdaptersKt.setBackgroundColor(this.progPanelHero, viewModelPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, viewModelPrimaryColorColor);
            BindingAdaptersKt.setTextColor(this.txtVwPlaybackType, viewModelStyleBlockLabelTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, viewModelStyleBlockLabelFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleShowTimeTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleShowTimeFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleShowNameTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleShowNameFontSize);
            // setContentDescription exists from API level 4, so on older platforms the two
            // accessibility labels are skipped.
            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(viewModelStringsAccess_home_more_button);
                this.imgBtnMoreInfo.setContentDescription(AccessMoreInfo);
            }
        }
        if ((dirtyFlags & 774) != 0) {

            // The error URL travels with the main URL in one call; every other image option stays
            // null.
            ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelHeroBackgroundUrlGetValue, viewModelHeroBackgroundErrorUrlGetValue, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 784) != 0) {

            // Header corner shape and root margins all follow descriptionAvailable, and start and
            // end receive the same pixel value from getDimension.
            ViewUtilsKt.setRoundedCorners(this.lytHeader, null, null, viewModelDescriptionAvailableTopCornersAllCorners, null);
            ViewUtilsKt.setLayoutMarginStart(this.mboundView0, viewModelDescriptionAvailableNoSpacingDefaultSpacing);
            ViewUtilsKt.setLayoutMarginEnd(this.mboundView0, viewModelDescriptionAvailableNoSpacingDefaultSpacing);
        }
        if ((dirtyFlags & 896) != 0) {

            // Written only when bit 7 or bits 8/9 were set; otherwise the wrapper keeps its
            // previous visibility.
            this.lytHeroDetailsWrapper.setVisibility(viewModelScheduleInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 832) != 0) {

            ProgressBindingAdaptersKt.setProgress(this.progPanelHero, viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 800) != 0) {

            // Each text view is updated only when its own LiveData bit or bit 8/9 is set, so an
            // unrelated change leaves the text untouched.
            this.txtVwPlaybackType.setText(viewModelPlaybackTypeGetValue);
        }
        if ((dirtyFlags & 769) != 0) {

            this.txtVwSubTitle.setText(viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 776) != 0) {

            this.txtVwTitle.setText(viewModelTitleGetValue);
        }
    }
}
