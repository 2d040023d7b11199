package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.news.NewsItem;
import com.renvolia.templateapp.view.view.Acquirer;
import com.renvolia.templateapp.view.view.NewsBindingAdapters;
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailPagerFragmentVM;

import java.util.List;

/**
 * Binds fragment_news_detail_pager: the pager gets the items of the view model's feed, its
 * start index and the fragment that owns the pages. Nothing is observed.
 */
public class FragmentNewsDetailPagerBinding extends NewsDetailPagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentNewsDetailPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at index 0 and the pager at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, so only the
        // setters and invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgrNewsDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The 0x7 mask in executeBindings includes it, so
                // the first pass binds the pager.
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
        if (BR.fragment == variableId) {
            setFragment((Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewsDetailPagerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewsDetailPagerFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = this.fragment;
        NewsDetailPagerFragmentVM viewModel = this.viewModel;
        Startup.Station.Feature viewModelNewsFeature = null;
        Startup.Station.Feed viewModelNewsFeed = null;
        List<NewsItem> viewModelNewsItems = null;
        Integer viewModelStartIdx = null;
        Acquirer viewModelCallback = null;

        // 0x7 covers fragment, viewModel and invalidate, so a change to either variable re-reads
        // every view-model value.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model all five values stay null and are still handed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.newsFeature
                    viewModelNewsFeature = viewModel.getNewsFeature();
                    // read viewModel.newsFeed
                    viewModelNewsFeed = viewModel.getNewsFeed();
                    // read viewModel.newsItems
                    viewModelNewsItems = viewModel.getNewsItems();
                    // read viewModel.startIdx
                    viewModelStartIdx = viewModel.getStartIdx();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The fragment is passed as is, and it is null until setFragment is called.
            NewsBindingAdapters.setNewsItems(this.pgrNewsDetail, viewModelNewsFeature, viewModelNewsFeed, viewModelNewsItems, viewModelStartIdx, fragment, viewModelCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
