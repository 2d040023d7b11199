package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying1.NowPlaying1VM;

/**
 * Binds home_hero_now_playing1 to a NowPlaying1VM: the track playing (art, title, artist) over the
 * hero background, the playback type label, the show's progress, the like box and the options
 * button. Bits 0 to 14 stand for the observed LiveData (bit = local field id), bit 15 for a new
 * view model and bit 16 for a full rebind.
 */
public class NowPlayingHeroBinding extends HomeHeroNowPlaying1Binding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x10000.
     */
    private long mDirtyFlags = -1L;

    /** The checked state of the like box, written back into the view model's favourite LiveData. */
    private InverseBindingListener ckBoxLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the box's checked state changes. It reads the view, not the bound value.
            boolean checked = ckBoxLike.isChecked();
            NowPlaying1VM viewModel = mViewModel;
            // Nothing is written when no view model is bound or the view model has no favourite
            // LiveData.
            if (viewModel != null && viewModel.isFavourite() != null) {
                // Setting the value marks slot 0 dirty. The next pass calls setChecked with the
                // same value, which CompoundButtonBindingAdapter skips when unchanged, so the
                // write does not loop.
                viewModel.isFavourite().setValue(checked);
            }
        }
    };

    public NowPlayingHeroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve tagged views: slot 0 is the root frame, and slots 1 to 11 are passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NowPlayingHeroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 observed LiveData slots, matching the 0 to 14 range accepted by onFieldChange.
        super(bindingComponent, root, 15
                , (AIMCheckBox) bindings[1]
                , (AIMImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (AIMAspectRatioFrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (AIMHorizontalProgressPanel) bindings[8]
                , (AimTextView) bindings[9]
                , (AimTextView) bindings[10]
                , (AimTextView) bindings[11]
        );
        this.ckBoxLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgBtnMoreInfo.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        this.lytHeroDetailsWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progPanelHero.setTag(null);
        this.txtVwPlaybackType.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback2 = new callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16. Every write mask below includes 0x18000, so this one bit writes the whole
            // layout. Only 0x10000 itself runs the one-time setup.
            mDirtyFlags = 0x10000L;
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
            setViewModel((NowPlaying1VM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NowPlaying1VM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 15, ORed so pending LiveData and rebind bits survive.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Every slot is a LiveData of the view model; a whole-value change marks the slot's bit. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit n. Slot 13 (trackTitle) gives 0x2000, which the title's mask 0x1a000
        // picks up. Ids outside 0 to 14, or a fieldId other than BR._all, return false.
        if (localFieldId >= 0 && localFieldId < 15 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NowPlaying1VM viewModel = mViewModel;
        // A click before a view model is bound is ignored.
        if (viewModel == null) {
            return;
        }
        // Source ids come from the constructor: 1 is mCallback1 on the like box, and 2 is
        // mCallback2 on the options button.
        switch (sourceId) {
            case 1:
                viewModel.onTrackFavouriteToggle();
                break;
            case 2:
                viewModel.onMoreOptionSelected();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set during this pass wait for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NowPlaying1VM viewModel = mViewModel;
        // A default reaches a view only when its read block ran, since every write block repeats
        // its read block's mask. A null view model or LiveData shows these defaults: unchecked,
        // GONE, progress 0, null text.
        boolean favouriteValue = false;
        int favouriteVisibility = View.GONE;
        String trackArtworkUrlValue = null;
        String trackArtworkErrorUrlValue = null;
        String heroBackgroundUrlValue = null;
        String heroBackgroundErrorUrlValue = null;
        Integer heroBackgroundErrorResValue = null;
        // With blur off or null, -1 and -1.0 are passed to the adapter as they stand.
        int heroBackgroundBlurRadius = -1;
        float heroBackgroundImageSize = -1.0f;
        int trackLytVisibility = View.GONE;
        int showProgressValue = 0;
        int progressPanelVisibility = View.GONE;
        String playbackTypeValue = null;
        String trackSubTitleValue = null;
        String trackTitleValue = null;
        int moreInfoVisibility = View.GONE;
        int heroIconColorValue = 0;
        String primaryColorValue = null;
        Languages.Language.Strings strings = null;
        Styles.Style style = null;
        Drawable likeSelectedDrawable = null;
        Drawable likeDrawable = null;

        // Each mask is the slot's own bit plus 0x18000. Here 0x18001 is slot 0 (favourite).
        if ((dirtyFlags & 0x18001L) != 0) {
            MutableLiveData<Boolean> favourite = viewModel != null ? viewModel.isFavourite() : null;
            // Registration is refreshed on every pass of this block, so a new view model's
            // LiveData replaces the old one in slot 0.
            updateLiveDataRegistration(0, favourite);
            favouriteValue = safeUnbox(favourite != null ? favourite.getValue() : null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            LiveData<Boolean> trackFavouriteVisible = viewModel != null ? viewModel.getTrackFavouriteVisible() : null;
            updateLiveDataRegistration(1, trackFavouriteVisible);
            favouriteVisibility = safeUnbox(trackFavouriteVisible != null ? trackFavouriteVisible.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // The art is reloaded with both of its URLs when either changes.
        if ((dirtyFlags & 0x1800cL) != 0) {
            LiveData<String> trackArtworkUrl = viewModel != null ? viewModel.getTrackArtworkUrl() : null;
            LiveData<String> trackArtworkErrorUrl = viewModel != null ? viewModel.getTrackArtworkErrorUrl() : null;
            updateLiveDataRegistration(2, trackArtworkUrl);
            updateLiveDataRegistration(3, trackArtworkErrorUrl);
            trackArtworkUrlValue = trackArtworkUrl != null ? trackArtworkUrl.getValue() : null;
            trackArtworkErrorUrlValue = trackArtworkErrorUrl != null ? trackArtworkErrorUrl.getValue() : null;
        }
        // A blurred background is requested small and square (hero_background_blurred_image_size)
        // with a radius of 10.
        if ((dirtyFlags & 0x180f0L) != 0) {
            LiveData<String> heroBackgroundUrl = viewModel != null ? viewModel.getHeroBackgroundUrl() : null;
            LiveData<Boolean> heroBackgroundBlur = viewModel != null ? viewModel.getHeroBackgroundBlur() : null;
            LiveData<String> heroBackgroundErrorUrl = viewModel != null ? viewModel.getHeroBackgroundErrorUrl() : null;
            LiveData<Integer> heroBackgroundErrorRes = viewModel != null ? viewModel.getHeroBackgroundErrorRes() : null;
            updateLiveDataRegistration(4, heroBackgroundUrl);
            updateLiveDataRegistration(5, heroBackgroundBlur);
            updateLiveDataRegistration(6, heroBackgroundErrorUrl);
            updateLiveDataRegistration(7, heroBackgroundErrorRes);
            heroBackgroundUrlValue = heroBackgroundUrl != null ? heroBackgroundUrl.getValue() : null;
            heroBackgroundErrorUrlValue = heroBackgroundErrorUrl != null ? heroBackgroundErrorUrl.getValue() : null;
            heroBackgroundErrorResValue = heroBackgroundErrorRes != null ? heroBackgroundErrorRes.getValue() : null;
            if (safeUnbox(heroBackgroundBlur != null ? heroBackgroundBlur.getValue() : null)) {
                heroBackgroundBlurRadius = 10;
                // getDimension gives pixels as a float. The same value is passed as both width and
                // height.
                heroBackgroundImageSize = imgVwHeroBackground.getResources().getDimension(DimenIds.hero_background_blurred_image_size);
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            LiveData<Boolean> trackLytVisible = viewModel != null ? viewModel.getTrackLytVisible() : null;
            updateLiveDataRegistration(8, trackLytVisible);
            trackLytVisibility = safeUnbox(trackLytVisible != null ? trackLytVisible.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            LiveData<Integer> showProgress = viewModel != null ? viewModel.getShowProgress() : null;
            updateLiveDataRegistration(9, showProgress);
            showProgressValue = safeUnbox(showProgress != null ? showProgress.getValue() : null);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            LiveData<Boolean> progressPanelVisible = viewModel != null ? viewModel.getProgressPanelVisible() : null;
            updateLiveDataRegistration(10, progressPanelVisible);
            progressPanelVisibility = safeUnbox(progressPanelVisible != null ? progressPanelVisible.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            LiveData<String> playbackType = viewModel != null ? viewModel.getPlaybackType() : null;
            updateLiveDataRegistration(11, playbackType);
            playbackTypeValue = playbackType != null ? playbackType.getValue() : null;
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            LiveData<String> trackSubTitle = viewModel != null ? viewModel.getTrackSubTitle() : null;
            updateLiveDataRegistration(12, trackSubTitle);
            trackSubTitleValue = trackSubTitle != null ? trackSubTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            LiveData<String> trackTitle = viewModel != null ? viewModel.getTrackTitle() : null;
            updateLiveDataRegistration(13, trackTitle);
            trackTitleValue = trackTitle != null ? trackTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            LiveData<Boolean> descriptionAvailable = viewModel != null ? viewModel.getDescriptionAvailable() : null;
            updateLiveDataRegistration(14, descriptionAvailable);
            moreInfoVisibility = safeUnbox(descriptionAvailable != null ? descriptionAvailable.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // Colours, strings and style are plain getters: read again only for a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (viewModel != null) {
                // A missing icon colour becomes 0 and is still applied to the like box and options
                // button. A missing primary colour stays null.
                heroIconColorValue = viewModel.getHeroIconColor() != null ? viewModel.getHeroIconColor().getColor() : 0;
                primaryColorValue = viewModel.getPrimaryColor() != null ? viewModel.getPrimaryColor().getColor() : null;
                strings = viewModel.getStrings();
                style = viewModel.getStyle();
            }
            // Both like drawables are loaded again on every view model change or full rebind.
            likeSelectedDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector_selected);
            likeDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector);
        }
        // batch finished
        if ((dirtyFlags & 0x18001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckBoxLike, favouriteValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.ckBoxLike.setVisibility(favouriteVisibility);
        }
        if ((dirtyFlags & 0x1800cL) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArt, trackArtworkUrlValue, trackArtworkErrorUrlValue, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x180f0L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, heroBackgroundUrlValue, heroBackgroundErrorUrlValue, heroBackgroundErrorResValue, heroBackgroundBlurRadius, heroBackgroundImageSize, heroBackgroundImageSize, null, null, null, null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.lytHeroDetailsWrapper.setVisibility(trackLytVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ProgressBindingAdaptersKt.setProgress(this.progPanelHero, showProgressValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.progPanelHero.setVisibility(progressPanelVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.txtVwPlaybackType.setText(playbackTypeValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.txtVwSubTitle.setText(trackSubTitleValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.txtVwTitle.setText(trackTitleValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.imgBtnMoreInfo.setVisibility(moreInfoVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            CheckBoxBindingAdapters.setCheckBoxStateListDrawable(this.ckBoxLike, likeSelectedDrawable, likeDrawable, Integer.valueOf(heroIconColorValue), Integer.valueOf(heroIconColorValue));
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtOptions, Integer.valueOf(heroIconColorValue));
            BindingAdaptersKt.setBackgroundColor(this.progPanelHero, primaryColorValue);
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, primaryColorValue);
            BindingAdaptersKt.setTextColor(this.txtVwPlaybackType, style != null ? style.getBlockLabelTextColor() : null);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, style != null ? style.getBlockLabelFontSize() : null);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, style != null ? style.getShowTimeTextColor() : null);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, style != null ? style.getShowTimeFontSize() : null);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, style != null ? style.getShowNameTextColor() : null);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, style != null ? style.getShowNameFontSize() : null);
            // setContentDescription exists from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(strings != null ? strings.getAccess_home_more_button() : null);
                this.imgBtnMoreInfo.setContentDescription(strings != null ? strings.getAccessibility_more_info() : null);
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // One-time setup: listeners, the header's 1.6 aspect ratio and the rounded corners.
            this.ckBoxLike.setOnClickListener(mCallback1);
            // The adapter's own checked listener calls the inverse listener. A tap toggles the box
            // before its click listener runs, so the new value is stored before mCallback1 calls
            // onTrackFavouriteToggle.
            CompoundButtonBindingAdapter.setListeners(this.ckBoxLike, (android.widget.CompoundButton.OnCheckedChangeListener) null, ckBoxLikeandroidCheckedAttrChanged);
            this.imgBtOptions.setOnClickListener(mCallback2);
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.lytHeader, true, null, null, null);
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, true, null, null, null);
        }
    }
}
