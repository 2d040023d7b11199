package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMTimePickerBindings;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.framework.utils.extensions.ColorExtensions;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM;

import alarm.AlarmEditViewModel;
import app.binding.model.PrimaryColor;
import app.time.TimeOfDay;

// alarm settings screen
public class FragmentAlarmSettingsBindingImpl extends FragmentAlarmSettingsBinding implements com.renvolia.templateapp.callbacks.CheckedChangeHandler.CheckedChangeCallback, com.renvolia.templateapp.callbacks.TimeSetListener.TimeSetCallback, app.databinding.callbacks.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 16 binding slots. setting_row is included twice: inside view 1 at slot 14 and inside
        // view 8 at slot 15. The constructor's casts of bindings[14] and bindings[15] depend on
        // these indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"setting_row"}, new int[]{14}, new int[]{LayoutIds.setting_row});
        sIncludes.setIncludes(8, new String[]{"setting_row"}, new int[]{15}, new int[]{LayoutIds.setting_row});
        sViewsWithIds = null;
    }

    /**
     * Views with no id of their own are held as mboundView plus their binding index.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AimTextView mboundView11;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AimTextView mboundView12;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bound at index 8. The lytSnooze include at slot 15 sits inside this view.
     */
    @NonNull
    private final android.widget.LinearLayout repeatWrapperRow;
    /**
     * Each callback's id (1 to 4) comes back as sourceId. Ids 1 and 3 share
     * _internalCallbackOnCheckedChanged and are told apart by it.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final com.renvolia.framework.mvvvm.view.AIMTimePickerDialog.OnTimeSetListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bits 0x1-0x20: observed fields, 0x40: viewModel, 0x80: initial binding, higher bits: branch flags
    private long mDirtyFlags = -1L;

    public FragmentAlarmSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must match the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields. Ids 0-5 match the cases in onFieldChange and the dirty bits
        // 0x1-0x20.
        super(bindingComponent, root, 6
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[7]
            , (SettingsSwitchBindingBase) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (SettingsSwitchBindingBase) bindings[15]
            , (com.renvolia.framework.mvvvm.view.AIMTimePickerDialog) bindings[9]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            );
        // Clear the tags once the views are mapped into fields.
        this.imgVwRepeatNextIndicator.setTag(null);
        // The included rows are bindings, not plain views, so they are linked with
        // setContainedBinding instead of having a tag cleared.
        setContainedBinding(this.lytAlarmOn);
        this.lytRepeat.setTag(null);
        this.lytRepeatWrapper.setTag(null);
        setContainedBinding(this.lytSnooze);
        this.lytTime.setTag(null);
        // Plain views are cast from their binding index. The indexes must match the slot numbering
        // that sIncludes relies on.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.renvolia.framework.mvvvm.view.AimTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.repeatWrapperRow = (android.widget.LinearLayout) bindings[8];
        this.repeatWrapperRow.setTag(null);
        this.txtVwRepeatDays.setTag(null);
        this.txtVwRepeatTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvolia.templateapp.callbacks.CheckedChangeHandler(this, 3);
        mCallback4 = new com.renvolia.templateapp.callbacks.TimeSetListener(this, 4);
        mCallback1 = new com.renvolia.templateapp.callbacks.CheckedChangeHandler(this, 1);
        mCallback2 = new app.databinding.callbacks.ClickHandler(this, 2);
        // Runs last so the first pass (bit 0x80) attaches the four listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask that executeBindings tests, so
                // any pending bits are covered by the full rebind.
                mDirtyFlags = 0x80L;
        }
        // The included rows are invalidated too, so a full rebind also redraws their own views.
        lytAlarmOn.invalidateAll();
        lytSnooze.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included setting_row also counts as pending here.
        if (lytAlarmOn.hasPendingBindings()) {
            return true;
        }
        if (lytSnooze.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so callers can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and case n sets dirty bit 1
        // << n. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSnoozeRow((SettingsSwitchBindingBase) object, fieldId);
            case 1 :
                return onChangeAlarmRow((SettingsSwitchBindingBase) object, fieldId);
            case 2 :
                return onChangeRepeatDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAlarmTime((androidx.lifecycle.MutableLiveData<TimeOfDay>) object, fieldId);
            case 4 :
                return onChangeSnooze((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAlarmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSnoozeRow(SettingsSwitchBindingBase object, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmRow(SettingsSwitchBindingBase object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, repeat days. Bit 0x4 lies only in the 0xc4 mask, so it redraws just the days text.
     */
    private boolean onChangeRepeatDays(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, alarm time. Bit 0x8 lies only in the 0xc8 mask, which redraws the picker and the
     * time label.
     */
    private boolean onChangeAlarmTime(androidx.lifecycle.MutableLiveData<TimeOfDay> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, snooze. Bit 0x10 lies in the 0xd0 mask, which redraws the snooze switch and its
     * track.
     */
    private boolean onChangeSnooze(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, alarm enabled. Bit 0x20 lies in the 0xe0 mask, which redraws the alarm switch and
     * its track.
     */
    private boolean onChangeAlarmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded to both included rows so their own observers follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytAlarmOn.setLifecycleOwner(lifecycleOwner);
        lytSnooze.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM ViewModel) {
        // Bit 0x40 appears in every mask in executeBindings, so a new view model re-reads style,
        // strings, alarmVM and all LiveData registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives while
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a setViewModel during this pass cannot swap the model between reads.
        AlarmSettingsFragmentVM viewModel = mViewModel;
        PrimaryColor viewModelPrimaryColor = null;
        java.lang.String viewModelPrimaryColorColor = null;
        // Set only when a switch is on (bit 0x800 or 0x2000). An off switch uses GRAY instead, so
        // this default 0 never reaches a track.
        int viewModelPrimaryColorColorToColor = 0;
        Languages.Language.Strings viewModelStrings = null;
        java.lang.String viewModelStringsAlarmMenuAlarm = null;
        java.lang.String viewModelStringsAlarmMenuTime = null;
        java.lang.String viewModelStringsAlarmMenuRepeat = null;
        java.lang.String viewModelStringsAlarmMenuSnooze = null;
        Styles.Style viewModelStyle = null;
        java.lang.Float viewModelStyleHighlightedPanelOpacity = null;
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        java.lang.String viewModelStyleSettingsTableBackgroundColor = null;
        java.lang.String viewModelStyleHighlightedPanelColor = null;
        java.lang.String viewModelStyleSettingsTextColor = null;
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        java.lang.Float viewModelStyleSettingsFontSize = null;
        java.lang.String viewModelStyleListSeparatorColor = null;
        TimeOfDay alarmVMAlarmTimeGetValue = null;
        java.lang.String alarmTimeText = null;
        // Stays false when the snooze block is skipped. The snooze switch is then not redrawn
        // either, because both use mask 0xd0.
        boolean alarmVMSnoozeGetValueInt0 = false;
        boolean alarmVMAlarmEnabledGetValue = false;
        int alarmEnabledTrackColor = 0;
        int snoozeTrackColor = 0;
        java.lang.String viewModelRepeatDaysGetValue = null;

        // 0xfc covers bits 0x4 to 0x80: repeat days, alarm time, snooze, alarm enabled, view model
        // and full rebind.
        if ((dirtyFlags & 0xfcL) != 0) {

            // Style, strings and primary colour are not observed. They refresh only on a new view
            // model (0x40) or a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }

                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.color
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }
                    if (viewModelStrings != null) {
                        viewModelStringsAlarmMenuAlarm = viewModelStrings.getAlarm_menu_alarm();
                        viewModelStringsAlarmMenuTime = viewModelStrings.getAlarm_menu_time();
                        viewModelStringsAlarmMenuRepeat = viewModelStrings.getAlarm_menu_repeat();
                        viewModelStringsAlarmMenuSnooze = viewModelStrings.getAlarm_menu_snooze();
                    }
                    if (viewModelStyle != null) {
                        viewModelStyleHighlightedPanelOpacity = viewModelStyle.getHighlightedPanelOpacity();
                        viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                        viewModelStyleSettingsTableBackgroundColor = viewModelStyle.getSettingsTableBackgroundColor();
                        viewModelStyleHighlightedPanelColor = viewModelStyle.getHighlightedPanelColor();
                        viewModelStyleSettingsTextColor = viewModelStyle.getSettingsTextColor();
                        viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                        viewModelStyleSettingsFontSize = viewModelStyle.getSettingsFontSize();
                        viewModelStyleListSeparatorColor = viewModelStyle.getListSeparatorColor();
                    }
            }

            // 0xf8 covers any alarmVM LiveData change or a new view model. alarmVM is read again
            // on each pass, so a replaced one is picked up.
            if ((dirtyFlags & 0xf8L) != 0) {

                    // read viewModel.alarmVM
                    AlarmEditViewModel alarmVM = null;
                    if (viewModel != null) {
                        alarmVM = viewModel.getAlarmVM();
                    }

                    // 0xc8 means the alarm time changed, or there is a new view model or a full
                    // rebind.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<TimeOfDay> alarmVMAlarmTime = null;
                        if (alarmVM != null) {
                            alarmVMAlarmTime = alarmVM.getAlarmTime();
                        }
                        // Re-registered on every pass, even with null, so slot 3 always observes
                        // the current LiveData. Id 3 must match case 3 and bit 0x8.
                        updateLiveDataRegistration(3, alarmVMAlarmTime);

                        if (alarmVMAlarmTime != null) {
                            // read alarmVM.alarmTime.getValue()
                            alarmVMAlarmTimeGetValue = alarmVMAlarmTime.getValue();
                        }

                        // A missing time leaves both parts at 0, so the text becomes "0:00".
                        int alarmVMAlarmTimeGetValueMinute = 0;
                        int alarmVMAlarmTimeGetValueHour = 0;
                        if (alarmVMAlarmTimeGetValue != null) {
                            alarmVMAlarmTimeGetValueMinute = alarmVMAlarmTimeGetValue.getMinute();
                            alarmVMAlarmTimeGetValueHour = alarmVMAlarmTimeGetValue.getHour();
                        }

                        // minutes below 10 get a leading zero
                        boolean alarmVMAlarmTimeGetValueMinuteInt10 = alarmVMAlarmTimeGetValueMinute < 10;
                        // Branch bits 0x200 (minute below 10) and 0x100 (minute 10 or more) record
                        // which side of the padding choice was taken.
                        if ((dirtyFlags & 0xc8L) != 0) {
                            if (alarmVMAlarmTimeGetValueMinuteInt10) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // Only the minutes are padded. For example, 7 and 5 give "7:05", and 14
                        // and 30 give "14:30".
                        alarmTimeText = alarmVMAlarmTimeGetValueHour + ":" + (alarmVMAlarmTimeGetValueMinuteInt10 ? "0" : "") + alarmVMAlarmTimeGetValueMinute;
                    }

                    // 0xd0 means snooze changed, or there is a new view model or a full rebind.
                    if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<java.lang.Integer> alarmVMSnooze = null;
                        if (alarmVM != null) {
                            alarmVMSnooze = alarmVM.getSnooze();
                        }
                        // Slot 4 pairs with case 4 and bit 0x10. A null LiveData or value unboxes
                        // to 0, so the snooze switch shows off.
                        updateLiveDataRegistration(4, alarmVMSnooze);

                        // read alarmVM.snooze.getValue() > 0
                        alarmVMSnoozeGetValueInt0 = ViewDataBinding.safeUnbox((alarmVMSnooze != null) ? alarmVMSnooze.getValue() : null) > 0;
                        // Any positive snooze counts as on, not only the 10 that the switch sets.
                        if ((dirtyFlags & 0xd0L) != 0) {
                            // 0x800 means snooze is on and makes the primary colour get parsed
                            // below.
                            if (alarmVMSnoozeGetValueInt0) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }

                    // 0xe0 means alarm enabled changed, or there is a new view model or a full
                    // rebind.
                    if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<java.lang.Boolean> alarmVMAlarmEnabled = null;
                        if (alarmVM != null) {
                            alarmVMAlarmEnabled = alarmVM.getAlarmEnabled();
                        }
                        // Slot 5 pairs with case 5 and bit 0x20. A null LiveData or value unboxes
                        // to false.
                        updateLiveDataRegistration(5, alarmVMAlarmEnabled);

                        // read alarmVM.alarmEnabled.getValue()
                        alarmVMAlarmEnabledGetValue = ViewDataBinding.safeUnbox((alarmVMAlarmEnabled != null) ? alarmVMAlarmEnabled.getValue() : null);
                        if ((dirtyFlags & 0xe0L) != 0) {
                            // 0x2000 means the alarm is on and makes the primary colour get parsed
                            // below.
                            if (alarmVMAlarmEnabledGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    }
            }

            // 0xc4 means repeat days changed, or there is a new view model or a full rebind.
            // repeatDays comes from the view model, not from alarmVM.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.repeatDays
                    LiveData<java.lang.String> viewModelRepeatDays = null;
                    if (viewModel != null) {
                        viewModelRepeatDays = viewModel.getRepeatDays();
                    }
                    // Slot 2 pairs with case 2 and bit 0x4. A null LiveData leaves the repeat-days
                    // text null.
                    updateLiveDataRegistration(2, viewModelRepeatDays);

                    if (viewModelRepeatDays != null) {
                        // read viewModel.repeatDays.getValue()
                        viewModelRepeatDaysGetValue = viewModelRepeatDays.getValue();
                    }
            }
        }

        // The colour is parsed only when a switch is on. primaryColor is read again here because a
        // LiveData-only change skips the 0xc0 block, which leaves those locals null.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
                // Parsed once and shared by both track colours.
                viewModelPrimaryColorColorToColor = ColorExtensions.toColor(viewModelPrimaryColorColor);
        }

        // switched-on tracks take the primary colour, switched-off ones stay gray
        if ((dirtyFlags & 0xd0L) != 0) {
                snoozeTrackColor = alarmVMSnoozeGetValueInt0 ? viewModelPrimaryColorColorToColor : android.graphics.Color.GRAY;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                alarmEnabledTrackColor = alarmVMAlarmEnabledGetValue ? viewModelPrimaryColorColorToColor : android.graphics.Color.GRAY;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
                // These values all depend only on the view model's style, strings and colour. They
                // are applied only on a new view model or a full rebind.
                ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwRepeatNextIndicator, viewModelPrimaryColorColor);
                this.lytAlarmOn.setStyle(viewModelStyle);
                this.lytAlarmOn.setTitle(viewModelStringsAlarmMenuAlarm);
                BindingAdaptersKt.setBackgroundColor(this.lytRepeat, viewModelStyleListSeparatorColor);
                BindingAdaptersKt.setBackgroundColor(this.lytRepeatWrapper, viewModelStyleSettingsTableBackgroundColor);
                BindingAdaptersKt.setBackgroundRippleDrawableColor(this.lytRepeatWrapper, viewModelStyleSettingsTableBackgroundColor, viewModelStyleHighlightedPanelColor, viewModelStyleHighlightedPanelOpacity);
                this.lytSnooze.setStyle(viewModelStyle);
                this.lytSnooze.setTitle(viewModelStringsAlarmMenuSnooze);
                BindingAdaptersKt.setBackgroundColor(this.lytTime, viewModelStyleListSeparatorColor);
                BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStylePrimaryBackgroundColor);
                BindingAdaptersKt.setBackgroundColor(this.mboundView10, viewModelStyleSettingsTableBackgroundColor);
                BindingAdaptersKt.setBackgroundRippleDrawableColor(this.mboundView10, viewModelStyleSettingsTableBackgroundColor, viewModelStyleHighlightedPanelColor, viewModelStyleHighlightedPanelOpacity);
                TextViewBindingAdapter.setText(this.mboundView11, viewModelStringsAlarmMenuTime);
                BindingAdaptersKt.setTextColor(this.mboundView11, viewModelStyleSettingsTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.mboundView11, viewModelStyleSettingsFontSize);
                BindingAdaptersKt.setTextColor(this.mboundView12, viewModelStyleSettingsTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.mboundView12, viewModelStyleSettingsFontSize);
                ImageViewBindingAdaptersKt.setImageIconColor(this.mboundView13, viewModelPrimaryColorColor);
                BindingAdaptersKt.setBackgroundColor(this.repeatWrapperRow, viewModelStyleSecondaryBackgroundColor);
                BindingAdaptersKt.setTextColor(this.txtVwRepeatDays, viewModelStyleSettingsTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwRepeatDays, viewModelStyleSettingsFontSize);
                TextViewBindingAdapter.setText(this.txtVwRepeatTitle, viewModelStringsAlarmMenuRepeat);
                BindingAdaptersKt.setTextColor(this.txtVwRepeatTitle, viewModelStyleSettingsTextColor);
                AimTextViewBindingAdapters.setTextSizeSP(this.txtVwRepeatTitle, viewModelStyleSettingsFontSize);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Checked state and track colour share the 0xe0 mask, so the track always matches
                // the switch shown.
                this.lytAlarmOn.setChecked(alarmVMAlarmEnabledGetValue);
                this.lytAlarmOn.setSwitchTrackColor(alarmEnabledTrackColor);
        }
        // Listeners and white thumbs are set only on a full rebind. The callbacks read mViewModel
        // when an event fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
                this.lytAlarmOn.setOnCheckedChangedListener(mCallback1);
                this.lytAlarmOn.setSwitchThumbColor(android.graphics.Color.WHITE);
                this.lytSnooze.setOnCheckedChangedListener(mCallback3);
                this.lytSnooze.setSwitchThumbColor(android.graphics.Color.WHITE);
                AIMTimePickerBindings.setOnTimeSetListener(this.lytTime, mCallback4);
                this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Same pairing for snooze under 0xd0, so a snooze change redraws the switch and
                // its track together.
                this.lytSnooze.setChecked(alarmVMSnoozeGetValueInt0);
                this.lytSnooze.setSwitchTrackColor(snoozeTrackColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The time picker gets the raw value, which may be null. The label gets the
                // formatted text.
                this.lytTime.setTime(alarmVMAlarmTimeGetValue);
                TextViewBindingAdapter.setText(this.mboundView12, alarmTimeText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.txtVwRepeatDays, viewModelRepeatDaysGetValue);
        }
        // Flushes the style, title, checked state and track colour just set on the included rows
        // within this same pass.
        executeBindingsOn(lytAlarmOn);
        executeBindingsOn(lytSnooze);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
       // Only callback id 2 is a click, so sourceId is not checked. A click before a view model is
       // set does nothing.
       AlarmSettingsFragmentVM viewModel = mViewModel;

       if (viewModel != null) {
        viewModel.showAlarmDays();
       }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids match those given to the handlers in the constructor: 1 is the alarm switch and 3 is
        // the snooze switch. Events are dropped while the view model or alarmVM is null.
        switch(sourceId) {
            case 1: {
                // Read at event time, so the change goes to the current model's alarmVM, not to
                // the one present at setup.
                AlarmSettingsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    AlarmEditViewModel alarmVM = viewModel.getAlarmVM();
                    if (alarmVM != null) {
                        // Only the view model is told here. This binding refreshes the switch and
                        // track only through the alarmEnabled LiveData (bit 0x20).
                        alarmVM.onAlarmEnableChange(callbackArg_1);
                    }
                }
                break;
            }
            case 3: {
                AlarmSettingsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    AlarmEditViewModel alarmVM = viewModel.getAlarmVM();
                    if (alarmVM != null) {
                        // checked snooze means 10, unchecked means 0
                        alarmVM.onAlarmSnoozeChange(callbackArg_1 ? 10 : 0);
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTimeSet(int sourceId , TimeOfDay callbackArg_0) {
        // Only callback id 4 sets a time, so sourceId is not checked. The TimeOfDay is passed on
        // unchanged.
        AlarmSettingsFragmentVM viewModel = mViewModel;
        if (viewModel != null) {
            AlarmEditViewModel alarmVM = viewModel.getAlarmVM();
            if (alarmVM != null) {
                // The chosen time goes to alarmVM. The label and picker update only through the
                // alarmTime LiveData (bit 0x8).
                alarmVM.onAlarmTimeChanged(callbackArg_0);
            }
        }
    }
}
