/*
 * Typed binding for the fragment_news_feed layout that exposes its AIMSwipeToRefreshLayout as a
 * final field. It also holds two bindable variables, a NewsFeedFragmentVM and a LifecycleOwner.
 * bind overloads wrap an existing view and inflate overloads build one. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one. The
 * concrete subclass implements both setters and fills the protected fields that the getters read
 * back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.news.newsfeed.NewsFeedFragmentVM;

public abstract class FragmentNewsFeedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AIMSwipeToRefreshLayout sTROnDemand;
    // variables
    @Bindable
    protected NewsFeedFragmentVM mViewModel;
    @Bindable
    protected LifecycleOwner mLso;

    /**
     * Receives the already located swipe-to-refresh view and stores it once; the field is final,
     * so the reference cannot be swapped later.
     */
    protected FragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AIMSwipeToRefreshLayout sTROnDemand
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.sTROnDemand = sTROnDemand;
    }


    public static FragmentNewsFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentNewsFeedBinding bind(@NonNull View view,
        @Nullable Object component
    ) {
        // Cast holds only for a view whose layout is LayoutIds.fragment_news_feed.
        return (FragmentNewsFeedBinding)bind(component, view, LayoutIds.fragment_news_feed);
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentNewsFeedBinding)inflateInternal(inflater, LayoutIds.fragment_news_feed, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // No parent is given, so the returned root is detached and must be added by the caller.
        return (FragmentNewsFeedBinding)inflateInternal(inflater, LayoutIds.fragment_news_feed, null, false, component);
    }


    @Nullable
    public LifecycleOwner getLso() {
        return this.mLso;
    }
    @Nullable
    public NewsFeedFragmentVM getViewModel() {
        return this.mViewModel;
    }

    public abstract void setLso(@Nullable LifecycleOwner lso);
    public abstract void setViewModel(@Nullable NewsFeedFragmentVM viewModel);
}
