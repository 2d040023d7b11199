package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;

/**
 * Binds a setting_link_row: a titled row that opens something on a click, with a next indicator
 * in the primary colour. Bits: 0x1 onClickListener, 0x2 primaryColor, 0x4 style, 0x8 title, 0x10
 * full invalidate.
 */
public class SettingLinkRowBindingImpl extends SettingLinkRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts as all ones, so hasPendingBindings is true from construction. The constructor's
     * invalidateAll then narrows it to 0x10, which still selects every block below.
     */
    private long mDirtyFlags = -1L;

    public SettingLinkRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root frame, and 1 to 4 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingLinkRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AIMImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (AimTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgVwNextIndicator.setTag(null);
        this.lytBackground.setTag(null);
        this.lytSettingLinkWrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask in executeBindings includes 0x10, so this
                // bit alone reapplies every value.
                mDirtyFlags = 0x10L;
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.primaryColor == variableId) {
            setPrimaryColor((String) variable);
        }
        else if (BR.style == variableId) {
            setStyle((Styles.Style) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            // The other setters follow the same order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setPrimaryColor(@Nullable String PrimaryColor) {
        this.primaryColor = PrimaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryColor);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable Styles.Style Style) {
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together. A setter that runs during binding sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        String primaryColor = this.primaryColor;
        Styles.Style style = this.style;
        String title = this.title;
        String styleListSeparatorColor = null;
        String styleSettingsTableBackgroundColor = null;
        String styleSettingsTextColor = null;
        Float styleSettingsFontSize = null;

        // 0x14 is style (0x4) or full invalidate (0x10). A null style leaves all four values null,
        // and they are still passed to the adapters.
        if ((dirtyFlags & 0x14L) != 0) {
                if (style != null) {
                    // read style.listSeparatorColor
                    styleListSeparatorColor = style.getListSeparatorColor();
                    // read style.settingsTableBackgroundColor
                    styleSettingsTableBackgroundColor = style.getSettingsTableBackgroundColor();
                    // read style.settingsTextColor
                    styleSettingsTextColor = style.getSettingsTextColor();
                    // read style.settingsFontSize
                    styleSettingsFontSize = style.getSettingsFontSize();
                }
        }
        // 0x12 is primary colour (0x2) or full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwNextIndicator, primaryColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.lytBackground, styleListSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytSettingLinkWrapper, styleSettingsTableBackgroundColor);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, styleSettingsTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, styleSettingsFontSize);
        }
        // 0x11 is listener (0x1) or full invalidate. The listener goes on the wrapper, not on the
        // root frame.
        if ((dirtyFlags & 0x11L) != 0) {
            this.lytSettingLinkWrapper.setOnClickListener(onClickListener);
        }
        // 0x18 is title (0x8) or full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, title);
        }
    }
}
