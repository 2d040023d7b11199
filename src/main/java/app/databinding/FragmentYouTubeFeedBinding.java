/*
 * Exposes a feed fragment's layout through a single view reference, the swipe-to-refresh container
 * sTROnDemand. It also carries two bindable variables: a LifecycleOwner in mLso and the fragment's
 * view model in mViewModel. The abstract setters leave storing and rebinding to a concrete
 * subclass, and the getters only read the fields back. The static inflate overloads create the
 * layout and bind attaches to an existing one, each passing the same layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class FragmentYouTubeFeedBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout sTROnDemand;
    @Bindable
    protected LifecycleOwner mLso;
    @Bindable
    protected com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed.YouTubeFeedFragmentVM mViewModel;

    /**
     * The subclass passes the swipe-to-refresh view it found in the layout. The local field count
     * goes to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    protected FragmentYouTubeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout sTROnDemand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sTROnDemand = sTROnDemand;
    }
    public abstract void setLso(@Nullable LifecycleOwner lso);
    @Nullable
    public LifecycleOwner getLso() {
        return mLso;
    }

    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed.YouTubeFeedFragmentVM viewModel);
    @Nullable
    public com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed.YouTubeFeedFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentYouTubeFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYouTubeFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentYouTubeFeedBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_you_tube_feed, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, using the default component. The caller must
     * place the returned root view.
     */
    @NonNull
    public static FragmentYouTubeFeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYouTubeFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentYouTubeFeedBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_you_tube_feed, null, false, bindingComponent);
    }
    public static FragmentYouTubeFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It hands an explicit component and the layout id to the base bind, then
     * casts the result to this type.
     */
    @Deprecated
    public static FragmentYouTubeFeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentYouTubeFeedBinding)bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.fragment_you_tube_feed);
    }
}
