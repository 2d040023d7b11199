/*
 * Keeps an on-demand downloads screen in step with its view model. The root LinearLayout takes its
 * background color from the view model's style. The EmptyStateODItemRecyclerView gets the feature,
 * the item list holder, a no-downloads drawable id, the lifecycle owner and the item callback in
 * one setODItems call. Each setter records a bit in mDirtyFlags under the object lock and asks for
 * a rebind; executeBindings later takes and clears those bits and re-reads only the values whose
 * bits are set. The binding registers no observable fields itself, so new values arrive only
 * through the two setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

import app.viewmodel.LiveDataHolder;

public class FragmentOnDemandDownloadsBinding extends OnDemandDownloadsFragmentBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView mboundView1;

    public FragmentOnDemandDownloadsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views by binding position: bindings[0] is the root LinearLayout
        // and bindings[1] the recycler view; null sIncludes and sViewsWithIds mean there are no
        // included layouts and no views picked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served mapBindings to locate the view, so it is cleared once the reference
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x4 alone sits inside both masks tested in
                // executeBindings, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value that holds until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragmentVM) variable);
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
            // Bit 0x1 lies only inside mask 0x7, so a new lifecycle owner re-runs setODItems but
            // leaves the background color alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model refreshes the background and
            // the item list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock the setters use means a setter running during
            // the pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner dataLso = lso;
        java.lang.String dataViewModelStylePrimaryBackgroundColor = null;
        java.lang.Integer dataViewModelOnDemandDownloadsNoDownloadsDrawable = null;
        com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragmentVM dataViewModel = viewModel;
        LiveDataHolder<java.util.List<com.renvolia.templateapp.core.od.ODItem>> dataViewModelOdItems = null;
        com.renvolia.templateapp.view.view.OdItemCallback dataViewModelOdItemListCallback = null;
        com.renvolia.templateapp.core.styles.Styles.Style dataViewModelStyle = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature dataViewModelFeature = null;

        // Example: only setLso ran, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero and this block
        // runs, while 0x1 & 0x6 is zero, so style stays null and the background step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (dataViewModel != null) {
                            // read viewModel.style
                            dataViewModelStyle = dataViewModel.getStyle();
                        }

                        if (dataViewModelStyle != null) {
                            // read viewModel.style.primaryBackgroundColor
                            dataViewModelStylePrimaryBackgroundColor = dataViewModelStyle.getPrimaryBackgroundColor();
                        }
                }

                // Feature, items and callback are read on any dirty bit, lso included, because
                // setODItems takes them all in one call.
                if (dataViewModel != null) {
                    // read viewModel.feature
                    dataViewModelFeature = dataViewModel.getFeature();
                    // read viewModel.odItems
                    dataViewModelOdItems = dataViewModel.getOdItems();
                    // read viewModel.odItemListCallback
                    dataViewModelOdItemListCallback = dataViewModel.getOdItemListCallback();
                }

            // read com.renvolia.templateapp.DrawableIds.aim_noentries_downloads
            dataViewModelOnDemandDownloadsNoDownloadsDrawable = com.renvolia.templateapp.DrawableIds.aim_noentries_downloads;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model or a null style leaves the color argument null here.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, dataViewModelStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The third argument is always null and the last always true; only the other arguments
            // follow the view model and lso.
            com.renvolia.templateapp.view.view.ODItemsBindings.setODItems(
                this.mboundView1, dataViewModelFeature, null, dataViewModelOdItems, dataViewModelOnDemandDownloadsNoDownloadsDrawable, dataLso, dataViewModelOdItemListCallback, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lso
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
