/*
 * Abstract binding for the home hero video layout. It holds the three views that have ids and the
 * Video1VM variable, and its static bind and inflate overloads all resolve to the same layout id
 * and cast the result. The non-deprecated overloads only add the default binding component and
 * forward. A concrete subclass supplies setViewModel, which must store into viewModel for
 * getViewModel to return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.video1.Video1VM;

public abstract class HeroVideo1Binding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnVideoLink;

    @NonNull
    public final AIMImageView imgVwArt;

    @NonNull
    public final AIMAspectRatioFrameLayout lytHeader;

    @Bindable
    protected Video1VM viewModel;

    protected HeroVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnVideoLink, AIMImageView imgVwArt, AIMAspectRatioFrameLayout lytHeader) {
        // The views arrive already found by the subclass; this constructor only keeps them and
        // passes the local field count on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVideoLink = btnVideoLink;
        this.imgVwArt = imgVwArt;
        this.lytHeader = lytHeader;
    }

    public static HeroVideo1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static HeroVideo1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id maps to a subclass of this type.
        return ((HeroVideo1Binding)(bind(component, view, LayoutIds.home_hero_video1)));
    }

    @NonNull
    public static HeroVideo1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroVideo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static HeroVideo1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((HeroVideo1Binding)(inflateInternal(inflater, LayoutIds.home_hero_video1, root, attachToRoot, component)));
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static HeroVideo1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the view is not attached, and no layout parameters from a parent are
        // applied.
        return ((HeroVideo1Binding)(inflateInternal(inflater, LayoutIds.home_hero_video1, null, false, component)));
    }

    public abstract void setViewModel(@Nullable Video1VM viewModel);

    @Nullable
    public Video1VM getViewModel() {
        // Returns null until setViewModel has stored a value.
        return viewModel;
    }
}
