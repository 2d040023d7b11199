/*
 * Gives typed fields for the home_content_belt_web_item_view_theme_two layout and a bindable
 * WebItemVM. The views are an art image, an AIMImageView, a RelativeLayout info wrapper and a
 * title text. Each bind or inflate overload reaches ViewDataBinding's bind or inflateInternal with
 * that layout id, using DataBindingUtil's default component when none is passed. setViewModel is
 * implemented by a concrete subclass, which is where the view model is applied to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM;

public abstract class VeltaRioWebItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwArt;
    @NonNull
    public final AIMImageView imgVwLockIcon;
    @NonNull
    public final RelativeLayout lytWebInfoWrapper;
    /**
     * This is stored by the subclass's setViewModel. It is null until then, and getViewModel hands
     * it back unchanged.
     */
    @Bindable
    protected WebItemVM viewModel;
    @NonNull
    public final AimTextView txtVwTitle;

    /**
     * n is the observed local field count passed to ViewDataBinding, and the views are stored as
     * given.
     */
    protected VeltaRioWebItemBinding(final Object components, final View views, final int n, @NonNull final ImageView imgVwArt, @NonNull final AIMImageView imgVwLockIcon, @NonNull final RelativeLayout lytWebInfoWrapper, @NonNull final AimTextView txtVwTitle) {
        super(components, views, n);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytWebInfoWrapper = lytWebInfoWrapper;
        this.txtVwTitle = txtVwTitle;
    }

    public static VeltaRioWebItemBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeltaRioWebItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeltaRioWebItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // When b is true the root is attached to viewGroup. When false, viewGroup is used only to
        // build layout params.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeltaRioWebItemBinding bind(@NonNull final View views, @Nullable final Object o) {
        // views should be the root of home_content_belt_web_item_view_theme_two. A binding of
        // another class there makes the cast throw ClassCastException.
        return (VeltaRioWebItemBinding) bind(o, views, LayoutIds.home_content_belt_web_item_view_theme_two);
    }

    @Deprecated
    @NonNull
    public static VeltaRioWebItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.home_content_belt_web_item_view_theme_two, null, false, o);
    }

    @Deprecated
    @NonNull
    public static VeltaRioWebItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // This uses the same layout id as the other overloads, so every entry point yields the
        // same view tree.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.home_content_belt_web_item_view_theme_two, viewGroup, b, o);
    }

    @Nullable
    public WebItemVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WebItemVM viewModel);
}
