package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ninessologin.view.view.LoginWebViewBindingsKt;
import com.renvolia.templateapp.ninessologin.view.view.LoginWebViewCallback;

import viewmodel.LoginWebViewModel;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 full invalidate.
 */
public class ActivityLoginWebViewBindingImpl extends ActivityLoginWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set; the constructor's invalidateAll narrows this to 0x2, which still rebinds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root layout at 0, the web view at 1 and the version text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in the view model is watched, so only setViewModel and
        // invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (com.renvolia.templateapp.ninessologin.view.view.LoginWebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's binding tags now that the views are mapped.
        this.loginWebView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them, since 0x2 alone covers every binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever binding it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((LoginWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginWebViewModel ViewModel) {
        // Stored before the flag is raised, so a rebind that sees the flag reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change made while binding raises them again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginWebViewCallback viewModelCallback = null;
        java.lang.String viewModelVersion = null;
        LoginWebViewModel viewModel = mViewModel;

        // 0x3: the model was replaced or a full rebind is due; both cases read the same values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model both values stay null.
                if (viewModel != null) {
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // The callback starts the login, so it is set only when a view model is bound.
            if (viewModelCallback != null) {
                // A model whose callback is null leaves any callback set earlier on the web view
                // in place.
                LoginWebViewBindingsKt.startCallback(this.loginWebView, viewModelCallback);
            }
            // Runs even with no model, so replacing the model with null clears the version text.
            TextViewBindingAdapter.setText(this.txtVersion, viewModelVersion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private static final int flagMapping = 0;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
