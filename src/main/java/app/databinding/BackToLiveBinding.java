/*
 * Typed binding for the back_to_live layout that carries one bindable String. Static bind
 * overloads wrap a view that is already inflated, while inflate overloads create the view
 * hierarchy first. Each overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setLiveText, and
 * getLiveText returns whatever sits in mLiveText.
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

import com.renvolia.templateapp.LayoutIds;

public abstract class BackToLiveBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mLiveText;

    protected BackToLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    public static BackToLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BackToLiveBinding bind(@NonNull View view,
        @Nullable Object component
    ) {
        // The cast holds only if the view was inflated from LayoutIds.back_to_live; the component
        // may be null.
        return (BackToLiveBinding)bind(component, view, LayoutIds.back_to_live);
    }

    @NonNull
    public static BackToLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BackToLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (BackToLiveBinding)inflateInternal(inflater, LayoutIds.back_to_live, root, attachToRoot, component);
    }


    @NonNull
    public static BackToLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BackToLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // A null parent with attachToRoot false means the new root comes back detached, with no
        // parent layout params applied.
        return (BackToLiveBinding)inflateInternal(inflater, LayoutIds.back_to_live, null, false, component);
    }


    @Nullable
    public String getLiveText() {
        return this.mLiveText;
    }

    public abstract void setLiveText(@Nullable String liveText);
}
