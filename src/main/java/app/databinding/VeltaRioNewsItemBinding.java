/*
 * Holds the views of the home_content_belt_news_item_view_theme_one layout and a bindable
 * VeltaRioNewsItemVM. The views are an art image, an AIMImageView, an info LinearLayout and a
 * title text. The static bind and inflate overloads all reach ViewDataBinding's bind or
 * inflateInternal with that layout id, filling in DataBindingUtil's default component where none
 * is given. The subclass that implements setViewModel is the one that applies the view model to
 * the views.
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
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM;

public abstract class VeltaRioNewsItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwArt;
    @NonNull
    public final AIMImageView imgVwLockIcon;
    @NonNull
    public final LinearLayout lytRSSInfoWrapper;
    /**
     * This is set only through the subclass's setViewModel. It is null before that, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected VeltaRioNewsItemVM viewModel;
    @NonNull
    public final AimTextView txtVwTitle;

    /**
     * n reaches ViewDataBinding as the observed local field count, and each view goes into the
     * matching final field.
     */
    protected VeltaRioNewsItemBinding(final Object components, final View views, final int n, @NonNull final ImageView imgVwArt, @NonNull final AIMImageView imgVwLockIcon, @NonNull final LinearLayout lytRSSInfoWrapper, @NonNull final AimTextView txtVwTitle) {
        super(components, views, n);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytRSSInfoWrapper = lytRSSInfoWrapper;
        this.txtVwTitle = txtVwTitle;
    }

    public static VeltaRioNewsItemBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeltaRioNewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeltaRioNewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // true for b adds the inflated root to viewGroup. false keeps it detached and uses
        // viewGroup only for layout params.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeltaRioNewsItemBinding bind(@NonNull final View views, @Nullable final Object o) {
        // views should be the root of home_content_belt_news_item_view_theme_one. A binding of
        // another class there makes the cast throw ClassCastException.
        return (VeltaRioNewsItemBinding) bind(o, views, LayoutIds.home_content_belt_news_item_view_theme_one);
    }

    @Deprecated
    @NonNull
    public static VeltaRioNewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // The layout is inflated with no parent, so the root gets no parent layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.home_content_belt_news_item_view_theme_one, null, false, o);
    }

    @Deprecated
    @NonNull
    public static VeltaRioNewsItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.home_content_belt_news_item_view_theme_one, viewGroup, b, o);
    }

    @Nullable
    public VeltaRioNewsItemVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable VeltaRioNewsItemVM viewModel);
}
