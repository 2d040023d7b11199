package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.view.view.EmptyStateNewsFeedItemsRecyclerView;
import app.viewmodel.LiveDataHolder;

/**
 * Search screen binding: query and result-count labels, the result list, and a progress bar that
 * replaces the list while loading.
 */
public class FragmentNewsSearchBindingImpl extends FragmentNewsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Views with an id but no binding expression fill slots 5 to 8, after the five bound
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytFragBackground, 5);
        sViewsWithIds.put(R.id.lytNoData, 6);
        sViewsWithIds.put(R.id.txVwNoData, 7);
        sViewsWithIds.put(R.id.imgVwNoData, 8);

    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EmptyStateNewsFeedItemsRecyclerView newsSearchResults;
    @NonNull
    private final ProgressBar progressBar;

    public FragmentNewsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = five bound views (0 to 4) plus the four id-only views from sViewsWithIds. For
        // example, lytNoData lands in bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNewsSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: loading is field 0 and numOfResults is field 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[1]
        );
        // The bound views sit at slots 0 to 4: root 0, search term 1, result count 2, list 3 and
        // progress bar 4.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsSearchResults = (com.renvolia.templateapp.view.view.EmptyStateNewsFeedItemsRecyclerView) bindings[3];
        this.newsSearchResults.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.txtVwNumResults.setTag(null);
        this.txtVwSearchTerm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask executeBindings tests, so this refreshes all views. Other
            // bits: 0x1 loading changed, 0x2 numOfResults changed, 0x4 lso set, 0x8 model set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags. The constructor's invalidateAll
            // sets 0x10, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these two variables exist here. Any other id returns false.
        if (com.renvolia.templateapp.BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        } else if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso) {
        // lso feeds only setNewsItems, so its bit 0x4 appears only in the 0x1c group.
        this.mLso = lso;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the indices passed to updateLiveDataRegistration: 0 for loading and 1
        // for numOfResults.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeNumOfResults((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // A LiveData change arrives as BR._all. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumOfResults(androidx.lifecycle.MutableLiveData<java.lang.String> NumOfResults, int fieldId) {
        // Same rule as loading: only BR._all marks the count dirty, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set during the pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float ViewModelStyleSearchResultsQueryFontSize = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed ViewModelFeed = null;
        java.lang.String ViewModelStyleSearchResultsQueryTextColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style ViewModelStyle = null;
        androidx.lifecycle.LifecycleOwner lso = mLso;
        com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM viewModel = mViewModel;
        // Stays 0 unless the 0x1c group runs. The same mask guards setNewsItems, so the adapter
        // never receives 0.
        java.lang.Integer stringEmptyStateImageRString = 0;
        java.lang.String ViewModelQuery = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature ViewModelFeature = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNumOfResults = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        com.renvolia.templateapp.view.view.NewsItemSelectionCallback ViewModelNewsItemListCallback = null;
        LiveDataHolder<java.util.List<com.renvolia.templateapp.core.news.NewsItem>> ViewModelNewsItems = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int newsSearchResultsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNumOfResultsGetValue = null;
        int progressBarViewVISIBLEViewGONE = 0;

        // 0x1f covers every named bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // A new lso also re-reads feed, feature, items and callback, because setNewsItems
            // takes them all in one call.
            if ((dirtyFlags & 0x1cL) != 0) {
                // image shown while the result list is empty
                stringEmptyStateImageRString = R.drawable.aim_noentries_search;

                // A null model leaves feed, feature, items and callback null, and setNewsItems
                // still runs with them.
                if (viewModel != null) {
                    // read viewModel.feed
                    ViewModelFeed = viewModel.getFeed();
                    // read viewModel.feature
                    ViewModelFeature = viewModel.getFeature();
                    // read viewModel.newsItems
                    ViewModelNewsItems = viewModel.getNewsItems();
                    // read viewModel.newsItemListCallback
                    ViewModelNewsItemListCallback = viewModel.getNewsItemListCallback();
                }
            }
            // Style and query depend only on the model, so LiveData and lso changes skip them.
            if ((dirtyFlags & 0x18L) != 0) {


                // A null model or style leaves font size, colour and query null, and these nulls
                // still reach the adapters below.
                if (viewModel != null) {
                    // read viewModel.style
                    ViewModelStyle = viewModel.getStyle();
                    // read viewModel.query
                    ViewModelQuery = viewModel.getQuery();
                }


                if (ViewModelStyle != null) {
                    // read viewModel.style.searchResultsQueryFontSize
                    ViewModelStyleSearchResultsQueryFontSize = ViewModelStyle.getSearchResultsQueryFontSize();
                    // read viewModel.style.searchResultsQueryTextColor
                    ViewModelStyleSearchResultsQueryTextColor = ViewModelStyle.getSearchResultsQueryTextColor();
                }
            }
            // Also runs on a model change, so the label follows the new model's LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.numOfResults
                    ViewModelNumOfResults = viewModel.getNumOfResults();
                }


                // Index 1 must match case 1 in onFieldChange. Null stops observing the previous
                // LiveData.
                updateLiveDataRegistration(1, ViewModelNumOfResults);


                // A LiveData with no value yet gives null, which leaves the count label empty.
                if (ViewModelNumOfResults != null) {
                    // read viewModel.numOfResults.getValue()
                    viewModelNumOfResultsGetValue = ViewModelNumOfResults.getValue();
                }
            }
            // 0x19 means loading, model or invalidate, so an lso or count change leaves the
            // visibilities alone.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }


                // Index 0 must match case 0 in onFieldChange. Null stops observing the previous
                // LiveData.
                updateLiveDataRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewModelLoading.getValue();
                }
                // A null or missing loading value unboxes to false, which means list visible and
                // progress bar gone.
                boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // This repeats the enclosing 0x19 test, so one branch always runs. The 0x140 and
                // 0xa0 bits change only the local copy, and none of the masks tested below contain
                // 0x20, 0x40, 0x80 or 0x100.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                newsSearchResultsViewGONEViewVISIBLE = viewModelLoadingSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                progressBarViewVISIBLEViewGONE = viewModelLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The two views always take opposite states, so exactly one is shown. With loading
            // true, the list is GONE and the progress bar VISIBLE.
            this.newsSearchResults.setVisibility(newsSearchResultsViewGONEViewVISIBLE);
            this.progressBar.setVisibility(progressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // lso is null here until setLso has been called.
            com.renvolia.templateapp.view.view.NewsBindingsKt.setNewsItems(this.newsSearchResults, ViewModelFeature, ViewModelFeed, stringEmptyStateImageRString, ViewModelNewsItems, lso, ViewModelNewsItemListCallback, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null count leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwNumResults, viewModelNumOfResultsGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both labels share the query font size and colour from the style.
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwNumResults, ViewModelStyleSearchResultsQueryFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwNumResults, ViewModelStyleSearchResultsQueryTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSearchTerm, ViewModelStyleSearchResultsQueryFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSearchTerm, ViewModelStyleSearchResultsQueryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSearchTerm, ViewModelQuery);
        }
    }
    // bit set of pending bindings; all bits are set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
