/*
 * Exposes the views of the empty_state_od_recycler_view layout as typed fields on a
 * ViewDataBinding: an AIMImageView, a LinearLayout, an ODItemRecyclerView and an AimTextView. It
 * also holds a bindable Strings variable. Every static bind and inflate overload ends in
 * ViewDataBinding's own bind or inflateInternal with that layout id, and the shorter ones only add
 * DataBindingUtil's default component. A concrete subclass implements setStrings and applies the
 * value to the views, so getStrings only reports what was last set.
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

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.ODItemRecyclerView;

public abstract class EmptyStateOdRecyclerBinding
        extends ViewDataBinding {

    @NonNull
    public final AIMImageView imgVwNoData;
    @NonNull
    public final LinearLayout lytNoData;
    @NonNull
    public final ODItemRecyclerView recyclerView;
    /**
     * Holds the last value given to setStrings. It is null until one is set, and getStrings
     * returns it as is.
     */
    @Bindable
    protected Languages.Language.Strings strings;
    @NonNull
    public final AimTextView txVwNoData;

    /**
     * n goes to ViewDataBinding as its count of observed local fields, and each view argument is
     * stored unchanged in its final field.
     */
    protected EmptyStateOdRecyclerBinding(final Object components, final View views, final int n, @NonNull final AIMImageView imgVwNoData, @NonNull final LinearLayout lytNoData, @NonNull final ODItemRecyclerView recyclerView, @NonNull final AimTextView txVwNoData) {
        super(components, views, n);
        this.imgVwNoData = imgVwNoData;
        this.lytNoData = lytNoData;
        this.recyclerView = recyclerView;
        this.txVwNoData = txVwNoData;
    }

    /**
     * Delegates to the two-argument bind with DataBindingUtil's default component, so views should
     * be the root of the empty_state_od_recycler_view layout.
     */
    public static EmptyStateOdRecyclerBinding bind(@NonNull final View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateOdRecyclerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateOdRecyclerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateOdRecyclerBinding bind(@NonNull final View views, @Nullable final Object o) {
        return (EmptyStateOdRecyclerBinding) bind(o, views, LayoutIds.empty_state_od_recycler_view);
    }

    @Deprecated
    @NonNull
    public static EmptyStateOdRecyclerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.empty_state_od_recycler_view, null, false, o);
    }

    @Deprecated
    @NonNull
    public static EmptyStateOdRecyclerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.empty_state_od_recycler_view, viewGroup, b, o);
    }

    @Nullable
    public Languages.Language.Strings getStrings() {
        return strings;
    }

    public abstract void setStrings(@Nullable Languages.Language.Strings strings);
}
