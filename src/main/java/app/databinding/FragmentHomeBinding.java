/*
 * Declares the binding contract for the home fragment layout: final references to its floating
 * button, coordinator, included hero binding, list and toolbar, plus two bindable variables, a
 * lifecycle owner and the home view model. The static factories either inflate the fragment_home
 * layout or wrap an already inflated view. The short forms pass the default binding component to
 * the deprecated long forms, which do the work through ViewDataBinding. The class is abstract, so
 * what the casts return is always a concrete subclass that implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMFloatingActionButton;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.VeltaRioRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.home.HomeFragmentVM;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AIMFloatingActionButton fabSnooze;


    @NonNull
    public final CoordinatorLayout lytContent;


    @NonNull
    public final HomeHeroLayoutBindingBase lytHero;


    @NonNull
    public final VeltaRioRecyclerView recyclerView;


    @NonNull
    public final Toolbar toolbar;


    /**
     * Read by getLso; nothing in this class assigns it.
     */
    @Bindable
    protected LifecycleOwner lifecycleOwner;

    @Bindable
    protected HomeFragmentVM viewModel;

    /**
     * Called by the concrete subclass with views already found in the inflated layout;
     * localFieldCount sizes the superclass's table of observed fields.
     */
    protected FragmentHomeBinding(Object bindingComponent, View view, int localFieldCount,
                                  AIMFloatingActionButton fabSnooze,
                                  CoordinatorLayout lytContent,
                                  HomeHeroLayoutBindingBase lytHero,
                                  VeltaRioRecyclerView recyclerView,
                                  Toolbar toolbar
    ) {
        super(bindingComponent, view, localFieldCount);
        this.fabSnooze = fabSnooze;
        this.lytContent = lytContent;
        this.lytHero = lytHero;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component; with attachToRoot false and a non-null root, root only
     * supplies layout parameters for the inflated view.
     */
    public static @NonNull
    FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                @Nullable ViewGroup root,
                                boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is unattached and gets no layout parameters
     * from a parent.
     */
    public static @NonNull
    FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_home instead of inflating a new one.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                @Nullable ViewGroup root,
                                boolean attachToRoot,
                                @Nullable Object component
    ) {
        // inflateInternal inflates fragment_home and returns the binding created for it; the cast
        // assumes that binding is a FragmentHomeBinding subclass.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull
    FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_home);
    }

    @Nullable
    public LifecycleOwner getLso() {
        return lifecycleOwner;
    }

    public abstract void setLso(@Nullable LifecycleOwner lso);

    @Nullable
    public HomeFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * Left to the subclass; getViewModel only reads the protected field, so it reflects a new
     * model only if the subclass assigns that field.
     */
    public abstract void setViewModel(@Nullable HomeFragmentVM viewModel);

}
