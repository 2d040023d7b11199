/*
 * Binds an on-demand item detail screen to an OnDemandDetailFragmentVM, reading texts, colors,
 * font sizes, artwork, download indicators, a progress bar and a play/pause button from the view
 * model and its ODItemVM and DownloadableItemVM. Callers hand in the view model through
 * setViewModel or setVariable, which set a dirty bit and request a rebind. Four LiveData values
 * are observed: download progress, downloaded flag, progress and player state. A change to any of
 * them sets its own bit. executeBindings takes and clears the bit set under a lock and updates
 * only the views whose inputs are dirty, while clicks on the play/pause and options buttons come
 * back through _internalCallbackOnClick to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMHorizontalProgressPanel;
import com.renvolia.framework.mvvvm.view.ProgressBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMVerticalProgressPanel;
import com.renvolia.framework.mvvvm.view.VerticalProgressPanelBindingAdapters;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.player.ItemWithId;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddetail.OnDemandDetailFragmentVM;
import app.binding.ui.ViewUtilsKt;
import player.ui.DownloadableItemViewModel;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;

public class FragmentOnDemandDetailBinding extends OnDemandDetailFragmentBinding implements callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array; only
     * the overlay image is listed, landing at index 16, the last of the 17 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVwOverlay, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Views without a field on the parent binding are held here by their slot number, so
     * executeBindings can set their backgrounds, rounded corners and progress.
     */
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    private final AIMHorizontalProgressPanel mboundView13;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final NestedScrollView mboundView14;
    @NonNull
    private final ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Each listener carries a source id, 1 for the play/pause button and 2 for the options button,
     * which _internalCallbackOnClick switches on; they are created once in the constructor and
     * attached on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback18;

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills an array of 17 slots, indexed the way the private
     * constructor casts them.
     */
    public FragmentOnDemandDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (FloatingActionButton) bindings[9]
            , (AIMImageButton) bindings[10]
            , (AIMImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[16]
            , (AIMAspectRatioFrameLayout) bindings[2]
            , (AIMVerticalProgressPanel) bindings[4]
            , (AimTextView) bindings[7]
            , (AimTextView) bindings[15]
            , (AimTextView) bindings[6]
            );
        // Each setTag(null) clears the layout tag by which mapBindings found the view.
        this.fabPlayPause.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwDownloadIcon.setTag(null);
        this.imgVwOnDemand.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AIMHorizontalProgressPanel) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (NestedScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.odImageLayout.setTag(null);
        this.progPanelDownload.setTag(null);
        this.txtVwDateDuration.setTag(null);
        this.txtVwDescription.setTag(null);
        this.txtVwTitle.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback19 = new callback.OnClickListener(this, 2);
        mCallback18 = new callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it is part of the masks 0x60, 0x61, 0x62, 0x64 and
                // 0x68, so it refreshes every view-model value, and it alone attaches listeners,
                // rounded corners and the aspect ratio.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare leave the result false and set nothing.
        boolean variableSet = true;
        if (BR.lso == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OnDemandDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner LSO) {
        // Only stores the owner: no dirty bit is set and no rebind is requested, so this call
        // alone refreshes no view.
        this.mLso = LSO;
    }
    @Override
    public void setViewModel(@Nullable OnDemandDetailFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a replaced view model; every mask that reads view model data includes
            // it.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn of the new view model first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 download progress, 1
        // downloaded, 2 progress, 3 player state; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODItemVMDownloadableItemVMDownloadProgress((MutableLiveData<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelODItemVMDownloadableItemVMDownloaded((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelODItemVMDownloadableItemVMProgress((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelODItemVMDownloadableItemVMPlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODItemVMDownloadableItemVMDownloadProgress(MutableLiveData<Float> ViewModelODItemVMDownloadableItemVMDownloadProgress, int fieldId) {
        // LiveData observers report BR._all; only then is bit 0x1 set, and returning true tells
        // the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelODItemVMDownloadableItemVMDownloaded(MutableLiveData<Boolean> ViewModelODItemVMDownloadableItemVMDownloaded, int fieldId) {
        // Bit 0x2 feeds the 0x62 mask that drives the download icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelODItemVMDownloadableItemVMProgress(MutableLiveData<Integer> ViewModelODItemVMDownloadableItemVMProgress, int fieldId) {
        // Bit 0x4 feeds the 0x64 mask that updates the horizontal progress panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelODItemVMDownloadableItemVMPlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> ViewModelODItemVMDownloadableItemVMPlayerState, int fieldId) {
        // Bit 0x8 feeds the 0x68 mask that picks the play/pause icon and its content description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 to 0x8 are the four LiveData slots, 0x20 a new view model, 0x40 a full
     * refresh. During a pass the local copy also gains 0x200 or 0x400 to record whether the pause
     * or play label is needed, with 0x80, 0x100, 0x800 and 0x1000 set beside them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets a fresh bit and leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so this whole pass works on one instance even
        // if setViewModel runs meanwhile.
        OnDemandDetailFragmentVM viewModel = mViewModel;
        ItemWithId viewModelOdItem = null;
        String viewModelTxtVwDateDuration = null;
        Languages.Language.Strings viewModelStrings = null;
        Styles.Style viewModelStyles = null;
        Integer viewModelOdItemImageErrorRes = null;
        String viewModelOdItemTitle = null;
        String viewModelOdItemImageErrorUrl = null;
        String viewModelOdItemDescription = null;
        String viewModelOdItemImageUrl = null;
        String viewModelStringsAccessHomeMoreButton = null;
        String viewModelStylesOnDemandChannelEpisodeFontColor = null;
        String viewModelStylesOnDemandChannelDescriptionFontColor = null;
        String viewModelStylesRssDetailDateTextColor = null;
        Float viewModelStylesOnDemandChannelDescriptionFontSize = null;
        String viewModelStylesPrimaryBackgroundColor = null;
        Float viewModelStylesRssDetailDateFontSize = null;
        Float viewModelStylesOnDemandChannelEpisodeFontSize = null;
        ODItemVM viewModelODItemVM = null;
        Styles.Style viewModelODItemVMStyle = null;
        PrimaryColor viewModelODItemVMPrimaryColor = null;
        String viewModelStylesListSeparatorColor = null;
        String viewModelPrimaryColor = null;
        DownloadableItemViewModel viewModelODItemVMDownloadableItemVM = null;
        LiveData<Float> viewModelODItemVMDownloadableItemVMDownloadProgress = null;
        Float viewModelODItemVMDownloadableItemVMDownloadProgressGetValue = null;
        LiveData<Boolean> viewModelODItemVMDownloadableItemVMDownloaded = null;
        boolean viewModelODItemVMDownloadableItemVMDownloadedGetValue = false;
        int viewModelODItemVMDownloadableItemVMDownloadedGetValueViewVISIBLEViewINVISIBLE = 0;
        LiveData<Integer> viewModelODItemVMDownloadableItemVMProgress = null;
        int viewModelODItemVMDownloadableItemVMProgressGetValue = 0;
        LiveData<AIMPlayerEvent.PlaybackState> viewModelODItemVMDownloadableItemVMPlayerState = null;
        boolean viewModelODItemVMDownloadableItemVMPlayerStateNotPlaying = false;
        Drawable fabPlayPauseDrawable = null;
        String viewModelStringsAccessHomePlayButton = null;
        String viewModelStringsAccessHomePauseButton = null;
        String fabPlayPauseContentDescription = null;

        // 0x6f covers every input bit; with none set nothing is read, and the locals keep null,
        // false or zero defaults that later blocks never apply, as those blocks are gated by the
        // same bits.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Item texts, image urls, strings and style colors and sizes change only with a new
            // view model or a full refresh, so they are read only under 0x60.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.odItem
                viewModelOdItem = viewModel != null ? viewModel.getOdItem() : null;
                // read viewModel.dateAndDuration
                viewModelTxtVwDateDuration = viewModel != null ? viewModel.getDateAndDuration() : null;
                // read viewModel.strings
                viewModelStrings = viewModel != null ? viewModel.getStrings() : null;
                // read viewModel.style
                viewModelStyles = viewModel != null ? viewModel.getStyle() : null;

                // A null odItem leaves title, description and image values null, and they are
                // passed on as null to the text and image adapters.
                if (viewModelOdItem != null) {
                    viewModelOdItemImageErrorRes = viewModelOdItem.getImageErrorRes();
                    viewModelOdItemTitle = viewModelOdItem.getTitle();
                    viewModelOdItemImageErrorUrl = viewModelOdItem.getImageErrorUrl();
                    viewModelOdItemDescription = viewModelOdItem.getDescription();
                    viewModelOdItemImageUrl = viewModelOdItem.getImageUrl();
                }
                // read viewModel.strings.access_home_more_button
                viewModelStringsAccessHomeMoreButton = viewModelStrings != null ? viewModelStrings.getAccess_home_more_button() : null;
                if (viewModelStyles != null) {
                    viewModelStylesOnDemandChannelEpisodeFontColor = viewModelStyles.getOnDemandChannelEpisodeFontColor();
                    viewModelStylesOnDemandChannelDescriptionFontColor = viewModelStyles.getOnDemandChannelDescriptionFontColor();
                    viewModelStylesRssDetailDateTextColor = viewModelStyles.getRssDetailDateTextColor();
                    viewModelStylesOnDemandChannelDescriptionFontSize = viewModelStyles.getOnDemandChannelDescriptionFontSize();
                    viewModelStylesPrimaryBackgroundColor = viewModelStyles.getPrimaryBackgroundColor();
                    viewModelStylesRssDetailDateFontSize = viewModelStyles.getRssDetailDateFontSize();
                    viewModelStylesOnDemandChannelEpisodeFontSize = viewModelStyles.getOnDemandChannelEpisodeFontSize();
                }
            }

                // read viewModel.odItemVM
                viewModelODItemVM = viewModel != null ? viewModel.getOdItemVM() : null;
            // odItemVM is read above outside this guard because the LiveData blocks below need it
            // whenever their own bit is set; its style and primary color, by contrast, are read
            // only here.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.odItemVM.style
                viewModelODItemVMStyle = viewModelODItemVM != null ? viewModelODItemVM.getStyle() : null;
                // read viewModel.odItemVM.primaryColor
                viewModelODItemVMPrimaryColor = viewModelODItemVM != null ? viewModelODItemVM.getPrimaryColor() : null;
                // read viewModel.odItemVM.style.listSeparatorColor
                viewModelStylesListSeparatorColor = viewModelODItemVMStyle != null ? viewModelODItemVMStyle.getListSeparatorColor() : null;
                // read viewModel.odItemVM.primaryColor.color
                viewModelPrimaryColor = viewModelODItemVMPrimaryColor != null ? viewModelODItemVMPrimaryColor.getColor() : null;
            }

                // read viewModel.odItemVM.downloadableItemVM
                viewModelODItemVMDownloadableItemVM = viewModelODItemVM != null ? viewModelODItemVM.getDownloadableItemVM() : null;
            // Runs on a download-progress change or when the view model may have changed.
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.odItemVM.downloadableItemVM.downloadProgress
                viewModelODItemVMDownloadableItemVMDownloadProgress = viewModelODItemVMDownloadableItemVM != null ? viewModelODItemVMDownloadableItemVM.getDownloadProgress() : null;
                // Points slot 0 at the current LiveData, which may be a new object after a view
                // model change, so later posts come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelODItemVMDownloadableItemVMDownloadProgress);

                // read viewModel.odItemVM.downloadableItemVM.downloadProgress.getValue()
                viewModelODItemVMDownloadableItemVMDownloadProgressGetValue = viewModelODItemVMDownloadableItemVMDownloadProgress != null ? viewModelODItemVMDownloadableItemVMDownloadProgress.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.odItemVM.downloadableItemVM.downloaded
                viewModelODItemVMDownloadableItemVMDownloaded = viewModelODItemVMDownloadableItemVM != null ? viewModelODItemVMDownloadableItemVM.getDownloaded() : null;
                // After slot 1 is registered, the value goes through safeUnbox, so a missing
                // LiveData or a null value counts as false.
                updateLiveDataRegistration(1, viewModelODItemVMDownloadableItemVMDownloaded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.odItemVM.downloadableItemVM.downloaded.getValue())
                viewModelODItemVMDownloadableItemVMDownloadedGetValue = ViewDataBinding.safeUnbox(viewModelODItemVMDownloadableItemVMDownloaded != null ? viewModelODItemVMDownloadableItemVMDownloaded.getValue() : null);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelODItemVMDownloadableItemVMDownloadedGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: downloaded true gives View.VISIBLE; false or null gives View.INVISIBLE,
                // which keeps the icon's space in the layout.
                viewModelODItemVMDownloadableItemVMDownloadedGetValueViewVISIBLEViewINVISIBLE = ((viewModelODItemVMDownloadableItemVMDownloadedGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.odItemVM.downloadableItemVM.progress
                viewModelODItemVMDownloadableItemVMProgress = viewModelODItemVMDownloadableItemVM != null ? viewModelODItemVMDownloadableItemVM.getProgress() : null;
                // A missing or null progress value unboxes to 0, so the horizontal panel shows
                // zero progress.
                updateLiveDataRegistration(2, viewModelODItemVMDownloadableItemVMProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.odItemVM.downloadableItemVM.progress.getValue())
                viewModelODItemVMDownloadableItemVMProgressGetValue = ViewDataBinding.safeUnbox(viewModelODItemVMDownloadableItemVMProgress != null ? viewModelODItemVMDownloadableItemVMProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.odItemVM.downloadableItemVM.playerState
                viewModelODItemVMDownloadableItemVMPlayerState = viewModelODItemVMDownloadableItemVM != null ? viewModelODItemVMDownloadableItemVM.getPlayerState() : null;
                // Any state other than PLAYING, including a null value or a missing LiveData,
                // counts as not playing.
                updateLiveDataRegistration(3, viewModelODItemVMDownloadableItemVMPlayerState);

                // read viewModel.odItemVM.downloadableItemVM.playerState.getValue() != PLAYING
                viewModelODItemVMDownloadableItemVMPlayerStateNotPlaying = (viewModelODItemVMDownloadableItemVMPlayerState != null ? viewModelODItemVMDownloadableItemVMPlayerState.getValue() : null) != AIMPlayerEvent.PlaybackState.PLAYING;
            // The branch bits tell the 0x600 block which label to fetch: not playing adds 0x400
            // for the play label, playing adds 0x200 for the pause label.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelODItemVMDownloadableItemVMPlayerStateNotPlaying) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                // Example: a null player state gives notPlaying true, so the big play icon is
                // shown; PLAYING shows the big pause icon.
                fabPlayPauseDrawable = AppCompatResources.getDrawable(fabPlayPause.getContext(), viewModelODItemVMDownloadableItemVMPlayerStateNotPlaying ? R.drawable.aim_icon_big_play : R.drawable.aim_icon_big_pause);
            }
        }
        // Reached only when the 0x68 block above has just set a branch bit, since the setters and
        // onFieldChange never store 0x200 or 0x400 in mDirtyFlags. strings is read again because
        // the 0x60 read is skipped when only the player state changed.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }
        // Only the label for the current state is fetched; the other stays null.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.strings.access_home_play_button
                viewModelStringsAccessHomePlayButton = viewModelStrings != null ? viewModelStrings.getAccess_home_play_button() : null;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.strings.access_home_pause_button
                viewModelStringsAccessHomePauseButton = viewModelStrings != null ? viewModelStrings.getAccess_home_pause_button() : null;
        }
        }

        if ((dirtyFlags & 0x68L) != 0) {

                // Example: PLAYING makes notPlaying false, 0x200 was set, so the pause label
                // becomes the button's description.
                fabPlayPauseContentDescription = viewModelODItemVMDownloadableItemVMPlayerStateNotPlaying ? viewModelStringsAccessHomePlayButton : viewModelStringsAccessHomePauseButton;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // setContentDescription needs API level 4, so the check keeps the call off older
            // platforms.
            if (getBuildSdkInt() >= 4) {
                this.fabPlayPause.setContentDescription(fabPlayPauseContentDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.fabPlayPause, fabPlayPauseDrawable);
        }
        // Listeners, rounded corners and the aspect ratio are set only on a full refresh, not when
        // only the view model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fabPlayPause.setOnClickListener(mCallback18);
            this.imgBtOptions.setOnClickListener(mCallback19);
            ViewUtilsKt.setRoundedCorners(this.mboundView11, true, null, null, null);
            // An aspect ratio of 1.0f makes the artwork frame square.
            this.odImageLayout.setAspectRatio(1.0f);
            ViewUtilsKt.setRoundedCorners(this.odImageLayout, true, null, null, null);
        }
        // All plain view-model values are applied together: the primary color tints the download
        // icon and colors both progress panels, and the primary background color goes on four
        // containers.
        if ((dirtyFlags & 0x60L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(viewModelStringsAccessHomeMoreButton);
            }
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwDownloadIcon, viewModelPrimaryColor);
            // The error url and error resource go to ImageUrlAdapter as fallbacks beside the main
            // image url; the remaining options are left null.
            ImageUrlAdapter.setImageUrl(this.imgVwOnDemand, viewModelOdItemImageUrl, viewModelOdItemImageErrorUrl, viewModelOdItemImageErrorRes, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStylesPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView1, viewModelStylesPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView12, viewModelStylesListSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView13, viewModelPrimaryColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView14, viewModelStylesPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView5, viewModelStylesPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.progPanelDownload, viewModelPrimaryColor);
            TextViewBindingAdapter.setText(this.txtVwDateDuration, viewModelTxtVwDateDuration);
            BindingAdaptersKt.setTextColor(this.txtVwDateDuration, viewModelStylesRssDetailDateTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDateDuration, viewModelStylesRssDetailDateFontSize);
            TextViewBindingAdapter.setText(this.txtVwDescription, viewModelOdItemDescription);
            BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelStylesOnDemandChannelDescriptionFontColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelStylesOnDemandChannelDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelOdItemTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStylesOnDemandChannelEpisodeFontColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStylesOnDemandChannelEpisodeFontSize);
        }
        // Visibility was computed under the same 0x62 mask, so it always matches the value read in
        // this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.imgVwDownloadIcon.setVisibility(viewModelODItemVMDownloadableItemVMDownloadedGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The unboxed progress, 0 when no value is posted, goes to the horizontal panel.
            ProgressBindingAdaptersKt.setProgress(this.mboundView13, viewModelODItemVMDownloadableItemVMProgressGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Download progress is passed as a Float and may be null when no value has been posted
            // or no LiveData exists.
            VerticalProgressPanelBindingAdapters.setPanelProgress(this.progPanelDownload, viewModelODItemVMDownloadableItemVMDownloadProgressGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 2 for the options button,
        // 1 for the play/pause button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                OnDemandDetailFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                OnDemandDetailFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getOdItemVM()
                ODItemVM viewModelODItemVM = null;
                // viewModel.getOdItemVM() != null
                boolean viewModelODItemVMJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The ODItemVM is fetched at click time, so the toggle goes to whichever item
                    // the view model holds at that moment, and nothing happens when it holds none.
                    viewModelODItemVM = viewModel.getOdItemVM();

                    viewModelODItemVMJavaLangObjectNull = (viewModelODItemVM) != (null);
                    if (viewModelODItemVMJavaLangObjectNull) {

                        viewModelODItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
        }
    }
}
