/*
 * Binds the on-demand search result screen: a ConstraintLayout root holding one list view of
 * on-demand items. setLso and setViewModel, or setVariable routing to them, store a lifecycle
 * owner and a view model, and each sets its own dirty bit and asks for a rebind. executeBindings
 * then reads the view model's item holder, feature and item callback and passes them, with the
 * lifecycle owner, to PlainODItemsBindings.setODItems for the list view. The constructor's
 * invalidateAll forces that call once even before any variable is set; in that case every argument
 * except the list view and the final true is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnDemandSearchResultBinding extends OnDemandSearchResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no layout is included and no view is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView odItemsList;

    public FragmentOnDemandSearchResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, for the root in slot 0 and the list in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandSearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 the binding observes no fields itself, which is why
        // onFieldChange below has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.odItemsList = (com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView) bindings[1];
        // The root and the list view each have their tags cleared, and setRootTag then links the
        // root view back to this binding.
        this.odItemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that stands for no variable and is used only to force a pass; it
                // still passes the 0x7 mask in executeBindings.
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
            // Variable ids are checked in turn, and an id that matches neither the lifecycle owner
            // nor the view model returns false.
            if (com.renvolia.templateapp.BR.lso == variableId) {
                setLso((androidx.lifecycle.LifecycleOwner) variable);
            }
            else if (com.renvolia.templateapp.BR.viewModel == variableId) {
                setViewModel((com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            // Bit 0x1 marks the lifecycle owner and setViewModel uses 0x2, so each setter keeps
            // its own bit, yet both lead to the same work in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change first, and requestRebind then asks for a later
        // executeBindings pass instead of binding here.
        notifyPropertyChanged(com.renvolia.templateapp.BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.od.ODItem>> viewModelOdItems = null;
        com.renvolia.templateapp.view.view.OdItemCallback viewModelOdItemListCallback = null;
        com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM viewModel = this.viewModel;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;

        // One mask covers all three bits, so a change to either variable alone re-reads all three
        // view model properties; for example, setLso leaves the flags at 0x1, and 0x1 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the items, feature and callback null, and setODItems is
                // still called with those nulls.
                if (viewModel != null) {
                    // read viewModel.odItems
                    viewModelOdItems = viewModel.getOdItems();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                    // read viewModel.odItemListCallback
                    viewModelOdItemListCallback = viewModel.getOdItemListCallback();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This call runs on every pass that has any bit set, so the list is set again even
            // when only the lifecycle owner changed.
            com.renvolia.templateapp.view.view.PlainODItemsBindings.setODItems(this.odItemsList, viewModelFeature, viewModelOdItems, lso, viewModelOdItemListCallback, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lso
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
