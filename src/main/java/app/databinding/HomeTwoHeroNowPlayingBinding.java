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
import com.renvolia.framework.mvvvm.view.AIMCheckBox;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.home2nowplaying.HomeTwoNowPlayingVM;

/**
 * Binds home_two_hero_now_playing to a HomeTwoNowPlayingVM: the art and the line of what plays, the
 * station's area (hidden when it has none) with a dot in the primary colour, the like box and the
 * options button. Bits 0 to 6 stand for the observed LiveData (bit = local field id), bit 7 for a
 * new view model and bit 8 for a full rebind.
 */
public class HomeTwoHeroNowPlayingBinding extends HomeTwoNowPlayingBinding implements callback.ClickCallback.Listener {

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
     * All bits are set before construction. invalidateAll in the constructor narrows this to the
     * full-rebind bit 0x100.
     */
    private long mDirtyFlags = -1L;

    /** The checked state of the like box, written back into the view model's favourite LiveData. */
    private InverseBindingListener ckBoxLikeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model or no favourite LiveData, a tap changes only the box, not the
            // model.
            boolean checked = ckBoxLike.isChecked();
            HomeTwoNowPlayingVM viewModel = mViewModel;
            if (viewModel != null && viewModel.isFavourite() != null) {
                viewModel.isFavourite().setValue(checked);
            }
        }
    };

    public HomeTwoHeroNowPlayingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine view slots: 0 is the root frame, and 1 to 8 follow the casts below in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeTwoHeroNowPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven observed local fields, ids 0 to 6. This count must cover every id passed
        // to updateLiveDataRegistration and the range checked in onFieldChange.
        super(bindingComponent, root, 7
                , (AIMCheckBox) bindings[1]
                , (AIMImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (AimTextView) bindings[7]
                , (AimTextView) bindings[8]
        );
        this.ckBoxLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgBtnMoreInfo.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytArea.setTag(null);
        this.lytAreaDot.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVwAreaName.setTag(null);
        this.txtVwNowPlaying.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback2 = new callback.ClickCallback(this, 2);
        // This runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 runs the one-time setup. Every other mask also includes bit 8, so a full
            // rebind refreshes everything.
            mDirtyFlags = 0x100L;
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
            setViewModel((HomeTwoNowPlayingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeTwoNowPlayingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 7 is in every mask except the one for the one-time setup, so a new view model
            // re-reads all LiveData and getters without attaching the listeners again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Every slot is a LiveData of the view model; a whole-value change marks the slot's bit. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes count. For example, field id 4 sets 1L << 4 = 0x10, the area
        // bit.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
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
        HomeTwoNowPlayingVM viewModel = mViewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change arriving during the pass
            // marks new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        HomeTwoNowPlayingVM viewModel = mViewModel;
        boolean favouriteValue = false;
        int favouriteVisibility = View.GONE;
        String trackArtworkUrlValue = null;
        String trackArtworkErrorUrlValue = null;
        String areaValue = null;
        int areaVisibility = View.GONE;
        String nowPlayingValue = null;
        int moreInfoVisibility = View.GONE;
        int heroIconColorValue = 0;
        String primaryColorValue = null;
        Languages.Language.Strings strings = null;
        Styles.Style style = null;
        Drawable likeSelectedDrawable = null;
        Drawable likeDrawable = null;

        // 0x181 is bit 0 (favourite) plus the new-model and full-rebind bits. The registration
        // follows the current LiveData, and a null one drops the old observation.
        if ((dirtyFlags & 0x181L) != 0) {
            MutableLiveData<Boolean> favourite = viewModel != null ? viewModel.isFavourite() : null;
            updateLiveDataRegistration(0, favourite);
            // A missing LiveData or a null value unboxes to false, so the box shows unchecked.
            favouriteValue = safeUnbox(favourite != null ? favourite.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<Boolean> trackFavouriteVisible = viewModel != null ? viewModel.getTrackFavouriteVisible() : null;
            updateLiveDataRegistration(1, trackFavouriteVisible);
            // A null value counts as false and hides the like box.
            favouriteVisibility = safeUnbox(trackFavouriteVisible != null ? trackFavouriteVisible.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // The art is reloaded with both of its URLs when either changes.
        if ((dirtyFlags & 0x18cL) != 0) {
            LiveData<String> trackArtworkUrl = viewModel != null ? viewModel.getTrackArtworkUrl() : null;
            LiveData<String> trackArtworkErrorUrl = viewModel != null ? viewModel.getTrackArtworkErrorUrl() : null;
            updateLiveDataRegistration(2, trackArtworkUrl);
            updateLiveDataRegistration(3, trackArtworkErrorUrl);
            trackArtworkUrlValue = trackArtworkUrl != null ? trackArtworkUrl.getValue() : null;
            trackArtworkErrorUrlValue = trackArtworkErrorUrl != null ? trackArtworkErrorUrl.getValue() : null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            LiveData<String> area = viewModel != null ? viewModel.getArea() : null;
            updateLiveDataRegistration(4, area);
            areaValue = area != null ? area.getValue() : null;
            // A null or empty area hides the area row.
            areaVisibility = areaValue != null && !areaValue.isEmpty() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<String> nowPlaying = viewModel != null ? viewModel.getNowPlaying() : null;
            updateLiveDataRegistration(5, nowPlaying);
            nowPlayingValue = nowPlaying != null ? nowPlaying.getValue() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<Boolean> descriptionAvailable = viewModel != null ? viewModel.getDescriptionAvailable() : null;
            updateLiveDataRegistration(6, descriptionAvailable);
            moreInfoVisibility = safeUnbox(descriptionAvailable != null ? descriptionAvailable.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // Colours, strings and style are plain getters: read again only for a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                // A missing hero icon colour gives 0, and that 0 is still passed to the adapters
                // below as an Integer.
                heroIconColorValue = viewModel.getHeroIconColor() != null ? viewModel.getHeroIconColor().getColor() : 0;
                primaryColorValue = viewModel.getPrimaryColor() != null ? viewModel.getPrimaryColor().getColor() : null;
                strings = viewModel.getStrings();
                style = viewModel.getStyle();
            }
            // Both like drawables are fetched again for each new view model, not just once.
            likeSelectedDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector_selected);
            likeDrawable = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector);
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // setChecked skips a value equal to the current one, so writing back through the
            // inverse listener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.ckBoxLike, favouriteValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.ckBoxLike.setVisibility(favouriteVisibility);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArt, trackArtworkUrlValue, trackArtworkErrorUrlValue, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.lytArea.setVisibility(areaVisibility);
            this.txtVwAreaName.setText(areaValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.txtVwNowPlaying.setText(nowPlayingValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.imgBtnMoreInfo.setVisibility(moreInfoVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CheckBoxBindingAdapters.setCheckBoxStateListDrawable(this.ckBoxLike, likeSelectedDrawable, likeDrawable, Integer.valueOf(heroIconColorValue), Integer.valueOf(heroIconColorValue));
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtOptions, Integer.valueOf(heroIconColorValue));
            BindingAdaptersKt.setBackgroundDrawableTint(this.lytAreaDot, primaryColorValue);
            BindingAdaptersKt.setTextColor(this.txtVwAreaName, style != null ? style.getHomeCarouselOnAirTextColor() : null);
            BindingAdaptersKt.setTextColor(this.txtVwNowPlaying, style != null ? style.getShowNameTextColor() : null);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNowPlaying, style != null ? style.getShowNameFontSize() : null);
            // Content descriptions exist from API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(strings != null ? strings.getAccess_home_more_button() : null);
                this.imgBtnMoreInfo.setContentDescription(strings != null ? strings.getAccessibility_more_info() : null);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // One-time setup: listeners and the art's rounded corners.
            this.ckBoxLike.setOnClickListener(mCallback1);
            // A tap writes the checked state into favourite through the inverse listener and also
            // calls onTrackFavouriteToggle through mCallback1.
            CompoundButtonBindingAdapter.setListeners(this.ckBoxLike, (android.widget.CompoundButton.OnCheckedChangeListener) null, ckBoxLikeandroidCheckedAttrChanged);
            this.imgBtOptions.setOnClickListener(mCallback2);
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            ViewUtilsKt.setRoundedCorners(this.lytArea, true, null, null, null);
        }
    }
}
