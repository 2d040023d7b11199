/*
 * Binds a scrolling screen of seven day rows, Sunday to Saturday, to an
 * AlarmSettingsDaysFragmentVM. Each row is an included alarm_day_check_list_row binding. A
 * nine-bit dirty mask in mDirtyFlags records what changed: setViewModel sets 0x80, invalidateAll
 * sets 0x100, and each of the seven MutableLiveData<Boolean> day flags from the view model's
 * alarmVM sets one low bit through onFieldChange. executeBindings takes and clears that mask,
 * reads only the values the set bits need, and pushes title, style, colour, alarm view model, day
 * index and checked state into the rows. It then flushes each row's own bindings, and the rows
 * also get every invalidate, lifecycle owner and pending-binding query made here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import alarm.AlarmEditViewModel;
import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;

/**
 * mViewModel is not declared here, so it lives in AlarmSettingsDaysFragmentBinding; setViewModel
 * writes it and executeBindings reads it once per pass into a local.
 */
public class FragmentAlarmSettingsDaysBinding extends AlarmSettingsDaysFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the fifteen bound objects passed to mapBindings. Indexes 0 to 7 are
        // the scroll view and the seven containers, and 8 to 14 are the included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Each call ties a container index to the binding index of the row it includes. For
        // example, container 1 (Sunday) receives the row at index 8 and container 7 (Saturday) the
        // row at index 14, so the constructor's casts of bindings[8] to bindings[14] depend on
        // these pairs.
        sIncludes.setIncludes(1, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {8},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(2, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {9},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(3, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {10},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(4, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {11},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(5, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {12},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(6, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {13},
            new int[] { LayoutIds.alarm_day_check_list_row});
        sIncludes.setIncludes(7, 
            new String[] {"alarm_day_check_list_row"},
            new int[] {14},
            new int[] { LayoutIds.alarm_day_check_list_row});
        // No views are looked up by id, so every view reached here comes from the bound-index
        // table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each day has a LinearLayout container plus the row binding included into it, both taken in
     * the constructor from fixed indexes.
     */
    @NonNull
    private final android.widget.LinearLayout sundayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding sundayRow;
    @NonNull
    private final android.widget.LinearLayout mondayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding mondayRow;
    @NonNull
    private final android.widget.LinearLayout tuesdayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding tuesdayRow;
    @NonNull
    private final android.widget.LinearLayout wednesdayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding wednesdayRow;
    @NonNull
    private final android.widget.LinearLayout thursdayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding thursdayRow;
    @NonNull
    private final android.widget.LinearLayout fridayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding fridayRow;
    @NonNull
    private final android.widget.LinearLayout saturdayContainer;
    @Nullable
    private final AlarmDayCheckListRowBinding saturdayRow;
    // Invalidate flag manager
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the fifteen objects, including the
     * seven inflated row bindings, which the private constructor then casts by index.
     */
    public FragmentAlarmSettingsDaysBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observed local fields, matching ids 0 to 6 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private FragmentAlarmSettingsDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sundayContainer = (android.widget.LinearLayout) bindings[1];
        this.sundayContainer.setTag(null);
        this.sundayRow = (AlarmDayCheckListRowBinding) bindings[8];
        // Registers this binding as the row's containing binding; the same is done for each of the
        // seven rows right after its container.
        setContainedBinding(this.sundayRow);
        this.mondayContainer = (android.widget.LinearLayout) bindings[2];
        this.mondayContainer.setTag(null);
        this.mondayRow = (AlarmDayCheckListRowBinding) bindings[9];
        setContainedBinding(this.mondayRow);
        this.tuesdayContainer = (android.widget.LinearLayout) bindings[3];
        this.tuesdayContainer.setTag(null);
        this.tuesdayRow = (AlarmDayCheckListRowBinding) bindings[10];
        setContainedBinding(this.tuesdayRow);
        this.wednesdayContainer = (android.widget.LinearLayout) bindings[4];
        this.wednesdayContainer.setTag(null);
        this.wednesdayRow = (AlarmDayCheckListRowBinding) bindings[11];
        setContainedBinding(this.wednesdayRow);
        this.thursdayContainer = (android.widget.LinearLayout) bindings[5];
        this.thursdayContainer.setTag(null);
        this.thursdayRow = (AlarmDayCheckListRowBinding) bindings[12];
        setContainedBinding(this.thursdayRow);
        this.fridayContainer = (android.widget.LinearLayout) bindings[6];
        this.fridayContainer.setTag(null);
        this.fridayRow = (AlarmDayCheckListRowBinding) bindings[13];
        setContainedBinding(this.fridayRow);
        this.saturdayContainer = (android.widget.LinearLayout) bindings[7];
        this.saturdayContainer.setTag(null);
        this.saturdayRow = (AlarmDayCheckListRowBinding) bindings[14];
        setContainedBinding(this.saturdayRow);
        // Stores this binding on the root view; invalidateAll then sets the initial dirty bit and
        // asks for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x100 instead of OR-ing into it, then invalidates all seven rows
     * and requests one rebind. On the next executeBindings, 0x100 makes every masked branch run,
     * because each mask used there (0x180 and 0x181 to 0x1c0) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        sundayRow.invalidateAll();
        mondayRow.invalidateAll();
        tuesdayRow.invalidateAll();
        wednesdayRow.invalidateAll();
        thursdayRow.invalidateAll();
        fridayRow.invalidateAll();
        saturdayRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any row has pending work, checking rows
     * from Sunday to Saturday and stopping at the first true; false only when all eight are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sundayRow.hasPendingBindings()) {
            return true;
        }
        if (mondayRow.hasPendingBindings()) {
            return true;
        }
        if (tuesdayRow.hasPendingBindings()) {
            return true;
        }
        if (wednesdayRow.hasPendingBindings()) {
            return true;
        }
        if (thursdayRow.hasPendingBindings()) {
            return true;
        }
        if (fridayRow.hasPendingBindings()) {
            return true;
        }
        if (saturdayRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner, null included, to every row so LiveData observed inside the rows
     * follows the owner this screen uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sundayRow.setLifecycleOwner(lifecycleOwner);
        mondayRow.setLifecycleOwner(lifecycleOwner);
        tuesdayRow.setLifecycleOwner(lifecycleOwner);
        wednesdayRow.setLifecycleOwner(lifecycleOwner);
        thursdayRow.setLifecycleOwner(lifecycleOwner);
        fridayRow.setLifecycleOwner(lifecycleOwner);
        saturdayRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id under which each day's LiveData was registered in
     * executeBindings: 0 Tuesday, 1 Saturday, 2 Monday, 3 Sunday, 4 Friday, 5 Wednesday, 6
     * Thursday. Any other id marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTuesdayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSaturdayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onMondayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSundayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFridayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onWednesdayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onThursdayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only when fieldId equals BR._all; any other fieldId leaves the
     * mask unchanged and returns false. The six handlers below keep the same rule with 0x2, 0x4,
     * 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onTuesdayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTuesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSaturdayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaturday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMondayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMonday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSundayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSunday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFridayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFriday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onWednesdayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWednesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onThursdayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThursday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id, casting the value to AlarmSettingsDaysFragmentVM, so a
     * non-null value of another type throws ClassCastException. Any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting 0x80 and requesting a rebind, so the next
     * executeBindings reads the new instance. A null view model is accepted: every row then gets
     * null title, style, colour, alarm view model and checked state.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Works in two phases: it first reads from the view model only what the snapshot of dirty bits
     * needs, then writes to the rows, and finally flushes each row so its own views update in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change arriving while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesday = null;
        java.lang.Boolean viewModelTuesdayGet = null;
        java.lang.String stringsDayThursday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursday = null;
        java.lang.Boolean viewModelThursdayGet = null;
        java.lang.Boolean viewModelMondayGet = null;
        java.lang.String stringsDaySaturday = null;
        java.lang.String stringPrimaryColor = null;
        java.lang.String stringsDayMonday = null;
        java.lang.Boolean viewModelSundayGet = null;
        java.lang.String stringsDayFriday = null;
        java.lang.String stringsDaySunday = null;
        java.lang.String stringsDayTuesday = null;
        java.lang.String stringsDayWednesday = null;
        com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM viewModel = mViewModel;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        AlarmEditViewModel viewModelAlarmVM = null;
        PrimaryColor viewModelPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesday = null;
        java.lang.Boolean viewModelWednesdayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFriday = null;
        java.lang.String stringsPrimaryBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSunday = null;
        java.lang.Boolean viewModelFridayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMonday = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.Boolean viewModelSaturdayGet = null;

        // 0x1ff covers all nine bits. When the snapshot is zero nothing is read, every later mask
        // fails too, and only the row flushes at the end run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Text, style and colour come only from the view model itself, so they are re-read
            // only when it was replaced (0x80) or everything was invalidated (0x100), not when a
            // single day flag changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }


                    // A null strings object leaves all seven titles null, and they are written to
                    // the rows as null.
                    if (viewModelStrings != null) {
                        // read viewModel.strings.day_thursday
                        stringsDayThursday = viewModelStrings.getDay_thursday();
                        // read viewModel.strings.day_saturday
                        stringsDaySaturday = viewModelStrings.getDay_saturday();
                        // read viewModel.strings.day_monday
                        stringsDayMonday = viewModelStrings.getDay_monday();
                        // read viewModel.strings.day_friday
                        stringsDayFriday = viewModelStrings.getDay_friday();
                        // read viewModel.strings.day_sunday
                        stringsDaySunday = viewModelStrings.getDay_sunday();
                        // read viewModel.strings.day_tuesday
                        stringsDayTuesday = viewModelStrings.getDay_tuesday();
                        // read viewModel.strings.day_wednesday
                        stringsDayWednesday = viewModelStrings.getDay_wednesday();
                    }
                    if (viewModelStyle != null) {
                        // read viewModel.style.primaryBackgroundColor
                        stringsPrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    }
                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.color
                        stringPrimaryColor = viewModelPrimaryColor.getColor();
                    }
            }

            // alarmVM is read on every pass that gets here, because each day branch below needs it
            // to fetch its LiveData.
            if (viewModel != null) {
                // read viewModel.alarmVM
                viewModelAlarmVM = viewModel.getAlarmVM();
            }
            // Each day branch runs when its own bit is set or when the view-model or invalidate
            // bit is set; 0x181 is Tuesday's 0x1 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelAlarmVM != null) {
                        // read viewModel.alarmVM.tuesday
                        viewModelTuesday = viewModelAlarmVM.getTuesday();
                    }
                    // Re-registers field 0 on the current LiveData, moving observation off any
                    // earlier instance. Passing null drops the observation, so a null alarmVM
                    // stops updates for this day; each day uses its own field id from 0 to 6.
                    updateLiveDataRegistration(0, viewModelTuesday);


                    // getValue may itself return null, and that null is passed on to setChecked
                    // unchanged.
                    if (viewModelTuesday != null) {
                        // read viewModel.alarmVM.tuesday.getValue()
                        viewModelTuesdayGet = viewModelTuesday.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.saturday
                    viewModelSaturday = viewModelAlarmVM.getSaturday();
                }
                updateLiveDataRegistration(1, viewModelSaturday);


                if (viewModelSaturday != null) {
                    // read viewModel.alarmVM.saturday.getValue()
                    viewModelSaturdayGet = viewModelSaturday.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.monday
                    viewModelMonday = viewModelAlarmVM.getMonday();
                }
                updateLiveDataRegistration(2, viewModelMonday);


                if (viewModelMonday != null) {
                    // read viewModel.alarmVM.monday.getValue()
                    viewModelMondayGet = viewModelMonday.getValue();
                }
            }
            // Example: Sunday's LiveData fires and onSundayChanged sets 0x8. 0x8 & 0x188 is 0x8,
            // so this branch re-reads Sunday, while 0x8 & 0x181 and the other day masks give 0, so
            // no other day is read.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.sunday
                    viewModelSunday = viewModelAlarmVM.getSunday();
                }
                updateLiveDataRegistration(3, viewModelSunday);


                if (viewModelSunday != null) {
                    // read viewModel.alarmVM.sunday.getValue()
                    viewModelSundayGet = viewModelSunday.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.friday
                    viewModelFriday = viewModelAlarmVM.getFriday();
                }
                updateLiveDataRegistration(4, viewModelFriday);


                if (viewModelFriday != null) {
                    // read viewModel.alarmVM.friday.getValue()
                    viewModelFridayGet = viewModelFriday.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.wednesday
                    viewModelWednesday = viewModelAlarmVM.getWednesday();
                }
                updateLiveDataRegistration(5, viewModelWednesday);


                if (viewModelWednesday != null) {
                    // read viewModel.alarmVM.wednesday.getValue()
                    viewModelWednesdayGet = viewModelWednesday.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModelAlarmVM != null) {
                    // read viewModel.alarmVM.thursday
                    viewModelThursday = viewModelAlarmVM.getThursday();
                }
                updateLiveDataRegistration(6, viewModelThursday);


                if (viewModelThursday != null) {
                    // read viewModel.alarmVM.thursday.getValue()
                    viewModelThursdayGet = viewModelThursday.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The root background and each row's title, alarm view model, style and check colour
            // are written only under 0x180, the same mask that read them. All seven rows receive
            // the same style, colour and alarmVM.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, stringsPrimaryBackgroundColor);
            this.sundayRow.setTitle(stringsDaySunday);
            this.sundayRow.setAlarmVM(viewModelAlarmVM);
            this.sundayRow.setStyle(viewModelStyle);
            this.sundayRow.setCheckOnColor(stringPrimaryColor);
            this.mondayRow.setTitle(stringsDayMonday);
            this.mondayRow.setAlarmVM(viewModelAlarmVM);
            this.mondayRow.setStyle(viewModelStyle);
            this.mondayRow.setCheckOnColor(stringPrimaryColor);
            this.tuesdayRow.setTitle(stringsDayTuesday);
            this.tuesdayRow.setAlarmVM(viewModelAlarmVM);
            this.tuesdayRow.setStyle(viewModelStyle);
            this.tuesdayRow.setCheckOnColor(stringPrimaryColor);
            this.wednesdayRow.setTitle(stringsDayWednesday);
            this.wednesdayRow.setAlarmVM(viewModelAlarmVM);
            this.wednesdayRow.setStyle(viewModelStyle);
            this.wednesdayRow.setCheckOnColor(stringPrimaryColor);
            this.thursdayRow.setTitle(stringsDayThursday);
            this.thursdayRow.setAlarmVM(viewModelAlarmVM);
            this.thursdayRow.setStyle(viewModelStyle);
            this.thursdayRow.setCheckOnColor(stringPrimaryColor);
            this.fridayRow.setTitle(stringsDayFriday);
            this.fridayRow.setAlarmVM(viewModelAlarmVM);
            this.fridayRow.setStyle(viewModelStyle);
            this.fridayRow.setCheckOnColor(stringPrimaryColor);
            this.saturdayRow.setTitle(stringsDaySaturday);
            this.saturdayRow.setAlarmVM(viewModelAlarmVM);
            this.saturdayRow.setStyle(viewModelStyle);
            this.saturdayRow.setCheckOnColor(stringPrimaryColor);
        }
        // Day indexes 0 (Sunday) to 6 (Saturday) are fixed, so they are written only after
        // invalidateAll, which includes the first bind from the constructor.
        if ((dirtyFlags & 0x100L) != 0) {

            this.sundayRow.setDay(0);
            this.mondayRow.setDay(1);
            this.tuesdayRow.setDay(2);
            this.wednesdayRow.setDay(3);
            this.thursdayRow.setDay(4);
            this.fridayRow.setDay(5);
            this.saturdayRow.setDay(6);
        }
        // Each checked state is written under the same mask that read it, so a local left null
        // because its branch was skipped never overwrites a row.
        if ((dirtyFlags & 0x188L) != 0) {

            this.sundayRow.setChecked(viewModelSundayGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mondayRow.setChecked(viewModelMondayGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tuesdayRow.setChecked(viewModelTuesdayGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.wednesdayRow.setChecked(viewModelWednesdayGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.thursdayRow.setChecked(viewModelThursdayGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.fridayRow.setChecked(viewModelFridayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.saturdayRow.setChecked(viewModelSaturdayGet);
        }
        // Rows are flushed after all the setters above so each row applies the values just pushed
        // into it within this same pass.
        executeBindingsOn(sundayRow);
        executeBindingsOn(mondayRow);
        executeBindingsOn(tuesdayRow);
        executeBindingsOn(wednesdayRow);
        executeBindingsOn(thursdayRow);
        executeBindingsOn(fridayRow);
        executeBindingsOn(saturdayRow);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.alarmVM.tuesday
        flag 1 (0x2L): viewModel.alarmVM.saturday
        flag 2 (0x4L): viewModel.alarmVM.monday
        flag 3 (0x8L): viewModel.alarmVM.sunday
        flag 4 (0x10L): viewModel.alarmVM.friday
        flag 5 (0x20L): viewModel.alarmVM.wednesday
        flag 6 (0x40L): viewModel.alarmVM.thursday
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
