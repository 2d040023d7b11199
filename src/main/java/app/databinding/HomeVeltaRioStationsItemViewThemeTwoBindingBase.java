/*
 * Abstract binding for a station item view, holding four views and the station item view model; a
 * concrete subclass supplies setViewModel. The plain bind and inflate overloads only add the
 * default binding component and call the deprecated ones, which call the base class and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;

/**
 * Binding for the theme-two station item in a home content belt. Every bind and inflate overload
 * resolves to the same layout id, so the layout must declare its variable as
 * VeltaRioStationItemVM and keep the four views with ids.
 */
public abstract class HomeVeltaRioStationsItemViewThemeTwoBindingBase extends ViewDataBinding {

    @NonNull
    public final AIMImageView imgVwArt;

    @NonNull
    public final AIMImageView imgVwLockIcon;

    @NonNull
    public final FrameLayout lytImageArtWrapper;

    @NonNull
    public final FrameLayout stationsLayout;

    @Bindable
    protected VeltaRioStationItemVM viewModel;

    /**
     * Keeps the views that the subclass has already looked up; the local field count goes to the
     * base class, which uses it to size its watched-field tracking.
     */
    protected HomeVeltaRioStationsItemViewThemeTwoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AIMImageView imgVwArt, AIMImageView imgVwLockIcon, FrameLayout lytImageArtWrapper,
        FrameLayout stationsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytImageArtWrapper = lytImageArtWrapper;
        this.stationsLayout = stationsLayout;
    }

    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase bind(@NonNull View view) {
        // Forwards with the default binding component, so a component set through DataBindingUtil
        // applies here too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return ((HomeVeltaRioStationsItemViewThemeTwoBindingBase)(bind(component, view, LayoutIds.home_content_belt_stations_item_view_theme_two)));
    }

    @NonNull
    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view is added to root or only takes its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((HomeVeltaRioStationsItemViewThemeTwoBindingBase)(inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_two, root, attachToRoot, component)));
    }

    /**
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static HomeVeltaRioStationsItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container, so a list
        // adapter that needs them should use the overload with a parent.
        return ((HomeVeltaRioStationsItemViewThemeTwoBindingBase)(inflateInternal(inflater, LayoutIds.home_content_belt_stations_item_view_theme_two, null, false, component)));
    }

    /**
     * A subclass must store the value in viewModel and schedule a rebind for the views to reflect
     * it.
     */
    public abstract void setViewModel(@Nullable VeltaRioStationItemVM viewModel);

    @Nullable
    public VeltaRioStationItemVM getViewModel() {
        // Returns null until setViewModel has stored a value.
        return viewModel;
    }
}
