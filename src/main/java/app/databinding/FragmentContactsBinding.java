package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.ContactsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.contacts.ContactsFragmentVM;

/**
 * Binds the contacts layout to a ContactsFragmentVM: the page background and the contacts grid.
 * Bits: 0x1 lso, 0x2 viewModel, 0x4 full invalidate.
 */
public class FragmentContactsBinding extends FragmentContactsBindingBase {

    /**
     * Null because this layout has no includes and no views that are found by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ContactsRecyclerView mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: the root LinearLayout at index 0 and the contacts grid
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ContactsRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 field initializer with only the full-invalidate bit 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ContactsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContactsFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner lso = this.lso;
        ContactsFragmentVM viewModel = this.viewModel;
        Styles.Style viewModelStyle = null;
        String viewModelStylePrimaryBackgroundColor = null;
        java.util.List<com.renvolia.templateapp.model.contacts.Contact> viewModelContacts = null;
        com.renvolia.templateapp.view.view.ContactSelectionCallback viewModelCallback = null;

        // 0x7 is 1|2|4, so the contacts and callback are reread on any change, including a new lso
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contacts
                    viewModelContacts = viewModel.getContacts();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                }
            // 0x6 is 2|4, so the style is reread only for a new view model or a full pass, not for
            // a new lso.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }
                    if (viewModelStyle != null) {
                        // read viewModel.style.primaryBackgroundColor
                        viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    }
            }
        }
        // Skipped when only lso changed, so the background keeps its colour instead of being reset
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // lso is passed to the grid, so the grid is rebound on an lso change too. A null view
            // model gives null contacts and a null callback.
            com.renvolia.templateapp.view.view.ContactsBindingsKt.setContacts(this.mboundView1, viewModelContacts, lso, viewModelCallback, true);
        }
    }
}
