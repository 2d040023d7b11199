package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.viewmodel.activity.video.VideoActivityVM;

/**
 * Binds activity_video: a root holding the frame that the video page goes into. The layout binds no
 * expression, so the view model is only kept.
 */
public class ActivityVideoBinding extends VideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frameContainer has an id but no expression, so it is listed here to get slot 1 in the
        // bindings array.
        sViewsWithIds.put(ViewIds.frameContainer, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the bindings array: 0 is the root frame and 1 is frameContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding marker tag is cleared once the root is resolved, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoActivityVM ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because no
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
