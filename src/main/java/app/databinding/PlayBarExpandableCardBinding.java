/*
 * Gives typed access to the expandable play bar card layout, tied to
 * LayoutIds.playbar_expandable_card. The static inflate and bind methods turn a new inflation or
 * an existing view into an instance of this class, and callers then supply a
 * PhoneAndTabletPlayBarVM through setViewModel. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * binding component explicitly, so every path reaches inflateInternal or the inherited bind with
 * the same layout id.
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

public abstract class PlayBarExpandableCardBinding extends ViewDataBinding {
    /**
     * Button taken from the layout, assigned once in the constructor and never reassigned here.
     */
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageButton imgBtExpand;
    /**
     * Field read by getViewModel; it stays null by Java default until a subclass stores a model.
     */
    @Bindable
    protected com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel;

    protected PlayBarExpandableCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.renvolia.framework.mvvvm.view.AIMImageButton imgBtExpand) {
        // The superclass has to receive the component, root view and local field count before the
        // button reference is kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtExpand = imgBtExpand;
    }

    /**
     * Implementations store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM ViewModel);

    @Nullable
    public com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PlayBarExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayBarExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayBarExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // A null parent and false for attach mean the returned root view is not added to any view
        // group.
        return (PlayBarExpandableCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.playbar_expandable_card,
            null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PlayBarExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (PlayBarExpandableCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.playbar_expandable_card,
            root, attachToRoot, _bindingComponent);
    }

    public static PlayBarExpandableCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayBarExpandableCardBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast assumes the binding found for this layout id is of this class.
        return (PlayBarExpandableCardBinding)bind(_bindingComponent, view, LayoutIds.playbar_expandable_card);
    }
}
