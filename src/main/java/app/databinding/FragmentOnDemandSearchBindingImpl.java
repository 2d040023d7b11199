package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView;
import app.viewmodel.LiveDataHolder;

/**
 * Binds the on-demand search screen. The search term and result count go to two text views, and
 * the loading flag switches between the item list and a progress bar. The style's colours and font
 * size go to the root and both text views.
 */
public class FragmentOnDemandSearchBindingImpl extends FragmentOnDemandSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 5 to 8 are found by id rather than by binding tag and receive no bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytFragBackground, 5);
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytNoData, 6);
        sViewsWithIds.put(com.renvolia.templateapp.R.id.txVwNoData, 7);
        sViewsWithIds.put(com.renvolia.templateapp.R.id.imgVwNoData, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EmptyStateODItemRecyclerView recyclerView;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnDemandSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8. sViewsWithIds supplies indices 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds views by index: 0 is the root layout, 1 and 2 are the text views passed to
     * the parent, 3 is the recycler, 4 is the progress bar, and 5 to 8 are the views found by id.
     */
    private FragmentOnDemandSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: loading at 0 and numOfResults at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.recyclerView = (com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.txtVwNumResults.setTag(null);
        this.txtVwSearchTerm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 appears in every mask tested by executeBindings,
                // so this one bit rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose value is not yet
            // bound.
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
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearch.OnDemandSearchFragmentVM) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        // The field is written before the bit is set, so the pass that sees 0x4 reads the new
        // owner.
        this.lso = Lso;
        synchronized(this) {
            // Only the 0x1c mask contains 0x4, so a new lifecycle owner rebinds just the item
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearch.OnDemandSearchFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only viewModel.loading in slot
                // 0 and viewModel.numOfResults in slot 1. Any other slot returns false.
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNumOfResults((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only whole-value LiveData notifications mark the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags untouched and request no rebind.
        return false;
    }
    private boolean onChangeNumOfResults(androidx.lifecycle.MutableLiveData<java.lang.String> NumOfResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being bound
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter running during this pass cannot
        // mix old and new values within it.
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearch.OnDemandSearchFragmentVM viewModel = this.viewModel;
        boolean loadingBooleanView = false;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelChannel = null;
        LiveDataHolder<java.util.List<com.renvolia.templateapp.core.od.ODItem>> viewModelOdItems = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuery = null;
        java.lang.Boolean loadingGet = null;
        java.lang.Float viewModelStyleSearchResultsQueryFontSize = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelNumOfResultsGet = null;
        java.lang.String viewModelStyleSearchResultsQueryTextColor = null;
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumOfResults = null;
        com.renvolia.templateapp.view.view.OdItemCallback viewModelOdItemListCallback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        int rDrawableAimNoentriesSearch = 0;

        // Bits: 0x1 loading changed, 0x2 numOfResults changed, 0x4 lso set, 0x8 viewModel set,
        // 0x10 full invalidate. Every later mask combines its own input's bit with 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x1c is lso, viewModel or full invalidate. A change to loading or to the
                // result count never reruns setODItems.
                if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                    // read viewModel.odItemListCallback
                    viewModelOdItemListCallback = viewModel.getOdItemListCallback();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                    // read viewModel.odItems
                    viewModelOdItems = viewModel.getOdItems();
                }


                // read @drawable/aim_noentries_search
                if ((dirtyFlags & 0x1cL) != 0) {
                    rDrawableAimNoentriesSearch = com.renvolia.templateapp.R.drawable.aim_noentries_search;
                }

            // Mask 0x19 is loading, viewModel or full invalidate. Example: a loading change sets
            // only 0x1. Then 0x1 & 0x19 is 0x1, while 0x1 & 0x1c, 0x18 and 0x1a are all 0, so only
            // the two visibilities are rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    // Slot 0 pairs with case 0 of onFieldChange. With a null viewModel, null is
                    // registered and the slot's earlier LiveData is no longer observed.
                    updateLiveDataRegistration(0, loading);


                    // A null viewModel, a null LiveData or an unset value all unbox to false, so
                    // the list is shown and the progress bar is hidden.
                    if (loading != null) {
                        // read viewModel.loading.getValue()
                        loadingGet = loading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    loadingBooleanView = androidx.databinding.ViewDataBinding.safeUnbox(loadingGet);
                // These bits go only into the local copy. Both 0x140 and 0xa0 lie outside every
                // mask tested below, so they change which blocks run in no case.
                if((dirtyFlags & 0x19L) != 0) {
                    if(loadingBooleanView) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((loadingBooleanView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((loadingBooleanView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read viewModel.query
            if ((dirtyFlags & 0x18L) != 0) {

                    // Mask 0x18 is viewModel or full invalidate. Query and style are not observed
                    // here, so a change to them inside the same view model shows only after
                    // setViewModel or invalidateAll.
                    if (viewModel != null) {

                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }


                    if (viewModelStyle != null) {

                        // read viewModel.style.searchResultsQueryFontSize
                        viewModelStyleSearchResultsQueryFontSize = viewModelStyle.getSearchResultsQueryFontSize();
                        // read viewModel.style.searchResultsQueryTextColor
                        viewModelStyleSearchResultsQueryTextColor = viewModelStyle.getSearchResultsQueryTextColor();
                        // read viewModel.style.primaryBackgroundColor
                        viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    }
            }
        }
        // Mask 0x1a is numOfResults, viewModel or full invalidate. It sits outside the 0x1f block,
        // but any bit it matches also matches 0x1f.
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numOfResults
                        viewModelNumOfResults = viewModel.getNumOfResults();
                    }
                    // Slot 1 pairs with case 1 of onFieldChange. A null here likewise stops
                    // observing the earlier numOfResults.
                    updateLiveDataRegistration(1, viewModelNumOfResults);

                    if (viewModelNumOfResults != null) {
                        // read viewModel.numOfResults.getValue()
                        viewModelNumOfResultsGet = viewModelNumOfResults.getValue();
                    }
        }
        // Runs on 0x8 or 0x10 only. Both text views share one font size and one text colour from
        // the style.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null viewModel or style these adapters are still called, with null values.
            BindingAdaptersKt.setBackgroundColor(this.rootLayout, viewModelStylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNumResults, viewModelStyleSearchResultsQueryFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwNumResults, viewModelStyleSearchResultsQueryTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSearchTerm, viewModelStyleSearchResultsQueryFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwSearchTerm, viewModelStyleSearchResultsQueryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSearchTerm, viewModelQuery);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The recycler and the progress bar always take opposite visibilities from the same
            // boolean.
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on 0x4, 0x8 or 0x10. A change to the loading flag or to the result count leaves
            // the item list as it was.
            com.renvolia.templateapp.view.view.ODItemsBindings.setODItems(this.recyclerView, viewModelFeature, viewModelChannel, viewModelOdItems, rDrawableAimNoentriesSearch, lso, viewModelOdItemListCallback, true);
        }
        // With a null viewModel, or a null numOfResults or value, the count text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwNumResults, viewModelNumOfResultsGet);
        }
    }
}
