/*
 * Declares the abstract data-binding base for the now-playing carousel layout. It holds two cards,
 * four image buttons and an art image handed in by a concrete subclass, keeps a bindable
 * PlayBarItemVM, and offers static inflate and bind factories. The short factory overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which inflate or bind
 * against LayoutIds.playbar_carousel_now_playing. How the view model reaches the views is left to
 * the subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMCardView;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;

public abstract class NowPlayingCarouselBinding extends ViewDataBinding {

    @NonNull
    public final AIMCardView cardOne;
    @NonNull
    public final AIMCardView cardTwo;
    @NonNull
    public final AIMImageButton imgBtExpand;
    @NonNull
    public final AIMImageButton imgBtInfoOne;
    @NonNull
    public final AIMImageButton imgBtInfoTwo;
    @NonNull
    public final AIMImageButton imgBtOptionsOne;
    @NonNull
    public final ImageView imgVwArtOne;
    /**
     * Read by getViewModel; only a subclass assigns it, so it stays null until setViewModel is
     * called.
     */
    @Bindable
    protected PlayBarItemVM viewModel;

    protected NowPlayingCarouselBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AIMCardView cardOne,
            AIMCardView cardTwo,
            AIMImageButton imgBtExpand,
            AIMImageButton imgBtInfoOne,
            AIMImageButton imgBtInfoTwo,
            AIMImageButton imgBtOptionsOne,
            ImageView imgVwArtOne
    ) {
        // The seven views must be passed in parameter order, because each final field takes the
        // argument at its position and is set only once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.imgBtExpand = imgBtExpand;
        this.imgBtInfoOne = imgBtInfoOne;
        this.imgBtInfoTwo = imgBtInfoTwo;
        this.imgBtOptionsOne = imgBtOptionsOne;
        this.imgVwArtOne = imgVwArtOne;
    }

    @NonNull
    public static NowPlayingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NowPlayingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NowPlayingCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NowPlayingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot true lets the inflated layout join that parent; the
        // two-argument form below passes null and false, so its view starts detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.playbar_carousel_now_playing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NowPlayingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.playbar_carousel_now_playing, null, false, component);
    }

    @Deprecated
    public static NowPlayingCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from LayoutIds.playbar_carousel_now_playing; a
        // view from another layout yields a different binding type.
        return (NowPlayingCarouselBinding) ViewDataBinding.bind(component, view, LayoutIds.playbar_carousel_now_playing);
    }

    @Nullable
    public PlayBarItemVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PlayBarItemVM viewModel);
}
