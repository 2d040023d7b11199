/*
 * Binds a LinearLayout holding an EmptyStateScheduleEpisodesRecyclerView to a
 * ScheduleDayFragmentVM and the LifecycleOwner in mLso. Setting either variable or calling
 * invalidateAll sets a bit in mDirtyFlags (0x1, 0x2 or 0x4) and requests a rebind. executeBindings
 * then passes the view model's feature, episodes and callback, an empty-state drawable and the
 * owner to EpisodeBindingAdapters.setEpisodes in one call. No LiveData or observable field is
 * watched, so list contents reach the view only through that call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DrawableIds;

public class FragmentScheduleDayBinding extends ScheduleDayFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.renvolia.templateapp.view.view.EmptyStateScheduleEpisodesRecyclerView episodesRecyclerView;
    // Invalidate flag manager
    private long mDirtyFlags = -1L;

    public FragmentScheduleDayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, matching onFieldChange, which returns false
        // for every call.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.episodesRecyclerView = (com.renvolia.templateapp.view.view.EmptyStateScheduleEpisodesRecyclerView) bindings[1];
        this.episodesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises the lso and viewModel ids. Each cast throws on a non-null value of the wrong
     * type, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday.ScheduleDayFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the owner, sets 0x1 and requests a rebind; the owner is used only as an argument to
     * setEpisodes.
     */
    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.mLso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday.ScheduleDayFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter called while binding runs sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = mLso;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
        java.util.List<com.renvolia.templateapp.core.schedule.Episode> viewModelEpisodes = null;
        com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday.ScheduleDayFragmentVM viewModel = mViewModel;
        com.renvolia.templateapp.view.view.EpisodeSelectionCallback viewModelCallback = null;
        int aimNoEntriesSchedule = 0;

        // 0x7 covers all three bits, so a change to either variable re-reads everything and
        // re-runs setEpisodes once. With a null view model, feature, episodes and callback go as
        // null, while the drawable id and owner are still passed.
        if ((dirtyFlags & 0x7L) != 0) {

                // resource shown when there are no episodes
                aimNoEntriesSchedule = DrawableIds.aim_noentries_schedule;

                if (viewModel != null) {
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                    // read viewModel.episodes
                    viewModelEpisodes = viewModel.getEpisodes();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list, its empty-state image and the selection callback reach the view only
            // through this call, with the last argument fixed to true.
            com.renvolia.templateapp.view.view.EpisodeBindingAdapters.setEpisodes(this.episodesRecyclerView, viewModelFeature, viewModelEpisodes, aimNoEntriesSchedule, lso, viewModelCallback, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lso
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
