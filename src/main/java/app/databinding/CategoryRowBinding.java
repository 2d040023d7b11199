/*
 * Holds typed references to the views of the category_row layout and the CategoryRowVM bound to
 * it. The views are a check image, a divider, a background layout, a wrapper frame and a title
 * text view. Instances come from the static inflate methods, which create a new row, or from bind,
 * which wraps a view already inflated. Both paths pass LayoutIds.category_row to the base
 * ViewDataBinding. A concrete subclass supplies setViewModel and the view updates, and
 * getViewModel reads the stored mViewModel back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryRowBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageView imgVwCheck;
    @NonNull
    public final android.view.View listDivider;
    @NonNull
    public final android.widget.LinearLayout lytBackground;
    @NonNull
    public final android.widget.FrameLayout lytCategoryRowWrapper;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwSplitTitle;
    @Bindable
    protected com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM mViewModel;

    /**
     * Only a subclass can call this constructor, and it passes the views it found in the layout.
     * Each final field then keeps that reference for the life of the binding.
     */
    protected CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renvolia.framework.mvvvm.view.AIMImageView imgVwCheck, android.view.View listDivider, android.widget.LinearLayout lytBackground, android.widget.FrameLayout lytCategoryRowWrapper, com.renvolia.framework.mvvvm.view.AimTextView txtVwSplitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwCheck = imgVwCheck;
        this.listDivider = listDivider;
        this.lytBackground = lytBackground;
        this.lytCategoryRowWrapper = lytCategoryRowWrapper;
        this.txtVwSplitTitle = txtVwSplitTitle;
    }
    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM viewModel);
    @Nullable
    public com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new row with the default binding component. When attachToRoot is true and root is
     * non-null, the row is also added to root.
     */
    @NonNull
    public static CategoryRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CategoryRowBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.category_row, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is not attached anywhere and the caller
     * must add it.
     */
    @NonNull
    public static CategoryRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CategoryRowBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.category_row, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds the category_row layout instead of inflating a new one. The
     * cast assumes the base class returns a CategoryRowBinding for that layout id.
     */
    public static CategoryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CategoryRowBinding)bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.category_row);
    }
}
