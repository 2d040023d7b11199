/*
 * Binds the on-demand fragment layout and exposes its child views as final fields: the app bar,
 * toolbar, search view, swipe-to-refresh container, hero and overlay images and the text views. It
 * also holds two bindable inputs, a LifecycleOwner and an OnDemandFragmentVM. Every inflate
 * overload ends in inflateInternal with LayoutIds.fragment_on_demand, and the bind overloads
 * attach to an existing view of that layout. Both setters are abstract, so a concrete subclass
 * defines how the inputs reach the views. The getters return the stored values, which start as
 * null until the setters run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.OnDemandFragmentVM;

public abstract class FragmentOnDemandBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageView imgVwArt;
    @NonNull
    public final android.widget.ImageView imgVwHeroBackground;
    @NonNull
    public final android.widget.ImageView imgVwOverlay;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout lytAppBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout lytBackground;
    @NonNull
    public final android.widget.RelativeLayout lytFragBackground;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout lytHeader;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout sTROnDemand;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMSearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwDescription;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwEpisodes;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwSubTitle;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle;
    /**
     * Bindable lifecycle owner, returned unchanged by getLso.
     */
    @Bindable
    protected androidx.lifecycle.LifecycleOwner mLso;
    /**
     * Bindable view model for the fragment, null until a subclass's setViewModel stores one.
     */
    @Bindable
    protected OnDemandFragmentVM mViewModel;

    /**
     * A subclass passes in every child view it has found, and each is stored in the field of the
     * same name; _localFieldCount tells the base class how many observable slots that subclass
     * will use.
     */
    protected FragmentOnDemandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.renvolia.framework.mvvvm.view.AIMImageView imgVwArt
            , android.widget.ImageView imgVwHeroBackground
            , android.widget.ImageView imgVwOverlay
            , com.google.android.material.appbar.AppBarLayout lytAppBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout lytBackground
            , android.widget.RelativeLayout lytFragBackground
            , com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout lytHeader
            , com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout sTROnDemand
            , com.renvolia.framework.mvvvm.view.AIMSearchView searchView
            , androidx.appcompat.widget.Toolbar toolbar
            , com.renvolia.framework.mvvvm.view.AimTextView txtVwDescription
            , com.renvolia.framework.mvvvm.view.AimTextView txtVwEpisodes
            , com.renvolia.framework.mvvvm.view.AimTextView txtVwSubTitle
            , com.renvolia.framework.mvvvm.view.AimTextView txtVwTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwArt = imgVwArt;
        this.imgVwHeroBackground = imgVwHeroBackground;
        this.imgVwOverlay = imgVwOverlay;
        this.lytAppBar = lytAppBar;
        this.lytBackground = lytBackground;
        this.lytFragBackground = lytFragBackground;
        this.lytHeader = lytHeader;
        this.sTROnDemand = sTROnDemand;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.txtVwDescription = txtVwDescription;
        this.txtVwEpisodes = txtVwEpisodes;
        this.txtVwSubTitle = txtVwSubTitle;
        this.txtVwTitle = txtVwTitle;
    }

    @NonNull
    public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both attaching overloads end here; when attachToRoot is true, the inflated layout is
        // added to root.
        return inflateInternal(inflater, LayoutIds.fragment_on_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so placing the root view is left to the caller.
        return inflateInternal(inflater, LayoutIds.fragment_on_demand, null, false, bindingComponent);
    }

    public static FragmentOnDemandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnDemandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view using the on-demand layout id and casts it to
        // this type.
        return (FragmentOnDemandBinding) bind(bindingComponent, view, LayoutIds.fragment_on_demand);
    }

    /**
     * Abstract; the concrete subclass defines how the owner is stored and applied.
     */
    public abstract void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso);

    @Nullable
    public androidx.lifecycle.LifecycleOwner getLso() {
        return mLso;
    }

    /**
     * Abstract as well; getViewModel returns only what the subclass has stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable OnDemandFragmentVM viewModel);

    @Nullable
    public OnDemandFragmentVM getViewModel() {
        return mViewModel;
    }
}
