/*
 * Abstract data-binding base for the back_to_start layout. It holds the bindable start text and
 * provides static factories that inflate the layout or bind an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to the ViewDataBinding internals. Subclasses
 * implement setStartText, so they decide how a new value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BackToStartBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Backing value for getStartText; only the abstract setter in a subclass is expected to assign
     * it.
     */
    @Bindable
    protected java.lang.String mStartText;

    protected BackToStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStartText(@Nullable java.lang.String startText);

    @Nullable
    public java.lang.String getStartText() {
        return mStartText;
    }


    @NonNull
    public static BackToStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so any parent layout params the layout
        // declares are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackToStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BackToStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false here are what make the one-argument overload produce a detached
        // view.
        return androidx.databinding.ViewDataBinding.<BackToStartBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.back_to_start, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BackToStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BackToStartBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.back_to_start, root, attachToRoot, component);
    }

    public static BackToStartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackToStartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding registered for this layout
        // id.
        return (BackToStartBinding)bind(component, view, com.renvolia.templateapp.LayoutIds.back_to_start);
    }
}
