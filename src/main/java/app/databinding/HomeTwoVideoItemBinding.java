/*
 * Keeps a home hero video item in step with a HomeTwoVideoVM: its art image, the rounding of the
 * art container, a play button and a now-playing caption. Setting the view model, or any change to
 * one of its five observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits in one step, reads only the inputs behind
 * them, re-registers observers on the current LiveData objects and then writes only the affected
 * views. Play button clicks arrive through a ClickCallback and are forwarded to the view model's
 * startVideoPlayback. Every access to mDirtyFlags synchronizes on this, so a change recorded while
 * a pass runs is kept for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2Video.HomeTwoVideoVM;

public class HomeTwoVideoItemBinding extends HomeTwoVideoBindingBase implements ClickCallback.Listener {

    /**
     * Both are left null, so mapBindings is given no included layouts and no extra views to look
     * up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Outer container; its corner rounding follows descriptionAvailable.
     */
    @NonNull
    private final android.widget.FrameLayout lytArtContainer;
    /**
     * Wrapper that receives a fixed 1.0 aspect ratio on each full rebind.
     */
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout lytHeroAspect;
    /**
     * Play button listener, built once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 descriptionAvailable, 0x2 nowPlayingTxtVisible, 0x4 heroArtUrl, 0x8
     * nowPlayingTitle, 0x10 heroArtErrorUrl, 0x20 view model replaced and 0x40 full rebind. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeTwoVideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root into an array: index 0 is the art container,
        // 1 the aspect wrapper, 2 the art image, 3 the play button and 4 the now-playing text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeTwoVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of LiveData slots, matching the five cases in onFieldChange;
        // the button, image and text are handed to the base class and are then read back as
        // btnVideoLink, imgVwArt and txtVwNowPlaying.
        super(bindingComponent, root, 5
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
        );
        // Clears the tag on each mapped view once the views have been found.
        this.btnVideoLink.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytArtContainer = (android.widget.FrameLayout) bindings[0];
        this.lytArtContainer.setTag(null);
        this.lytHeroAspect = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[1];
        this.lytHeroAspect.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // mCallback1 is created above this call because the full-rebind pass it schedules attaches
        // that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them: 0x40 alone matches every mask tested in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((HomeTwoVideoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeTwoVideoVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmDescriptionAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmNowPlayingTxtVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmHeroArtUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmNowPlayingTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmHeroArtErrorUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDescriptionAvailable(MutableLiveData<Boolean> vmDescriptionAvailable, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNowPlayingTxtVisible(MutableLiveData<Boolean> vmNowPlayingTxtVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHeroArtUrl(MutableLiveData<String> vmHeroArtUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNowPlayingTitle(MutableLiveData<String> vmNowPlayingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHeroArtErrorUrl(MutableLiveData<String> vmHeroArtErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while this pass
        // runs sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.framework.utils.view.RoundedCornerType vmRoundedCornerType = null;
        java.lang.Float uistylesSectionHeaderFontSize = null;
        boolean vmDescriptionAvailable = false;
        int viewModeltxtVwNowPlayingAndroidViewVisibleViewGONE = 0;
        java.lang.String vmHeroArtUrl = null;
        HomeTwoVideoVM viewModel = this.viewModel;
        java.lang.String txtVwStringsAccessHomePlayButton = null;
        java.lang.String uistylesSectionHeaderTextColor = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings vmStrings = null;
        boolean vmNowPlayingTxtVisible = false;
        com.renvolia.templateapp.core.styles.Styles.Style vmStyle = null;
        java.lang.String vmHeroArtErrorUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNowPlayingTitleJavaLangObjectNotNull = null;
        java.lang.String vmNowPlayingTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeroArtErrorUrlJavaLangObjectNotNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDescriptionAvailableJavaLangObjectNotNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNowPlayingTxtVisibleJavaLangObjectNotNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeroArtUrlJavaLangObjectNotNull = null;

        // Reading is skipped entirely when none of the bits 0x1 to 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 matches a full rebind, a new view model or a descriptionAvailable change.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionAvailable
                    vmDescriptionAvailableJavaLangObjectNotNull = viewModel.getDescriptionAvailable();
                }
                // Points slot 0 at the current LiveData, or at none when there is no view model,
                // so later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, vmDescriptionAvailableJavaLangObjectNotNull);
                // read viewModel.descriptionAvailable.getValue()
                vmDescriptionAvailable = androidx.databinding.ViewDataBinding.safeUnbox((vmDescriptionAvailableJavaLangObjectNotNull != null) ? vmDescriptionAvailableJavaLangObjectNotNull.getValue() : null);
                // This test repeats the outer one and holds here; it records the chosen branch as
                // 0x100 or 0x80 in the local copy only, leaving mDirtyFlags untouched. For
                // example, a null value unboxes to false and yields ALL_CORNERS, while true yields
                // TOP_CORNERS.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmDescriptionAvailable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.descriptionAvailable.value ? RoundedCornerType.TOP_CORNERS : RoundedCornerType.ALL_CORNERS
                    vmRoundedCornerType = ((vmDescriptionAvailable) ? (com.renvolia.framework.utils.view.RoundedCornerType.TOP_CORNERS) : (com.renvolia.framework.utils.view.RoundedCornerType.ALL_CORNERS));
            }
            // Same pattern for nowPlayingTxtVisible (0x62). A true value gives View.VISIBLE;
            // false, null or a missing view model gives View.GONE. The branch is recorded locally
            // as 0x400 or 0x200.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowPlayingTxtVisible
                    vmNowPlayingTxtVisibleJavaLangObjectNotNull = viewModel.getNowPlayingTxtVisible();
                }
                updateLiveDataRegistration(1, vmNowPlayingTxtVisibleJavaLangObjectNotNull);
                // read safeUnbox(viewModel.nowPlayingTxtVisible.getValue())
                vmNowPlayingTxtVisible = androidx.databinding.ViewDataBinding.safeUnbox((vmNowPlayingTxtVisibleJavaLangObjectNotNull != null) ? vmNowPlayingTxtVisibleJavaLangObjectNotNull.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmNowPlayingTxtVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.nowPlayingTxtVisible.value) ? View.VISIBLE : View.GONE
                    viewModeltxtVwNowPlayingAndroidViewVisibleViewGONE = ((vmNowPlayingTxtVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x74 includes both URL bits, so a change to either the art URL or the error URL
            // re-registers slots 2 and 4 and reloads the image with both URLs.
            if ((dirtyFlags & 0x74L) != 0) {


                if (viewModel != null) {
                    // read viewModel.heroArtUrl
                    vmHeroArtUrlJavaLangObjectNotNull = viewModel.getHeroArtUrl();

                    // read viewModel.heroArtErrorUrl
                    vmHeroArtErrorUrlJavaLangObjectNotNull = viewModel.getHeroArtErrorUrl();
                }
                updateLiveDataRegistration(2, vmHeroArtUrlJavaLangObjectNotNull);
                updateLiveDataRegistration(4, vmHeroArtErrorUrlJavaLangObjectNotNull);


                if (vmHeroArtUrlJavaLangObjectNotNull != null) {
                    // read viewModel.heroArtUrl.getValue()
                    vmHeroArtUrl = vmHeroArtUrlJavaLangObjectNotNull.getValue();
                }
                if (vmHeroArtErrorUrlJavaLangObjectNotNull != null) {
                    // read viewModel.heroArtErrorUrl.getValue()
                    vmHeroArtErrorUrl = vmHeroArtErrorUrlJavaLangObjectNotNull.getValue();
                }
            }
            // Strings and style come from plain getters, not LiveData, so they are re-read only on
            // a full rebind or a new view model (0x60) and never on a LiveData change.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.strings
                    vmStrings = viewModel.getStrings();
                    // read viewModel.style
                    vmStyle = viewModel.getStyle();
                }


                if (vmStrings != null) {
                    // read viewModel.strings.getAccess_home_play_button()
                    txtVwStringsAccessHomePlayButton = vmStrings.getAccess_home_play_button();
                }
                if (vmStyle != null) {
                    // read viewModel.style.getSectionHeaderTextColor()
                    uistylesSectionHeaderTextColor = vmStyle.getSectionHeaderTextColor();
                    // read viewModel.style.getSectionHeaderFontSize()
                    uistylesSectionHeaderFontSize = vmStyle.getSectionHeaderFontSize();
                }
            }
            // 0x68 re-reads the caption title when its LiveData or the model changes,
            // re-registering slot 3.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nowPlayingTitle
                    vmNowPlayingTitleJavaLangObjectNotNull = viewModel.getNowPlayingTitle();
                }
                updateLiveDataRegistration(3, vmNowPlayingTitleJavaLangObjectNotNull);


                if (vmNowPlayingTitleJavaLangObjectNotNull != null) {
                    // read viewModel.nowPlayingTitle.getValue()
                    vmNowPlayingTitle = vmNowPlayingTitleJavaLangObjectNotNull.getValue();
                }
            }
        }

        // Writes run after every read and each uses the same mask as the read that fed it, so a
        // view is written only when its inputs may have changed.
        if ((dirtyFlags & 0x60L) != 0) {

                // The content description is set only when the build SDK level is at least 4; with
                // no strings object it is set to null.
                if (getBuildSdkInt() >= 4) {
                    this.btnVideoLink.setContentDescription(txtVwStringsAccessHomePlayButton);
                }

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, uistylesSectionHeaderTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, uistylesSectionHeaderFontSize);
        }
        // Bit 0x40 comes only from invalidateAll, so this setup runs on each full rebind and not
        // when the model or a LiveData value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnVideoLink.setOnClickListener(mCallback1);
            // Rounds the art image using the platform's darker gray, resolved through the root
            // view's resources.
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, this.getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            // Forces the hero wrapper to a 1:1 shape.
            this.lytHeroAspect.setAspectRatio(1.0f);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Both URLs are passed together; with no view model, both are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, vmHeroArtUrl, vmHeroArtErrorUrl, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewUtilsKt.setRoundedCorners(this.lytArtContainer, null, null, vmRoundedCornerType, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The caption text becomes null when there is no view model or no title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwNowPlaying, vmNowPlayingTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the VISIBLE or GONE value worked out in the 0x62 read block.
            this.txtVwNowPlaying.setVisibility(viewModeltxtVwNowPlayingAndroidViewVisibleViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HomeTwoVideoVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startVideoPlayback();
        }
    }
}
