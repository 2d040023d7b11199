/*
 * Binds a podcast hero card layout to a Podcasts1VM. Seven LiveData values (progress, info
 * visibility, title, fallback art URL, description flag, art URL and blur flag) and several plain
 * view-model values are pushed into views inherited from PodcastHeroItemBindingBase, plus one
 * container held here. Changes arrive through setViewModel or through LiveData observers that feed
 * onFieldChange; each sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose mask matches. Two
 * click listeners route back through _internalCallbackOnClick to whichever view model is current
 * at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1.Podcasts1VM;
import callback.OnClickListener;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

public class HomeHeroPodcasts1Binding extends PodcastHeroItemBindingBase
        implements OnClickListener.Listener {

        /**
         * Null, so mapBindings is told this layout has no included binding layouts to resolve.
         */
        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
        /**
         * Maps the id of a view that is located by id rather than by binding tag to its slot in
         * the bindings array; lytHeroDetailsWrapper lands at index 9, which the private
         * constructor casts to LinearLayout.
         */
        @Nullable
        private static final android.util.SparseIntArray viewIdsSparseArray;

        static {
                includedLayouts = null;
                viewIdsSparseArray = new android.util.SparseIntArray();
                viewIdsSparseArray.put(com.renvolia.templateapp.ViewIds.lytHeroDetailsWrapper, 9);
        }

        /**
         * Container taken from bindings[3] whose visibility follows podcastInfoVisible; it is kept
         * here because the base class constructor takes no parameter for it.
         */
        @NonNull
        private final android.widget.LinearLayout podcastInfoContainer;
        /**
         * Created once in the constructor with source id 2 and attached to imgBtnMoreInfo only on
         * the initial binding pass.
         */
        @Nullable
        private final android.view.View.OnClickListener moreInfoListener;
        // Bits 0-6: live data fields, 0x80: view model, 0x100: initial binding
        private long dirtyFlags = -1L;
        /**
         * Source id 1; attached to imgBtOptions only on the initial binding pass.
         */
        @Nullable
        private final android.view.View.OnClickListener moreOptionListener;

        public HomeHeroPodcasts1Binding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
                // mapBindings walks the root view and fills a 10-slot array, indexes 0 to 9, which
                // the private constructor unpacks by position.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsSparseArray));
        }

        private HomeHeroPodcasts1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The 7 passed up is the number of observable slots, matching local field ids 0 to
                // 6 handled in onFieldChange.
                super(bindingComponent, root, 7, (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[7], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0], (android.widget.LinearLayout) bindings[9], (com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel) bindings[8], (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5], (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]);
                // Clearing each tag removes the binding marker left on the view by inflation;
                // setRootTag then ties the root view to this binding.
                this.imgBtOptions.setTag(null);
                this.imgBtnMoreInfo.setTag(null);
                this.imgVwArt.setTag(null);
                this.imgVwHeroBackground.setTag(null);
                this.lytHeader.setTag(null);
                this.podcastInfoContainer = (android.widget.LinearLayout) bindings[3];
                this.podcastInfoContainer.setTag(null);
                this.progPanelHero.setTag(null);
                this.txtVwPlaybackType.setTag(null);
                this.txtVwTitle.setTag(null);
                setRootTag(root);
                // listeners
                moreInfoListener = new OnClickListener(this, 2);
                moreOptionListener = new OnClickListener(this, 1);
                // Sets the initial-binding bit so the first pass fills every view, including the
                // one-time listener and styling setup.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // Assigns rather than ORs: 0x100 is part of every mask tested in
                        // executeBindings, so this bit alone forces a full pass.
                        dirtyFlags = 0x100L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        // Any set bit, including a pending initial bit, counts as a pending
                        // binding; the check runs under the same lock that writers use.
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                // Only BR.viewModel is accepted; any other id returns false so the caller knows
                // this layout has no such variable. Passing an object of another type for
                // viewModel throws ClassCastException at the cast.
                boolean variableSet = true;
                if (BR.viewModel == variableId) {
                        setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1.Podcasts1VM) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1.Podcasts1VM ViewModel) {
                // The field itself is written outside the lock; only the dirty bit is guarded.
                this.viewModel = ViewModel;
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                // Notifies listeners on this binding, then schedules a pass in which bit 0x80
                // rereads every value taken from the view model and re-registers all seven
                // LiveData slots.
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // localFieldId is the slot given to updateLiveDataRegistration in executeBindings,
                // and each slot sets its own bit. For example, slot 5 (art URL) sets 0x20. Unknown
                // slots return false and cause no rebind.
                switch (localFieldId) {
                        case 0:
                                return onChangeOdProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                        case 1:
                                return onChangePodcastInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                        case 2:
                                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                        case 3:
                                return onChangeArtImageErrorUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                        case 4:
                                return onChangeDescriptionAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                        case 5:
                                return onChangeArtImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                        case 6:
                                return onChangeBlurBackgroundImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                }
                return false;
        }

        private boolean onChangeOdProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> OdProgress, int fieldId) {
                // Only a whole-value change (BR._all) is handled; returning true makes the base
                // class request a rebind, while any other field id is ignored and returns false.
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangePodcastInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PodcastInfoVisible, int fieldId) {
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x2L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x4L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeArtImageErrorUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ArtImageErrorUrl, int fieldId) {
                // Bit 0x8 is in both image masks, so a new fallback URL reloads both the art and
                // the background image.
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x8L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeDescriptionAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DescriptionAvailable, int fieldId) {
                // Bit 0x10 drives only the header corner shape.
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x10L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeArtImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ArtImageUrl, int fieldId) {
                // Bit 0x20 is also in both image masks, just like the fallback URL bit.
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x20L;
                        }
                        return true;
                }
                return false;
        }

        private boolean onChangeBlurBackgroundImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlurBackgroundImage, int fieldId) {
                if (fieldId == BR._all) {
                        synchronized (this) {
                                dirtyFlags |= 0x40L;
                        }
                        return true;
                }
                return false;
        }

        @Override
        protected void executeBindings() {
                // Takes the pending bits and clears them inside the lock, so a change that arrives
                // while views are being updated sets fresh bits and triggers another pass instead
                // of being lost.
                long dirtyFlags = 0;
                synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                Podcasts1VM viewModel = this.viewModel;
                // These defaults are what the views receive when the view model or a LiveData is
                // null: progress 0, a hidden info container, and null text, URLs and styles.
                int odProgressValue = 0;
                int podcastInfoVisibility = 0;
                String titleValue = null;
                String primaryColorValue = null;
                String moreInfoDescription = null;
                String moreOptionsDescription = null;
                String nowPlayingLabel = null;
                String blockLabelTextColor = null;
                Float blockLabelFontSize = null;
                String artImageErrorUrlValue = null;
                String artImageUrlValue = null;
                int blurRadius = 0;
                float blurredImageSize = 0.0f;
                RoundedCornerType headerCornerType = null;

                if ((dirtyFlags & 0x1ffL) != 0) {
                        // 0x181 is the initial bit plus the view model bit plus the progress bit;
                        // each block below tests its own LiveData bit together with those two
                        // shared bits.
                        if ((dirtyFlags & 0x181L) != 0) {
                                LiveData<Integer> viewModelOdProgress = null;
                                if (viewModel != null) {
                                        viewModelOdProgress = viewModel.getOdProgress();
                                }
                                // Re-registers slot 0 on the current LiveData so later changes
                                // reach onFieldChange; with no view model the slot is given null.
                                updateLiveDataRegistration(0, viewModelOdProgress);
                                // safeUnbox turns a null Integer into 0.
                                odProgressValue = ViewDataBinding.safeUnbox(viewModelOdProgress != null ? viewModelOdProgress.getValue() : null);
                        }
                        if ((dirtyFlags & 0x182L) != 0) {
                                LiveData<Boolean> viewModelPodcastInfoVisible = null;
                                if (viewModel != null) {
                                        viewModelPodcastInfoVisible = viewModel.getPodcastInfoVisible();
                                }
                                updateLiveDataRegistration(1, viewModelPodcastInfoVisible);
                                boolean podcastInfoVisible = ViewDataBinding.safeUnbox(viewModelPodcastInfoVisible != null ? viewModelPodcastInfoVisible.getValue() : null);
                                if ((dirtyFlags & 0x182L) != 0) {
                                        if (podcastInfoVisible) {
                                                dirtyFlags |= 0x10000L;
                                        } else {
                                                dirtyFlags |= 0x8000L;
                                        }
                                }
                                // A false or null value gives GONE, so the container also
                                // disappears when there is no view model.
                                podcastInfoVisibility = podcastInfoVisible ? View.VISIBLE : View.GONE;
                        }
                        if ((dirtyFlags & 0x184L) != 0) {
                                LiveData<String> viewModelTitle = null;
                                if (viewModel != null) {
                                        viewModelTitle = viewModel.getTitle();
                                }
                                updateLiveDataRegistration(2, viewModelTitle);
                                if (viewModelTitle != null) {
                                        titleValue = viewModelTitle.getValue();
                                }
                        }
                        // Primary color, strings and style are plain values, not LiveData. They
                        // are reread only when the view model is replaced or all bindings are
                        // invalidated, so changes inside those objects do not reach the views on
                        // their own.
                        if ((dirtyFlags & 0x180L) != 0) {
                                PrimaryColor viewModelPrimaryColor = null;
                                Languages.Language.Strings viewModelStrings = null;
                                Styles.Style viewModelStyle = null;
                                if (viewModel != null) {
                                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                                        viewModelStrings = viewModel.getStrings();
                                        viewModelStyle = viewModel.getStyle();
                                }
                                if (viewModelPrimaryColor != null) {
                                        primaryColorValue = viewModelPrimaryColor.getColor();
                                }
                                if (viewModelStrings != null) {
                                        moreInfoDescription = viewModelStrings.getAccessibility_more_info();
                                        moreOptionsDescription = viewModelStrings.getAccess_home_more_button();
                                        nowPlayingLabel = viewModelStrings.getSchedule_programme_nowplaying();
                                }
                                if (viewModelStyle != null) {
                                        blockLabelTextColor = viewModelStyle.getBlockLabelTextColor();
                                        blockLabelFontSize = viewModelStyle.getBlockLabelFontSize();
                                }
                        }
                        // The three image values are read together because the background call
                        // needs all of them; a change to the URL, the fallback URL or the blur
                        // flag reloads the background.
                        if ((dirtyFlags & 0x1e8L) != 0) {
                                LiveData<String> viewModelArtImageErrorUrl = null;
                                LiveData<String> viewModelArtImageUrl = null;
                                LiveData<Boolean> viewModelBlurBackgroundImage = null;
                                if (viewModel != null) {
                                        viewModelArtImageErrorUrl = viewModel.getArtImageErrorUrl();
                                        viewModelArtImageUrl = viewModel.getArtImageUrl();
                                        viewModelBlurBackgroundImage = viewModel.getBlurBackgroundImage();
                                }
                                updateLiveDataRegistration(3, viewModelArtImageErrorUrl);
                                updateLiveDataRegistration(5, viewModelArtImageUrl);
                                updateLiveDataRegistration(6, viewModelBlurBackgroundImage);
                                artImageErrorUrlValue = viewModelArtImageErrorUrl != null ? viewModelArtImageErrorUrl.getValue() : null;
                                artImageUrlValue = viewModelArtImageUrl != null ? viewModelArtImageUrl.getValue() : null;
                                boolean blurBackgroundImage = ViewDataBinding.safeUnbox(viewModelBlurBackgroundImage != null ? viewModelBlurBackgroundImage.getValue() : null);
                                if ((dirtyFlags & 0x1e8L) != 0) {
                                        if (blurBackgroundImage) {
                                                dirtyFlags |= 0x1400L;
                                        } else {
                                                dirtyFlags |= 0xa00L;
                                        }
                                }
                                // For example, blur true gives radius 10, with both size arguments
                                // equal to the hero_background_blurred_image_size dimension in
                                // pixels; blur false passes -1 for all three.
                                blurRadius = blurBackgroundImage ? 10 : -1;
                                blurredImageSize = blurBackgroundImage
                                        ? imgVwHeroBackground.getResources().getDimension(com.renvolia.templateapp.DimenIds.hero_background_blurred_image_size)
                                        : -1.0f;
                        }
                        if ((dirtyFlags & 0x190L) != 0) {
                                LiveData<Boolean> viewModelDescriptionAvailable = null;
                                if (viewModel != null) {
                                        viewModelDescriptionAvailable = viewModel.getDescriptionAvailable();
                                }
                                updateLiveDataRegistration(4, viewModelDescriptionAvailable);
                                boolean descriptionAvailable = ViewDataBinding.safeUnbox(viewModelDescriptionAvailable != null ? viewModelDescriptionAvailable.getValue() : null);
                                if ((dirtyFlags & 0x190L) != 0) {
                                        if (descriptionAvailable) {
                                                dirtyFlags |= 0x4000L;
                                        } else {
                                                dirtyFlags |= 0x2000L;
                                        }
                                }
                                // An available description gives TOP_CORNERS, otherwise
                                // ALL_CORNERS; a null value counts as false.
                                headerCornerType = descriptionAvailable ? RoundedCornerType.TOP_CORNERS : RoundedCornerType.ALL_CORNERS;
                        }
                }
                // Runs only on the initial pass: listeners, corner styling and the 1.6 aspect
                // ratio are set once and stay in place across later view model changes.
                if ((dirtyFlags & 0x100L) != 0) {
                        this.imgBtOptions.setOnClickListener(moreOptionListener);
                        this.imgBtnMoreInfo.setOnClickListener(moreInfoListener);
                        ViewUtilsKt.setRoundedCorners(this.imgVwArt, Boolean.TRUE, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
                        this.lytHeader.setAspectRatio(1.6f);
                        ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, Boolean.TRUE, null, null, null);
                }
                if ((dirtyFlags & 0x180L) != 0) {
                        // Content descriptions are set only when getBuildSdkInt is at least 4; the
                        // colors, text size and label below are applied in every case.
                        if (ViewDataBinding.getBuildSdkInt() >= 4) {
                                this.imgBtOptions.setContentDescription(moreOptionsDescription);
                                this.imgBtnMoreInfo.setContentDescription(moreInfoDescription);
                        }
                        BindingAdaptersKt.setBackgroundColor(this.progPanelHero, primaryColorValue);
                        BindingAdaptersKt.setTextColor(this.txtVwPlaybackType, blockLabelTextColor);
                        AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, blockLabelFontSize);
                        BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, primaryColorValue);
                        this.txtVwPlaybackType.setText(nowPlayingLabel);
                }
                // This mask leaves out the blur bit 0x40, so toggling blur reloads only the
                // background and leaves the art image alone.
                if ((dirtyFlags & 0x1a8L) != 0) {
                        ImageUrlAdapter.setImageUrl(this.imgVwArt, artImageUrlValue, artImageErrorUrlValue, null, null, null, null, null, null, null, null);
                }
                if ((dirtyFlags & 0x1e8L) != 0) {
                        // Gets the same URLs as the art image, with the blur radius and the target
                        // width and height added.
                        ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, artImageUrlValue, artImageErrorUrlValue, null, blurRadius, blurredImageSize, blurredImageSize, null, null, null, null);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ViewUtilsKt.setRoundedCorners(this.lytHeader, null, null, headerCornerType, null);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        this.podcastInfoContainer.setVisibility(podcastInfoVisibility);
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        ProgressBindingAdaptersKt.setProgress(this.progPanelHero, odProgressValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        this.txtVwTitle.setText(titleValue);
                }
        }

        @Override
        public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
                // sourceId comes from the OnClickListener instances built in the constructor: 1 is
                // the options button, 2 is the more-info button.
                switch (sourceId) {
                        case 1: {
                                // The view model is read at click time, so a click after
                                // setViewModel(null) does nothing.
                                Podcasts1VM viewModel = this.viewModel;
                                if (viewModel != null) {
                                        viewModel.onMoreOptionSelected();
                                }
                                break;
                        }
                        case 2: {
                                Podcasts1VM viewModel = this.viewModel;
                                if (viewModel != null) {
                                        viewModel.onMoreInfoSelected();
                                }
                                break;
                        }
                }
        }
}
