package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

/**
 * Binding for the intro layout. It shows viewModel.version in txtVersion and observes that
 * LiveData, so a new value rebinds the text.
 */
public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    /**
     * No layouts are included, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar has an id but no binding expression, so it is listed here to get its
        // slot (index 2) in the bindings array.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.progress, 2);
    }

    public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: indices 0 to 2 for the root layout, the version
        // text and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; local field 0 is the version LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags held the binding markers read by mapBindings. They are cleared once the views
        // are resolved, and then the root is tagged with this binding.
        this.lytRoot.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the text is written even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside the 0x7 mask tested in
                // executeBindings, so it alone forces a full rebind.
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than viewModel returns false, so callers can tell the layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.activity.intro.IntroActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.intro.IntroActivityVM viewModel) {
        // The field is written before bit 0x2 is set, so the pass that sees the bit reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds viewModel.version, as registered in
                // executeBindings.
                return onVersionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVersionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.renvolia.templateapp.viewmodel.activity.intro.IntroActivityVM viewModel = this.viewModel;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;

        // 0x7 covers all three flags, so a version change, a new model or a full invalidate each
        // reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                // Called even when viewModelVersion is null. This replaces the observer on a
                // previously registered LiveData, so a swapped or cleared view model stops driving
                // the text.
                updateLiveDataRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the view model, its version or the version's value is null. Example:
            // setViewModel gives flags 0x2, and 0x2 & 0x7 is not 0, so the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, viewModelVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
