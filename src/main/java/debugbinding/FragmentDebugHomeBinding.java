package debugbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

import debugviewmodel.DebugHomeViewModel;

/**
 * Binds fragment_debug_home to a DebugHomeViewModel: the build info text, and the tester login
 * button, shown while no tester has logged in, which opens the login page. Dirty bits: 0x1 the view
 * model was replaced, 0x2 a full rebind is due.
 */
public class FragmentDebugHomeBinding extends ViewDataBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtBuildInfo;
    @NonNull
    public final Button btnLogin;
    @Bindable
    protected DebugHomeViewModel mViewModel;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDebugHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root layout at 0, the build info text at 1 and the login button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDebugHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so only setViewModel and invalidateAll schedule rebinds.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBuildInfo = (TextView) bindings[1];
        this.txtBuildInfo.setTag(null);
        this.btnLogin = (Button) bindings[2];
        this.btnLogin.setTag(null);
        setRootTag(root);
        // 1 is the source id that comes back to _internalCallbackOnClick for the login button.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone covers every binding, the click listener included.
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
            setViewModel((DebugHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller the id is not a variable of this layout.
        return variableSet;
    }

    public void setViewModel(@Nullable DebugHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1, so the click listener isn't set again; it reads the model when clicked,
            // not when bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DebugHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; a change made while binding waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebugHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelBuildInfo = null;
        boolean viewModelLoginVisible = false;
        int viewModelLoginVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the build text is cleared and the login button is hidden, since
                // loginVisible starts false here.
                if (viewModel != null) {
                    // read viewModel.buildInfo
                    viewModelBuildInfo = viewModel.getBuildInfo();
                    // read viewModel.loginVisible
                    viewModelLoginVisible = viewModel.getLoginVisible();
                }
                // viewModel.loginVisible ? View.VISIBLE : View.GONE
                viewModelLoginVisibleViewVISIBLEViewGONE = viewModelLoginVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            this.btnLogin.setVisibility(viewModelLoginVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuildInfo, viewModelBuildInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the login button; with no view model a click does nothing.
        DebugHomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onLoginClicked();
        }
    }
}
