/*
 * Declares the abstract binding for the on-demand search result fragment layout. It holds no view
 * fields and two bindable values: a LifecycleOwner and an OnDemandSearchResultFragmentVM. Static
 * bind and inflate methods supply the default DataBindingComponent and let ViewDataBinding create
 * the concrete subclass for the layout id fragment_on_demand_search_result. That subclass
 * implements the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OnDemandSearchResultFragmentBinding extends ViewDataBinding {

    /**
     * Null until setLso is called; getLso returns it as is.
     */
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LifecycleOwner lso;
    @androidx.databinding.Bindable
    protected com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM viewModel;

    /**
     * Takes no views, only the component, the root and the observed-field count.
     */
    protected OnDemandSearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //[-------------------------------------------------------------]
    //[Bind]
    //[-------------------------------------------------------------]
    public static @NonNull OnDemandSearchResultFragmentBinding bind(@NonNull View view) {
        // view must be the root of an inflated instance of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //[-------------------------------------------------------------]
    //[inflate]
    //[-------------------------------------------------------------]
    public static @NonNull OnDemandSearchResultFragmentBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public @Nullable androidx.lifecycle.LifecycleOwner getLso() {
        return lso;
    }


    public @Nullable com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM getViewModel() {
        return viewModel;
    }


    @Deprecated
    public static @NonNull OnDemandSearchResultFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout id is a subclass of this type.
        return (OnDemandSearchResultFragmentBinding) bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.fragment_on_demand_search_result);
    }

    @Deprecated
    public static @NonNull OnDemandSearchResultFragmentBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; the binding is
        // returned either way.
        return (OnDemandSearchResultFragmentBinding)androidx.databinding.ViewDataBinding.<OnDemandSearchResultFragmentBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_on_demand_search_result, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM viewModel);

    /**
     * Concrete bindings define what setting the owner does; this class only keeps the field.
     */
    public abstract void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso);


    public static @NonNull OnDemandSearchResultFragmentBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull OnDemandSearchResultFragmentBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new root unattached and without parent layout params.
        return (OnDemandSearchResultFragmentBinding)androidx.databinding.ViewDataBinding.<OnDemandSearchResultFragmentBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.fragment_on_demand_search_result, null, false, bindingComponent);
    }
}
