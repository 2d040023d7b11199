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
import com.renvolia.templateapp.core.youtube.YouTubeItem;
import com.renvolia.templateapp.view.view.YouTubeDetailCallback;
import com.renvolia.templateapp.view.view.YouTubeItemsBindingsKt;
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetailpager.YouTubeDetailPagerFragmentVM;

import java.util.List;

/**
 * Binds fragment_you_tube_detail_pager: the pager gets the videos of the view model's feed, its
 * start index and the fragment that owns the pages. Nothing is observed.
 */
public class FragmentYouTubeDetailPagerBinding extends YouTubeDetailPagerBinding {

    /**
     * There are no included layouts and no views mapped only by id. Both slots are found through
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentYouTubeDetailPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots. Index 0 is the FrameLayout root and index 1 is the ViewPager2 handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentYouTubeDetailPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The view model's values are read once per pass, so changes inside it
        // reach the pager only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgrYouTubeDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x7 mask, so this one flag is enough for a full
                // rebind.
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
            setViewModel((YouTubeDetailPagerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YouTubeDetailPagerFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = mFragment;
        YouTubeDetailPagerFragmentVM viewModel = mViewModel;
        Startup.Station.Feature viewModelYouTubeFeature = null;
        Startup.Station.Feed viewModelYouTubeFeed = null;
        List<YouTubeItem> viewModelYouTubeItems = null;
        Integer viewModelStartIdx = null;
        YouTubeDetailCallback viewModelCallback = null;

        // 0x7 is fragment, viewModel or full rebind. Any of them re-reads all five values.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model all five values stay null, and they are still passed to
                // setYouTubeItems.
                if (viewModel != null) {
                    // read viewModel.youTubeFeature
                    viewModelYouTubeFeature = viewModel.getYouTubeFeature();
                    // read viewModel.youTubeFeed
                    viewModelYouTubeFeed = viewModel.getYouTubeFeed();
                    // read viewModel.youTubeItems
                    viewModelYouTubeItems = viewModel.getYouTubeItems();
                    // read viewModel.startIdx
                    viewModelStartIdx = viewModel.getStartIdx();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            YouTubeItemsBindingsKt.setYouTubeItems(this.pgrYouTubeDetail, viewModelYouTubeFeature, viewModelYouTubeFeed, viewModelYouTubeItems, viewModelStartIdx, fragment, viewModelCallback);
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
