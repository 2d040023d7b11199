package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.view.view.EmptyStateNewsFeedItemsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.news.newsfeed.NewsFeedFragmentVM;

/**
 * Binds the news feed screen. The view model's style gives the background colour, the refreshing
 * LiveData gives the swipe layout's enabled state, and the view model also supplies the news list.
 */
public class FragmentNewsFeedBindingImpl extends FragmentNewsFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final EmptyStateNewsFeedItemsRecyclerView mboundView1;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits are 0x1 for the refreshing LiveData firing, 0x2 for lso, 0x4 for viewModel and 0x8 for a
   * full invalidate. The masks below combine them.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the swipe layout at 1 and the news list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means the refreshing LiveData is the only observed field, with id
    // 0.
    super((DataBindingComponent) bindingComponent, (View) root, 1
        , (AIMSwipeToRefreshLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The field named mboundView1 holds slot 2, the list, not slot 1.
    this.mboundView1 = (EmptyStateNewsFeedItemsRecyclerView) bindings[2];
    this.mboundView1.setTag(null);
    this.sTROnDemand.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidate bit and is in 0xe, 0xc and 0xd, so it refreshes every view.
      mDirtyFlags = 0x8L;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.lso == variableId) {
      setLso((LifecycleOwner) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((NewsFeedFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLso(@Nullable LifecycleOwner lso) {
    this.mLso = lso;
    synchronized(this) {
      // 0x2 appears only in the 0xe mask, so a new lso rebinds only the news list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lso);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable NewsFeedFragmentVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in all three masks, so a new view model refreshes every view and re-registers the
      // refreshing LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Local field 0 is the refreshing LiveData registered in executeBindings. Any other id is
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 must match the index passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onRefreshingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onRefreshingChanged(MutableLiveData<Boolean> Refreshing, int fieldId) {
    // Only a whole-object change (BR._all) marks it dirty. Other field ids return false and
    // trigger nothing.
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
    // Snapshot and clear under the lock. Bits set by a setter or a LiveData during the pass start
    // another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LifecycleOwner lso = mLso;
    int viewModelNewsItemsEmptyViewRes = 0;
    app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.news.NewsItem>> viewModelNewsItems = null;
    java.lang.String viewModelStylePrimaryBackgroundColor = null;
    com.renvolia.framework.mvvvm.view.RefreshListener viewModelRefreshListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
    com.renvolia.templateapp.view.view.NewsItemSelectionCallback viewModelNewsItemListCallback = null;
    com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
    com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
    com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelFeed = null;
    com.renvolia.templateapp.viewmodel.fragment.news.newsfeed.NewsFeedFragmentVM viewModel = mViewModel;
    java.lang.Boolean refreshingGet = null;
    java.lang.Integer viewModelNewsItemsEmptyViewResForNewsBindingsKtSetNewsItems = null;

    // 0xe means lso, viewModel or a full invalidate, because the news list depends on both lso and
    // the view model.
    if ((dirtyFlags & 0xeL) != 0) {
      // fixed resource shown when the news list is empty
      viewModelNewsItemsEmptyViewRes = DrawableIds.aim_noentries_rss;
      viewModelNewsItemsEmptyViewResForNewsBindingsKtSetNewsItems = java.lang.Integer.valueOf(viewModelNewsItemsEmptyViewRes);
    }
    // 0xc means viewModel or a full invalidate, because the background colour and refresh listener
    // come only from the view model.
    if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
          // read viewModel.style
          viewModelStyle = viewModel.getStyle();
          // read viewModel.refreshListener
          viewModelRefreshListener = viewModel.getRefreshListener();
        }


                // A null style leaves the colour null, and that null is still passed to the
                // adapter below.
                if (viewModelStyle != null) {
          // read viewModel.style.primaryBackgroundColor
          viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
        }
    }
    // A null view model leaves feature, items, callback and feed null, but setNewsItems below
    // still runs with them.
    if (((dirtyFlags & 0xeL) != 0) && (viewModel != null)) {
      // read viewModel.feature
      viewModelFeature = viewModel.getFeature();
      // read viewModel.newsItems
      viewModelNewsItems = viewModel.getNewsItems();
      // read viewModel.newsItemListCallback
      viewModelNewsItemListCallback = viewModel.getNewsItemListCallback();
      // read viewModel.feed
      viewModelFeed = viewModel.getFeed();
    }
    // 0xd means refreshing, viewModel or a full invalidate. The swipe layout therefore updates
    // when the LiveData emits, even without a view model change.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
          // read viewModel.refreshing
          viewModelRefreshing = viewModel.isRefreshing();
        }
        // This runs even with a null LiveData, so a replaced or removed view model stops the old
        // LiveData from reaching onFieldChange.
        updateLiveDataRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
          // read viewModel.refreshing.get()
          refreshingGet = viewModelRefreshing.getValue();
        }
    }

if ((dirtyFlags & 0xcL) != 0) {
      com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStylePrimaryBackgroundColor);
      com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setOnRefreshListener(this.sTROnDemand, viewModelRefreshListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // lso is null until setLso is called. The empty-state resource is always the boxed value set
      // above.
      com.renvolia.templateapp.view.view.NewsBindingsKt.setNewsItems(this.mboundView1, viewModelFeature, viewModelFeed, viewModelNewsItemsEmptyViewResForNewsBindingsKtSetNewsItems, viewModelNewsItems, lso, viewModelNewsItemListCallback, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // refreshingGet stays null when the view model or its LiveData is null, and is passed as is.
      com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setEnabled(this.sTROnDemand, refreshingGet);
    }
  }
}
