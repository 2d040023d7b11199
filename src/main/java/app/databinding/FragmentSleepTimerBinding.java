/*
 * Connects the sleep-timer screen's views to a SleepTimerFragmentVM model. Seven radio buttons
 * (off, plus six durations from 15 minutes to 3 hours), a clock wrapper with its remaining-time
 * text, and several background views get their text, colors, checked state and visibility from
 * that model. Changes enter through setViewModel, invalidateAll and onFieldChange, which only set
 * bits in the shared mDirtyFlags mask under a lock and request a rebind. executeBindings then
 * takes and clears the mask, reads just the values whose bits are set, re-registers the observed
 * LiveData slots and writes the results to the views. Clicks go the other way: each button's
 * ClickHandler calls back into _internalCallbackOnClick with a fixed id, which starts the
 * SleepTimerVM with a duration in milliseconds or stops it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.model.PrimaryColor;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import app.databinding.callbacks.ClickHandler;
import sleeptimer.SleepTimerVM;

/**
 * Holds the views of the sleep-timer layout: those inherited from SleepTimerFragmentBinding plus
 * seven background views of its own. It also serves as the click callback for the seven
 * radio-button listeners it creates. One 64-bit mask, mDirtyFlags, records which inputs changed
 * since the last binding pass. Bit n (1 << n) stands for observable slot n, for n from 0 to 7.
 * 0x100 means a new model and 0x200 means a full refresh.
 */
public class FragmentSleepTimerBinding extends SleepTimerFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings gets null here and collects only this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view the constructor uses is taken from the bindings array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View backgroundViewB;
    /**
     * Like backgroundViewB, this field and the other background fields are final and are assigned
     * once in the constructor. executeBindings uses them only to paint the primary background
     * color under the 0x300 mask.
     */
    @NonNull
    private final android.view.View backgroundViewC;
    @NonNull
    private final android.view.View backgroundViewD;
    @NonNull
    private final android.view.View backgroundViewE;
    @NonNull
    private final android.view.View backgroundViewF;
    @NonNull
    private final android.view.View backgroundViewG;
    @NonNull
    private final android.view.View backgroundViewH;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener oneHourClickListener;
    /**
     * Each listener field is built once in the constructor. It is attached to its radio button
     * only when bit 0x200 is set, and only invalidateAll sets that bit, so plain data changes
     * never re-attach listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener radOffClickListener;
    @Nullable
    private final android.view.View.OnClickListener twoHoursClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifteenMinClickListener;
    @Nullable
    private final android.view.View.OnClickListener threeHoursClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirtyMinClickListener;
    @Nullable
    private final android.view.View.OnClickListener fortyFiveMinClickListener;

    /**
     * mapBindings walks the root view tree into an array of 18 slots, indices 0 to 17, which the
     * private constructor then casts into typed fields. Index 0 is the ScrollView root, 1 the
     * RadioGroup, 16 the clock wrapper and 17 the clock text. Radio buttons sit at the even
     * indices 2 to 14 and background views at the odd indices 3 to 15.
     */
    public FragmentSleepTimerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots. It matches the localFieldId values
     * 0 to 7 handled in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
     * The casts follow the parameter order of the superclass constructor, so changing the order on
     * either side sends views to the wrong fields.
     */
    private FragmentSleepTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[10]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[12]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[14]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMRadioButton) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[17]
            );
        // Each mapped view has its tag cleared after mapping, so none keeps a leftover tag value.
        // Only the six duration buttons are given a new tag below.
        this.lytClockWrapper.setTag(null);
        this.lytFragBackground.setTag(null);
        this.backgroundViewB = (android.view.View) bindings[11];
        this.backgroundViewB.setTag(null);
        this.backgroundViewC = (android.view.View) bindings[13];
        this.backgroundViewC.setTag(null);
        this.backgroundViewD = (android.view.View) bindings[15];
        this.backgroundViewD.setTag(null);
        this.backgroundViewE = (android.view.View) bindings[3];
        this.backgroundViewE.setTag(null);
        this.backgroundViewF = (android.view.View) bindings[5];
        this.backgroundViewF.setTag(null);
        this.backgroundViewG = (android.view.View) bindings[7];
        this.backgroundViewG.setTag(null);
        this.backgroundViewH = (android.view.View) bindings[9];
        this.backgroundViewH.setTag(null);
        // The duration buttons get string tags holding their length in minutes: 15, 30, 45, 60,
        // 120 and 180. These are the same durations their click cases start; for example, 120 goes
        // with the two-hour button, whose case uses TimeUnit.HOURS.toMillis(2). radOff and the
        // group are left without a tag.
        this.rad15Mins.setTag("15");
        this.rad1Hour.setTag("60");
        this.rad2Hours.setTag("120");
        this.rad30Mins.setTag("30");
        this.rad3Hours.setTag("180");
        this.rad45Mins.setTag("45");
        this.radGroup.setTag(null);
        this.radOff.setTag(null);
        this.txtVwClock.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to its binding.
        setRootTag(root);
        // listeners
        this.oneHourClickListener = new ClickHandler(this, 5);
        // Each ClickHandler receives this binding and a source id. The ids match the cases of
        // _internalCallbackOnClick: 1 off, 2 fifteen minutes, 3 thirty, 4 forty-five, 5 one hour,
        // 6 two hours, 7 three hours. Giving two listeners the same id would make both buttons run
        // the same case.
        this.radOffClickListener = new ClickHandler(this, 1);
        this.twoHoursClickListener = new ClickHandler(this, 6);
        this.fifteenMinClickListener = new ClickHandler(this, 2);
        this.threeHoursClickListener = new ClickHandler(this, 7);
        this.thirtyMinClickListener = new ClickHandler(this, 3);
        this.fortyFiveMinClickListener = new ClickHandler(this, 4);
        // Runs last, after every field above is assigned, because the pass it schedules reads
        // those fields. It also replaces the all-ones starting mask with 0x200, which still
        // selects every block in executeBindings.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x200 instead of ORing it in. Every test mask in executeBindings
     * contains 0x200, so this one bit recomputes and re-applies every value and also attaches the
     * click listeners. Any bits that were pending get overwritten, which loses nothing because
     * 0x200 already covers them. The rebind is requested outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings resets the mask to 0. Before the
     * constructor's invalidateAll runs, the field still holds its all-ones start value, which also
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     * A non-null object of another type makes the cast throw ClassCastException, while null passes
     * through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is raised, so the pass that requestRebind schedules
     * reads the new model. Every data mask includes 0x100, so a new model re-reads every property
     * and re-registers all eight LiveData slots. Passing null unbinds: every read yields null or
     * false, the slots are cleared, all duration buttons are unchecked, radOff is checked and the
     * clock wrapper is hidden.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding's viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the observed object in slot localFieldId changes. The slots are fixed: 0 is
     * active, 4 is the remaining-time text, and 1 to 3 and 5 to 7 are the six duration flags. Each
     * handler sets bit 1 << slot and returns true so that a rebind is scheduled; an unknown slot
     * returns false. The casts must match the type registered in each slot by executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSleepTimer15MinChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSleepTimer2HoursChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSleepTimer45MinChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTimeRemainingChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSleepTimer3HoursChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSleepTimer30MinChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSleepTimer1HourChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 1, the 15-minute flag, maps to bit 0x2. Only the _all field id sets the bit; any other
     * id returns false and leaves the mask unchanged.
     */
    private boolean onSleepTimer15MinChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer15Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the one-hour flag, maps to bit 0x80. Only the _all field id counts.
     */
    private boolean onSleepTimer1HourChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer1Hour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the two-hour flag, maps to bit 0x4. Only the _all field id counts.
     */
    private boolean onSleepTimer2HoursChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer2Hours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the 30-minute flag, maps to bit 0x40. Only the _all field id counts.
     */
    private boolean onSleepTimer30MinChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer30Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the three-hour flag, maps to bit 0x20. Only the _all field id counts.
     */
    private boolean onSleepTimer3HoursChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer3Hours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the 45-minute flag, maps to bit 0x8. Only the _all field id counts.
     */
    private boolean onSleepTimer45MinChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sleepTimer45Min, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the timer's active flag, maps to bit 0x1. That bit drives both the clock wrapper's
     * visibility and radOff's checked state.
     */
    private boolean onActiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> active, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the remaining-time text, maps to bit 0x10. It is the only input that updates the
     * clock text alone.
     */
    private boolean onTimeRemainingChanged(androidx.lifecycle.MutableLiveData<java.lang.String> timeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works only from the copy. A change that
     * arrives during the pass sets fresh bits and gets its own later pass instead of being lost.
     * First, values are read into locals, each group guarded by the bits it depends on. Then a
     * second set of tests over the same copy pushes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer15Min = null;
        java.lang.Boolean viewModelSleepTimer15MinGetValue = null;
        boolean viewModelSleepTimer15MinGetValueJavaLangBooleanTrue = false;
        java.lang.String stringsSleepTimerOff = null;
        java.lang.String styleSleepTimerClockTextColor = null;
        boolean viewModelActiveGetValueJavaLangBooleanFalse = false;
        java.lang.Float styleSleepTimerClockTextSize = null;
        int viewModelActiveGetValueViewVISIBLEViewGONE = 0;
        // Read once into a local, so every step of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
        java.lang.String viewModelFortyFiveMinutes = null;
        java.lang.String viewModelThirtyMinutes = null;
        java.lang.String viewModelTwoHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer2Hours = null;
        java.lang.Boolean viewModelSleepTimer2HoursGetValue = null;
        boolean viewModelSleepTimer2HoursGetValueJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer45Min = null;
        java.lang.Boolean viewModelSleepTimer45MinGetValue = null;
        boolean viewModelSleepTimer45MinGetValueJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer3Hours = null;
        java.lang.Boolean viewModelSleepTimer3HoursGetValue = null;
        boolean viewModelSleepTimer3HoursGetValueJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer30Min = null;
        java.lang.Boolean viewModelSleepTimer30MinGetValue = null;
        boolean viewModelSleepTimer30MinGetValueJavaLangBooleanTrue = false;
        SleepTimerVM viewModelSleepTimerVM = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimer1Hour = null;
        java.lang.Boolean viewModelSleepTimer1HourGetValue = null;
        boolean viewModelSleepTimer1HourGetValueJavaLangBooleanTrue = false;
        java.lang.String stylePrimaryBackgroundColor = null;
        java.lang.String viewModelFifteenMinutes = null;
        PrimaryColor viewModelPrimaryColor = null;
        java.lang.String viewModelPrimaryColorColor = null;
        java.lang.Float styleListTitleFontSize = null;
        java.lang.String styleListTitleTextColor = null;
        java.lang.String viewModelDefaultButtonColor = null;
        java.lang.String viewModelOneHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSleepTimerVMActive = null;
        java.lang.Boolean viewModelSleepTimerVMActiveGetValue = null;
        java.lang.String styleSecondaryBackgroundColor = null;
        java.lang.String viewModelThreeHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeRemaining = null;
        java.lang.String viewModelTimeRemainingGetValue = null;
        Languages.Language.Strings viewModelStrings = null;
        Styles.Style viewModelStyle = null;

        // 0x3ff covers all ten bits in use, 0x1 through 0x200. When none is set nothing is read
        // here, and every write test below also fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x302 is bit 0x2 (the 15-minute LiveData changed) plus 0x100 (new model) plus 0x200
            // (full refresh). Example: after only setViewModel, dirtyFlags is 0x100, and 0x302 &
            // 0x100 = 0x100, so this block runs.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer15Min
                        viewModelSleepTimer15Min = viewModel.getSleepTimer15Min();
                    }
                    // Registration runs even when the LiveData is null, so a null model or
                    // property drops any observer left in slot 1. A non-null LiveData makes its
                    // later changes reach onFieldChange with slot 1.
                    updateLiveDataRegistration(1, viewModelSleepTimer15Min);


                    // safeUnbox below turns a null Boolean into false, so a LiveData with no value
                    // yet, or no LiveData at all, leaves the button unchecked.
                    if (viewModelSleepTimer15Min != null) {
                        // read viewModel.sleepTimer15Min.getValue()
                        viewModelSleepTimer15MinGetValue = viewModelSleepTimer15Min.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer15Min.getValue())
                    viewModelSleepTimer15MinGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer15MinGetValue);
            }

            // 0x304 guards the two-hour flag in slot 2, read and registered the same way as the
            // 15-minute flag.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer2Hours
                        viewModelSleepTimer2Hours = viewModel.getSleepTimer2Hours();
                    }
                    updateLiveDataRegistration(2, viewModelSleepTimer2Hours);


                    if (viewModelSleepTimer2Hours != null) {
                        // read viewModel.sleepTimer2Hours.getValue()
                        viewModelSleepTimer2HoursGetValue = viewModelSleepTimer2Hours.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer2Hours.getValue())
                    viewModelSleepTimer2HoursGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer2HoursGetValue);
            }

            // 0x308 guards the 45-minute flag in slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer45Min
                        viewModelSleepTimer45Min = viewModel.getSleepTimer45Min();
                    }
                    updateLiveDataRegistration(3, viewModelSleepTimer45Min);


                    if (viewModelSleepTimer45Min != null) {
                        // read viewModel.sleepTimer45Min.getValue()
                        viewModelSleepTimer45MinGetValue = viewModelSleepTimer45Min.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer45Min.getValue())
                    viewModelSleepTimer45MinGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer45MinGetValue);
            }

            // 0x320 guards the three-hour flag in slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer3Hours
                        viewModelSleepTimer3Hours = viewModel.getSleepTimer3Hours();
                    }
                    updateLiveDataRegistration(5, viewModelSleepTimer3Hours);


                    if (viewModelSleepTimer3Hours != null) {
                        // read viewModel.sleepTimer3Hours.getValue()
                        viewModelSleepTimer3HoursGetValue = viewModelSleepTimer3Hours.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer3Hours.getValue())
                    viewModelSleepTimer3HoursGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer3HoursGetValue);
            }

            // 0x340 guards the 30-minute flag in slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer30Min
                        viewModelSleepTimer30Min = viewModel.getSleepTimer30Min();
                    }
                    updateLiveDataRegistration(6, viewModelSleepTimer30Min);


                    if (viewModelSleepTimer30Min != null) {
                        // read viewModel.sleepTimer30Min.getValue()
                        viewModelSleepTimer30MinGetValue = viewModelSleepTimer30Min.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer30Min.getValue())
                    viewModelSleepTimer30MinGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer30MinGetValue);
            }

            // 0x311 is active (0x1), remaining time (0x10) and the two model bits. The
            // SleepTimerVM object is needed only to reach those two LiveData values, so it is
            // fetched for either one. It is read here, not observed, so it is fetched again only
            // when one of these bits is set.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimerVM
                        viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    }
            }
            // 0x380 guards the one-hour flag in slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepTimer1Hour
                        viewModelSleepTimer1Hour = viewModel.getSleepTimer1Hour();
                    }
                    updateLiveDataRegistration(7, viewModelSleepTimer1Hour);


                    if (viewModelSleepTimer1Hour != null) {
                        // read viewModel.sleepTimer1Hour.getValue()
                        viewModelSleepTimer1HourGetValue = viewModelSleepTimer1Hour.getValue();
                    }


                    // read safeUnbox(viewModel.sleepTimer1Hour.getValue())
                    viewModelSleepTimer1HourGetValueJavaLangBooleanTrue = safeUnbox(viewModelSleepTimer1HourGetValue);
            }

            // Uses viewModelSleepTimerVM from above. Because 0x301 lies inside 0x311, that local
            // has already been read whenever this block runs and a model is present.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModelSleepTimerVM != null) {
                        // read viewModel.sleepTimerVM.active
                        viewModelSleepTimerVMActive = viewModelSleepTimerVM.getActive();
                    }
                    // Slot 0 is re-registered with whatever active LiveData the current
                    // SleepTimerVM returns; it becomes null when the model or the timer object is
                    // missing.
                    updateLiveDataRegistration(0, viewModelSleepTimerVMActive);


                    if (viewModelSleepTimerVMActive != null) {
                        // read viewModel.sleepTimerVM.active.getValue()
                        viewModelSleepTimerVMActiveGetValue = viewModelSleepTimerVMActive.getValue();
                    }

                    // One unboxed value drives two outputs. Null or false gives radOff checked and
                    // the clock wrapper GONE; true gives radOff unchecked and the wrapper VISIBLE.
                    // GONE also takes the wrapper out of the layout, unlike INVISIBLE.
                    boolean activeValue = safeUnbox(viewModelSleepTimerVMActiveGetValue);

                    // read !viewModel.sleepTimerVM.active.getValue()
                    viewModelActiveGetValueJavaLangBooleanFalse = !activeValue;

                    // read viewModel.sleepTimerVM.active.getValue() ? View.VISIBLE : View.GONE
                    viewModelActiveGetValueViewVISIBLEViewGONE = activeValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Depends on the SleepTimerVM read under 0x311, like the active block. The String is
            // not unboxed, so a null value goes to setText as it is.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModelSleepTimerVM != null) {
                        // read viewModel.sleepTimerVM.timeRemaining
                        viewModelTimeRemaining = viewModelSleepTimerVM.getTimeRemaining();
                    }
                    // Slot 4 holds a String LiveData; onFieldChange casts slot 4 to that same
                    // type.
                    updateLiveDataRegistration(4, viewModelTimeRemaining);


                    if (viewModelTimeRemaining != null) {
                        // read viewModel.sleepTimerVM.timeRemaining.getValue()
                        viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
                    }
            }
            // These getters and style values are not observable. They are re-read only when the
            // model is replaced or everything is invalidated, so changing them inside the same
            // model does not refresh the views by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fortyFiveMinutes
                        viewModelFortyFiveMinutes = viewModel.getFortyFiveMinutes();
                        // read viewModel.thirtyMinutes
                        viewModelThirtyMinutes = viewModel.getThirtyMinutes();
                        // read viewModel.twoHours
                        viewModelTwoHours = viewModel.getTwoHours();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read viewModel.fifteenMinutes
                        viewModelFifteenMinutes = viewModel.getFifteenMinutes();
                        // read viewModel.defaultButtonColor
                        viewModelDefaultButtonColor = viewModel.getDefaultButtonColor();
                        // read viewModel.threeHours
                        viewModelThreeHours = viewModel.getThreeHours();
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.oneHour
                        viewModelOneHour = viewModel.getOneHour();
                    }


                    // Each nested read stays null when its parent is null, so a missing color,
                    // strings or style object passes null on to the adapters below.
                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.color
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }
                    if (viewModelStrings != null) {
                        // read viewModel.strings.sleep_timer_off
                        stringsSleepTimerOff = viewModelStrings.getSleep_timer_off();
                    }
                    // The style object supplies every size and color the views use: the clock text
                    // color and size, the list-title size and color, and the primary and secondary
                    // background colors.
                    if (viewModelStyle != null) {
                        // read viewModel.style.sleepTimerClockTextColor
                        styleSleepTimerClockTextColor = viewModelStyle.getSleepTimerClockTextColor();
                        // read viewModel.style.sleepTimerClockTextSize
                        styleSleepTimerClockTextSize = viewModelStyle.getSleepTimerClockTextSize();
                        // read viewModel.style.listTitleFontSize
                        styleListTitleFontSize = viewModelStyle.getListTitleFontSize();
                        // read viewModel.style.primaryBackgroundColor
                        stylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                        // read viewModel.style.listTitleTextColor
                        styleListTitleTextColor = viewModelStyle.getListTitleTextColor();
                        // read viewModel.style.secondaryBackgroundColor
                        styleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    }
            }
        }

        // Second phase: views are updated only for the bits that produced their values. For
        // example, a clock update that sets only 0x10 skips every block except the last one.
        if ((dirtyFlags & 0x301L) != 0) {

            this.lytClockWrapper.setVisibility(viewModelActiveGetValueViewVISIBLEViewGONE);
            // radOff is checked exactly when the timer is not active, so it stays in step with the
            // active flag rather than with its own clicks.
            CompoundButtonBindingAdapter.setChecked(this.radOff, viewModelActiveGetValueJavaLangBooleanFalse);
        }
        // Applies all the non-observable styling and labels in one block. The primary background
        // color goes to the ScrollView and all seven background views, and the secondary color
        // goes to the RadioGroup. Each radio button gets its label, the list-title color and size,
        // and a button tint built from the primary color and the default button color.
        if ((dirtyFlags & 0x300L) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytFragBackground, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewB, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewC, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewD, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewE, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewF, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewG, stylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.backgroundViewH, stylePrimaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad15Mins, viewModelFifteenMinutes);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad15Mins, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad15Mins, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad15Mins, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad1Hour, viewModelOneHour);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad1Hour, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad1Hour, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad1Hour, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad2Hours, viewModelTwoHours);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad2Hours, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad2Hours, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad2Hours, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad30Mins, viewModelThirtyMinutes);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad30Mins, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad30Mins, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad30Mins, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad3Hours, viewModelThreeHours);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad3Hours, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad3Hours, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad3Hours, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rad45Mins, viewModelFortyFiveMinutes);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.rad45Mins, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.rad45Mins, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.rad45Mins, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            // The group behind the buttons uses the secondary background color, while the views
            // around it use the primary one.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.radGroup, styleSecondaryBackgroundColor);
            // The off button's label comes from the strings object; the six duration labels come
            // straight from the model's getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radOff, stringsSleepTimerOff);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextColor(this.radOff, styleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setTextSizeSP(this.radOff, styleListTitleFontSize);
            com.renvolia.framework.mvvvm.view.AIMRadioButtonBindingAdapters.setButtonTintList(this.radOff, viewModelPrimaryColorColor, viewModelDefaultButtonColor);
            // Only the clock's color and size are set here; its text follows the 0x310 block at
            // the end, so clock updates do not repeat this styling.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwClock, styleSleepTimerClockTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwClock, styleSleepTimerClockTextSize);
        }
        // Checked states follow each flag's own bit plus the two model bits. Each duration button
        // therefore updates alone when its LiveData changes.
        if ((dirtyFlags & 0x302L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad15Mins, viewModelSleepTimer15MinGetValueJavaLangBooleanTrue);
        }
        // Only a full invalidate sets 0x200, so listeners are attached on the first pass after
        // construction and again after any invalidateAll, never on ordinary data changes. The same
        // listener objects are reused each time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.rad15Mins.setOnClickListener(this.fifteenMinClickListener);
            this.rad1Hour.setOnClickListener(this.oneHourClickListener);
            this.rad2Hours.setOnClickListener(this.twoHoursClickListener);
            this.rad30Mins.setOnClickListener(this.thirtyMinClickListener);
            this.rad3Hours.setOnClickListener(this.threeHoursClickListener);
            this.rad45Mins.setOnClickListener(this.fortyFiveMinClickListener);
            this.radOff.setOnClickListener(this.radOffClickListener);
        }
        // The one-hour button follows bit 0x80 from slot 7.
        if ((dirtyFlags & 0x380L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad1Hour, viewModelSleepTimer1HourGetValueJavaLangBooleanTrue);
        }
        // The two-hour button follows bit 0x4 from slot 2.
        if ((dirtyFlags & 0x304L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad2Hours, viewModelSleepTimer2HoursGetValueJavaLangBooleanTrue);
        }
        // The 30-minute button follows bit 0x40 from slot 6.
        if ((dirtyFlags & 0x340L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad30Mins, viewModelSleepTimer30MinGetValueJavaLangBooleanTrue);
        }
        // The three-hour button follows bit 0x20 from slot 5.
        if ((dirtyFlags & 0x320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad3Hours, viewModelSleepTimer3HoursGetValueJavaLangBooleanTrue);
        }
        // The 45-minute button follows bit 0x8 from slot 3.
        if ((dirtyFlags & 0x308L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rad45Mins, viewModelSleepTimer45MinGetValueJavaLangBooleanTrue);
        }
        // The clock text follows bit 0x10, which onTimeRemainingChanged sets on each change of the
        // remaining-time LiveData in slot 4.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwClock, viewModelTimeRemainingGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each ClickHandler was given in the constructor. Each case
        // reads the model and its SleepTimerVM at click time and does nothing if either is null,
        // so clicks before setViewModel or after unbinding are dropped. An id with no case does
        // nothing.
        switch(sourceId) {
            // Off button: stops the timer. radOff's checked state is not set here; it follows the
            // active flag on the next binding pass.
            case 1: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;


                    // The timer object is fetched at click time rather than taken from the last
                    // binding pass, so the click acts on the model's current SleepTimerVM.
                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {
                        viewModelSleepTimerVM.stop();
                    }
                }
                break;
            }
            // 15-minute button: TimeUnit.MINUTES.toMillis(15) = 15 × 60,000 = 900,000 ms is passed
            // to start.
            case 2: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitMINUTESToMillis15 = 0;
                    // TimeUnit.MINUTES.toMillis(15)
                    long timeUnitMINUTESToMillis15 = 0;
                    // TimeUnit.MINUTES
                    java.util.concurrent.TimeUnit timeUnitMINUTES = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitMINUTES = java.util.concurrent.TimeUnit.MINUTES;
                        if(timeUnitMINUTES!=null) {
                            timeUnitMINUTESToMillis15 = timeUnitMINUTES.toMillis(15);
                        }


                        viewModelSleepTimerVMStartTimeUnitMINUTESToMillis15 = timeUnitMINUTESToMillis15;
                        // start receives the duration in milliseconds, not in minutes like the
                        // button tags.
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitMINUTESToMillis15);
                    }
                }
                break;
            }
            // 30-minute button: 30 × 60,000 = 1,800,000 ms is passed to start.
            case 3: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitMINUTESToMillis30 = 0;
                    // TimeUnit.MINUTES.toMillis(30)
                    long timeUnitMINUTESToMillis30 = 0;
                    // TimeUnit.MINUTES
                    java.util.concurrent.TimeUnit timeUnitMINUTES = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitMINUTES = java.util.concurrent.TimeUnit.MINUTES;
                        if(timeUnitMINUTES!=null) {
                            timeUnitMINUTESToMillis30 = timeUnitMINUTES.toMillis(30);
                        }


                        viewModelSleepTimerVMStartTimeUnitMINUTESToMillis30 = timeUnitMINUTESToMillis30;
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitMINUTESToMillis30);
                    }
                }
                break;
            }
            // 45-minute button: 45 × 60,000 = 2,700,000 ms is passed to start.
            case 4: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitMINUTESToMillis45 = 0;
                    // TimeUnit.MINUTES.toMillis(45)
                    long timeUnitMINUTESToMillis45 = 0;
                    // TimeUnit.MINUTES
                    java.util.concurrent.TimeUnit timeUnitMINUTES = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitMINUTES = java.util.concurrent.TimeUnit.MINUTES;
                        if(timeUnitMINUTES!=null) {
                            timeUnitMINUTESToMillis45 = timeUnitMINUTES.toMillis(45);
                        }


                        viewModelSleepTimerVMStartTimeUnitMINUTESToMillis45 = timeUnitMINUTESToMillis45;
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitMINUTESToMillis45);
                    }
                }
                break;
            }
            // One-hour button: TimeUnit.HOURS.toMillis(1) = 3,600,000 ms, which matches the
            // button's tag of 60 minutes.
            case 5: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitHOURSToMillis1 = 0;
                    // TimeUnit.HOURS.toMillis(1)
                    long timeUnitHOURSToMillis1 = 0;
                    // TimeUnit.HOURS
                    java.util.concurrent.TimeUnit timeUnitHOURS = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitHOURS = java.util.concurrent.TimeUnit.HOURS;
                        if(timeUnitHOURS!=null) {
                            timeUnitHOURSToMillis1 = timeUnitHOURS.toMillis(1);
                        }


                        viewModelSleepTimerVMStartTimeUnitHOURSToMillis1 = timeUnitHOURSToMillis1;
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitHOURSToMillis1);
                    }
                }
                break;
            }
            // Two-hour button: 2 × 3,600,000 = 7,200,000 ms, which matches the tag of 120 minutes.
            case 6: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitHOURSToMillis2 = 0;
                    // TimeUnit.HOURS.toMillis(2)
                    long timeUnitHOURSToMillis2 = 0;
                    // TimeUnit.HOURS
                    java.util.concurrent.TimeUnit timeUnitHOURS = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitHOURS = java.util.concurrent.TimeUnit.HOURS;
                        if(timeUnitHOURS!=null) {
                            timeUnitHOURSToMillis2 = timeUnitHOURS.toMillis(2);
                        }


                        viewModelSleepTimerVMStartTimeUnitHOURSToMillis2 = timeUnitHOURSToMillis2;
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitHOURSToMillis2);
                    }
                }
                break;
            }
            // Three-hour button: 3 × 3,600,000 = 10,800,000 ms, which matches the tag of 180
            // minutes.
            case 7: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sleepTimerVM
                    SleepTimerVM viewModelSleepTimerVM = null;
                    // viewModel.sleepTimerVM != null
                    boolean viewModelSleepTimerVMJavaLangObjectNull = false;
                    // argument of viewModel.sleepTimerVM.start
                    long viewModelSleepTimerVMStartTimeUnitHOURSToMillis3 = 0;
                    // TimeUnit.HOURS.toMillis(3)
                    long timeUnitHOURSToMillis3 = 0;
                    // TimeUnit.HOURS
                    java.util.concurrent.TimeUnit timeUnitHOURS = null;


                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                    viewModelSleepTimerVMJavaLangObjectNull = (viewModelSleepTimerVM) != (null);
                    if (viewModelSleepTimerVMJavaLangObjectNull) {




                        timeUnitHOURS = java.util.concurrent.TimeUnit.HOURS;
                        if(timeUnitHOURS!=null) {
                            timeUnitHOURSToMillis3 = timeUnitHOURS.toMillis(3);
                        }


                        viewModelSleepTimerVMStartTimeUnitHOURSToMillis3 = timeUnitHOURSToMillis3;
                        viewModelSleepTimerVM.start(viewModelSleepTimerVMStartTimeUnitHOURSToMillis3);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
