package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.LiveDataHolder;
import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.SearchListener;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.model.search.SearchRepo;
import com.renvolia.templateapp.view.view.SearchRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.search.SearchFragmentVM;

import java.util.List;

/**
 * Binds fragment_search to a SearchFragmentVM: the sections of the search results (one per kind
 * of content with results), the page's own search field, and the empty state shown while the last
 * search found nothing. Flags: 0x1 viewModel.didFindSearchResult, 0x2 lso, 0x4 viewModel,
 * 0x8 a full rebind.
 */
public class FragmentSearchBinding extends FragmentSearchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, which
     * every mask in executeBindings includes, so the first pass binds all three views.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the root FrameLayout, 1 the empty view, 2 the recycler view
        // and 3 the search view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single LiveData slot, id 0, used for
        // viewModel.didFindSearchResult.
        super(bindingComponent, root, 1
                , (AimTextView) bindings[1]
                , (SearchRecyclerView) bindings[2]
                , (AIMSearchView) bindings[3]
        );
        this.emptyView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x8 alone passes every mask in executeBindings, so earlier bits
            // need not be kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SearchFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        // lso feeds only the recycler view binding, through mask 0xe.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model sets 0x4, which every mask includes, so all three views are
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 must agree with the id passed to updateLiveDataRegistration in
                // executeBindings and with the count of 1 given to super.
                return onChangeViewModelDidFindSearchResult((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDidFindSearchResult(MutableLiveData<Boolean> ViewModelDidFindSearchResult, int fieldId) {
        // Only a whole-value change marks the flag; any other field id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step; a setter that runs during this pass sets
        // its bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner lso = this.lso;
        SearchFragmentVM viewModel = this.viewModel;
        LiveDataHolder<List<SearchRepo.SearchFeature>> viewModelFeatures = null;
        SearchListener viewModelSearchListener = null;
        MutableLiveData<Boolean> viewModelDidFindSearchResult = null;
        boolean viewModelDidFindSearchResultValue = false;
        int viewModelDidFindSearchResultVisibility = 0;

        // 0xc is viewModel or a full rebind, since the listener depends on nothing else.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.searchListener
                viewModelSearchListener = viewModel.getSearchListener();
            }
        }
        // 0xe adds lso, because the recycler view binding also takes the lifecycle owner.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.features
                viewModelFeatures = viewModel.getFeatures();
            }
        }
        // 0xd adds the didFindSearchResult bit, so a LiveData change on its own refreshes only the
        // empty view.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.didFindSearchResult
                viewModelDidFindSearchResult = viewModel.getDidFindSearchResult();
            }
            // Runs even with a null view model, so slot 0 always follows the current view model's
            // LiveData rather than an old one.
            updateLiveDataRegistration(0, viewModelDidFindSearchResult);
            // read viewModel.didFindSearchResult.getValue()
            viewModelDidFindSearchResultValue = ViewDataBinding.safeUnbox(viewModelDidFindSearchResult != null ? viewModelDidFindSearchResult.getValue() : null);
            // read viewModel.didFindSearchResult ? View.GONE : View.VISIBLE
            viewModelDidFindSearchResultVisibility = viewModelDidFindSearchResultValue ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox gives false for a null LiveData or null value, so the empty view is
            // VISIBLE until a search reports true, then GONE.
            this.emptyView.setVisibility(viewModelDidFindSearchResultVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null features and a null view model while none is set.
            com.renvolia.templateapp.view.view.SearchBindingsKt.setSearchFeature(this.recyclerView, viewModelFeatures, lso, viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener is passed on when there is no view model.
            com.renvolia.framework.mvvvm.view.SearchViewBindings.addListener(this.searchView, viewModelSearchListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.didFindSearchResult
        flag 1 (0x2L): lso
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
