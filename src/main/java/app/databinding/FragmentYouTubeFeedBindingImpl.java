package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.LiveDataHolder;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings;
import com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout;
import com.renvolia.framework.mvvvm.view.RefreshListener;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.youtube.YouTubeItem;
import com.renvolia.templateapp.view.view.EmptyStateYTItemRecyclerView;
import com.renvolia.templateapp.view.view.YTItemsBindingsKt;
import com.renvolia.templateapp.view.view.YouTubeItemCallback;
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed.YouTubeFeedFragmentVM;

import java.util.List;

/**
 * Binds a LinearLayout root, a swipe-refresh layout and an item list. It observes one LiveData
 * slot, which holds the refreshing state.
 */
public class FragmentYouTubeFeedBindingImpl extends FragmentYouTubeFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EmptyStateYTItemRecyclerView mboundView2;

    public FragmentYouTubeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills (indexes 0 to 2, all used below). There
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentYouTubeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots. Slot 0 is the refreshing LiveData and is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AIMSwipeToRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (EmptyStateYTItemRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // sTROnDemand is the superclass field taken from slot 1 in the super call.
        this.sTROnDemand.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Flags are cleared at the start of every executeBindings, so this is true only between a
     * change and the next pass.
     */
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
        // Only lso and viewModel are accepted. Any other id returns false and marks nothing dirty.
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YouTubeFeedFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        this.mLso = Lso;
        synchronized(this) {
            // Flag 0x2 re-runs only setYTItems (mask 0xe), the one binding that takes the
            // lifecycle owner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YouTubeFeedFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in all three masks, so a new view model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(MutableLiveData<Boolean> Refreshing, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-binding sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refreshingValue = null;
        String feedStylePrimaryBackgroundColor = null;
        // mLso and mViewModel are read once. A setter call during this pass sets its own bit and
        // shows up in the next pass.
        LifecycleOwner lso = mLso;
        int youTubeStreamFlagFeedEmptyIconAimNoentriesYoutube = 0;
        LiveData<Boolean> refreshingLiveDataValue = null;
        LiveDataHolder<List<YouTubeItem>> viewModelYtItems = null;
        RefreshListener viewModelRefreshListener = null;
        YouTubeItemCallback viewModelCallback = null;
        YouTubeFeedFragmentVM viewModel = mViewModel;
        Styles.Style viewModelStyle = null;
        Startup.Station.Feature viewModelFeature = null;
        Startup.Station.Feed viewModelFeed = null;

        // 0xc is viewModel (0x4) or full invalidate (0x8). Style and refresh listener depend only
        // on the view model.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no view model, style and listener stay null, so the background colour and
                // the refresh listener are set to null.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.primaryBackgroundColor
                    feedStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                }
        }
        // 0xe adds lso (0x2) to 0xc, because setYTItems also receives the lifecycle owner.
        if ((dirtyFlags & 0xeL) != 0) {
                // icon shown when the feed has no entries
                youTubeStreamFlagFeedEmptyIconAimNoentriesYoutube = DrawableIds.aim_noentries_youtube;

                if (viewModel != null) {
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // read viewModel.ytItems
                    viewModelYtItems = viewModel.getYtItems();
                    // read viewModel.feed
                    viewModelFeed = viewModel.getFeed();
                }
        }
        // 0xd adds the refreshing LiveData (0x1) to 0xc, so a value change re-reads only this
        // part.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    refreshingLiveDataValue = viewModel.isRefreshing();
                }
                // Points slot 0 at the current LiveData, or drops the old observer when it is
                // null. The next change of that LiveData then sets flag 0x1.
                updateLiveDataRegistration(0, refreshingLiveDataValue);


                if (refreshingLiveDataValue != null) {
                    // read viewModel.isRefreshing.getValue()
                    refreshingValue = refreshingLiveDataValue.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A view model without a style passes a null colour.
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, feedStylePrimaryBackgroundColor);
            AIMSwipeRefreshBindings.setOnRefreshListener(this.sTROnDemand, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            YTItemsBindingsKt.setYTItems(this.mboundView2, viewModelFeature, viewModelFeed, viewModelYtItems, Integer.valueOf(youTubeStreamFlagFeedEmptyIconAimNoentriesYoutube), lso, viewModelCallback, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // refreshingValue stays null when the view model or its LiveData is null, or when no
            // value is set yet.
            AIMSwipeRefreshBindings.setEnabled(this.sTROnDemand, refreshingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): lso
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
