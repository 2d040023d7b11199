/*
 * Typed access to the news_item_view_theme_three layout: an art image, an AIMImageView, two
 * LinearLayout wrappers and a title text, plus a bindable NewsListItemVM. Each static bind or
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id. The
 * overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass implements setViewModel, and getViewModel returns what it stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;

public abstract class NewsItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwArt;
    @NonNull
    public final AIMImageView imgVwLockIcon;
    @NonNull
    public final LinearLayout lytRssRowWrapper;
    @NonNull
    public final LinearLayout lytTitleWrapper;
    /**
     * The item view model is stored by the subclass's setViewModel. It is null until the first
     * call, and getViewModel returns it as is.
     */
    @Bindable
    protected NewsListItemVM viewModel;
    @NonNull
    public final AimTextView txtVwTitle;

    /**
     * n goes to ViewDataBinding as the observed local field count, and the five views are stored
     * as passed.
     */
    protected NewsItemBinding(final Object components, final View views, final int n, @NonNull final ImageView imgVwArt, @NonNull final AIMImageView imgVwLockIcon, @NonNull final LinearLayout lytRssRowWrapper, @NonNull final LinearLayout lytTitleWrapper, @NonNull final AimTextView txtVwTitle) {
        super(components, views, n);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytRssRowWrapper = lytRssRowWrapper;
        this.lytTitleWrapper = lytTitleWrapper;
        this.txtVwTitle = txtVwTitle;
    }

    public static NewsItemBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Setting b to true attaches the inflated root to viewGroup. False only borrows its layout
        // params.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding bind(@NonNull final View views, @Nullable final Object o) {
        // views must be the root of news_item_view_theme_three. A binding of another class there
        // makes the cast throw ClassCastException.
        return (NewsItemBinding) bind(o, views, LayoutIds.news_item_view_theme_three);
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // No parent is passed, so the root is inflated without parent layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.news_item_view_theme_three, null, false, o);
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.news_item_view_theme_three, viewGroup, b, o);
    }

    @Nullable
    public NewsListItemVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NewsListItemVM viewModel);
}
