/*
 * Binds one day row of an alarm's repeat list. Six variables set the look of a check box, a title
 * text and two layouts, and toggling the check box is passed on to the alarm edit view model. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. Bit 0x40 marks a full refresh and is part of every test in executeBindings. The
 * view model and day are never drawn; they are read only when the check box changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import alarm.AlarmEditViewModel;
import com.renvolia.templateapp.callbacks.CheckedChangeHandler;
import com.renvolia.templateapp.BR;

/**
 * Implementing the callback interface lets the handler, which is given this instance, deliver
 * check changes to _internalCallbackOnCheckedChanged.
 */
public class AlarmDayBinding extends AlarmDayCheckListRowBinding  implements CheckedChangeHandler.CheckedChangeCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-to-index table; the
        // four views come only from its own index mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout listDivider;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public AlarmDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from root, and the private constructor reads
        // indices 0 to 3, so this count must be the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlarmDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // has nothing to handle. Index 3 is the check box, 1 the row wrapper and 2 the title;
        // index 0 is kept below as the divider.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        this.chexBx.setTag(null);
        this.lytRepeatRowWrapper.setTag(null);
        this.listDivider = (android.widget.LinearLayout) bindings[0];
        this.listDivider.setTag(null);
        this.txtVwTitle.setTag(null);
        // Linking the root to this binding lets the binding be looked up again from the view.
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new CheckedChangeHandler(this, 1);
        // Must come after the listener is built, because the full-refresh pass it schedules is the
        // only one that attaches checkedChangeListener to the check box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x40, which
                // every test in executeBindings includes. At construction it also overwrites the
                // all-ones starting value, so the first pass still sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this layout has no such variable. Each cast
        // throws ClassCastException if the value has the wrong type.
        boolean variableSet = true;
            if (BR.checkOnColor == variableId) {
                setCheckOnColor((java.lang.String) variable);
            }
            else if (BR.alarmVM == variableId) {
                setAlarmVM((AlarmEditViewModel) variable);
            }
            else if (BR.checked == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else if (BR.day == variableId) {
                setDay((java.lang.Integer) variable);
            }
            else if (BR.style == variableId) {
                setStyle((com.renvolia.templateapp.core.styles.Styles.Style) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCheckOnColor(@Nullable java.lang.String checkOnColor) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify,
        // then request a rebind, so the pass that clears the bit reads the new value. checkOnColor
        // uses 0x1, which feeds the check box drawables.
        this.mCheckOnColor = checkOnColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkOnColor);
        super.requestRebind();
    }
    @Override
    public void setAlarmVM(@Nullable AlarmEditViewModel alarmVM) {
        // The view model uses bit 0x2, but no branch in executeBindings fires on 0x2 alone, so
        // setting it changes no view; it is read only in the check callback.
        this.mAlarmVM = alarmVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alarmVM);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable java.lang.Integer day) {
        // Like the view model, day (0x8) triggers no view update; it is read when the check box
        // changes.
        this.mDay = day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.renvolia.templateapp.core.styles.Styles.Style style) {
        this.mStyle = style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields no observable change can arrive, so false tells the base class no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives the whole pass one consistent set of values even if a
        // setter runs meanwhile.
        java.lang.String checkOnColor = this.mCheckOnColor;
        java.lang.Boolean checked = this.mChecked;
        com.renvolia.templateapp.core.styles.Styles.Style style = this.mStyle;
        java.lang.String title = this.mTitle;

        int hexStringToColorCheckOnColor = 0;
        java.lang.String styleListSeparatorColor = null;
        boolean androidxDatabindingViewDatabindingSafeUnboxChecked = false;
        java.lang.String styleSettingsTextColor = null;
        android.graphics.drawable.Drawable TempCheckImg = null;
        java.lang.Float styleSettingsFontSize = null;
        java.lang.String styleSecondaryBackgroundColor = null;
        android.graphics.drawable.Drawable CheckedImg = null;
        int aImCheckOn = 0;
        int aImCheckOff = 0;

        // 0x41 means checkOnColor or full refresh. Example: setCheckOnColor alone leaves 0x1, and
        // 0x1 & 0x41 is nonzero, so the drawables and color are rebuilt, while 0x1 & 0x50 is zero
        // and the style block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read com.renvolia.templateapp.DrawableIds.aim_btn_check_off
                    aImCheckOff = com.renvolia.templateapp.DrawableIds.aim_btn_check_off;
                    // read com.renvolia.templateapp.DrawableIds.aim_btn_check_on
                    aImCheckOn = com.renvolia.templateapp.DrawableIds.aim_btn_check_on;
        }
        // Both drawables are loaded from the root view's context with the ids read just above, and
        // the color string is parsed into an int for the adapter.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), aImCheckOff)
                    TempCheckImg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), aImCheckOff);
                    // read com.renvolia.framework.utils.extensions.ColorExtensions.toColor(checkOnColor)
                    hexStringToColorCheckOnColor = com.renvolia.framework.utils.extensions.ColorExtensions.toColor(checkOnColor);
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), aImCheckOn)
                    CheckedImg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), aImCheckOn);
        }
        // safeUnbox turns a null checked into false, so the box shows unchecked until a value is
        // set.
        if ((dirtyFlags & 0x44L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    androidxDatabindingViewDatabindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // With no style the four locals stay null and are still passed to the adapters
                // below.
                if (style != null) {
                    // read style.getSecondaryBackgroundColor()
                    styleSecondaryBackgroundColor = style.getSecondaryBackgroundColor();
                    // read style.getListSeparatorColor()
                    styleListSeparatorColor = style.getListSeparatorColor();
                    // read style.getSettingsFontSize()
                    styleSettingsFontSize = style.getSettingsFontSize();
                    // read style.getSettingsTextColor()
                    styleSettingsTextColor = style.getSettingsTextColor();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chexBx, androidxDatabindingViewDatabindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The checked and unchecked drawables go to the adapter together with the parsed on
            // color and a fixed gray.
            com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters.setCheckBoxStateListDrawable(this.chexBx, CheckedImg, TempCheckImg, java.lang.Integer.valueOf(hexStringToColorCheckOnColor), java.lang.Integer.valueOf(android.graphics.Color.GRAY));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on a full refresh. The null third
            // argument means no attribute-change listener, so the check state is not written back
            // into a variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chexBx, checkedChangeListener, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // On the style bit 0x10 or a full refresh, the row background, divider color, title
            // color and title size all come from the same style.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytRepeatRowWrapper, styleSecondaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, styleListSeparatorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, styleSettingsTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, styleSettingsFontSize);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Example: setTitle alone leaves 0x20; 0x20 & 0x60 is nonzero, but 0x20 & 0x50 is
            // zero, so a new title leaves the styling untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model and day are read when the event fires, so the latest values set are used
        // even if no rebind has run yet.
        AlarmEditViewModel alarmVM = this.mAlarmVM;
        java.lang.Integer day = this.mDay;
        // alarmVM != null
        boolean alarmVMJavaLangObjectNull = false;

        alarmVMJavaLangObjectNull = (alarmVM) != (null);
        // With no view model the change is dropped. day may be null and is passed on as is, and
        // sourceId is not checked because this binding builds only one handler.
        if (alarmVMJavaLangObjectNull) {

            alarmVM.onAlarmDayChanged(day, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOnColor
        flag 1 (0x2L): alarmVM
        flag 2 (0x4L): checked
        flag 3 (0x8L): day
        flag 4 (0x10L): style
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
