/*
 * Holds typed references to the views of the empty-state layout with a YouTube item list, along
 * with the strings object bound to it. Every static inflate and bind method resolves to the same
 * layout id and casts the data binding library's result to this type. They differ only in whether
 * a parent, an attach flag or a component is passed; the forms without a component use the default
 * component. Subclasses supply setStrings.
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
import com.renvolia.templateapp.view.view.YouTubeItemRecyclerView;

public abstract class EmptyStateYtRecyclerViewBindingBase extends ViewDataBinding {

    @NonNull
    public final AIMImageView imgVwNoData;
    @NonNull
    public final LinearLayout lytNoData;
    @NonNull
    public final YouTubeItemRecyclerView recyclerView;
    @NonNull
    public final AimTextView txVwNoData;
    /**
     * Language strings for the no-data text. They are read through getStrings and set through the
     * abstract setStrings.
     */
    @Bindable
    protected Languages.Language.Strings strings;

    protected EmptyStateYtRecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AIMImageView imgVwNoData, LinearLayout lytNoData , YouTubeItemRecyclerView recyclerView,
            AimTextView txVwNoData) {
        // Passes the local field count to ViewDataBinding, which uses it for its observed-field
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwNoData = imgVwNoData;
        this.lytNoData = lytNoData;
        this.recyclerView = recyclerView;
        this.txVwNoData = txVwNoData;
    }

    @NonNull
    public static EmptyStateYtRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateYtRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only if the binding created for empty_state_yt_recycler_view is of this
        // type.
        return (EmptyStateYtRecyclerViewBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.empty_state_yt_recycler_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static EmptyStateYtRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateYtRecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment, so the caller has to add the root
        // view itself.
        return (EmptyStateYtRecyclerViewBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.empty_state_yt_recycler_view,
                null, false, component);
    }

    public static EmptyStateYtRecyclerViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateYtRecyclerViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can pick the binding class for a view that already
        // exists.
        return (EmptyStateYtRecyclerViewBindingBase) bind(component, view, LayoutIds.empty_state_yt_recycler_view);
    }

    @Nullable
    public Languages.Language.Strings getStrings() {
        return strings;
    }

    public abstract void setStrings(@Nullable Languages.Language.Strings strings);

}
