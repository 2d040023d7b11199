/*
 * Gives typed access to the views of the fragment_news_search layout: the no-data image, text and
 * container, the background layout, and the text views for the result count and the search term.
 * It carries two bindable variables, a LifecycleOwner in mLso and a NewsSearchFragmentVM in
 * mViewModel. Both setters are abstract and left to a concrete subclass, and the getters only read
 * the fields back. Instances come from the inflate overloads, which create the layout from
 * LayoutIds.fragment_news_search, or from bind, which attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class FragmentNewsSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgVwNoData;
    @NonNull
    public final android.widget.RelativeLayout lytFragBackground;
    @NonNull
    public final android.widget.LinearLayout lytNoData;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txVwNoData;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwNumResults;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwSearchTerm;
    @Bindable
    protected LifecycleOwner mLso;
    @Bindable
    protected com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM mViewModel;

    protected FragmentNewsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgVwNoData, android.widget.RelativeLayout lytFragBackground, android.widget.LinearLayout lytNoData, com.renvolia.framework.mvvvm.view.AimTextView txVwNoData, com.renvolia.framework.mvvvm.view.AimTextView txtVwNumResults, com.renvolia.framework.mvvvm.view.AimTextView txtVwSearchTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwNoData = imgVwNoData;
        this.lytFragBackground = lytFragBackground;
        this.lytNoData = lytNoData;
        this.txVwNoData = txVwNoData;
        this.txtVwNumResults = txtVwNumResults;
        this.txtVwSearchTerm = txtVwSearchTerm;
    }
    /**
     * Abstract, so storing the owner and scheduling a rebind are up to the concrete subclass.
     */
    public abstract void setLso(@Nullable LifecycleOwner lso);
    @Nullable
    public LifecycleOwner getLso() {
        return mLso;
    }

    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM viewModel);
    @Nullable
    public com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false, root, if given, only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentNewsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNewsSearchBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_news_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false for attachToRoot, so the returned view has no parent and no
     * layout parameters taken from a container.
     */
    @NonNull
    public static FragmentNewsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNewsSearchBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_news_search, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already holds the fragment_news_search layout rather than inflating a
     * new one. The cast assumes the base class returns this type for that layout id.
     */
    public static FragmentNewsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNewsSearchBinding)bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.fragment_news_search);
    }
}
