/*
 * Binds a favourite-tracks fragment: a background color from the view-model's style goes onto the
 * container, and the track list, feature, item callback and lifecycle owner go to the recycler
 * view in one FavouriteTracksBindings.setTracks call. The two setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings takes the bits and calls only the affected adapters. This
 * binding observes no fields of its own, so only the setters and invalidateAll trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack;
import com.renvolia.templateapp.view.view.FavouriteTracksBindings;
import com.renvolia.templateapp.view.view.FavouriteTracksCallback;
import com.renvolia.templateapp.viewmodel.fragment.favouritetracks.FavouriteTracksFragmentVM;

import app.viewmodel.LiveDataHolder;

import java.util.List;

public class FragmentFavouriteTracksBinding extends FavouriteTracksFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills two slots: 0 container
        // and 1 recycler view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.renvolia.templateapp.view.view.EmptyStateFavouriteTrackItemsRecyclerView tracksRecyclerView;

    /**
     * Bits: 0x1 lso, 0x2 viewModel, 0x4 full invalidate. The field is -1 until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentFavouriteTracksBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteTracksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tracksRecyclerView = (com.renvolia.templateapp.view.view.EmptyStateFavouriteTrackItemsRecyclerView) bindings[1];
        this.tracksRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings, so it alone re-applies the background
                // and the track list.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, lso and viewModel; any other id returns false.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.favouritetracks.FavouriteTracksFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.favouritetracks.FavouriteTracksFragmentVM ViewModel) {
        this.viewModel = ViewModel;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        FavouriteTracksFragmentVM viewModel = this.viewModel;
        java.lang.String vmStylePrimaryBackgroundColor = null;
        Startup.Station.Feature vmFeature = null;
        FavouriteTracksCallback vmFavouriteTrackItemListCallback = null;
        LiveDataHolder<List<FavouriteTrack>> vmFavouriteTracks = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The background depends only on the view-model (0x2) or a full pass (0x4); a new
            // lifecycle owner alone (0x1) leaves it as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                // viewModel.style
                Styles.Style vmStyle = null;
                if (viewModel != null) {
                    // read viewModel.style
                    vmStyle = viewModel.getStyle();
                }
                if (vmStyle != null) {
                    // read viewModel.style.getPrimaryBackgroundColor()
                    vmStylePrimaryBackgroundColor = vmStyle.getPrimaryBackgroundColor();
                }
            }

            // These are read for any dirty bit, including 0x1, because setTracks takes every
            // argument at once. For example, setLso alone gives dirty 0x1: the background is
            // skipped, yet these values are re-read and setTracks gets the new owner.
            if (viewModel != null) {
                // read viewModel.favouriteTrackItemListCallback
                vmFavouriteTrackItemListCallback = viewModel.getFavouriteTrackItemListCallback();
                // read viewModel.feature
                vmFeature = viewModel.getFeature();
                // read viewModel.favouriteTracks
                vmFavouriteTracks = viewModel.getFavouriteTracks();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.container, vmStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // lso is read from the field at the start of the pass, so the owner passed here
            // matches the bits taken in the same pass.
            FavouriteTracksBindings.setTracks(this.tracksRecyclerView, vmFeature, vmFavouriteTracks, lso, vmFavouriteTrackItemListCallback, true);
        }
    }
}
