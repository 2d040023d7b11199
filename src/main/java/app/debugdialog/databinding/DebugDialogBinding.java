package app.debugdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.debugdialog.viewmodel.DebugViewModel;

import com.renvolia.framework.debug.DebugDialogViewIds;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;

/**
 * Binds fragment_debug_dialog: the toolbar and the container the dialog's pages are put in. The
 * layout binds no expression of its DebugViewModel. Dirty bits: 0x1 the view model was replaced,
 * 0x2 a full rebind is due.
 */
public class DebugDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and content are mapped by id into slots 1 and 2. Slot 0 is the root, so the size
        // passed to mapBindings is 3.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(DebugDialogViewIds.fragment_content, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout fragmentContent;
    @Bindable
    protected DebugViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public DebugDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DebugDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; toolbar and content were mapped by id.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.fragmentContent = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, but executeBindings applies nothing and only clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no property change is sent and no rebind is
     * requested, because no view reads it.
     */
    public void setViewModel(@Nullable DebugViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public DebugViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false after one
            // run.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
