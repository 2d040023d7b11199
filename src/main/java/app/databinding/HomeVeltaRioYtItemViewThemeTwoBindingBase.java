/*
 * Exposes typed views of the second-theme YouTube item row in a home content belt, together with
 * its VeltaRioYouTubeItemVM view model. The inflate and bind overloads all use the
 * home_content_belt_yt_item_view_theme_two layout id and cast the data binding library's result to
 * this type. Overloads without a component fall back to DataBindingUtil's default component. A
 * subclass provides setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM;

public abstract class HomeVeltaRioYtItemViewThemeTwoBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwArt;
    @NonNull
    public final AIMImageView imgVwLockIcon;
    @NonNull
    public final RelativeLayout lytScheduleWrapper;
    @NonNull
    public final AimTextView txtVwTitle;
    /**
     * The item's view model, exposed through getViewModel and changed only through the abstract
     * setViewModel.
     */
    @Bindable
    protected VeltaRioYouTubeItemVM mViewModel;

    protected HomeVeltaRioYtItemViewThemeTwoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgVwArt, AIMImageView imgVwLockIcon, RelativeLayout lytScheduleWrapper, AimTextView txtVwTitle) {
        // Stores the local field count in ViewDataBinding before the view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytScheduleWrapper = lytScheduleWrapper;
        this.txtVwTitle = txtVwTitle;
    }

    @NonNull
    public static HomeVeltaRioYtItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeVeltaRioYtItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout's binding is not a subclass of this type.
        return (HomeVeltaRioYtItemViewThemeTwoBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_yt_item_view_theme_two, root, attachToRoot, component);
    }

    @NonNull
    public static HomeVeltaRioYtItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeVeltaRioYtItemViewThemeTwoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row with no parent and without attaching it; adding the row to a list or
        // container is left to the caller.
        return (HomeVeltaRioYtItemViewThemeTwoBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_yt_item_view_theme_two, null, false, component);
    }

    public static HomeVeltaRioYtItemViewThemeTwoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeVeltaRioYtItemViewThemeTwoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already-inflated row by its layout id.
        return (HomeVeltaRioYtItemViewThemeTwoBindingBase) bind(component, view, LayoutIds.home_content_belt_yt_item_view_theme_two);
    }

    @Nullable
    public VeltaRioYouTubeItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the view model and schedule the row's rebind.
     */
    public abstract void setViewModel(@Nullable VeltaRioYouTubeItemVM viewModel);

}
