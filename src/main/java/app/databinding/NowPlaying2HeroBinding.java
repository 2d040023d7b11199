/*
 * Keeps a now-playing hero card's views in step with a NowPlaying2VM. It copies twenty observed
 * LiveData values, plus a few plain style, string and colour objects, into image, text,
 * visibility, progress and option-button views. Changes arrive in two steps: setViewModel,
 * invalidateAll and the per-slot change handlers only set bits in _dirtyFlags. executeBindings
 * later snapshots those bits, re-reads just the view-model values whose masks overlap them, and
 * then writes the matching views. Bits 0 to 19 each stand for one LiveData slot, bit 20 for a new
 * view model and bit 21 for a full refresh, and every value mask includes both of those upper
 * bits. The constructor ends with invalidateAll, so the first pass also runs the one-time setup
 * guarded by bit 21 alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.HeroOptionsBindings;
import com.renvolia.templateapp.view.view.HomeHeroOptions;
import com.renvolia.templateapp.view.view.HomeHeroOptionsHorizontal;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.nowplaying2.NowPlaying2VM;
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM;

/**
 * Fills the view fields declared by HomeHeroNowPlaying2Binding from the inflated layout and binds
 * them to the NowPlaying2VM held in mViewModel. All mutable binding state lives in _dirtyFlags,
 * which is read and written only while synchronized on this.
 */
public class NowPlaying2HeroBinding extends HomeHeroNowPlaying2Binding {
    /**
     * No included sub-layouts are mapped, so mapBindings receives null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots in the array that
     * mapBindings returns. The private constructor reads those slots by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 16 is cast to AIMImageView in the private constructor, so ViewIds.imgVwOverlay must
        // name a view of that type.
        sViewsWithIds.put(ViewIds.imgVwOverlay, 16);
        // Slot 17 is cast to LinearLayout in the private constructor.
        sViewsWithIds.put(ViewIds.lytFooter, 17);
    }

    // number of observed live data fields
    private static final int numBindings = 20;
    /**
     * Holds the set of pending work. Bit N, for N from 0 to 19, marks LiveData slot N as changed,
     * 0x100000 marks a new view model and 0x200000 a full refresh. It starts at -1 with every bit
     * set, and the constructor's invalidateAll replaces that with 0x200000 alone.
     */
    private long _dirtyFlags = -1;

    /**
     * Applies all pending changes in one pass. A first phase computes values for every group whose
     * mask meets the snapshot and re-registers LiveData observers along the way. A second phase
     * writes views keyed on the same masks, so all view-model reads finish before any view is
     * touched. Example: a show progress change sets 0x400, so only the 0x300400 blocks pass.
     * showProgressValue is re-read, setProgress is called, and every other view is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the same lock the change handlers use. A bit set
        // while this pass runs therefore stays in _dirtyFlags and schedules another pass instead
        // of being wiped out.
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        // Every local starts as null, 0 or 0.0f. A block skipped by its mask, or a null model,
        // leaves its outputs at these defaults. The view writes below only use a value when the
        // same mask that filled it is set.
        String color = null;
        Integer heroBackgroundErrorResValue = null;
        LiveData<Boolean> descriptionAvailable = null;
        String trackSubTitleValue = null;
        LiveData<String> playbackType = null;
        int showProgressValue = 0;
        LiveData<Integer> showProgress = null;
        PrimaryColor primaryColor = null;
        String showArtworkErrorUrlValue = null;
        String heroBackgroundErrorUrlValue = null;
        int heroBackgroundBlurRadius = 0;
        LiveData<Boolean> onAirLytVisible = null;
        LiveData<String> trackTitle = null;
        float heroBackgroundImageSize = 0.0f;
        int showLytVisibility = 0;
        int progressPanelVisibility = 0;
        int onAirLytVisibility = 0;
        int trackLytVisibility = 0;
        LiveData<Boolean> heroBackgroundBlur = null;
        Boolean heroBackgroundBlurValue = null;
        // The model is read once per pass. If setViewModel runs during the pass, it also sets
        // 0x100000, so the new model is read again on the next pass.
        NowPlaying2VM model = this.mViewModel;
        LiveData<String> showArtUrl = null;
        LiveData<String> showArtErrorUrl = null;
        // Strings and style are plain objects, not LiveData, so they have no observer slot. They
        // are re-read only on a new view model or a full refresh.
        Languages.Language.Strings strings = null;
        Styles.Style style = null;
        Float BLOCK_LABEL_FONT_SIZE = null;
        String CAR2_C16_OnAir_TextColor = null;
        String BLOCK_LABEL_FONT_COLOR = null;
        String CAR2_C16_SHOW_TEXT_COLOR = null;
        String SHOW_TIME_FONT_COLOR = null;
        String SHOW_NAME_FONT_COLOR = null;
        Float SHOW_TIME_FONT_SIZE = null;
        String playbackTypeValue = null;
        LiveData<String> onAirTime = null;
        String scheduleProgrammeOnair = null;
        LiveData<Boolean> showLytVisible = null;
        LiveData<HomeHeroOptions> heroOptions = null;
        HomeHeroOptions heroOptionsValue = null;
        HomeHeroOptionsVM homeHeroOptionsVM = null;
        Float SHOW_NAME_FONT_SIZE = null;
        String heroBackgroundUrlValue = null;
        LiveData<String> heroBackgroundUrl = null;
        LiveData<Integer> heroBackgroundErrorRes = null;
        LiveData<String> heroBgErrorUrl = null;
        String onAirTimeValue = null;
        LiveData<String> trackSubTitle = null;
        String trackTitleValue = null;
        Float homeCarouselShowFontSize = null;
        RoundedCornerType headerCornerType = null;
        String showArtworkUrlValue = null;
        LiveData<String> trackArtUrl = null;
        LiveData<String> trackArtErrorUrl = null;
        String gettrackArtworkUrl = null;
        String gettrackArtworkErrorUrl = null;
        LiveData<Boolean> progressPanelVisible = null;
        LiveData<Boolean> trackLytVisible = null;
        LiveData<String> showTitle = null;
        String getshowTitle = null;

        // 0x3fffff covers bits 0 to 21, every slot plus the view-model and refresh bits. When none
        // of them is set, every mask in the second phase fails too, so no view is written.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Slots 0 and 5 (0x1 and 0x20) hold the show artwork error URL and URL. They are read
            // together because one setImageUrl call takes both, so a change to either reloads the
            // image. With a null model both stay null.
            if ((dirtyFlags & 0x300021L) != 0) {
                if (model != null) {
                    showArtErrorUrl = model.getShowArtworkErrorUrl();
                    // read viewModel == null ? null : viewModel.getShowArtworkErrorUrl()
                    showArtUrl = model.getShowArtworkUrl();
                    // read viewModel == null ? null : viewModel.getShowArtworkUrl()
                }
                // Registration is redone on every pass that reaches here, even with a null
                // LiveData. This keeps each slot tracking the LiveData of the current model rather
                // than one from an earlier model.
                updateLiveDataRegistration(0, showArtErrorUrl);
                // read viewModel == null ? null : viewModel.getShowArtworkErrorUrl()
                updateLiveDataRegistration(5, showArtUrl);
                // read viewModel == null ? null : viewModel.getShowArtworkUrl()

                if (showArtErrorUrl != null) {
                    // read viewModel == null ? null : viewModel.getShowArtworkErrorUrl()
                    showArtworkErrorUrlValue = showArtErrorUrl.getValue();
                    // read viewModel == null ? null : viewModel.getShowArtworkErrorUrl().getValue()
                }
                if (showArtUrl != null) {
                    // read viewModel == null ? null : viewModel.getShowArtworkUrl()
                    showArtworkUrlValue = showArtUrl.getValue();
                    // read viewModel == null ? null : viewModel.getShowArtworkUrl().getValue()
                }
            }
            // Slot 1 (0x2) holds the on-air time text.
            if ((dirtyFlags & 0x300002L) != 0) {
                if (model != null) {
                    onAirTime = model.getOnAirTime();
                    // read viewModel == null ? null : viewModel.getOnAirTime()
                }
                updateLiveDataRegistration(1, onAirTime);
                // read viewModel == null ? null : viewModel.getOnAirTime()

                if (onAirTime != null) {
                    // read viewModel == null ? null : viewModel.getOnAirTime()
                    onAirTimeValue = onAirTime.getValue();
                    // read viewModel == null ? null : viewModel.getOnAirTime().getValue()
                }
            }
            // Slot 2 (0x4) holds the show layout visibility. safeUnbox turns a null LiveData or a
            // null value into false, so the show layout stays GONE until the view model supplies
            // true.
            if ((dirtyFlags & 0x300004L) != 0) {
                if (model != null) {
                    showLytVisible = model.getShowLytVisible();
                    // read viewModel == null ? null : viewModel.getShowLytVisible()
                }
                updateLiveDataRegistration(2, showLytVisible);
                // read viewModel == null ? null : viewModel.getShowLytVisible()

                boolean showLytVisibleGet = ViewDataBinding.safeUnbox(showLytVisible != null ? showLytVisible.getValue() : null);
                // read viewModel == null ? null : viewModel.getShowLytVisible().getValue()
                if ((dirtyFlags & 0x300004L) != 0) {
                    if (showLytVisibleGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }


                // GONE is used rather than INVISIBLE, so the hidden show layout gives up its
                // space.
                if (showLytVisibleGet) {
                    showLytVisibility = android.view.View.VISIBLE;
                } else {
                    showLytVisibility = android.view.View.GONE;
                }
            }
            // Slots 4, 14, 15 and 18 (0x10, 0x4000, 0x8000, 0x40000) hold the background URL, blur
            // flag, error resource and error URL. All four feed one setImageUrl call, so a change
            // to any one of them re-reads all four and reloads the background.
            if ((dirtyFlags & 0x34c010L) != 0) {
                if (model != null) {
                    heroBackgroundUrl = model.getHeroBackgroundUrl();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundUrl()
                    heroBackgroundBlur = model.getHeroBackgroundBlur();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundBlur()
                    heroBackgroundErrorRes = model.getHeroBackgroundErrorRes();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorRes()
                    heroBgErrorUrl = model.getHeroBackgroundErrorUrl();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorUrl()
                }
                updateLiveDataRegistration(4, heroBackgroundUrl);
                // read viewModel == null ? null : viewModel.getHeroBackgroundUrl()
                updateLiveDataRegistration(14, heroBackgroundBlur);
                // read viewModel == null ? null : viewModel.getHeroBackgroundBlur()
                updateLiveDataRegistration(15, heroBackgroundErrorRes);
                // read viewModel == null ? null : viewModel.getHeroBackgroundErrorRes()
                updateLiveDataRegistration(18, heroBgErrorUrl);
                // read viewModel == null ? null : viewModel.getHeroBackgroundErrorUrl()

                if (heroBackgroundUrl != null) {
                    // read viewModel == null ? null : viewModel.getHeroBackgroundUrl()
                    heroBackgroundUrlValue = heroBackgroundUrl.getValue();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundUrl().getValue()
                }
                if (heroBackgroundBlur != null) {
                    // read viewModel == null ? null : viewModel.getHeroBackgroundBlur()
                    heroBackgroundBlurValue = heroBackgroundBlur.getValue();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundBlur().getValue()
                }
                if (heroBackgroundErrorRes != null) {
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorRes()
                    heroBackgroundErrorResValue = heroBackgroundErrorRes.getValue();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorRes().getValue()
                }
                if (heroBgErrorUrl != null) {
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorUrl()
                    heroBackgroundErrorUrlValue = heroBgErrorUrl.getValue();
                    // read viewModel == null ? null : viewModel.getHeroBackgroundErrorUrl().getValue()
                }


                // A null blur LiveData or a null value unboxes to false, which takes the unblurred
                // branches below.
                boolean heroBackgroundBlurGet = ViewDataBinding.safeUnbox(heroBackgroundBlurValue);
                // read viewModel == null ? null : viewModel.getHeroBackgroundBlur().getValue()
                if ((dirtyFlags & 0x34c010L) != 0) {
                    if (heroBackgroundBlurGet) {
                        dirtyFlags |= 0x8800000L;
                    } else {
                        dirtyFlags |= 0x4400000L;
                    }
                }


                // When blurred, the size comes from the hero_background_blurred_image_size
                // dimension resource, in pixels, and is passed as both width and height. Otherwise
                // -1.0f is passed for both.
                if (heroBackgroundBlurGet) {
                    heroBackgroundImageSize = imgVwHeroBackground.getResources().getDimension(DimenIds.hero_background_blurred_image_size);
                } else {
                    heroBackgroundImageSize = -1.0f;
                }
                // The blur radius is 10 when the flag is true and -1 otherwise. For example, blur
                // true gives setImageUrl(view, url, errorUrl, errorRes, 10, size, size, ...) and
                // blur false gives (..., -1, -1.0f, -1.0f, ...).
                if (heroBackgroundBlurGet) {
                    heroBackgroundBlurRadius = 10;
                } else {
                    heroBackgroundBlurRadius = -1;
                }
            }
            // This block uses mask 0x300000 only, because primary colour, strings and style are
            // not observed. It runs only after setViewModel or invalidateAll. A later change
            // inside those objects reaches no view until one of those calls is made.
            if ((dirtyFlags & 0x300000L) != 0) {
                if (model != null) {
                    primaryColor = model.getPrimaryColor();
                    // read viewModel == null ? null : viewModel.getPrimaryColor()
                    strings = model.getStrings();
                    // read viewModel == null ? null : viewModel.getStrings()
                    style = model.getStyle();
                    // read viewModel == null ? null : viewModel.getStyle()
                }

                // Each getter is guarded, so a null PrimaryColor, strings or style object leaves
                // its derived values null. The colour, text and text-size adapters then receive
                // null.
                if (primaryColor != null) {
                    // read viewModel == null ? null : viewModel.getPrimaryColor()
                    color = primaryColor.getColor();
                    // read viewModel == null ? null : viewModel.getPrimaryColor().getColor()
                }
                if (strings != null) {
                    // read viewModel == null ? null : viewModel.getStrings()
                    scheduleProgrammeOnair = strings.getSchedule_programme_onair();
                    // read viewModel == null ? null : viewModel.getStrings().getSchedule_programme_onair()
                }
                // Several views share one style value. The on-air title, label and time all take
                // homeCarouselShowFontSize, and the playback type label takes the block label size
                // and colour.
                if (style != null) {
                    // read viewModel == null ? null : viewModel.getStyle()
                    SHOW_TIME_FONT_SIZE = style.getShowTimeFontSize();
                    // read viewModel == null ? null : viewModel.getStyle().getShowTimeFontSize()
                    BLOCK_LABEL_FONT_SIZE = style.getBlockLabelFontSize();
                    // read viewModel == null ? null : viewModel.getStyle().getBlockLabelFontSize()
                    CAR2_C16_SHOW_TEXT_COLOR = style.getHomeCarouselShowTextColor();
                    // read viewModel == null ? null : viewModel.getStyle().getHomeCarouselShowTextColor()
                    SHOW_NAME_FONT_COLOR = style.getShowNameTextColor();
                    // read viewModel == null ? null : viewModel.getStyle().getShowNameTextColor()
                    SHOW_TIME_FONT_COLOR = style.getShowTimeTextColor();
                    // read viewModel == null ? null : viewModel.getStyle().getShowTimeTextColor()
                    BLOCK_LABEL_FONT_COLOR = style.getBlockLabelTextColor();
                    // read viewModel == null ? null : viewModel.getStyle().getBlockLabelTextColor()
                    SHOW_NAME_FONT_SIZE = style.getShowNameFontSize();
                    // read viewModel == null ? null : viewModel.getStyle().getShowNameFontSize()
                    CAR2_C16_OnAir_TextColor = style.getHomeCarouselOnAirTextColor();
                    // read viewModel == null ? null : viewModel.getStyle().getHomeCarouselOnAirTextColor()
                    homeCarouselShowFontSize = style.getHomeCarouselShowFontSize();
                    // read viewModel == null ? null : viewModel.getStyle().getHomeCarouselShowFontSize()
                }
            }
            // Slot 6 (0x40) holds the track subtitle text.
            if ((dirtyFlags & 0x300040L) != 0) {
                if (model != null) {
                    trackSubTitle = model.getTrackSubTitle();
                    // read viewModel == null ? null : viewModel.getTrackSubTitle()
                }
                updateLiveDataRegistration(6, trackSubTitle);
                // read viewModel == null ? null : viewModel.getTrackSubTitle()

                if (trackSubTitle != null) {
                    // read viewModel == null ? null : viewModel.getTrackSubTitle()
                    trackSubTitleValue = trackSubTitle.getValue();
                    // read viewModel == null ? null : viewModel.getTrackSubTitle().getValue()
                }
            }
            // Slots 7 and 17 (0x80 and 0x20000) hold the track artwork error URL and URL. Like the
            // show artwork, they are paired for one setImageUrl call.
            if ((dirtyFlags & 0x320080L) != 0) {
                if (model != null) {
                    trackArtErrorUrl = model.getTrackArtworkErrorUrl();
                    // read viewModel == null ? null : viewModel.getTrackArtworkErrorUrl()
                    trackArtUrl = model.getTrackArtworkUrl();
                    // read viewModel == null ? null : viewModel.getTrackArtworkUrl()
                }
                updateLiveDataRegistration(7, trackArtErrorUrl);
                // read viewModel == null ? null : viewModel.getTrackArtworkErrorUrl()
                updateLiveDataRegistration(17, trackArtUrl);
                // read viewModel == null ? null : viewModel.getTrackArtworkUrl()

                if (trackArtErrorUrl != null) {
                    // read viewModel == null ? null : viewModel.getTrackArtworkErrorUrl()
                    gettrackArtworkErrorUrl = trackArtErrorUrl.getValue();
                    // read viewModel == null ? null : viewModel.getTrackArtworkErrorUrl().getValue()
                }
                if (trackArtUrl != null) {
                    // read viewModel == null ? null : viewModel.getTrackArtworkUrl()
                    gettrackArtworkUrl = trackArtUrl.getValue();
                    // read viewModel == null ? null : viewModel.getTrackArtworkUrl().getValue()
                }
            }
            // Slot 8 (0x100) holds whether a description exists, which decides the header's
            // rounded corners.
            if ((dirtyFlags & 0x300100L) != 0) {
                if (model != null) {
                    descriptionAvailable = model.getDescriptionAvailable();
                    // read viewModel == null ? null : viewModel.getDescriptionAvailable()
                }
                updateLiveDataRegistration(8, descriptionAvailable);
                // read viewModel == null ? null : viewModel.getDescriptionAvailable()

                boolean descriptionAvailableGet = ViewDataBinding.safeUnbox(descriptionAvailable != null ? descriptionAvailable.getValue() : null);
                // read viewModel == null ? null : viewModel.getDescriptionAvailable().getValue()
                if ((dirtyFlags & 0x300100L) != 0) {
                    if (descriptionAvailableGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }


                // True selects TOP_CORNERS; false or a null value selects ALL_CORNERS.
                if (descriptionAvailableGet) {
                    headerCornerType = RoundedCornerType.TOP_CORNERS;
                } else {
                    headerCornerType = RoundedCornerType.ALL_CORNERS;
                }
            }
            // Slot 9 (0x200) holds the playback type label text.
            if ((dirtyFlags & 0x300200L) != 0) {
                if (model != null) {
                    playbackType = model.getPlaybackType();
                    // read viewModel == null ? null : viewModel.getPlaybackType()
                }
                updateLiveDataRegistration(9, playbackType);
                // read viewModel == null ? null : viewModel.getPlaybackType()

                if (playbackType != null) {
                    // read viewModel == null ? null : viewModel.getPlaybackType()
                    playbackTypeValue = playbackType.getValue();
                    // read viewModel == null ? null : viewModel.getPlaybackType().getValue()
                }
            }
            // Slot 10 (0x400) holds the progress value. A null LiveData or a null value unboxes to
            // 0, so setProgress receives 0.
            if ((dirtyFlags & 0x300400L) != 0) {
                if (model != null) {
                    showProgress = model.getShowProgress();
                    // read viewModel == null ? null : viewModel.getShowProgress()
                }
                updateLiveDataRegistration(10, showProgress);
                // read viewModel == null ? null : viewModel.getShowProgress()

                showProgressValue = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);
                // read viewModel == null ? null : viewModel.getShowProgress().getValue()
            }
            // Slot 11 (0x800) holds the progress panel visibility, which is GONE unless the value
            // is true.
            if ((dirtyFlags & 0x300800L) != 0) {
                if (model != null) {
                    progressPanelVisible = model.getProgressPanelVisible();
                    // read viewModel == null ? null : viewModel.getProgressPanelVisible()
                }
                updateLiveDataRegistration(11, progressPanelVisible);
                // read viewModel == null ? null : viewModel.getProgressPanelVisible()

                boolean progressPanelVisibleGet = ViewDataBinding.safeUnbox(progressPanelVisible != null ? progressPanelVisible.getValue() : null);
                // read viewModel == null ? null : viewModel.getProgressPanelVisible().getValue()
                if ((dirtyFlags & 0x300800L) != 0) {
                    if (progressPanelVisibleGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }


                if (progressPanelVisibleGet) {
                    progressPanelVisibility = android.view.View.VISIBLE;
                } else {
                    progressPanelVisibility = android.view.View.GONE;
                }
            }
            // Slot 12 (0x1000) holds the on-air layout visibility.
            if ((dirtyFlags & 0x301000L) != 0) {
                if (model != null) {
                    onAirLytVisible = model.getOnAirLytVisible();
                    // read viewModel == null ? null : viewModel.getOnAirLytVisible()
                }
                updateLiveDataRegistration(12, onAirLytVisible);
                // read viewModel == null ? null : viewModel.getOnAirLytVisible()

                boolean onAirLytVisibleGet = ViewDataBinding.safeUnbox(onAirLytVisible != null ? onAirLytVisible.getValue() : null);
                // read viewModel == null ? null : viewModel.getOnAirLytVisible().getValue()
                if ((dirtyFlags & 0x301000L) != 0) {
                    if (onAirLytVisibleGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }


                // Unlike the other layouts, this one uses INVISIBLE when the flag is false or
                // null, so it keeps its space while hidden.
                if (onAirLytVisibleGet) {
                    onAirLytVisibility = android.view.View.VISIBLE;
                } else {
                    onAirLytVisibility = android.view.View.INVISIBLE;
                }
            }
            // Slot 13 (0x2000) holds the track title text.
            if ((dirtyFlags & 0x302000L) != 0) {
                if (model != null) {
                    trackTitle = model.getTrackTitle();
                    // read viewModel == null ? null : viewModel.getTrackTitle()
                }
                updateLiveDataRegistration(13, trackTitle);
                // read viewModel == null ? null : viewModel.getTrackTitle()

                if (trackTitle != null) {
                    // read viewModel == null ? null : viewModel.getTrackTitle()
                    trackTitleValue = trackTitle.getValue();
                    // read viewModel == null ? null : viewModel.getTrackTitle().getValue()
                }
            }
            // Slot 3 (0x8) holds the hero options, reached through the nested HomeHeroOptionsVM. A
            // null model or null options VM leaves heroOptions and heroOptionsValue null. This
            // mask overlaps 0x300000, so homeHeroOptionsVM is read here before the 0x300000 view
            // block hands it to the option layouts.
            if ((dirtyFlags & 0x300008L) != 0) {

                if (model != null) {
                    homeHeroOptionsVM = model.getHeroOptionsVM();
                    // read viewModel == null ? null : viewModel.getHeroOptionsVM()
                }
                if (homeHeroOptionsVM != null) {
                    heroOptions = homeHeroOptionsVM.getHeroOptions();
                    // read viewModel == null ? null : viewModel.getHeroOptionsVM().getHeroOptions()
                }
                // Registration happens after the nested lookup, so slot 3 follows the options
                // LiveData of the options VM returned in this pass.
                updateLiveDataRegistration(3, heroOptions);
                // read viewModel == null ? null : viewModel.getHeroOptionsVM().getHeroOptions()

                if (heroOptions != null) {
                    // read viewModel == null ? null : viewModel.getHeroOptionsVM().getHeroOptions()
                    heroOptionsValue = heroOptions.getValue();
                    // read viewModel == null ? null : viewModel.getHeroOptionsVM().getHeroOptions().getValue()
                }
            }
            // Slot 16 (0x10000) holds the now-playing track layout visibility, which is GONE
            // unless true.
            if ((dirtyFlags & 0x310000L) != 0) {
                if (model != null) {
                    trackLytVisible = model.getTrackLytVisible();
                    // read viewModel == null ? null : viewModel.getTrackLytVisible()
                }
                updateLiveDataRegistration(16, trackLytVisible);
                // read viewModel == null ? null : viewModel.getTrackLytVisible()

                boolean trackLytVisibleGet = ViewDataBinding.safeUnbox(trackLytVisible != null ? trackLytVisible.getValue() : null);
                // read viewModel == null ? null : viewModel.getTrackLytVisible().getValue()
                if ((dirtyFlags & 0x310000L) != 0) {
                    if (trackLytVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }


                if (trackLytVisibleGet) {
                    trackLytVisibility = android.view.View.VISIBLE;
                } else {
                    trackLytVisibility = android.view.View.GONE;
                }
            }
            // Slot 19 (0x80000) holds the show title, which is shown in txtVwOnAir.
            if ((dirtyFlags & 0x380000L) != 0) {
                if (model != null) {
                    showTitle = model.getShowTitle();
                    // read viewModel == null ? null : viewModel.getShowTitle()
                }
                updateLiveDataRegistration(19, showTitle);
                // read viewModel == null ? null : viewModel.getShowTitle()

                if (showTitle != null) {
                    // read viewModel == null ? null : viewModel.getShowTitle()
                    getshowTitle = showTitle.getValue();
                    // read viewModel == null ? null : viewModel.getShowTitle().getValue()
                }
            }
        }
        // In the second phase, each data-driven view write repeats the mask of the block that
        // computed its inputs. It runs only when those inputs were re-read in this pass. The image
        // adapter is still called when both URLs are null.
        if ((dirtyFlags & 0x300021L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArtShow, showArtworkUrlValue, showArtworkErrorUrlValue, null, null, null, null, null, null, null, null);
        }
        // This is the full-refresh bit alone: static setup that setViewModel (0x100000) does not
        // trigger. It runs on the first pass after the constructor's invalidateAll and after any
        // later invalidateAll. Both artwork views get rounded corners with the platform
        // darker_gray colour, and the header gets a fixed 1.6 aspect ratio.
        if ((dirtyFlags & 0x200000L) != 0) {

            ViewUtilsKt.setRoundedCorners(this.imgVwArtShow, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            ViewUtilsKt.setRoundedCorners(this.imgVwArtTrack, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, true, null, null, null);
        }
        if ((dirtyFlags & 0x320080L) != 0) {

            // Uses the same call shape as the show artwork, with only the URL and error URL set
            // and the other eight options null.
            ImageUrlAdapter.setImageUrl(this.imgVwArtTrack, gettrackArtworkUrl, gettrackArtworkErrorUrl, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34c010L) != 0) {

            // Passes the extra arguments computed in the 0x34c010 block: error resource, blur
            // radius, then the same size twice.
            ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, heroBackgroundUrlValue, heroBackgroundErrorUrlValue, heroBackgroundErrorResValue, heroBackgroundBlurRadius, heroBackgroundImageSize, heroBackgroundImageSize, null, null, null, null);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // Passes only the corner type; the setup block's true and colour arguments are not
            // repeated here.
            ViewUtilsKt.setRoundedCorners(this.lytHeader, null, null, headerCornerType, null);
        }
        // Each visibility write uses the value chosen in its own slot block, so a false or null
        // flag gives GONE here and for the show layout, and INVISIBLE for the on-air layout.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.lytNowPlayingTrack.setVisibility(trackLytVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.lytOnAir.setVisibility(onAirLytVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.lytShow.setVisibility(showLytVisibility);
        }
        // Writes all inputs that are not LiveData: colours, font sizes, the on-air label string
        // and the hero options callback. They are written together when the view model is set or a
        // full refresh runs.
        if ((dirtyFlags & 0x300000L) != 0) {

            HeroOptionsBindings.setHeroOptionsCallback(this.lytShowOptionButtons, homeHeroOptionsVM);
            this.lytShowOptionButtons.setCallback(homeHeroOptionsVM);
            HeroOptionsBindings.setHeroOptionsCallback(this.lytTrackOptionButtons, homeHeroOptionsVM);
            // The primary colour fills both the progress panel and the playback type label
            // background.
            BindingAdaptersKt.setBackgroundColor(this.progPanelShow, color);
            BindingAdaptersKt.setTextColor(this.txtVwOnAir, CAR2_C16_SHOW_TEXT_COLOR);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwOnAir, homeCarouselShowFontSize);
            // The label text comes from the strings object; the other texts in this card come from
            // LiveData slots.
            this.txtVwOnAirLabel.setText(scheduleProgrammeOnair);
            BindingAdaptersKt.setTextColor(this.txtVwOnAirLabel, CAR2_C16_OnAir_TextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwOnAirLabel, homeCarouselShowFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwOnAirTime, CAR2_C16_SHOW_TEXT_COLOR);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwOnAirTime, homeCarouselShowFontSize);
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, color);
            BindingAdaptersKt.setTextColor(this.txtVwPlaybackType, BLOCK_LABEL_FONT_COLOR);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, BLOCK_LABEL_FONT_SIZE);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, SHOW_TIME_FONT_COLOR);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, SHOW_TIME_FONT_SIZE);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, SHOW_NAME_FONT_COLOR);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, SHOW_NAME_FONT_SIZE);
        }
        // Both option rows show the same HomeHeroOptions value, including null when the model or
        // options VM is null.
        if ((dirtyFlags & 0x300008L) != 0) {

            HeroOptionsBindings.setHeroOptions(this.lytShowOptionButtons, heroOptionsValue);
            HeroOptionsBindings.setHeroOptions(this.lytTrackOptionButtons, heroOptionsValue);
        }
        // Visibility and progress of the same panel are tracked by separate slots, 11 and 10, so
        // either can change without rewriting the other.
        if ((dirtyFlags & 0x300800L) != 0) {

            this.progPanelShow.setVisibility(progressPanelVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            ProgressBindingAdaptersKt.setProgress(this.progPanelShow, showProgressValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // The show title goes into txtVwOnAir, whose colour and size come from the style
            // values written above.
            this.txtVwOnAir.setText(getshowTitle);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.txtVwOnAirTime.setText(onAirTimeValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.txtVwPlaybackType.setText(playbackTypeValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.txtVwSubTitle.setText(trackSubTitleValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.txtVwTitle.setText(trackTitleValue);
        }
    }

    /**
     * Reports pending work whenever any bit is set, including the view-model and full-refresh
     * bits. The check holds the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x200000 rather than ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass recomputes and rewrites every view and dropping other
     * pending bits loses nothing. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 0x200000L;
        }
        this.requestRebind();
    }

    /**
     * Receives the slot number that updateLiveDataRegistration assigned, so the case numbers must
     * match those slots; for example, slot 10 is the show progress LiveData. An unknown slot
     * returns false and requests no rebind. Each registered object must be a MutableLiveData, or
     * the cast throws ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowArtworkErrorUrlChange((MutableLiveData<String>) object, fieldId);
            case 1:
                return onOnAirTimeChange((MutableLiveData<String>) object, fieldId);
            case 2:
                return onShowLytVisibleChange((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onHeroOptionsChange((MutableLiveData<HomeHeroOptions>) object, fieldId);
            case 4:
                return onHeroBackgroundUrlChange((MutableLiveData<String>) object, fieldId);
            case 5:
                return onShowArtworkUrlChange((MutableLiveData<String>) object, fieldId);
            case 6:
                return onTrackSubTitleChange((MutableLiveData<String>) object, fieldId);
            case 7:
                return onTrackArtworkErrorUrlChange((MutableLiveData<String>) object, fieldId);
            case 8:
                return onDescriptionAvailableChange((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onPlaybackTypeChange((MutableLiveData<String>) object, fieldId);
            case 10:
                return onShowProgressChange((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onProgressPanelVisibleChange((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onOnAirLytVisibleChange((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onTrackTitleChange((MutableLiveData<String>) object, fieldId);
            case 14:
                return onHeroBackgroundBlurChange((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onHeroBackgroundErrorResChange((MutableLiveData<Integer>) object, fieldId);
            case 16:
                return onTrackLytVisibleChange((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onTrackArtworkUrlChange((MutableLiveData<String>) object, fieldId);
            case 18:
                return onHeroBackgroundErrorUrlChange((MutableLiveData<String>) object, fieldId);
            case 19:
                return onShowTitleChange((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler ORs in its slot's bit, 1 shifted left by the slot number (here slot 0, 0x1),
     * only for a whole-object change, BR._all. It then returns true so a rebind is scheduled; any
     * other field id marks nothing and returns false.
     */
    private boolean onShowArtworkErrorUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (0x2) is picked up by the 0x300002 on-air time block.
     */
    private boolean onOnAirTimeChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (0x4) covers the show layout visibility.
     */
    private boolean onShowLytVisibleChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (0x8) covers the hero options, re-read through the options VM.
     */
    private boolean onHeroOptionsChange(MutableLiveData<HomeHeroOptions> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (0x10) is one of the four background bits in 0x34c010.
     */
    private boolean onHeroBackgroundUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (0x20) is paired with slot 0 in mask 0x300021.
     */
    private boolean onShowArtworkUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (0x40) is picked up by the track subtitle block, 0x300040.
     */
    private boolean onTrackSubTitleChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (0x80) is paired with slot 17 in mask 0x320080.
     */
    private boolean onTrackArtworkErrorUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (0x100) covers the header corner type.
     */
    private boolean onDescriptionAvailableChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (0x200) covers the playback type text.
     */
    private boolean onPlaybackTypeChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (0x400) covers the progress value.
     */
    private boolean onShowProgressChange(MutableLiveData<Integer> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (0x800) covers the progress panel visibility.
     */
    private boolean onProgressPanelVisibleChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (0x1000) covers the on-air layout visibility.
     */
    private boolean onOnAirLytVisibleChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (0x2000) covers the track title.
     */
    private boolean onTrackTitleChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (0x4000) is the blur flag, so a blur change also reloads the background image with a
     * new size and radius.
     */
    private boolean onHeroBackgroundBlurChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (0x8000) is the background error resource, one of the four bits in 0x34c010.
     */
    private boolean onHeroBackgroundErrorResChange(MutableLiveData<Integer> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (0x10000) covers the track layout visibility.
     */
    private boolean onTrackLytVisibleChange(MutableLiveData<Boolean> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (0x20000) is the track artwork URL, paired with slot 7.
     */
    private boolean onTrackArtworkUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (0x40000) is the background error URL, one of the four bits in 0x34c010.
     */
    private boolean onHeroBackgroundErrorUrlChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 (0x80000) is the highest slot. Bit 20 onward belong to the view-model and refresh
     * flags, so adding a slot would mean moving those bits and every mask that uses them.
     */
    private boolean onShowTitleChange(MutableLiveData<String> ViewModel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated root and returns an array of 18 views. Views with binding
     * expressions are placed by their layout tags, and the two id-only views by sViewsWithIds.
     */
    public NowPlaying2HeroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the superclass constructor expects; the cast order must
     * match its parameters. Index 0, the root, is an AIMAspectRatioFrameLayout.
     */
    private NowPlaying2HeroBinding(DataBindingComponent bindingComponent, View root, Object[] mBindings) {
        super(bindingComponent, root, numBindings
            , (AIMImageView) mBindings[13]
            , (AIMImageView) mBindings[7]
            , (AIMImageView) mBindings[1]
            , (AIMImageView) mBindings[16]
            , (LinearLayout) mBindings[17]
            , (AIMAspectRatioFrameLayout) mBindings[0]
            , (LinearLayout) mBindings[6]
            , (LinearLayout) mBindings[2]
            , (LinearLayout) mBindings[12]
            , (HomeHeroOptionsHorizontal) mBindings[14]
            , (HomeHeroOptionsHorizontal) mBindings[11]
            , (AIMHorizontalProgressPanel) mBindings[15]
            , (AimTextView) mBindings[4]
            , (AimTextView) mBindings[3]
            , (AimTextView) mBindings[5]
            , (AimTextView) mBindings[8]
            , (AimTextView) mBindings[10]
            , (AimTextView) mBindings[9]
        );
        // Clears the layout tags that mapBindings used to find each bound view. The two views
        // found by id, at slots 16 and 17, are not in this list.
        this.imgVwArtShow.setTag(null);
        this.imgVwArtTrack.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        this.lytNowPlayingTrack.setTag(null);
        this.lytOnAir.setTag(null);
        this.lytShow.setTag(null);
        this.lytShowOptionButtons.setTag(null);
        this.lytTrackOptionButtons.setTag(null);
        this.progPanelShow.setTag(null);
        this.txtVwOnAir.setTag(null);
        this.txtVwOnAirLabel.setTag(null);
        this.txtVwOnAirTime.setTag(null);
        this.txtVwPlaybackType.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // As the last step, sets the full-refresh bit and requests the first pass, which also runs
        // the one-time 0x200000 setup.
        invalidateAll();
    }

    /**
     * Returns true only for BR.viewModel; any other variable id is ignored and reported as not
     * set. A value of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          if (BR.viewModel == variableId) {
            setViewModel((NowPlaying2VM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x100000, which every data mask contains, so the next pass re-reads and re-registers
     * every LiveData of the new model. A null model is accepted: each slot is re-pointed at null,
     * and the views get null texts, GONE or INVISIBLE visibility and zero progress.
     */
    @Override
    public void setViewModel(@Nullable NowPlaying2VM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            _dirtyFlags |= 0x100000L;
        }
        // Notifies listeners of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
