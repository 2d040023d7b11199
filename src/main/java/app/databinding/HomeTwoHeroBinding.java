/*
 * Typed binding for the home_two_hero_layout layout that holds a FrameLayout and a ViewPager2 as
 * final view fields. It also holds a LifecycleOwner and a HomeHeroVM as bindable variables. Its
 * static bind methods wrap an inflated view and its inflate methods create one. Those without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). A subclass implements
 * setLso and setViewModel to fill the fields the getters return.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM;

public abstract class HomeTwoHeroBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout lytHero;
    @NonNull
    public final ViewPager2 pgrHero;
    // variables
    @Bindable
    protected LifecycleOwner lso;
    @Bindable
    protected HomeHeroVM viewModel;

    /**
     * Views are stored in the order given; lytHero and pgrHero have distinct types, so a swapped
     * call fails to compile instead of mixing them up.
     */
    protected HomeTwoHeroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout lytHero
        , ViewPager2 pgrHero
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.lytHero = lytHero;
        this.pgrHero = pgrHero;
    }


    public static HomeTwoHeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomeTwoHeroBinding bind(@NonNull View view,
        @Nullable Object component
    ) {
        // The layout id does not share the class name; this cast holds only for views from
        // LayoutIds.home_two_hero_layout.
        return (HomeTwoHeroBinding)bind(component, view, LayoutIds.home_two_hero_layout);
    }

    @NonNull
    public static HomeTwoHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomeTwoHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (HomeTwoHeroBinding)inflateInternal(inflater, LayoutIds.home_two_hero_layout, root, attachToRoot, component);
    }


    @NonNull
    public static HomeTwoHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomeTwoHeroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // No parent is passed, so the root comes back detached.
        return (HomeTwoHeroBinding)inflateInternal(inflater, LayoutIds.home_two_hero_layout, null, false, component);
    }


    @Nullable
    public LifecycleOwner getLso() {
        return this.lso;
    }
    @Nullable
    public HomeHeroVM getViewModel() {
        return this.viewModel;
    }

    public abstract void setLso(@Nullable LifecycleOwner lso);
    public abstract void setViewModel(@Nullable HomeHeroVM viewModel);
}
