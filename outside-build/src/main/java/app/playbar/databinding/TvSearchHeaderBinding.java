/*
 * Abstract base for the search-header binding. It holds the @Bindable view model that subclasses
 * store in setViewModel and read in executeBindings, and it offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to those
 * that take one, and those inflate or bind the tv_search_header layout through ViewDataBinding.
 */
package app.playbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.tv.TvLayouts;

import tv.playbar.SearchViewModel;

public abstract class TvSearchHeaderBinding extends ViewDataBinding {
    @Bindable
    protected SearchViewModel viewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; SearchBarBinding
     * passes 0.
     */
    protected TvSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty, notify BR.viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TvSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These overloads take an explicit binding component. The two-argument inflate below passes a
     * null parent with attachToRoot false, so the view it returns is not added to any parent.
     */
    @Deprecated
    @NonNull
    public static TvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TvSearchHeaderBinding>inflateInternal(inflater, TvLayouts.tv_search_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TvSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<TvSearchHeaderBinding>inflateInternal(inflater, TvLayouts.tv_search_header, null, false, bindingComponent);
    }

    @Deprecated
    public static TvSearchHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, checked against the tv_search_header layout id.
        return ViewDataBinding.<TvSearchHeaderBinding>bind(bindingComponent, view, TvLayouts.tv_search_header);
    }
}
