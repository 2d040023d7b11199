/*
 * Declares the abstract binding for a news item layout with an art image, lock icon, image
 * wrapper, title wrapper and title text, plus one bindable VeltaRioNewsItemVM. The static bind and
 * inflate methods add the default DataBindingComponent where none is given. They then let
 * ViewDataBinding build the concrete subclass for the layout id
 * home_content_belt_news_item_view_theme_three. Views are fixed at construction and exposed as
 * public final fields; setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VeltaRioNewsItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgVwArt;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageView imgVwLockIcon;
    @NonNull
    public final android.widget.RelativeLayout lytImageWrapper;
    @NonNull
    public final android.widget.LinearLayout lytTitleWrapper;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle;
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @androidx.databinding.Bindable
    protected com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel;

    /**
     * The five views are stored as passed, already located by the concrete subclass.
     */
    protected VeltaRioNewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgVwArt,
        com.renvolia.framework.mvvvm.view.AIMImageView imgVwLockIcon,
        android.widget.RelativeLayout lytImageWrapper,
        android.widget.LinearLayout lytTitleWrapper,
        com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytImageWrapper = lytImageWrapper;
        this.lytTitleWrapper = lytTitleWrapper;
        this.txtVwTitle = txtVwTitle;
    }

    //[-------------------------------------------------------------]
    //[Bind]
    //[-------------------------------------------------------------]
    public static @NonNull VeltaRioNewsItemLayoutBinding bind(@NonNull View view) {
        // view must be the root of an inflated instance of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //[-------------------------------------------------------------]
    //[inflate]
    //[-------------------------------------------------------------]
    public static @NonNull VeltaRioNewsItemLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public @Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM getViewModel() {
        return viewModel;
    }


    @Deprecated
    public static @NonNull VeltaRioNewsItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding for home_content_belt_news_item_view_theme_three is a
        // subclass of this type.
        return (VeltaRioNewsItemLayoutBinding) bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.home_content_belt_news_item_view_theme_three);
    }

    @Deprecated
    public static @NonNull VeltaRioNewsItemLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates under root, attaching only when attachToRoot is true, and
        // returns the new binding.
        return (VeltaRioNewsItemLayoutBinding)androidx.databinding.ViewDataBinding.<VeltaRioNewsItemLayoutBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_news_item_view_theme_three, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so storing the view model and any view update are up to the concrete binding.
     */
    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel);


    public static @NonNull VeltaRioNewsItemLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull VeltaRioNewsItemLayoutBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return (VeltaRioNewsItemLayoutBinding)androidx.databinding.ViewDataBinding.<VeltaRioNewsItemLayoutBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_news_item_view_theme_three, null, false, bindingComponent);
    }
}
