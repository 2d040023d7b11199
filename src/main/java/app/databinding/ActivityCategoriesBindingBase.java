/*
 * Declares the binding type for the activity_categories layout: it keeps final references to the
 * app bar, continue button, frame container and toolbar, plus a bindable CategoriesActivityVM that
 * getViewModel returns and subclasses set through the abstract setViewModel. The shorter inflate
 * and bind factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * hand R.layout.activity_categories to ViewDataBinding.inflateInternal or bind and cast the result
 * to this type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.AimButton;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM;

public abstract class ActivityCategoriesBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AimButton btnContinue;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AIMToolbar toolbar;
    /**
     * Bindable so a subclass's setViewModel can report changes to this property; it starts as
     * null, so getViewModel returns null until a view model is set.
     */
    @Bindable
    protected CategoriesActivityVM viewModel;

    /**
     * The four views are handed in by a subclass and kept final for the binding's lifetime;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityCategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AimButton btnContinue, FrameLayout frameContainer,
            AIMToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnContinue = btnContinue;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CategoriesActivityVM viewModel);

    @Nullable
    public CategoriesActivityVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityCategoriesBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoriesBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from activity_categories and returns its binding cast to this
     * type.
     */
    public static ActivityCategoriesBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoriesBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesBindingBase>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCategoriesBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated view comes back unattached
        // and the caller must add it to a parent.
        return ViewDataBinding.<ActivityCategoriesBindingBase>inflateInternal(inflater, R.layout.activity_categories, null, false, component);
    }

    @Deprecated
    public static ActivityCategoriesBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCategoriesBindingBase)bind(component, view, R.layout.activity_categories);
    }
}
