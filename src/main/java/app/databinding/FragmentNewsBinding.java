/*
 * Binds a news fragment's view model and fragment to a layout with an app bar, a search container
 * and view, a tab layout and a pager of feeds. It observes no LiveData, so it rebinds only when
 * setFragment, setViewModel or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings applies colors, search settings and tab visibility when the view model changes,
 * and hands the feature, its callback, the fragment, the style and the tab layout to the pager
 * whenever any input changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.framework.mvvvm.view.AIMTabLayoutBindings;
import com.renvolia.framework.mvvvm.view.SearchListener;
import com.renvolia.framework.mvvvm.view.SearchViewBindings;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.DisposableRegistrar;
import com.renvolia.templateapp.view.view.NewsFeedsBindings;
import com.renvolia.templateapp.viewmodel.fragment.news.NewsFragmentVM;
import com.renvolia.templateapp.viewmodel.view.SearchVM;

import app.binding.model.PrimaryColor;

import java.util.List;

/**
 * The fragment and viewModel fields and the lytAppBar, pgrNewsFeeds, searchView and tabLayout
 * views assigned below belong to NewsFragmentBinding.
 */
public class FragmentNewsBinding extends NewsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so each of the 6 slots is a view that takes
        // part in a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mboundView2 is the search container whose visibility follows showSearch; mboundView0 is the
     * root whose background follows the style.
     */
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView0;

    // One bit per changed input; all bits are set until the first bind.
    private long mDirtyFlags = -1L;

    public FragmentNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 app bar, 2 search container, 3 search view, 4 tab layout, 5 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false in every case.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ViewPager2) bindings[5]
                , (AIMSearchView) bindings[3]
                , (AIMTabLayout) bindings[4]
        );
        this.lytAppBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pgrNewsFeeds.setTag(null);
        this.searchView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; both masks executeBindings tests, 0x7 and 0x6,
            // include it.
            mDirtyFlags = 0x4L;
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
        // Only these two variables are accepted; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((Fragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NewsFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // The fragment bit 0x1 is in mask 0x7 but not 0x6, so a fragment change reaches only
            // the pager call, not the other views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewsFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Fragment fragment = this.fragment;
        NewsFragmentVM viewModel = this.viewModel;
        // Starts null so a missing feature counts as fewer than two feeds when tab visibility is
        // chosen.
        List<Startup.Station.Feed> featureFeeds = null;
        boolean iconifiedByDefaultValue;
        Styles.Style style;
        int tabLayoutVisibility;
        SearchListener searchListener;
        int searchContainerVisibility;
        Integer searchVMAccent;
        DisposableRegistrar newsFeedsCallback;
        String primaryBackgroundColor;
        Startup.Station.Feature feature;
        String tabLayoutIndicatorColor;
        String searchVMFont;
        String searchVMQueryHint;
        // Bits: 0x1 fragment, 0x2 view model, 0x4 full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            long viewModelDirty = dirtyFlags & 0x6L;
            if (viewModelDirty != 0) {
                SearchVM searchVM;
                Boolean showSearch;
                PrimaryColor primaryColor;
                if (viewModel != null) {
                    searchVM = viewModel.getSearchVM();
                    searchListener = viewModel.getSearchListener();
                    showSearch = viewModel.getShowSearch();
                    primaryColor = viewModel.getPrimaryColor();
                } else {
                    searchVM = null;
                    searchListener = null;
                    showSearch = null;
                    primaryColor = null;
                }
                Boolean iconifiedByDefault;
                if (searchVM != null) {
                    searchVMFont = searchVM.getFont();
                    searchVMAccent = searchVM.getAccent();
                    searchVMQueryHint = searchVM.getQueryHint();
                    iconifiedByDefault = searchVM.getIconifiedByDefault();
                } else {
                    iconifiedByDefault = null;
                    searchVMFont = null;
                    searchVMAccent = null;
                    searchVMQueryHint = null;
                }
                // safeUnbox turns a null showSearch into false, so a missing value hides the
                // search container with GONE.
                boolean showSearchValue = ViewDataBinding.safeUnbox(showSearch);
                if (viewModelDirty != 0) {
                    dirtyFlags |= showSearchValue ? 0x40L : 0x20L;
                }
                tabLayoutIndicatorColor = primaryColor != null ? primaryColor.getColor() : null;
                iconifiedByDefaultValue = ViewDataBinding.safeUnbox(iconifiedByDefault);
                searchContainerVisibility = showSearchValue ? View.VISIBLE : View.GONE;
            } else {
                tabLayoutIndicatorColor = null;
                searchListener = null;
                searchVMFont = null;
                searchVMAccent = null;
                searchVMQueryHint = null;
                iconifiedByDefaultValue = false;
                // These placeholders are reached only on fragment-only passes, where the 0x6 block
                // that would apply them is skipped.
                searchContainerVisibility = 0;
            }
            // Read on every pass, including fragment-only ones, because the pager call at the end
            // needs the style, callback and feature even when only the fragment changed.
            if (viewModel != null) {
                style = viewModel.getStyle();
                newsFeedsCallback = viewModel.getNewsFeedsCallback();
                feature = viewModel.getFeature();
            } else {
                feature = null;
                style = null;
                newsFeedsCallback = null;
            }
            long featureDirty = dirtyFlags & 0x6L;
            if (featureDirty != 0) {
                primaryBackgroundColor = style != null ? style.getPrimaryBackgroundColor() : null;
                if (feature != null) {
                    featureFeeds = feature.getFeeds();
                }
                // Tabs are only shown when there are at least two feeds.
                boolean lessThanTwoFeeds = featureFeeds == null || featureFeeds.size() < 2;
                if (featureDirty != 0) {
                    dirtyFlags |= lessThanTwoFeeds ? 0x10L : 0x8L;
                }
                // Example: null feeds or a list of 1 give GONE; a list of 3 gives VISIBLE.
                tabLayoutVisibility = lessThanTwoFeeds ? View.GONE : View.VISIBLE;
            } else {
                primaryBackgroundColor = null;
                tabLayoutVisibility = 0;
            }
        } else {
            tabLayoutIndicatorColor = null;
            searchVMAccent = null;
            searchListener = null;
            searchVMFont = null;
            searchVMQueryHint = null;
            primaryBackgroundColor = null;
            style = null;
            newsFeedsCallback = null;
            feature = null;
            searchContainerVisibility = 0;
            tabLayoutVisibility = 0;
            iconifiedByDefaultValue = false;
        }

        // Only view model or full passes update these views; a fragment-only pass leaves colors,
        // search and tabs as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.lytAppBar, primaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, primaryBackgroundColor);
            this.mboundView2.setVisibility(searchContainerVisibility);
            SearchViewBindings.setText(this.searchView, searchVMAccent);
            this.searchView.setIconifiedByDefault(iconifiedByDefaultValue);
            SearchViewBindings.addListener(this.searchView, searchListener);
            this.searchView.setQueryHint(searchVMQueryHint);
            SearchViewBindings.setText(this.searchView, searchVMFont);
            AIMTabLayoutBindings.setSelectedTabIndicatorColor(this.tabLayout, tabLayoutIndicatorColor);
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, since 0x7 covers all three bits; the pager receives the tab
            // layout along with the feature, callback, fragment and style.
            NewsFeedsBindings.setNewsFeeds(this.pgrNewsFeeds, feature, newsFeedsCallback, fragment, style,
                    this.tabLayout);
        }
    }
}
