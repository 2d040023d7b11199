/*
 * Keeps a playback control bar in step with its view models: it turns LiveData values into button
 * visibility, now-playing text and artwork, time labels, seek bar progress and a loading
 * indicator, and turns button clicks into view model calls. One 64-bit dirty mask drives
 * everything: the onChange handlers and setViewModel set bits and ask for a rebind, then
 * executeBindings takes the mask, reads only the values whose bits are set, re-registers their
 * observers and updates only the views those values affect. Click callbacks carry a numeric source
 * id that _internalCallbackOnClick maps back to a view model action. The mask is the only state
 * shared across threads, so every read or write of it runs inside synchronized(this).
 */
package app.playbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.framework.tv.BR;

/**
 * Binds one TransportPlaybarViewModel to the control bar layout and receives every click from the
 * seven callback objects through the Listener interface, so a single switch on source id handles
 * all buttons.
 */
public class PlaybarControlsBindingImpl extends PlaybarControlsBinding  implements callback.OnClickListener.Listener {

    /**
     * Null tells the base class that this layout includes no nested layouts, so mapBindings has no
     * included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, so
     * mapBindings still finds and stores those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance of this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // The playback-controls layout gets slot 14, which the private constructor passes to the
        // base class as its LinearLayout field.
        sViewsWithIds.put(com.renvolia.framework.tv.TvIds.lytPlaybackControls, 14);
    }
    // views
    @NonNull
    private final com.renvolia.framework.tv.view.view.AIMTVNowPlayingView mboundView1;
    /**
     * The layout in slot 2; executeBindings shows or hides it together with the seek buttons,
     * based on canSeek.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the progress text. It is written only when bit 1 (progressText) or bit 16 or 17 is
     * dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the duration text, refreshed under the mask 0x30020 (bit 5 plus the view model and
     * full-rebind bits).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Loading indicator shown only while the player state is BUFFERING. It is set INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMProgressBar mboundView9;
    /**
     * Each callback field wraps this binding and a fixed source id. The click listeners are
     * attached to the buttons only during a full rebind (bit 17).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Public entry point. It finds the layout's views first, then hands the resulting array to the
     * private constructor, which assigns them to fields.
     */
    public PlaybarControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots the layout uses, indices 0 through 14, which matches the
        // highest index read from the bindings array below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array from mapBindings and assigns each slot to its typed field. The casts
     * must match the layout's view classes or they throw ClassCastException.
     */
    private PlaybarControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, ids 0 through 15, which onFieldChange
        // switches on and which occupy dirty bits 0 to 15.
        super(bindingComponent, root, 16
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[6]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[13]
            , (com.renvolia.framework.tv.view.view.AIMTVPlayButton) bindings[10]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[8]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[11]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[7]
            , (com.renvolia.framework.tv.view.view.AIMTVImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renvolia.framework.mvvvm.view.AIMSeekBar) bindings[3]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the
        // binding no longer depends on those tags.
        this.cardViewPlaybackController.setTag(null);
        this.imgBtCustomLeft.setTag(null);
        this.imgBtCustomRight.setTag(null);
        this.imgBtPlay.setTag(null);
        this.imgBtSeekBack.setTag(null);
        this.imgBtSeekForward.setTag(null);
        this.imgBtSkipBack.setTag(null);
        this.imgBtSkipForward.setTag(null);
        this.mboundView1 = (com.renvolia.framework.tv.view.view.AIMTVNowPlayingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.renvolia.framework.mvvvm.view.AIMProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        // Ties the root view to this binding so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickListener(this, 1);
        // Source ids 1 to 7 choose the action in _internalCallbackOnClick: 1 and 7 are the custom
        // left and right buttons, 2 and 6 skip back and forward, 3 and 5 seek back and forward,
        // and 4 toggles play.
        mCallback7 = new callback.OnClickListener(this, 7);
        mCallback4 = new callback.OnClickListener(this, 4);
        mCallback3 = new callback.OnClickListener(this, 3);
        mCallback5 = new callback.OnClickListener(this, 5);
        mCallback2 = new callback.OnClickListener(this, 2);
        mCallback6 = new callback.OnClickListener(this, 6);
        // Called last, after every field and callback exists, so the first executeBindings can
        // attach listeners and read all values without meeting unset fields.
        invalidateAll();
    }

    /**
     * Marks a full rebind by setting only bit 17. Every update block in executeBindings tests a
     * mask that includes bit 17, so all views are refreshed and the click listeners and indicator
     * color are applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits set before this are replaced, which loses
                // nothing because bit 17 already covers every block.
                mDirtyFlags = 0x20000L;
        }
        // Runs outside the lock, so the mask write is finished before the rebind is queued.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change is waiting for
     * executeBindings to clear the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that executeBindings uses to clear it, so the
            // answer matches a whole snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. It returns whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // viewModel is the only variable this layout declares. Any other id leaves the binding
            // unchanged and returns false.
            if (BR.viewModel == variableId) {
                setViewModel((tv.playbar.TransportPlaybarViewModel) variable);
            }
            else {
                // A false result lets the caller see that this binding ignored the variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 16, which every value block in executeBindings tests. So
     * all values are read from the new model on the next pass, and the LiveData observers move
     * over to it.
     */
    @Override
    public void setViewModel(@Nullable tv.playbar.TransportPlaybarViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // always sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so changes that arrived earlier and are still pending stay
            // in the mask.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Queues executeBindings instead of running it at once, so several changes made together
        // are applied in one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the registration id given to
     * updateLiveDataRegistration, and each handler below sets dirty bit 1 << localFieldId. For
     * example, id 11 (title) sets 0x800.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the LiveData type registered under each id. Registering a different type
        // under an id would fail here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArtImageErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomButtonRightVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomButtonLeftVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDurationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPlayerState((androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 8 :
                return onChangeViewModelCanSeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelArtImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelArtImageErrorUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelHasPrevious((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBufferProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 15 is not tracked here, so it returns false and no rebind is asked
        // for.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value change a LiveData reports. Any other
     * field id returns false and leaves the mask alone.
     */
    private boolean onChangeViewModelCanPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPause, int fieldId) {
        // A true return tells the base class to schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtImageErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArtImageErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomButtonRightVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomButtonRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomButtonLeftVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomButtonLeftVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArtImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtImageErrorUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArtImageErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrevious(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPrevious, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBufferProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBufferProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It takes a snapshot of the dirty mask, computes only the values
     * whose bits are set, records the branches taken, then writes only the affected views. Locals
     * left at null, false or 0 are the values used when the view model or one of its nested
     * objects is null.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the mask. The code below ORs extra branch bits into it, and those bits
        // never reach the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it under one lock means a change that arrives during
            // this pass sets a new bit for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;
        playbar.PlayBarVM viewModelPlaybarVM = null;
        player.ui.PlayerViewModel playerViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomButtonRightVisible = null;
        java.lang.Boolean customButtonRightVisible = null;
        boolean customButtonRightVisibleUnboxed = false;
        int buttonRightVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomButtonLeftVisible = null;
        java.lang.Boolean customButtonLeftVisible = null;
        boolean customButtonLeftVisibleUnboxed = false;
        int buttonLeftVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelArtImageErrorRes = null;
        java.lang.Integer artImageErrorRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArtImageUrl = null;
        java.lang.String viewModelArtImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArtImageErrorUrl = null;
        java.lang.String viewModelArtImageErrorUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanPause = null;
        java.lang.Boolean canPause = null;
        boolean viewModelCanPauseGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressText = null;
        java.lang.String progressText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationText = null;
        java.lang.String durationText = null;
        androidx.lifecycle.MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> viewModelPlayerState = null;
        com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState viewModelPlayerStateGetValue = null;
        boolean isBuffering = false;
        int playButtonLoadingVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSeek = null;
        java.lang.Boolean canSeek = null;
        boolean canSeekL = false;
        int canSeekInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasNext = null;
        java.lang.Boolean hasNext = null;
        boolean canSkipForward = false;
        int skipForwardVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPrevious = null;
        java.lang.Boolean hasPrevious = null;
        boolean canSkipBack = false;
        int skipbackVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int progressDerivedInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBufferProgress = null;
        java.lang.Integer bufferProgressGetValue = null;
        int bufferProgressInt = 0;

        // 0x3ffff covers bits 0 to 17. If none of them is set, every value read is skipped and
        // only blocks keyed on branch bits could still run.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30008 is bit 3 (custom right visible) plus bits 16 and 17. This value comes
            // straight from the view model, not from playbarVM.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customButtonRightVisible
                        viewModelCustomButtonRightVisible = viewModel.getCustomButtonRightVisible();
                    }
                    // Moves observer id 3 to the current LiveData, or removes it when the object
                    // is null, so later changes to that LiveData reach
                    // onChangeViewModelCustomButtonRightVisible.
                    updateLiveDataRegistration(3, viewModelCustomButtonRightVisible);


                    if (viewModelCustomButtonRightVisible != null) {
                        // read ViewModel.customButtonRightVisible.getValue()
                        customButtonRightVisible = viewModelCustomButtonRightVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.customButtonRightVisible.getValue())
                    customButtonRightVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(customButtonRightVisible);
                // Records in the local mask which side of the visibility choice was taken. These
                // branch bits sit above bit 17 and exist only for this pass.
                if((dirtyFlags & 0x30008L) != 0) {
                    if(customButtonRightVisibleUnboxed) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read safeUnbox(ViewModel.customButtonRightVisible.getValue()) ? View.VISIBLE : View.GONE
                    buttonRightVisibility = ((customButtonRightVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x30010 is bit 4 (custom left visible). It is handled the same way as the right
            // button: a null or false value gives GONE.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customButtonLeftVisible
                        viewModelCustomButtonLeftVisible = viewModel.getCustomButtonLeftVisible();
                    }
                    updateLiveDataRegistration(4, viewModelCustomButtonLeftVisible);


                    if (viewModelCustomButtonLeftVisible != null) {
                        // read ViewModel.customButtonLeftVisible.getValue()
                        customButtonLeftVisible = viewModelCustomButtonLeftVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.customButtonLeftVisible.getValue())
                    customButtonLeftVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(customButtonLeftVisible);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(customButtonLeftVisibleUnboxed) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read safeUnbox(ViewModel.customButtonLeftVisible.getValue()) ? View.VISIBLE : View.GONE
                    buttonLeftVisibility = ((customButtonLeftVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3ffe7 is every low bit except 3 and 4, which are the only two values not reached
            // through playbarVM. So playbarVM is fetched only when one of its values may have
            // changed.
            if ((dirtyFlags & 0x3ffe7L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.playbarVM
                        viewModelPlaybarVM = viewModel.getPlaybarVM();
                    }
                // 0x34e04 is bits 2, 9, 10, 11 and 14: the error resource, art URL, error URL,
                // title and subtitle. Any one of them changing rereads all five, because
                // setNowPlaying takes them together.
                if ((dirtyFlags & 0x34e04L) != 0) {

                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.artImageErrorRes
                            viewModelArtImageErrorRes = viewModelPlaybarVM.getArtImageErrorRes();
                        }
                        // Each LiveData is registered before its value is read, so a change is
                        // observed even if getValue returns null here.
                        updateLiveDataRegistration(2, viewModelArtImageErrorRes);


                        if (viewModelArtImageErrorRes != null) {
                            // read ViewModel.playbarVM.artImageErrorRes.getValue()
                            artImageErrorRes = viewModelArtImageErrorRes.getValue();
                        }
                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.artImageUrl
                            viewModelArtImageUrl = viewModelPlaybarVM.getArtImageUrl();
                        }
                        updateLiveDataRegistration(9, viewModelArtImageUrl);


                        if (viewModelArtImageUrl != null) {
                            // read ViewModel.playbarVM.artImageUrl.getValue()
                            viewModelArtImageUrlGetValue = viewModelArtImageUrl.getValue();
                        }
                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.artImageErrorUrl
                            viewModelArtImageErrorUrl = viewModelPlaybarVM.getArtImageErrorUrl();
                        }
                        updateLiveDataRegistration(10, viewModelArtImageErrorUrl);


                        if (viewModelArtImageErrorUrl != null) {
                            // read ViewModel.playbarVM.artImageErrorUrl.getValue()
                            viewModelArtImageErrorUrlGetValue = viewModelArtImageErrorUrl.getValue();
                        }
                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.title
                            viewModelTitle = viewModelPlaybarVM.getTitle();
                        }
                        updateLiveDataRegistration(11, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read ViewModel.playbarVM.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.subTitle
                            viewModelSubTitle = viewModelPlaybarVM.getSubTitle();
                        }
                        updateLiveDataRegistration(14, viewModelSubTitle);


                        if (viewModelSubTitle != null) {
                            // read ViewModel.playbarVM.subTitle.getValue()
                            viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                        }
                }
                // 0x391a3 is bits 0, 1, 5, 7, 8, 12 and 15: the values read from playableItemVM.
                // It includes bits 16 and 17, so playerViewModel is also fetched for the seek bar
                // listener.
                if ((dirtyFlags & 0x391a3L) != 0) {

                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.playableItemVM
                            playerViewModel = viewModelPlaybarVM.getPlayableItemVM();
                        }
                    // 0x39081 is canPause (bit 0), playerState (7), progress (12) and
                    // bufferProgress (15). canPause is reread whenever any of these change,
                    // because the play button and both seek bar progress values depend on it.
                    if ((dirtyFlags & 0x39081L) != 0) {

                            if (playerViewModel != null) {
                                // read ViewModel.playbarVM.playableItemVM.canPause
                                viewModelCanPause = playerViewModel.getCanPause();
                            }
                            // Observer id 0 keeps canPause watched. Without it,
                            // onChangeViewModelCanPause would never fire.
                            updateLiveDataRegistration(0, viewModelCanPause);


                            if (viewModelCanPause != null) {
                                // read ViewModel.playbarVM.playableItemVM.canPause.getValue()
                                canPause = viewModelCanPause.getValue();
                            }


                            // read safeUnbox(ViewModel.playbarVM.playableItemVM.canPause.getValue())
                            viewModelCanPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(canPause);
                        // When canPause is true, branch bit 0x20000000 is set, and the buffer
                        // progress block below runs only then. When it is false, that block is
                        // skipped and the secondary progress written later is 0.
                        if((dirtyFlags & 0x38001L) != 0) {
                            if(viewModelCanPauseGetValue) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        // Branch bit 0x200000000 likewise gates reading progress. With canPause
                        // false, progress is not read and the seek bar is set to 0.
                        if((dirtyFlags & 0x31001L) != 0) {
                            if(viewModelCanPauseGetValue) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                    }
                    // Bit 1 is progressText, a plain string passed on as it is, so no unboxing or
                    // branch bits are needed.
                    if ((dirtyFlags & 0x30002L) != 0) {

                            if (playerViewModel != null) {
                                // read ViewModel.playbarVM.playableItemVM.progressText
                                viewModelProgressText = playerViewModel.getProgressText();
                            }
                            updateLiveDataRegistration(1, viewModelProgressText);


                            if (viewModelProgressText != null) {
                                // read ViewModel.playbarVM.playableItemVM.progressText.getValue()
                                progressText = viewModelProgressText.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x30020L) != 0) {

                            if (playerViewModel != null) {
                                // read ViewModel.playbarVM.playableItemVM.durationText
                                viewModelDurationText = playerViewModel.getDurationText();
                            }
                            updateLiveDataRegistration(5, viewModelDurationText);


                            if (viewModelDurationText != null) {
                                // read ViewModel.playbarVM.playableItemVM.durationText.getValue()
                                durationText = viewModelDurationText.getValue();
                            }
                    }
                    // Bits 7 and 0: the player state is reread when canPause changes as well,
                    // because the play button adapter takes both values.
                    if ((dirtyFlags & 0x30081L) != 0) {

                            if (playerViewModel != null) {
                                // read ViewModel.playbarVM.playableItemVM.playerState
                                viewModelPlayerState = playerViewModel.getPlayerState();
                            }
                            updateLiveDataRegistration(7, viewModelPlayerState);


                            if (viewModelPlayerState != null) {
                                // read ViewModel.playbarVM.playableItemVM.playerState.getValue()
                                viewModelPlayerStateGetValue = viewModelPlayerState.getValue();
                            }
                        // Whether it is buffering is computed only for bit 7 or a view-model or
                        // full rebind. A change to canPause alone reuses the stored indicator
                        // visibility, since the indicator depends only on the state.
                        if((dirtyFlags & 0x30080L) != 0) {
                            // read ViewModel.playbarVM.playableItemVM.playerState.getValue() == PlaybackState.BUFFERING
                            isBuffering = (viewModelPlayerStateGetValue) == (com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState.BUFFERING);
                        // A null state compares unequal to BUFFERING, so a missing state hides the
                        // loading indicator.
                        if((dirtyFlags & 0x30080L) != 0) {
                            if(isBuffering) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                            // read ViewModel.playbarVM.playableItemVM.playerState.getValue() == PlaybackState.BUFFERING ? View.VISIBLE : View.INVISIBLE
                            playButtonLoadingVisibility = ((isBuffering) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        }
                    }
                    // Bit 8 (canSeek). Unboxing turns null into false, so a missing value gives
                    // GONE for the seek buttons and the slot-2 layout.
                    if ((dirtyFlags & 0x30100L) != 0) {

                            if (playerViewModel != null) {
                                // read ViewModel.playbarVM.playableItemVM.canSeek
                                viewModelCanSeek = playerViewModel.getCanSeek();
                            }
                            updateLiveDataRegistration(8, viewModelCanSeek);


                            if (viewModelCanSeek != null) {
                                // read ViewModel.playbarVM.playableItemVM.canSeek.getValue()
                                canSeek = viewModelCanSeek.getValue();
                            }


                            // read safeUnbox(ViewModel.playbarVM.playableItemVM.canSeek.getValue())
                            canSeekL = androidx.databinding.ViewDataBinding.safeUnbox(canSeek);
                        // Both pairs of branch bits come from the same canSeek value, so for a
                        // given pass they always agree.
                        if((dirtyFlags & 0x30100L) != 0) {
                            if(canSeekL) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if((dirtyFlags & 0x30100L) != 0) {
                            if(canSeekL) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                            // read safeUnbox(ViewModel.playbarVM.playableItemVM.canSeek.getValue()) ? View.VISIBLE : View.GONE
                            canSeekInt = ((canSeekL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // Bit 6 (hasNext) sets whether skip forward is visible. A null playbarVM or null
                // value hides the button.
                if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.hasNext
                            viewModelHasNext = viewModelPlaybarVM.getHasNext();
                        }
                        updateLiveDataRegistration(6, viewModelHasNext);


                        if (viewModelHasNext != null) {
                            // read ViewModel.playbarVM.hasNext.getValue()
                            hasNext = viewModelHasNext.getValue();
                        }


                        // read safeUnbox(ViewModel.playbarVM.hasNext.getValue())
                        canSkipForward = androidx.databinding.ViewDataBinding.safeUnbox(hasNext);
                    if((dirtyFlags & 0x30040L) != 0) {
                        if(canSkipForward) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                        // read safeUnbox(ViewModel.playbarVM.hasNext.getValue()) ? View.VISIBLE : View.GONE
                        skipForwardVisibility = ((canSkipForward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 13 (hasPrevious) works like hasNext, but for the skip-back button.
                if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModelPlaybarVM != null) {
                            // read ViewModel.playbarVM.hasPrevious
                            viewModelHasPrevious = viewModelPlaybarVM.getHasPrevious();
                        }
                        updateLiveDataRegistration(13, viewModelHasPrevious);


                        if (viewModelHasPrevious != null) {
                            // read ViewModel.playbarVM.hasPrevious.getValue()
                            hasPrevious = viewModelHasPrevious.getValue();
                        }


                        // read safeUnbox(ViewModel.playbarVM.hasPrevious.getValue())
                        canSkipBack = androidx.databinding.ViewDataBinding.safeUnbox(hasPrevious);
                    if((dirtyFlags & 0x32000L) != 0) {
                        if(canSkipBack) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // read safeUnbox(ViewModel.playbarVM.hasPrevious.getValue()) ? View.VISIBLE : View.GONE
                        skipbackVisibility = ((canSkipBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // Runs only when canPause was true this pass. For example, if progress changes (0x1000),
        // canPause is reread, the 0x31001 branch sets 0x200000000, and the current progress value
        // is read and unboxed here.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (playerViewModel != null) {
                    // read progress
                    viewModelProgress = playerViewModel.getProgress();
                }
                // Observer id 12 is refreshed only on this path, while canPause is true.
                updateLiveDataRegistration(12, viewModelProgress);


                if (viewModelProgress != null) {
                    // read progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read safeUnbox(progress.getValue())
                progressDerivedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
        }
        // Runs only when canPause was true under the 0x38001 mask. It reads the buffer position
        // that becomes the seek bar's secondary progress.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (playerViewModel != null) {
                    // read bufferProgress
                    viewModelBufferProgress = playerViewModel.getBufferProgress();
                }
                updateLiveDataRegistration(15, viewModelBufferProgress);


                if (viewModelBufferProgress != null) {
                    // read bufferProgress.getValue()
                    bufferProgressGetValue = viewModelBufferProgress.getValue();
                }


                // read safeUnbox(bufferProgress.getValue())
                bufferProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(bufferProgressGetValue);
        }
        // Writes use the same masks as the reads above, so a view is set only when its own inputs
        // were computed this pass.
        if ((dirtyFlags & 0x30010L) != 0) {

            this.imgBtCustomLeft.setVisibility(buttonLeftVisibility);
        }
        // Only a full rebind (bit 17) gets here. The listeners and the indicator color are fixed
        // per binding, so a change of view model (bit 16) does not set them again.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.imgBtCustomLeft.setOnClickListener(mCallback1);
            this.imgBtCustomRight.setOnClickListener(mCallback7);
            this.imgBtPlay.setOnClickListener(mCallback4);
            this.imgBtSeekBack.setOnClickListener(mCallback3);
            this.imgBtSeekForward.setOnClickListener(mCallback5);
            this.imgBtSkipBack.setOnClickListener(mCallback2);
            this.imgBtSkipForward.setOnClickListener(mCallback6);
            // Gives the loading indicator a fixed color string, applied by a binding adapter on
            // full rebinds.
            com.renvolia.framework.mvvvm.view.ProgressBarBindings.setColor(this.mboundView9, "#FFFFFF");
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.imgBtCustomRight.setVisibility(buttonRightVisibility);
        }
        // The play button adapter gets both the player state and canPause, so it refreshes when
        // either one changes.
        if ((dirtyFlags & 0x30081L) != 0) {

            com.renvolia.framework.mvvvm.view.PlayDrawableAdapter.setPlaybackState(this.imgBtPlay, viewModelPlayerStateGetValue, viewModelCanPauseGetValue);
        }
        // A single canSeek result sets the visibility of the seek back and seek forward buttons
        // and the layout in slot 2, so they always show or hide together.
        if ((dirtyFlags & 0x30100L) != 0) {

            this.imgBtSeekBack.setVisibility(canSeekInt);
            this.imgBtSeekForward.setVisibility(canSeekInt);
            this.mboundView2.setVisibility(canSeekInt);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.imgBtSkipBack.setVisibility(skipbackVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.imgBtSkipForward.setVisibility(skipForwardVisibility);
        }
        // Passes all five now-playing values at once. Any of them may be null when playbarVM or a
        // LiveData is missing.
        if ((dirtyFlags & 0x34e04L) != 0) {

            nowplaying.NowPlayingBindings.setNowPlaying(this.mboundView1, viewModelTitleGetValue, viewModelSubTitleGetValue, viewModelArtImageUrlGetValue, viewModelArtImageErrorUrlGetValue, artImageErrorRes);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Goes through the text adapter rather than calling setText directly, so null text is
            // handled by that adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, progressText);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, durationText);
        }
        // Uses the same 0x30080 mask under which the buffering check was computed, so the value
        // written is never a stale default.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView9.setVisibility(playButtonLoadingVisibility);
        }
        // Hands playerViewModel to the seek bar listener adapter whenever the view model changes
        // or on a full rebind, so seek-bar events go to the current player model, or to null if
        // there is none.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.renvolia.framework.mvvvm.view.SeekBarBindings.setOnSeekBarChangeListener(this.seekBar, playerViewModel);
        }
        if ((dirtyFlags & 0x31001L) != 0) {

            // With canPause false the progress is forced to 0. For example, canPause false and
            // progress 40 gives 0, while canPause true gives 40.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, (viewModelCanPauseGetValue) ? (progressDerivedInt) : (0));
        }
        if ((dirtyFlags & 0x38001L) != 0) {

            // Secondary progress follows the same rule: buffer progress when canPause is true,
            // otherwise 0.
            this.seekBar.setSecondaryProgress((viewModelCanPauseGetValue) ? (bufferProgressInt) : (0));
        }
    }
    /**
     * Every callback comes here with the source id it was built with. Each case reads mViewModel
     * once and checks every step of the chain for null, so a click before a model is bound does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id that no case matches does nothing, so only ids 1 to 7 from the constructor have an
        // effect.
        switch(sourceId) {
            // Id 1, the custom left button, calls the view model directly with no playbarVM step.
            case 1: {
                // localize variables for thread safety
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model means the click is dropped without an error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeftCustomButton();
                }
                break;
            }
            // Id 7, the custom right button, uses the same single null check as id 1.
            case 7: {
                // localize variables for thread safety
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRightCustomButton();
                }
                break;
            }
            // Id 4, the play button, goes three levels deep, view model then playbarVM then
            // playableItemVM, and toggles playback only if none of them is null.
            case 4: {
                // localize variables for thread safety
                // viewModelPlaybarVMPlayerVM != null
                boolean viewModelPlaybarVMPlayerVMJavaLangObjectNull = false;
                // viewModelGetPlaybarVM != null
                boolean viewModelGetPlaybarVMJavaLangObjectNull = false;
                // viewModelPlaybarVMPlayerVM.onPlaybackToggle()
                player.ui.PlayerViewModel viewModelPlaybarVMPlayerVM = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPlaybarVM()
                playbar.PlayBarVM viewModelGetPlaybarVM = null;
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;


                // Each getter is called once and its result kept in a local, so the null check and
                // the call use the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPlaybarVM = viewModel.getPlaybarVM();

                    viewModelGetPlaybarVMJavaLangObjectNull = (viewModelGetPlaybarVM) != (null);
                    if (viewModelGetPlaybarVMJavaLangObjectNull) {


                        viewModelPlaybarVMPlayerVM = viewModelGetPlaybarVM.getPlayableItemVM();

                        viewModelPlaybarVMPlayerVMJavaLangObjectNull = (viewModelPlaybarVMPlayerVM) != (null);
                        if (viewModelPlaybarVMPlayerVMJavaLangObjectNull) {


                            viewModelPlaybarVMPlayerVM.onPlaybackToggle();
                        }
                    }
                }
                break;
            }
            // Id 3 seeks backward through playbarVM. It needs a non-null view model and a non-null
            // playbarVM.
            case 3: {
                // localize variables for thread safety
                // viewModelGetPlaybarVM != null
                boolean viewModelGetPlaybarVMJavaLangObjectNull = false;
                // viewModelGetPlaybarVM
                playbar.PlayBarVM viewModelGetPlaybarVM = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPlaybarVM = viewModel.getPlaybarVM();

                    viewModelGetPlaybarVMJavaLangObjectNull = (viewModelGetPlaybarVM) != (null);
                    if (viewModelGetPlaybarVMJavaLangObjectNull) {


                        viewModelGetPlaybarVM.seekBackward();
                    }
                }
                break;
            }
            // Id 5 seeks forward with the same two-level null checks.
            case 5: {
                // localize variables for thread safety
                // viewModelGetPlaybarVM != null
                boolean viewModelGetPlaybarVMJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelGetPlaybarVM
                playbar.PlayBarVM viewModelGetPlaybarVM = null;
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPlaybarVM = viewModel.getPlaybarVM();

                    viewModelGetPlaybarVMJavaLangObjectNull = (viewModelGetPlaybarVM) != (null);
                    if (viewModelGetPlaybarVMJavaLangObjectNull) {


                        viewModelGetPlaybarVM.seekForward();
                    }
                }
                break;
            }
            // Id 2 skips backward through playbarVM. If the model is missing the click has no
            // effect.
            case 2: {
                // localize variables for thread safety
                // viewModelGetPlaybarVM != null
                boolean viewModelGetPlaybarVMJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelGetPlaybarVM
                playbar.PlayBarVM viewModelGetPlaybarVM = null;
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPlaybarVM = viewModel.getPlaybarVM();

                    viewModelGetPlaybarVMJavaLangObjectNull = (viewModelGetPlaybarVM) != (null);
                    if (viewModelGetPlaybarVMJavaLangObjectNull) {


                        viewModelGetPlaybarVM.skipBackward();
                    }
                }
                break;
            }
            // Id 6 skips forward, with the same checks as the other playbarVM actions.
            case 6: {
                // localize variables for thread safety
                // viewModelGetPlaybarVM != null
                boolean viewModelGetPlaybarVMJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelGetPlaybarVM
                playbar.PlayBarVM viewModelGetPlaybarVM = null;
                // viewModel
                tv.playbar.TransportPlaybarViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPlaybarVM = viewModel.getPlaybarVM();

                    viewModelGetPlaybarVMJavaLangObjectNull = (viewModelGetPlaybarVM) != (null);
                    if (viewModelGetPlaybarVMJavaLangObjectNull) {


                        viewModelGetPlaybarVM.skipForward();
                    }
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-15 follow the observed LiveData fields by local field id,
    // bit 16 the view model, bit 17 a full rebind, higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
