/*
 * Binds a record-message screen to a RecordMessageFragmentVM. It copies style colours, font sizes
 * and localised strings onto the views, and it shows or hides the playback area, controls, title,
 * description and countdown from the recorder state and from whether a recording is available. It
 * also forwards taps and record start/stop gestures back to the view model. Pending work is kept
 * as bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData change handlers set bits
 * and request a rebind, then executeBindings takes and clears the bits and updates only the views
 * whose inputs changed. During that pass, LiveData are registered under local ids 0 to 6, which
 * onFieldChange maps back to bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimButtonBindingAdapters;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.record.microphone.viewmodel.microphonerecorder.AIMMicrophoneRecorderViewVM;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM;
import app.binding.model.PrimaryColor;
import player.RecordedItem;
import recordbutton.RecordButtonBindings;
import recordbutton.RecordButtonStartListener;
import recordbutton.RecordButtonStopListener;
import callback.ClickCallback;
import callbacks.StartRecordingCallback;
import callbacks.StopRecordingCallback;

/**
 * Implements the three callback listener interfaces so ClickCallback, StartRecordingCallback and
 * StopRecordingCallback can route events back here, each with the source id it was built with.
 */
public class FragmentRecordMessageBinding extends RecordMessageFragmentBinding implements ClickCallback.Listener, StartRecordingCallback.StartRecordingListener, StopRecordingCallback.StopRecordingListener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, with the slot each takes in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background layout lands in slot 11 of the 12-slot array and is passed to the
        // superclass from there.
        sViewsWithIds.put(ViewIds.lytFragBackground, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout recordFrame;
    /**
     * The record button, taken from bindings slot 2; it gets the start/stop listeners, its
     * colours, its indicator images and its progress.
     */
    @androidx.annotation.NonNull
    private final com.renvolia.framework.record.microphone.view.AIMRecordButton recordButton;
    /**
     * Shows playback of the recorded item, driven by its player state and its canPause and canSeek
     * values.
     */
    @androidx.annotation.NonNull
    private final com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton playAndProgressButton;
    /**
     * Holds the re-record and send buttons and shares their visibility rule.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout controlsLayout;
    /**
     * Shares controlsVisibility with controlsLayout, so it is GONE whenever no recording is
     * available.
     */
    @androidx.annotation.NonNull
    private final com.renvolia.framework.mvvvm.view.AimButton reRecordButton;
    /**
     * Its text colour selector takes the same two colours as the re-record button, but in the
     * opposite order.
     */
    @androidx.annotation.NonNull
    private final com.renvolia.framework.mvvvm.view.AimButton sendButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    /**
     * Built with source id 4, which the click switch maps to the re-record action.
     */
    @Nullable
    private final android.view.View.OnClickListener reRecordClickListener;
    /**
     * Built with source id 5, which the click switch maps to the send action.
     */
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    /**
     * Attached to the record button only on the whole-binding pass; it forwards to
     * _internalCallbackStartRecording.
     */
    @Nullable
    private final RecordButtonStartListener startRecordingListener;
    /**
     * Counterpart of the start listener; it forwards to _internalCallbackStopRecording.
     */
    @Nullable
    private final RecordButtonStopListener stopRecordingListener;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with the single
     * whole-binding bit 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array; the private constructor then
     * picks each view out by slot number.
     */
    public FragmentRecordMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRecordMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        // The 7 is the count of observable local fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments come from fixed slots,
        // so slot numbers must stay in step with the layout.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[10]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[1]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then links
        // the root view back to this binding.
        this.lytPlaybackWrapper.setTag(null);
        this.recordFrame = (android.widget.FrameLayout) bindings[0];
        this.recordFrame.setTag(null);
        this.recordButton = (com.renvolia.framework.record.microphone.view.AIMRecordButton) bindings[2];
        this.recordButton.setTag(null);
        this.playAndProgressButton = (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[4];
        this.playAndProgressButton.setTag(null);
        this.controlsLayout = (android.widget.LinearLayout) bindings[7];
        this.controlsLayout.setTag(null);
        this.reRecordButton = (com.renvolia.framework.mvvvm.view.AimButton) bindings[8];
        this.reRecordButton.setTag(null);
        this.sendButton = (com.renvolia.framework.mvvvm.view.AimButton) bindings[9];
        this.sendButton.setTag(null);
        this.txVwDescription.setTag(null);
        this.txVwDisclaimer.setTag(null);
        this.txtVwCountDown.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new ClickCallback(this, 3);
        // Like the play listener built with id 3, ids 4 and 5 are the sourceId values that
        // _internalCallbackOnClick switches on.
        reRecordClickListener = new ClickCallback(this, 4);
        sendClickListener = new ClickCallback(this, 5);
        // Ids 1 and 2 are passed but never read, because the start and stop handlers do not look
        // at sourceId.
        startRecordingListener = new StartRecordingCallback(this, 1);
        stopRecordingListener = new StopRecordingCallback(this, 2);
        // Must come last so the first executeBindings sees 0x100; listeners and the final record
        // image are applied only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 rather than OR-ing it is enough, because every mask tested in
            // executeBindings contains 0x100 or a bit derived during the pass, so each section
            // reruns.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits set while a pass was running, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false, so
        // the caller learns the variable doesn't belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((RecordMessageFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordMessageFragmentVM ViewModel) {
        // Stored before bit 0x80 is set, so the next pass reads the new model and replaces each
        // observed LiveData id with the new model's values.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's viewModel property react; the rebind request then
        // schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration; any id
        // outside 0 to 6 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeCanSeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangePlayerState((androidx.lifecycle.MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
            case 2:
                return onChangeRecorderState((androidx.lifecycle.MutableLiveData<AIMMicrophoneRecorderViewVM.State>) object, fieldId);
            case 3:
                return onChangeCountDownFloat((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4:
                return onChangeRecordingAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeRecordingProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6:
                return onChangeCanPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCanSeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        // Only BR._all, the id used when a LiveData value changes, sets bit 0x1; any other field
        // id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the canSeek handler, setting bit 0x2 for the recorded item's player state.
     */
    private boolean onChangePlayerState(androidx.lifecycle.MutableLiveData<AIMPlayerEvent.PlaybackState> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4; the recorder state feeds isRecording, which drives both countdown visibility
     * and record button progress.
     */
    private boolean onChangeRecorderState(androidx.lifecycle.MutableLiveData<AIMMicrophoneRecorderViewVM.State> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 for floatZero, which is only observed while the recorder is not recording.
     */
    private boolean onChangeCountDownFloat(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10; availability drives five visibilities, the description and the countdown.
     */
    private boolean onChangeRecordingAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which refreshes the countdown text and, while recording, the record button
     * progress.
     */
    private boolean onChangeRecordingProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40 for canPause, which goes to the play-and-progress button.
     */
    private boolean onChangeCanPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordMessageFragmentVM viewModel = this.viewModel;
        // 0x180 is viewModel (0x80) or whole-binding (0x100). Style, strings, colours and the
        // banner state are not observed, so they are re-read only when the model changes or
        // everything is invalidated.
        long viewModelDirtyFlags = dirtyFlags & 0x180L;
        int recordIndicatorIcon = 0;
        if (viewModelDirtyFlags != 0L) {
            // The icon is resolved only when it will be used: the initial image under 0x180 and
            // the final image under 0x100, both covered by this condition.
            recordIndicatorIcon = DrawableIds.aim_recording_indicator_icon_white;
        }
        boolean hasDescription = false;
        AIMMicrophoneRecorderViewVM microphoneRecorderVM = null;
        Boolean recordingAvailableValue = null;
        boolean recordingNotAvailable = false;
        Float recordCountdownFontSize = null;
        String recordTitleTextColor = null;
        String recordDisclaimerTextColor = null;
        Float recordDisclaimerFontSize = null;
        String recordCountdownTextColor = null;
        Float recordMediumFontSize = null;
        String description = null;
        String recordMessageTerms = null;
        String recordSend = null;
        String recordSubTitleTextColor = null;
        String countDownTimeText = null;
        float disclaimerPaddingBottom = 0f;
        int controlsVisibility = 0;
        String color = null;
        boolean canSeek = false;
        int playbackControlsColor = 0;
        String secondaryBackgroundColor = null;
        LiveData recordingProgress = null;
        int playbackWrapperVisibility = 0;
        boolean isRecording = false;
        String accessHomePauseButton = null;
        boolean canPause = false;
        AIMPlayerEvent.PlaybackState playbackState = null;
        String primaryBackgroundColor = null;
        String recordPressRecordStart = null;
        int titleVisibility = 0;
        String recordMessageReRecord = null;
        LiveData recordingAvailable = null;
        Float recordingProgressValue = null;
        String accessHomePlayButton = null;
        String accessHomeStopButton = null;
        Float recordLargeFontSize = null;
        String privacyButtonTextColor = null;

        // 0x1ff covers all nine tracked bits; the branch bits OR-ed in below lie above this range
        // and are tested only later in the pass.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (viewModelDirtyFlags != 0) {
                PrimaryColor viewModelPrimaryColor = null;
                boolean bannerAdDisplayed = false;
                Languages.Language.Strings strings = null;
                Styles.Style style = null;
                // With a null viewModel these stay at their defaults, so the adapters below
                // receive null strings and colours and 0 for playbackControlsColor.
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.isBannerAdDisplayed
                    bannerAdDisplayed = viewModel.isBannerAdDisplayed();
                    // read viewModel.playbackControlsColor
                    playbackControlsColor = viewModel.getPlaybackControlsColor();
                    // read viewModel.strings
                    strings = viewModel.getStrings();
                    // read viewModel.style
                    style = viewModel.getStyle();
                }

                // Marks which padding branch was taken, from the banner state read just above.
                if (viewModelDirtyFlags != 0) {
                    if (bannerAdDisplayed) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.primaryColor.getColor()
                if (viewModelPrimaryColor != null) {
                    // Stays null when there is no primary colour; the tint and colour adapters
                    // then receive null.
                    color = viewModelPrimaryColor.getColor();
                }

                // read viewModel.isBannerAdDisplayed ? @dimen/no_spacing : @dimen/play_bar_height
                disclaimerPaddingBottom = this.txVwDisclaimer.getResources().getDimension(bannerAdDisplayed ? DimenIds.no_spacing : DimenIds.play_bar_height);

                // Every string stays null when the model has no strings, and setText then receives
                // null.
                if (strings != null) {
                    // read viewModel.strings.record_press_record_start
                    recordPressRecordStart = strings.getRecord_press_record_start();
                    // read viewModel.strings.record_message_terms
                    recordMessageTerms = strings.getRecord_message_terms();
                    // read viewModel.strings.record_send
                    recordSend = strings.getRecord_send();
                    // read viewModel.strings.access_home_play_button
                    accessHomePlayButton = strings.getAccess_home_play_button();
                    // read viewModel.strings.record_message_re_record
                    recordMessageReRecord = strings.getRecord_message_re_record();
                    // read viewModel.strings.access_home_pause_button
                    accessHomePauseButton = strings.getAccess_home_pause_button();
                    // read viewModel.strings.access_home_stop_button
                    accessHomeStopButton = strings.getAccess_home_stop_button();
                }

                // Every colour and size stays null when the model has no style; the same null goes
                // to each text-colour and text-size adapter.
                if (style != null) {
                    // read viewModel.style.primaryBackgroundColor
                    primaryBackgroundColor = style.getPrimaryBackgroundColor();
                    // read viewModel.style.recordCountdownFontSize
                    recordCountdownFontSize = style.getRecordCountdownFontSize();
                    // read viewModel.style.recordSubTitleTextColor
                    recordSubTitleTextColor = style.getRecordSubTitleTextColor();
                    // read viewModel.style.recordTitleTextColor
                    recordTitleTextColor = style.getRecordTitleTextColor();
                    // read viewModel.style.recordDisclaimerTextColor
                    recordDisclaimerTextColor = style.getRecordDisclaimerTextColor();
                    // read viewModel.style.recordLargeFontSize
                    recordLargeFontSize = style.getRecordLargeFontSize();
                    // read viewModel.style.recordDisclaimerFontSize
                    recordDisclaimerFontSize = style.getRecordDisclaimerFontSize();
                    // read viewModel.style.recordCountdownTextColor
                    recordCountdownTextColor = style.getRecordCountdownTextColor();
                    // read viewModel.style.recordMediumFontSize
                    recordMediumFontSize = style.getRecordMediumFontSize();
                    // read viewModel.style.secondaryBackgroundColor
                    secondaryBackgroundColor = style.getSecondaryBackgroundColor();
                    // read viewModel.style.privacyButtonTextColor
                    privacyButtonTextColor = style.getPrivacyButtonTextColor();
                }
            }

            // 0x190 adds availability (0x10) to viewModel and whole-binding. Description
            // visibility depends on availability, so the feature description is re-read when
            // availability changes, even though the feature is not observed.
            long descriptionDirtyFlags = dirtyFlags & 0x190L;
            if (descriptionDirtyFlags != 0) {
                Startup.Station.Feature feature = null;
                if (viewModel != null) {
                    // read viewModel.feature
                    feature = viewModel.getFeature();
                }

                // read viewModel.feature.description
                if (feature != null) {
                    description = feature.getDescription();
                }

                // read viewModel.feature.description != null
                hasDescription = description != null;
                // 0x1000000 marks "has description" and later forces the availability read that
                // the description visibility needs.
                if (descriptionDirtyFlags != 0) {
                    if (hasDescription) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }

            // Read whenever anything is dirty, because every observed LiveData except floatZero
            // comes from the recorder view model.
            if (viewModel != null) {
                // read viewModel.microphoneRecorderVM
                microphoneRecorderVM = viewModel.getMicrophoneRecorderVM();
            }

            // 0x1bc covers state, floatZero, availability, progress, viewModel and whole-binding,
            // which are all inputs of countdown visibility or record button progress that need
            // isRecording.
            if ((dirtyFlags & 0x1bcL) != 0) {
                LiveData recorderState = null;
                if (microphoneRecorderVM != null) {
                    // read microphoneRecorderVM.state
                    recorderState = microphoneRecorderVM.getState();
                }
                // Registers the state as local field 2, so later state changes set bit 0x4;
                // registering null stops observing the previous state.
                updateLiveDataRegistration(2, recorderState);

                // read microphoneRecorderVM.state.getValue() == AIMMicrophoneRecorderViewVM.State.RECORDING
                isRecording = (recorderState != null ? (AIMMicrophoneRecorderViewVM.State) recorderState.getValue() : null)
                        == AIMMicrophoneRecorderViewVM.State.RECORDING;
                // 0x194 are the inputs of countdown visibility; 0x4000 marks "recording" and later
                // forces a fresh availability read.
                if ((dirtyFlags & 0x194L) != 0) {
                    if (isRecording) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1ac are the inputs of record button progress. 0x100000 (recording) leads to a
                // recordingProgress read and 0x80000 (not recording) to a floatZero read further
                // down.
                if ((dirtyFlags & 0x1acL) != 0) {
                    if (isRecording) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }

            long availableDirtyFlags = dirtyFlags & 0x190L;
            if (availableDirtyFlags != 0) {
                if (microphoneRecorderVM != null) {
                    // read microphoneRecorderVM.isRecordingAvailable
                    recordingAvailable = microphoneRecorderVM.isRecordingAvailable();
                }
                // Local field 4, so a change sets bit 0x10 and reruns every availability-based
                // visibility.
                updateLiveDataRegistration(4, recordingAvailable);

                if (recordingAvailable != null) {
                    // read microphoneRecorderVM.isRecordingAvailable.getValue()
                    recordingAvailableValue = (Boolean) recordingAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(microphoneRecorderVM.isRecordingAvailable.getValue())
                boolean available = ViewDataBinding.safeUnbox(recordingAvailableValue);
                // Records which availability branch was taken, as two bit groups for available and
                // not available.
                if (availableDirtyFlags != 0) {
                    if (available) {
                        dirtyFlags |= 0x41000L;
                    } else {
                        dirtyFlags |= 0x20800L;
                    }
                }

                // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. For
                // example, available true gives wrapper 0, controls 0 and title 8; available false
                // gives wrapper 4, which keeps its space, controls 8 and title 0.
                playbackWrapperVisibility = available ? 0 : 4;
                recordingNotAvailable = !available;
                controlsVisibility = available ? 0 : 8;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (recordingNotAvailable) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                titleVisibility = recordingNotAvailable ? 0 : 8;
            }

            // 0x1c3 covers canSeek (0x1), playerState (0x2), canPause (0x40), viewModel and
            // whole-binding.
            if ((dirtyFlags & 0x1c3L) != 0) {
                RecordedItem recordedItem = null;
                if (microphoneRecorderVM != null) {
                    // read microphoneRecorderVM.recordedItem
                    recordedItem = microphoneRecorderVM.getRecordedItem();
                }

                LiveData recordedItemCanPause = null;
                LiveData recordedItemCanSeek = null;
                LiveData recordedItemPlayerState = null;
                if (recordedItem != null) {
                    recordedItemCanSeek = recordedItem.getCanSeek();
                    recordedItemPlayerState = recordedItem.getPlayerState();
                    recordedItemCanPause = recordedItem.getCanPause();
                }
                // Ids 0, 1 and 6; a null recordedItem registers null for all three, so they stop
                // reporting changes.
                updateLiveDataRegistration(0, recordedItemCanSeek);
                updateLiveDataRegistration(1, recordedItemPlayerState);
                updateLiveDataRegistration(6, recordedItemCanPause);

                Boolean canSeekValue = recordedItemCanSeek != null ? (Boolean) recordedItemCanSeek.getValue() : null;
                if (recordedItemPlayerState != null) {
                    playbackState = (AIMPlayerEvent.PlaybackState) recordedItemPlayerState.getValue();
                }
                Boolean canPauseValue = recordedItemCanPause != null ? (Boolean) recordedItemCanPause.getValue() : null;
                // safeUnbox turns missing values into false, so without a recorded item the button
                // can neither pause nor seek.
                canSeek = ViewDataBinding.safeUnbox(canSeekValue);
                canPause = ViewDataBinding.safeUnbox(canPauseValue);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (microphoneRecorderVM != null) {
                    // read microphoneRecorderVM.recordingProgress
                    recordingProgress = microphoneRecorderVM.getRecordingProgress();
                }
                updateLiveDataRegistration(5, recordingProgress);

                if (recordingProgress != null) {
                    // read microphoneRecorderVM.recordingProgress.getValue()
                    recordingProgressValue = (Float) recordingProgress.getValue();
                }

                // A null progress becomes 0f before the view model formats the countdown text; the
                // text stays null when there is no viewModel.
                float progress = ViewDataBinding.safeUnbox(recordingProgressValue);
                if (viewModel != null) {
                    // read viewModel.getCountDownTimeText(progress)
                    countDownTimeText = viewModel.getCountDownTimeText(progress);
                }
            }
        }

        Float floatZeroValue = null;
        // 0x80000 is set only when the pass found the recorder not recording, so floatZero is read
        // and observed as field 3 only when it will drive the record button.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData floatZero = null;
            if (viewModel != null) {
                // read viewModel.floatZero
                floatZero = viewModel.getFloatZero();
            }
            updateLiveDataRegistration(3, floatZero);

            if (floatZero != null) {
                // read viewModel.floatZero.getValue()
                floatZeroValue = (Float) floatZero.getValue();
            }
        }

        // 0x1004000 joins "recording" (0x4000) and "has description" (0x1000000). When only the
        // state bit was dirty, the availability section above was skipped, so availability is read
        // here to give recordingNotAvailable a current value.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (microphoneRecorderVM != null) {
                recordingAvailable = microphoneRecorderVM.isRecordingAvailable();
            }
            updateLiveDataRegistration(4, recordingAvailable);
            boolean available = ViewDataBinding.safeUnbox(recordingAvailable != null
                    ? (Boolean) recordingAvailable.getValue() : recordingAvailableValue);
            // Branch bits are re-marked only when availability inputs are dirty, matching the
            // section above.
            if ((dirtyFlags & 0x190L) != 0) {
                if (available) {
                    dirtyFlags |= 0x41000L;
                } else {
                    dirtyFlags |= 0x20800L;
                }
            }
            recordingNotAvailable = !available;
            if ((dirtyFlags & 0x190L) != 0) {
                if (recordingNotAvailable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // 0x100000 is set only while recording; progress is read again so the record button gets
        // the current value even when only the state bit changed.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData progressData = microphoneRecorderVM != null ? microphoneRecorderVM.getRecordingProgress()
                    : recordingProgress;
            updateLiveDataRegistration(5, progressData);
            if (progressData != null) {
                recordingProgressValue = (Float) progressData.getValue();
            }
        }

        long countDownDirtyFlags = dirtyFlags & 0x194L;
        int countDownVisibilityInt = 0;
        if (countDownDirtyFlags != 0) {
            // the countdown shows only while recording and no recording is available yet
            boolean showCountDown = isRecording ? recordingNotAvailable : false;
            if (countDownDirtyFlags != 0) {
                if (showCountDown) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // INVISIBLE (4) rather than GONE keeps the countdown's space in the layout when
            // hidden.
            countDownVisibilityInt = showCountDown ? 0 : 4;
        }

        // while recording the button follows the recording progress, otherwise viewModel.floatZero
        float recordButtonProgress = (dirtyFlags & 0x1acL) != 0
                ? ViewDataBinding.safeUnbox(!isRecording ? floatZeroValue : recordingProgressValue) : 0f;

        long descriptionVisibilityDirtyFlags = dirtyFlags & 0x190L;
        int descriptionVisibility = 0;
        if (descriptionVisibilityDirtyFlags != 0) {
            // For example, a non-null description with no recording available gives 0 (VISIBLE); a
            // null description gives 8 (GONE) whatever the availability.
            boolean showDescription = hasDescription ? recordingNotAvailable : false;
            if (descriptionVisibilityDirtyFlags != 0) {
                if (showDescription) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            descriptionVisibility = showDescription ? 0 : 8;
        }

        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners are final, so they are attached once on the whole-binding pass; a new
            // view model needs no re-attachment because each callback reads this.viewModel when
            // the event fires.
            this.lytPlaybackWrapper.setOnClickListener(playClickListener);
            this.recordButton.setOnStartListener(startRecordingListener);
            this.recordButton.setOnStopListener(stopRecordingListener);
            // The final image uses the white indicator icon with -1 and null; the icon is always
            // resolved here because 0x100 lies inside 0x180.
            RecordButtonBindings.setFinalImage(this.recordButton, recordIndicatorIcon, -1, null);
            this.reRecordButton.setOnClickListener(reRecordClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // Every visibility computed in the availability and description sections is applied
        // together under their shared mask.
        if ((dirtyFlags & 0x190L) != 0) {
            this.lytPlaybackWrapper.setVisibility(playbackWrapperVisibility);
            this.controlsLayout.setVisibility(controlsVisibility);
            this.reRecordButton.setVisibility(controlsVisibility);
            this.txVwDescription.setVisibility(descriptionVisibility);
            this.txtVwTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Under 0x180 only, matching where the style, strings and colours were read; a
            // LiveData change alone never reapplies them.
            BindingAdaptersKt.setBackgroundDrawableTint(this.lytPlaybackWrapper, color);
            BindingAdaptersKt.setBackgroundColor(this.recordFrame, primaryBackgroundColor);
            RecordButtonBindings.setBoarderColor(this.recordButton, color);
            RecordButtonBindings.setProgressFillColor(this.recordButton, color);
            // The initial image takes both the primary colour and the secondary background colour,
            // unlike the final image.
            RecordButtonBindings.setInitialImage(this.recordButton, recordIndicatorIcon, color, secondaryBackgroundColor);
            // Pause, play and stop drawables all share playbackControlsColor, while setColor takes
            // the primary colour.
            PlayAndProgressBindingAdapter.setPauseDrawableColor(this.playAndProgressButton, playbackControlsColor);
            PlayAndProgressBindingAdapter.setPlayDrawableColor(this.playAndProgressButton, playbackControlsColor);
            PlayAndProgressBindingAdapter.setStopDrawableColor(this.playAndProgressButton, playbackControlsColor);
            PlayAndProgressBindingAdapter.setColor(this.playAndProgressButton, color);
            // Three accessibility strings are passed so the button can describe its play, pause
            // and stop states.
            PlayAndProgressBindingAdapter.setContentDescription(this.playAndProgressButton, accessHomePlayButton, accessHomePauseButton, accessHomeStopButton);
            TextViewBindingAdapter.setText(this.reRecordButton, recordMessageReRecord);
            AimButtonBindingAdapters.setTextSizeSP(this.reRecordButton, recordLargeFontSize);
            BindingAdaptersKt.setBackgroundDrawableTint(this.reRecordButton, color);
            // The re-record button passes the privacy button colour first and the primary colour
            // second; the send button below reverses them.
            AimButtonBindingAdapters.setTextColorSelector(this.reRecordButton, privacyButtonTextColor, color);
            TextViewBindingAdapter.setText(this.sendButton, recordSend);
            AimButtonBindingAdapters.setTextSizeSP(this.sendButton, recordLargeFontSize);
            BindingAdaptersKt.setBackgroundDrawableTint(this.sendButton, color);
            AimButtonBindingAdapters.setTextColorSelector(this.sendButton, color, privacyButtonTextColor);
            TextViewBindingAdapter.setText(this.txVwDescription, description);
            BindingAdaptersKt.setTextColor(this.txVwDescription, recordSubTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txVwDescription, recordMediumFontSize);
            // The bottom padding is the dimension chosen from the banner state: no_spacing with a
            // banner, play_bar_height without.
            ViewBindingAdapter.setPaddingBottom(this.txVwDisclaimer, disclaimerPaddingBottom);
            TextViewBindingAdapter.setText(this.txVwDisclaimer, recordMessageTerms);
            BindingAdaptersKt.setTextColor(this.txVwDisclaimer, recordDisclaimerTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txVwDisclaimer, recordDisclaimerFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwCountDown, recordCountdownTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwCountDown, recordCountdownFontSize);
            // The title, the re-record button and the send button all share recordLargeFontSize.
            TextViewBindingAdapter.setText(this.txtVwTitle, recordPressRecordStart);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, recordTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, recordLargeFontSize);
        }
        if ((dirtyFlags & 0x1acL) != 0) {
            // Receives progress while recording and floatZero otherwise, with 0 when the chosen
            // value is null.
            RecordButtonBindings.setProgress(this.recordButton, recordButtonProgress);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            // A null playbackState is passed through when there is no recorded item, along with
            // false for canPause and canSeek.
            PlayAndProgressBindingAdapter.setPlaybackState(this.playAndProgressButton, playbackState, canPause, canSeek);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The text is refreshed whenever progress changes, even while the countdown view is
            // hidden.
            TextViewBindingAdapter.setText(this.txtVwCountDown, countDownTimeText);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // Applied separately from the other visibilities because its mask also includes the
            // recorder state bit.
            this.txtVwCountDown.setVisibility(countDownVisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each ClickCallback was built with; an unknown id does nothing, and a
        // tap with no view model is dropped.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // The send button's tap reaches the view model only through this case.
                    viewModel.onSendRecordingSelected();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // The view model handles re-recording itself; this binding only forwards the
                    // tap.
                    viewModel.reRecord();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Taps on the playback wrapper, not on the play-and-progress button itself,
                    // arrive here.
                    viewModel.onPlayRecordingSelected();
                }
                break;
            }
        }
    }
    /**
     * Forwards the record button's start gesture to the recorder view model; it does nothing if
     * either the view model or its recorder is null.
     */
    @Override
    public final void _internalCallbackStartRecording(int sourceId) {
        // localize variables for thread safety
        // viewModel.microphoneRecorderVM != null
        boolean viewModelMicrophoneRecorderVmJavaLangObjectNull = false;
        // viewModel
        com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM viewModel = this.viewModel;
        // viewModel.microphoneRecorderVM
        com.renvolia.framework.record.microphone.viewmodel.microphonerecorder.AIMMicrophoneRecorderViewVM viewModelMicrophoneRecorderVm = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The recorder view model is looked up when the gesture happens, so it follows
            // whatever the current view model returns.
            viewModelMicrophoneRecorderVm = viewModel.getMicrophoneRecorderVM();

                viewModelMicrophoneRecorderVmJavaLangObjectNull = (viewModelMicrophoneRecorderVm) != (null);
            if (viewModelMicrophoneRecorderVmJavaLangObjectNull) {


                viewModelMicrophoneRecorderVm.startRecording();
            }
        }
    }
    /**
     * Mirror of the start handler, calling stopRecording under the same two null checks.
     */
    @Override
    public final void _internalCallbackStopRecording(int sourceId) {
        // localize variables for thread safety
        // viewModel.microphoneRecorderVM != null
        boolean viewModelMicrophoneRecorderVmJavaLangObjectNull = false;
        // viewModel
        com.renvolia.templateapp.viewmodel.fragment.recordmessage.RecordMessageFragmentVM viewModel = this.viewModel;
        // viewModel.microphoneRecorderVM
        com.renvolia.framework.record.microphone.viewmodel.microphonerecorder.AIMMicrophoneRecorderViewVM viewModelMicrophoneRecorderVm = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Looked up when the stop gesture happens, just as the start handler does.
            viewModelMicrophoneRecorderVm = viewModel.getMicrophoneRecorderVM();

                viewModelMicrophoneRecorderVmJavaLangObjectNull = (viewModelMicrophoneRecorderVm) != (null);
            if (viewModelMicrophoneRecorderVmJavaLangObjectNull) {


                viewModelMicrophoneRecorderVm.stopRecording();
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.microphoneRecorderVM.recordedItem.canSeek
        flag 1 (0x2L): viewModel.microphoneRecorderVM.recordedItem.playerState
        flag 2 (0x4L): viewModel.microphoneRecorderVM.state
        flag 3 (0x8L): viewModel.floatZero
        flag 4 (0x10L): viewModel.microphoneRecorderVM.isRecordingAvailable
        flag 5 (0x20L): viewModel.microphoneRecorderVM.recordingProgress
        flag 6 (0x40L): viewModel.microphoneRecorderVM.recordedItem.canPause
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
