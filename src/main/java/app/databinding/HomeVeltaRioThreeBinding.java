/*
 * Typed binding for the home_content_belt_theme_three layout that holds five view fields: an
 * AIMImageButton, a LinearLayout, a ConstraintLayout, a VeltaRioItemRecyclerView and an
 * AimTextView. It also holds a LifecycleOwner and a VeltaRioVM as bindable variables. bind
 * overloads wrap an inflated view and inflate overloads build one. Each component-free overload
 * delegates with DataBindingUtil.getDefaultComponent(). The subclass implements the two setters
 * that fill the protected fields read by getLso and getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.VeltaRioItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM;

public abstract class HomeVeltaRioThreeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AIMImageButton imgBtSeeMore;
    @NonNull
    public final LinearLayout lytHeader;
    @NonNull
    public final ConstraintLayout lytSectionHeader;
    @NonNull
    public final VeltaRioItemRecyclerView recyclerView;
    @NonNull
    public final AimTextView txtVwTitle;
    // variables
    @Bindable
    protected LifecycleOwner lso;
    @Bindable
    protected VeltaRioVM viewModel;

    /**
     * The five views arrive in parameter order and are assigned once. Each has a different type,
     * so a reordered call fails to compile rather than storing a view in the wrong field.
     */
    protected HomeVeltaRioThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AIMImageButton imgBtSeeMore
        , LinearLayout lytHeader
        , ConstraintLayout lytSectionHeader
        , VeltaRioItemRecyclerView recyclerView
        , AimTextView txtVwTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imgBtSeeMore = imgBtSeeMore;
        this.lytHeader = lytHeader;
        this.lytSectionHeader = lytSectionHeader;
        this.recyclerView = recyclerView;
        this.txtVwTitle = txtVwTitle;
    }


    public static HomeVeltaRioThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomeVeltaRioThreeBinding bind(@NonNull View view,
        @Nullable Object component
    ) {
        // The layout id does not share the class name; the cast holds only for views inflated from
        // LayoutIds.home_content_belt_theme_three.
        return (HomeVeltaRioThreeBinding)bind(component, view, LayoutIds.home_content_belt_theme_three);
    }

    @NonNull
    public static HomeVeltaRioThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomeVeltaRioThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (HomeVeltaRioThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_theme_three, root, attachToRoot, component);
    }


    @NonNull
    public static HomeVeltaRioThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomeVeltaRioThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return (HomeVeltaRioThreeBinding)inflateInternal(inflater, LayoutIds.home_content_belt_theme_three, null, false, component);
    }


    @Nullable
    public LifecycleOwner getLso() {
        return this.lso;
    }
    @Nullable
    public VeltaRioVM getViewModel() {
        return this.viewModel;
    }

    /**
     * The lifecycle owner is needed so that LiveData values in VeltaRioVM update the views;
     * without it they are read only once.
     */
    public abstract void setLso(@Nullable LifecycleOwner lso);
    public abstract void setViewModel(@Nullable VeltaRioVM viewModel);
}
