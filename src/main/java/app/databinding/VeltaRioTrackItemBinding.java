/*
 * Gives typed access to the views of a track item and the VeltaRioTrackItemVM bound to it. The
 * views are a like button, an options button and its wrapper, an art image and its wrapper, a
 * track-info wrapper, and text views for title, subtitle, time and txtVwNowPlaying. Every inflate
 * and bind path uses LayoutIds.home_content_belt_track_item_view_theme_one, so a view passed to
 * bind must come from that layout. A concrete subclass implements setViewModel and the view
 * updates, and getViewModel returns the stored mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VeltaRioTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageButton imgBtLike;
    @NonNull
    public final android.widget.ImageButton imgBtOptions;
    @NonNull
    public final android.widget.ImageView imgVwArt;
    @NonNull
    public final android.widget.RelativeLayout lytBtOptionsWrapper;
    @NonNull
    public final android.widget.FrameLayout lytImageArtWrapper;
    @NonNull
    public final android.widget.LinearLayout lytTrackInfoWrapper;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwNowPlaying;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwSubTitle;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwTime;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle;
    @Bindable
    protected com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM mViewModel;

    /**
     * Receives the ten located views from a subclass in a fixed parameter order that the subclass
     * must match. Swapping two parameters of the same type, such as the four AimTextViews, would
     * still compile but would bind the wrong views.
     */
    protected VeltaRioTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renvolia.framework.mvvvm.view.AIMImageButton imgBtLike, android.widget.ImageButton imgBtOptions, android.widget.ImageView imgVwArt, android.widget.RelativeLayout lytBtOptionsWrapper, android.widget.FrameLayout lytImageArtWrapper, android.widget.LinearLayout lytTrackInfoWrapper, com.renvolia.framework.mvvvm.view.AimTextView txtVwNowPlaying, com.renvolia.framework.mvvvm.view.AimTextView txtVwSubTitle, com.renvolia.framework.mvvvm.view.AimTextView txtVwTime, com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtLike = imgBtLike;
        this.imgBtOptions = imgBtOptions;
        this.imgVwArt = imgVwArt;
        this.lytBtOptionsWrapper = lytBtOptionsWrapper;
        this.lytImageArtWrapper = lytImageArtWrapper;
        this.lytTrackInfoWrapper = lytTrackInfoWrapper;
        this.txtVwNowPlaying = txtVwNowPlaying;
        this.txtVwSubTitle = txtVwSubTitle;
        this.txtVwTime = txtVwTime;
        this.txtVwTitle = txtVwTitle;
    }
    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM viewModel);
    @Nullable
    public com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.tracks.VeltaRioTrackItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is true and root is non-null, the
     * item is added to root at once; pass false when a container will add it later.
     */
    @NonNull
    public static VeltaRioTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It lets the caller choose the binding component and casts the base result
     * to this type for the track-item layout id.
     */
    @Deprecated
    @NonNull
    public static VeltaRioTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VeltaRioTrackItemBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_track_item_view_theme_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VeltaRioTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeltaRioTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VeltaRioTrackItemBinding) ViewDataBinding.inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.home_content_belt_track_item_view_theme_one, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view with the default component. The layout id tells the base class which
     * binding class to create for that view before the cast.
     */
    public static VeltaRioTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeltaRioTrackItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VeltaRioTrackItemBinding)bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.home_content_belt_track_item_view_theme_one);
    }
}
