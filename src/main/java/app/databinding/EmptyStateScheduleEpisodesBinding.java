/*
 * Declares the abstract binding for the schedule-episodes empty-state layout: four views held as
 * public final fields and one bindable Strings value. Callers get an instance through the static
 * bind and inflate methods. These fill in the default DataBindingComponent and let ViewDataBinding
 * build the concrete subclass for the layout id empty_state_schedule_episodes_recycler_view.
 * Storing the Strings value and updating the views are left to that subclass through setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateScheduleEpisodesBinding extends ViewDataBinding {

    @NonNull
    public final com.renvolia.framework.mvvvm.view.AIMImageView imgVwNoData;
    @NonNull
    public final android.widget.LinearLayout lytNoData;
    @NonNull
    public final com.renvolia.templateapp.view.view.ScheduleEpisodesRecyclerView recyclerView;
    @NonNull
    public final com.renvolia.framework.mvvvm.view.AimTextView txVwNoData;
    /**
     * Filled by the subclass's setStrings and read back by getStrings; it is null until set.
     */
    @androidx.databinding.Bindable
    protected com.renvolia.templateapp.core.languages.Languages.Language.Strings mStrings;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of observed
     * fields passed on to ViewDataBinding.
     */
    protected EmptyStateScheduleEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.renvolia.framework.mvvvm.view.AIMImageView imgVwNoData,
        android.widget.LinearLayout lytNoData,
        com.renvolia.templateapp.view.view.ScheduleEpisodesRecyclerView recyclerView,
        com.renvolia.framework.mvvvm.view.AimTextView txVwNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwNoData = imgVwNoData;
        this.lytNoData = lytNoData;
        this.recyclerView = recyclerView;
        this.txVwNoData = txVwNoData;
    }

    //[-------------------------------------------------------------]
    //[Bind]
    //[-------------------------------------------------------------]
    public static @NonNull EmptyStateScheduleEpisodesBinding bind(@NonNull View view) {
        // view must be the root of an inflated instance of this layout; binding uses the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //[-------------------------------------------------------------]
    //[inflate]
    //[-------------------------------------------------------------]
    public static @NonNull EmptyStateScheduleEpisodesBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public @Nullable com.renvolia.templateapp.core.languages.Languages.Language.Strings getStrings() {
        return mStrings;
    }


    @Deprecated
    public static @NonNull EmptyStateScheduleEpisodesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding chosen for this layout id is a subclass of this type.
        return (EmptyStateScheduleEpisodesBinding) bind(bindingComponent, view, com.renvolia.templateapp.LayoutIds.empty_state_schedule_episodes_recycler_view);
    }

    @Deprecated
    public static @NonNull EmptyStateScheduleEpisodesBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (EmptyStateScheduleEpisodesBinding)androidx.databinding.ViewDataBinding.<EmptyStateScheduleEpisodesBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.empty_state_schedule_episodes_recycler_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Concrete bindings decide how a new Strings value is stored and reaches the views.
     */
    public abstract void setStrings(@Nullable com.renvolia.templateapp.core.languages.Languages.Language.Strings strings);


    public static @NonNull EmptyStateScheduleEpisodesBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull EmptyStateScheduleEpisodesBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the new root is neither attached nor given layout
        // params from a parent.
        return (EmptyStateScheduleEpisodesBinding)androidx.databinding.ViewDataBinding.<EmptyStateScheduleEpisodesBinding>inflateInternal(inflater, com.renvolia.templateapp.LayoutIds.empty_state_schedule_episodes_recycler_view, null, false, bindingComponent);
    }
}
