/*
 * Pushes three nullable inputs (accent, iconifiedByDefault and font) into the single search view
 * of its layout. Each setter stores its value, sets its own bit in mDirtyFlags under a lock,
 * notifies the property and requests a rebind. executeBindings then takes and clears the bits and
 * applies only the inputs whose bit, or the full-rebind bit 0x8, is set. No LiveData or observable
 * fields are watched, so changes arrive only through the setters or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class SearchViewBindingImpl extends SearchViewBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 font, 0x2 accent, 0x4 iconifiedByDefault and 0x8 full rebind. The field holds -1
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the search view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
                , (com.renvolia.framework.mvvvm.view.AIMSearchView) bindings[0]
        );
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every write mask in executeBindings (0x9, 0xa and 0xc), so all three
            // inputs are applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three variable ids are recognised and any other returns false; a value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.accent == variableId) {
            setAccent((java.lang.Integer) variable);
        } else if (BR.iconifiedByDefault == variableId) {
            setIconifiedByDefault((java.lang.Boolean) variable);
        } else if (BR.font == variableId) {
            setFont((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccent(@Nullable java.lang.Integer Accent) {
        this.accent = Accent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accent);
        super.requestRebind();
    }

    @Override
    public void setIconifiedByDefault(@Nullable java.lang.Boolean IconifiedByDefault) {
        this.iconifiedByDefault = IconifiedByDefault;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconifiedByDefault);
        super.requestRebind();
    }

    @Override
    public void setFont(@Nullable java.lang.String Font) {
        this.font = Font;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.font);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock, so a setter call during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiFontsFont = font;
        java.lang.Integer accentAndroidViewViewGONE = accent;
        java.lang.Boolean iconifiedByDefaultAndroidViewViewGONE = iconifiedByDefault;

        boolean iconifiedByDefaultValue = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null accent into 0, and the result is boxed back into the Integer
            // local.
            if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(accent)
                accentAndroidViewViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(accentAndroidViewViewGONE);
            }
            // For example, a null iconifiedByDefault unboxes to false, so the search view is set
            // as not iconified by default.
            if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(iconifiedByDefault)
                iconifiedByDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(iconifiedByDefaultAndroidViewViewGONE);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.searchView.setIconifiedByDefault(iconifiedByDefaultValue);
        }
        // 0x9 means the font changed or a full rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvolia.framework.mvvvm.view.SearchViewBindings.setText(this.searchView, uiFontsFont);
        }
        // 0xa means the accent changed or a full rebind is due; the unboxed value goes to the same
        // setText helper, so a null accent arrives as 0.
        if ((dirtyFlags & 0xaL) != 0) {

            com.renvolia.framework.mvvvm.view.SearchViewBindings.setText(this.searchView, accentAndroidViewViewGONE);
        }
    }
}
