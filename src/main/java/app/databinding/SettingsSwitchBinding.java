/*
 * Binds a settings row made of a title and a switch to plain variables rather than a view model:
 * title, checked state, style, thumb and track colors, a checked-change listener and a long-click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 for the checked
 * listener through 0x40 for the track color, 0x80 for a full rebind) and requests a rebind.
 * executeBindings then applies only the parts whose bit is set. Two-way binding on checked runs
 * through checkedChangeListener, which copies the switch's state back through setChecked, so a
 * user toggle also marks 0x4 and notifies observers of BR.checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMSwitch;
import com.renvolia.framework.mvvvm.view.AIMSwitchBindings;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;

public class SettingsSwitchBinding extends SettingsSwitchBindingBase {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all four views are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Inverse half of the two-way binding on checked; CompoundButtonBindingAdapter calls onChange
     * after the user's own checked listener.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of checked
            boolean checked = switchSetting.isChecked();
            SettingsSwitchBinding binding = SettingsSwitchBinding.this;
            boolean currentChecked = binding.mChecked;
            if (binding != null) {
                // Set the value
                binding.setChecked(checked);
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SettingsSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: 0 background, 1 wrapper, 2 title text and 3 switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponent1) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (LinearLayout) bindingComponent1[0]
                , (LinearLayout) bindingComponent1[1]
                , (AIMSwitch) bindingComponent1[3]
                , (AimTextView) bindingComponent1[2]
        );
        this.lytBackground.setTag(null);
        this.lytSettingWrapper.setTag(null);
        this.switchSetting.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask in executeBindings (0x88, 0x82, 0x84, 0xa0, 0xc0, 0x81
            // and 0x90), so this bit reapplies everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Seven variables are recognized, each routed to its typed setter; any other id returns
        // false.
        if (BR.onCheckedChangedListener == variableId) {
            setOnCheckedChangedListener((CompoundButton.OnCheckedChangeListener) variable);
        } else if (BR.onLongClickListener == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.style == variableId) {
            setStyle((Styles.Style) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.switchThumbColor == variableId) {
            setSwitchThumbColor((Integer) variable);
        } else if (BR.switchTrackColor == variableId) {
            setSwitchTrackColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setOnCheckedChangedListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangedListener) {
        this.mOnCheckedChangedListener = OnCheckedChangedListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCheckedChangedListener);
        super.requestRebind();
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLongClickListener);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        // Also reached from checkedChangeListener when the user flips the switch, not only from
        // the layout variable.
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable Styles.Style Style) {
        this.mStyle = Style;
        synchronized (this) {
            // A style change sets 0x8, which refreshes both background colors and the title's text
            // color and size.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSwitchThumbColor(@Nullable Integer SwitchThumbColor) {
        this.mSwitchThumbColor = SwitchThumbColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.switchThumbColor);
        super.requestRebind();
    }

    @Override
    public void setSwitchTrackColor(@Nullable Integer SwitchTrackColor) {
        this.mSwitchTrackColor = SwitchTrackColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.switchTrackColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied after the flags are cleared, so a setter running concurrently sets a
        // new bit and causes a further pass with its value.
        CompoundButton.OnCheckedChangeListener onCheckedChangedListener = mOnCheckedChangedListener;
        View.OnLongClickListener onLongClick = mOnLongClick;
        boolean checked = mChecked;
        Styles.Style style = mStyle;
        String settingsTableBackgroundColor = null;
        String listSeparatorColor = null;
        String title = mTitle;
        String settingsTextColor = null;
        Float settingsFontSize = null;
        Integer switchThumbColor = mSwitchThumbColor;
        Integer switchTrackColor = mSwitchTrackColor;

        // Style values are read only for style or full passes; with a null style all four stay
        // null.
        if ((dirtyFlags & 0x88L) != 0) {

            if (style != null) {
                // read style.settingsTextColor
                settingsTextColor = style.getSettingsTextColor();
                // read style.listSeparatorColor
                listSeparatorColor = style.getListSeparatorColor();
                // read style.settingsFontSize
                settingsFontSize = style.getSettingsFontSize();
                // read style.settingsTableBackgroundColor
                settingsTableBackgroundColor = style.getSettingsTableBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // lytBackground shows the list separator color and lytSettingWrapper the table
            // background color.
            BindingAdaptersKt.setBackgroundColor(this.lytBackground, listSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytSettingWrapper, settingsTableBackgroundColor);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, settingsTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, settingsFontSize);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null listener here detaches any long-click listener set earlier.
            this.lytSettingWrapper.setOnLongClickListener(onLongClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Applied for checked or full passes; the adapter skips setting the switch when the
            // state already matches.
            CompoundButtonBindingAdapter.setChecked(this.switchSetting, checked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is the thumb color bit 0x20 plus the full-rebind bit.
            AIMSwitchBindings.setThumbColor(this.switchSetting, switchThumbColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the track color bit 0x40 plus the full-rebind bit.
            AIMSwitchBindings.setTrackColor(this.switchSetting, switchTrackColor);
        }
        // the listeners are attached after the checked state so that setting it does not fire them
        if ((dirtyFlags & 0x81L) != 0) {

            // Even when the given listener is null, the inverse listener is still installed, so
            // two-way binding keeps working.
            CompoundButtonBindingAdapter.setListeners(this.switchSetting, onCheckedChangedListener, checkedChangeListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // 0x90 is the title bit 0x10 plus the full-rebind bit.
            TextViewBindingAdapter.setText(this.txtVwTitle, title);
        }
    }

}
