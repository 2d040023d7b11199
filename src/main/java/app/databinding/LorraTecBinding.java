/*
 * Binds the views of the layout with id station_switcher: a wrapper LinearLayout, a
 * LorraTecRecyclerView and an AimTextView. It also carries a bindable LorraTecVM. The bind and
 * inflate overloads pass station_switcher to ViewDataBinding's bind or inflateInternal, and the
 * shorter ones fill in DataBindingUtil's default component. setViewModel is left to a concrete
 * subclass, and getViewModel returns whatever that stored, or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.view.view.LorraTecRecyclerView;
import com.renvolia.templateapp.viewmodel.view.LorraTecVM;

public abstract class LorraTecBinding
        extends ViewDataBinding {

    @NonNull
    public final LinearLayout lytLorraTecWrapper;
    @NonNull
    public final LorraTecRecyclerView recyclerLorraTec;
    /**
     * This is the last view model stored through the subclass's setViewModel, and it is null
     * before the first call.
     */
    @Bindable
    protected LorraTecVM viewModel;
    @NonNull
    public final AimTextView txtVwLorraTec;

    /**
     * n is forwarded to ViewDataBinding as the observed local field count, and the three views go
     * straight into their final fields.
     */
    protected LorraTecBinding(final Object components, final View views, final int n, @NonNull final LinearLayout lytLorraTecWrapper, @NonNull final LorraTecRecyclerView recyclerLorraTec, @NonNull final AimTextView txtVwLorraTec) {
        super(components, views, n);
        this.lytLorraTecWrapper = lytLorraTecWrapper;
        this.recyclerLorraTec = recyclerLorraTec;
        this.txtVwLorraTec = txtVwLorraTec;
    }

    public static LorraTecBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LorraTecBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LorraTecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorraTecBinding bind(@NonNull final View views, @Nullable final Object o) {
        // The layout id used is station_switcher, so views must be the root of that layout.
        return (LorraTecBinding) bind(o, views, LayoutIds.station_switcher);
    }

    @Deprecated
    @NonNull
    public static LorraTecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.station_switcher, null, false, o);
    }

    @Deprecated
    @NonNull
    public static LorraTecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // When b is true the root is attached to viewGroup. When false, viewGroup is used only for
        // layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.station_switcher, viewGroup, b, o);
    }

    @Nullable
    public LorraTecVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LorraTecVM viewModel);
}
