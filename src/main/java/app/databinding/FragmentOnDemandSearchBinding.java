/*
 * Gives typed access to the views of the fragment_on_demand_search layout: a background
 * RelativeLayout, a no-data block with an image and a text, and two more text views. It also holds
 * two bindable variables, a LifecycleOwner in lso and an OnDemandSearchFragmentVM. Every bind and
 * inflate overload funnels into ViewDataBinding's bind or inflateInternal with that layout id, and
 * the short ones add DataBindingUtil's default component. A concrete subclass implements both
 * setters, so the getters only return what was last set, or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearch.OnDemandSearchFragmentVM;

public abstract class FragmentOnDemandSearchBinding
        extends ViewDataBinding {

    /**
     * This LifecycleOwner is stored by the subclass's setLso and stays null until that runs.
     */
    @Bindable
    protected LifecycleOwner lso;
    @NonNull
    public final ImageView imgVwNoData;
    @NonNull
    public final RelativeLayout lytFragBackground;
    @NonNull
    public final LinearLayout lytNoData;
    /**
     * The view model is stored by setViewModel. It is null until then, and getViewModel passes it
     * on as is.
     */
    @Bindable
    protected OnDemandSearchFragmentVM viewModel;
    @NonNull
    public final AimTextView txVwNoData;
    @NonNull
    public final AimTextView txtVwNumResults;
    @NonNull
    public final AimTextView txtVwSearchTerm;

    /**
     * n is passed to ViewDataBinding as the number of observed local fields, and each view
     * argument lands in the matching final field.
     */
    protected FragmentOnDemandSearchBinding(final Object components, final View views, final int n, @NonNull final ImageView imgVwNoData, @NonNull final RelativeLayout lytFragBackground, @NonNull final LinearLayout lytNoData, @NonNull final AimTextView txVwNoData, @NonNull final AimTextView txtVwNumResults, @NonNull final AimTextView txtVwSearchTerm) {
        super(components, views, n);
        this.imgVwNoData = imgVwNoData;
        this.lytFragBackground = lytFragBackground;
        this.lytNoData = lytNoData;
        this.txVwNoData = txVwNoData;
        this.txtVwNumResults = txtVwNumResults;
        this.txtVwSearchTerm = txtVwSearchTerm;
    }

    public static FragmentOnDemandSearchBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnDemandSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnDemandSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnDemandSearchBinding bind(@NonNull final View views, @Nullable final Object o) {
        // views should be the root of fragment_on_demand_search. If bind yields a binding of
        // another class, the cast throws ClassCastException.
        return (FragmentOnDemandSearchBinding) bind(o, views, LayoutIds.fragment_on_demand_search);
    }

    @Deprecated
    @NonNull
    public static FragmentOnDemandSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // The layout is inflated with no parent and no attaching, so the root gets no parent
        // layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_on_demand_search, null, false, o);
    }

    @Deprecated
    @NonNull
    public static FragmentOnDemandSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_on_demand_search, viewGroup, b, o);
    }

    @Nullable
    public LifecycleOwner getLso() {
        return lso;
    }

    @Nullable
    public OnDemandSearchFragmentVM getViewModel() {
        return viewModel;
    }

    public abstract void setLso(@Nullable LifecycleOwner lifecycleOwner);

    public abstract void setViewModel(@Nullable OnDemandSearchFragmentVM viewModel);
}
