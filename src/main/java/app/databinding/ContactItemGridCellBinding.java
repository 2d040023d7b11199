/*
 * Ties the contact grid cell layout to a ContactVM. The static inflate and bind overloads create
 * or attach an instance for LayoutIds.contact_item_grid_cell and expose the cell's icon,
 * background and title views as final fields. The view model is kept in a bindable field and read
 * through getViewModel. setViewModel is abstract, so a concrete subclass decides how a new model
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM;

public abstract class ContactItemGridCellBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageView imgVwContactIcon;
    @NonNull
    public final android.widget.FrameLayout lytCellBackground;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle;
    @Bindable
    protected ContactVM viewModel;

    /**
     * Receives the child views a subclass has already located and stores each one in the field of
     * the same name; the root and the count of observed local fields go to the base class first.
     */
    protected ContactItemGridCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.renvolia.framework.mvvvm.view.AIMImageView imgVwContactIcon
            , android.widget.FrameLayout lytCellBackground
            , com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwContactIcon = imgVwContactIcon;
        this.lytCellBackground = lytCellBackground;
        this.txtVwTitle = txtVwTitle;
    }

    @NonNull
    public static ContactItemGridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemGridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, LayoutIds.contact_item_grid_cell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactItemGridCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactItemGridCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateInternal(inflater, LayoutIds.contact_item_grid_cell, null, false, bindingComponent);
    }

    public static ContactItemGridCellBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactItemGridCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view against the grid cell layout id and casts the
        // result to this type.
        return (ContactItemGridCellBinding) bind(bindingComponent, view, LayoutIds.contact_item_grid_cell);
    }

    /**
     * Abstract; getViewModel below returns the field as stored, which is null until a subclass
     * sets it.
     */
    public abstract void setViewModel(@Nullable ContactVM viewModel);

    @Nullable
    public ContactVM getViewModel() {
        return viewModel;
    }
}
