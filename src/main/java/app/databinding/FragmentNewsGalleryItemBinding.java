package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.fragment.news.gallery.NewsGalleryItemFragmentVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import callback.ClickCallback;
import player.ui.PlayerViewModel;

/**
 * Binds fragment_news_gallery_item to a NewsGalleryItemFragmentVM: the entry's image, and for an
 * audio entry the play button, which follows the entry's player state and toggles its playback.
 */
public class FragmentNewsGalleryItemBinding extends NewsGalleryItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AIMImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentNewsGalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the image at 1 and the play button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsGalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: the player's state, canPause and canSeek.
        super(bindingComponent, root, 3
            , (AIMPlayAndProgressButton) bindings[2]
            );
        this.imgBtOdPlay.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AIMImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once, so the click listener attached in executeBindings is the same object on
        // every bind.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. It is in 0x3f, 0x37 and 0x30, and it is the
                // only bit tested before the click listener is set.
                mDirtyFlags = 0x20L;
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
        if (BR.fragment == variableId) {
            setFragment((Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewsGalleryItemFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable NewsGalleryItemFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x37 and 0x30, so a new view model re-registers the player LiveData and
            // re-reads the image, colour, strings and audio flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are playerState, canPause and canSeek, matching the indices given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayableItemVMPlayerState((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayableItemVMCanPause((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayableItemVMCanSeek((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayableItemVMPlayerState(MutableLiveData<AIMPlayerEvent.PlaybackState> ViewModelPlayableItemVMPlayerState, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty. The same rule holds for canPause
        // and canSeek.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayableItemVMCanPause(MutableLiveData<Boolean> ViewModelPlayableItemVMCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayableItemVMCanSeek(MutableLiveData<Boolean> ViewModelPlayableItemVMCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsGalleryItemFragmentVM viewModel = mViewModel;
        PlayerViewModel viewModelPlayableItemVM = null;
        LiveData<AIMPlayerEvent.PlaybackState> viewModelPlayableItemVMPlayerState = null;
        AIMPlayerEvent.PlaybackState viewModelPlayableItemVMPlayerStateGetValue = null;
        LiveData<Boolean> viewModelPlayableItemVMCanPause = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanPauseGetValue = false;
        LiveData<Boolean> viewModelPlayableItemVMCanSeek = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanSeekGetValue = false;
        String viewModelImageUrl = null;
        boolean viewModelIsAudio = false;
        int viewModelIsAudioViewVISIBLEViewGONE = 0;
        PrimaryColor viewModelPrimaryColor = null;
        String viewModelPrimaryColorColor = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelStringsAccessHomePlayButton = null;
        String viewModelStringsAccessHomePauseButton = null;
        String viewModelStringsAccessHomeStopButton = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x37 is the three LiveData bits plus viewModel and invalidate. A player emission
            // therefore re-reads only the playback state, not the image or strings.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playableItemVM
                        viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    }
                    // A null view model or playable item leaves all three LiveData null.
                    if (viewModelPlayableItemVM != null) {
                        // read viewModel.playableItemVM.playerState
                        viewModelPlayableItemVMPlayerState = viewModelPlayableItemVM.getPlayerState();
                        // read viewModel.playableItemVM.canPause
                        viewModelPlayableItemVMCanPause = viewModelPlayableItemVM.getCanPause();
                        // read viewModel.playableItemVM.canSeek
                        viewModelPlayableItemVMCanSeek = viewModelPlayableItemVM.getCanSeek();
                    }
                    // Registering null drops the observer on the previous LiveData, so a replaced
                    // view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelPlayableItemVMPlayerState);
                    updateLiveDataRegistration(1, viewModelPlayableItemVMCanPause);
                    updateLiveDataRegistration(2, viewModelPlayableItemVMCanSeek);

                    if (viewModelPlayableItemVMPlayerState != null) {
                        viewModelPlayableItemVMPlayerStateGetValue = viewModelPlayableItemVMPlayerState.getValue();
                    }
                    if (viewModelPlayableItemVMCanPause != null) {
                        // safeUnbox turns a null value into false, so an unset canPause or canSeek
                        // reads as false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanPauseGetValue = ViewDataBinding.safeUnbox(viewModelPlayableItemVMCanPause.getValue());
                    }
                    if (viewModelPlayableItemVMCanSeek != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanSeekGetValue = ViewDataBinding.safeUnbox(viewModelPlayableItemVMCanSeek.getValue());
                    }
            }
            // 0x30 is viewModel or invalidate only, so LiveData emissions skip these reads.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.isAudio
                        viewModelIsAudio = viewModel.isAudio();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                    }
                    // read viewModel.isAudio ? View.VISIBLE : View.GONE
                    viewModelIsAudioViewVISIBLEViewGONE = ((viewModelIsAudio) ? (View.VISIBLE) : (View.GONE));
                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.color
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }
                    if (viewModelStrings != null) {
                        viewModelStringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                        viewModelStringsAccessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                        viewModelStringsAccessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model isAudio stays false, so the button is GONE.
            this.imgBtOdPlay.setVisibility(viewModelIsAudioViewVISIBLEViewGONE);
            PlayAndProgressBindingAdapter.setColor(this.imgBtOdPlay, viewModelPrimaryColorColor);
            PlayAndProgressBindingAdapter.setContentDescription(this.imgBtOdPlay, viewModelStringsAccessHomePlayButton, viewModelStringsAccessHomePauseButton, viewModelStringsAccessHomeStopButton);
            // Only the URL is bound. The nine remaining arguments are passed as null.
            ImageUrlAdapter.setImageUrl(this.mboundView1, viewModelImageUrl, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The playback state is null and both flags are false when there is no playable item.
            PlayAndProgressBindingAdapter.setPlaybackState(this.imgBtOdPlay, viewModelPlayableItemVMPlayerStateGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanPauseGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableItemVMCanSeekGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full invalidate. A later view model change needs no new listener,
            // because the click reads mViewModel when it happens.
            this.imgBtOdPlay.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel.playableItemVM.onPlaybackToggle()
        NewsGalleryItemFragmentVM viewModel = mViewModel;
        // A click with no view model or no playable item does nothing.
        if (viewModel != null) {
            PlayerViewModel viewModelPlayableItemVM = viewModel.getPlayableItemVM();
            if (viewModelPlayableItemVM != null) {
                viewModelPlayableItemVM.onPlaybackToggle();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playableItemVM.playerState
        flag 1 (0x2L): viewModel.playableItemVM.canPause
        flag 2 (0x4L): viewModel.playableItemVM.canSeek
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
