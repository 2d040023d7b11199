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

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.framework.mvvvm.view.AIMTabLayoutBindings;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.YouTubeFeedsCallback;
import com.renvolia.templateapp.view.view.YouTubeFeedsBindingKt;
import com.renvolia.templateapp.viewmodel.fragment.youtube.YouTubeFragmentVM;

import app.binding.model.PrimaryColor;

import java.util.List;

/**
 * Binds the fragment_you_tube layout (written by hand in the form of the generated bindings): the
 * app bar and root take the style's background, the tabs the primary colour and show only with two
 * or more feeds, and the pager gets a page per feed.
 */
public class FragmentYouTubeBinding extends YouTubeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    // 0x1 fragment, 0x2 view model, 0x4 full invalidate.
    private long mDirtyFlags = -1L;

    public FragmentYouTubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are tagged. Index 0 is the root FrameLayout, and 1 to 3 go to the superclass
        // as app bar, pager and tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentYouTubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ViewPager2) bindings[2]
                , (AIMTabLayout) bindings[3]
        );
        this.lytAppBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgrYouTubeFeeds.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 is covered by both masks in
            // executeBindings.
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
        if (BR.fragment == variableId) {
            setFragment((Fragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((YouTubeFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YouTubeFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so the pass uses one consistent pair.
        Fragment fragment = this.fragment;
        YouTubeFragmentVM viewModel = this.viewModel;
        Styles.Style style = null;
        Startup.Station.Feature feature = null;
        YouTubeFeedsCallback youTubeFeedsCallback = null;
        PrimaryColor primaryColor = null;
        String primaryBackgroundColor = null;
        String tabLayoutIndicatorColor = null;
        int tabLayoutVisibility = 0;
        // 0x7 includes the fragment bit, so the view model getters are read even when only the
        // fragment changed, because the pager binding needs them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                style = viewModel.getStyle();
                feature = viewModel.getFeature();
                youTubeFeedsCallback = viewModel.getYouTubeFeedsCallback();
                primaryColor = viewModel.getPrimaryColor();
            }
            // 0x6 leaves out the fragment bit, so a fragment change alone does not refresh colours
            // or tab visibility.
            if ((dirtyFlags & 0x6L) != 0) {
                primaryBackgroundColor = style != null ? style.getPrimaryBackgroundColor() : null;
                tabLayoutIndicatorColor = primaryColor != null ? primaryColor.getColor() : null;
                List<Startup.Station.Feed> featureFeeds = feature != null ? feature.getFeeds() : null;
                // Tabs are only shown when there are at least two feeds.
                boolean lessThanTwoFeeds = featureFeeds == null || featureFeeds.size() < 2;
                tabLayoutVisibility = lessThanTwoFeeds ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.lytAppBar, primaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, primaryBackgroundColor);
            AIMTabLayoutBindings.setSelectedTabIndicatorColor(this.tabLayout, tabLayoutIndicatorColor);
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        // A null style skips the pager binding entirely, which always happens when the view model
        // is null.
        if ((dirtyFlags & 0x7L) != 0 && style != null) {
            YouTubeFeedsBindingKt.setYouTubeFeeds(this.pgrYouTubeFeeds, feature, fragment, youTubeFeedsCallback, style,
                    this.tabLayout);
        }
    }
}
