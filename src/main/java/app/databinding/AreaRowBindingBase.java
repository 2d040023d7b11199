/*
 * Binds the views of the area_row layout to an AreaRowVM. Every static inflate and bind method
 * passes the binding component, the default one or a caller-supplied one, to ViewDataBinding with
 * LayoutIds.area_row, then casts the result to this type. A concrete subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns. The view fields are
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.area.AreaRowVM;

public abstract class AreaRowBindingBase extends ViewDataBinding {

        @NonNull
    public final AIMImageView imgVwCheck;
        
    @NonNull
    public final View listDivider;
        
    @NonNull
    public final FrameLayout lytAreaRowWrapper;
        
    @NonNull
    public final LinearLayout lytBackground;
        
    @NonNull
    public final AimTextView txtVwSplitTitle;
        /**
         * Protected so the subclass that implements setViewModel can store the model here;
         * getViewModel may return null.
         */
        @Bindable
    protected AreaRowVM mViewModel;

    protected AreaRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , AIMImageView imgVwCheck
        , View listDivider
        , FrameLayout lytAreaRowWrapper
        , LinearLayout lytBackground
        , AimTextView txtVwSplitTitle
    ) {
        // The base constructor must run before the final view fields are assigned; localFieldCount
        // tells ViewDataBinding how many observable local fields to track.
        super(bindingComponent, root, localFieldCount);
        this.imgVwCheck = imgVwCheck;
        this.listDivider = listDivider;
        this.lytAreaRowWrapper = lytAreaRowWrapper;
        this.lytBackground = lytBackground;
        this.txtVwSplitTitle = txtVwSplitTitle;
    }

    public abstract void setViewModel(@Nullable AreaRowVM viewModel);

    @Nullable
    public AreaRowVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AreaRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    *
    * @see #inflate(LayoutInflater, ViewGroup, boolean)
    * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static AreaRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the inflated layout is area_row; with attachToRoot true the
        // row is added to root.
        return (AreaRowBindingBase) inflateInternal(inflater, LayoutIds.area_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AreaRowBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    *
    * @see #inflate(LayoutInflater)
    * @deprecated use {@link #inflate(LayoutInflater)}
    */
    @Deprecated
    @NonNull
    public static AreaRowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is neither attached nor given layout params from a parent.
        return (AreaRowBindingBase) inflateInternal(inflater, LayoutIds.area_row, null, false, bindingComponent);
    }

    public static AreaRowBindingBase bind(@NonNull View view) {
        // Meant for a view already inflated from area_row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    *
    * @see #bind(View)
    * @deprecated use {@link #bind(View)}
    */
    @Deprecated
    public static AreaRowBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view's layout is area_row.
        return (AreaRowBindingBase) ViewDataBinding.bind(bindingComponent, view, LayoutIds.area_row);
    }
}
