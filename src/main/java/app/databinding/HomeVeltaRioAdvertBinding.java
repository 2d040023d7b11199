/*
 * Binds the layout LayoutIds.home_content_belt_advert to a VeltaRioAdvertVM. It exposes no child
 * views, only the bindable viewModel field that getViewModel returns, and setViewModel is left
 * abstract for a concrete subclass. The inflate overloads create the layout with or without a
 * parent, and the bind overloads attach to an existing view of it. All of them use that same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.advert.VeltaRioAdvertVM;

public abstract class HomeVeltaRioAdvertBinding extends ViewDataBinding {
    @Bindable
    protected VeltaRioAdvertVM viewModel;

    /**
     * No child views are taken, so only the root and the observed field count are forwarded.
     */
    protected HomeVeltaRioAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeVeltaRioAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeVeltaRioAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, LayoutIds.home_content_belt_advert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeVeltaRioAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeVeltaRioAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return inflateInternal(inflater, LayoutIds.home_content_belt_advert, null, false, bindingComponent);
    }

    public static HomeVeltaRioAdvertBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeVeltaRioAdvertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view using the advert layout id and casts the
        // result to this type.
        return (HomeVeltaRioAdvertBinding) bind(bindingComponent, view, LayoutIds.home_content_belt_advert);
    }

    /**
     * Abstract; getViewModel returns the stored field, which stays null until a subclass sets it.
     */
    public abstract void setViewModel(@Nullable VeltaRioAdvertVM viewModel);

    @Nullable
    public VeltaRioAdvertVM getViewModel() {
        return viewModel;
    }
}
