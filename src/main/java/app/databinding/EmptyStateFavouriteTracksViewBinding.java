/*
 * Binds the favourite-tracks empty-state layout and keeps its no-data layout's content description
 * in step with the strings variable. The constructor maps the inflated tree into a five-slot
 * array, passes the child views to the base class and marks everything dirty. A dirty-flag word,
 * guarded by synchronized(this), records what changed: value 1 when strings is set and value 2 for
 * a full invalidation. executeBindings takes and clears the flags, then reads the no-data text
 * from strings and applies it as the content description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages.Language.Strings;
import com.renvolia.templateapp.view.view.FavouriteTrackItemsRecyclerView;

public class EmptyStateFavouriteTracksViewBinding extends EmptyStateFavouriteTracksBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views in slots 2 to 4 are mapped by id here; slots 0 and 1 are read by the
        // constructor as the root frame and the no-data layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.txVwNoData, 3);
        sViewsWithIds.put(ViewIds.imgVwNoData, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    // dirty flags
    private long mDirtyFlags = -1L;

    public EmptyStateFavouriteTracksViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 5 must match the highest index cast in the private constructor plus one,
        // otherwise the casts read past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyStateFavouriteTracksViewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (AIMImageView) bindings[4], (LinearLayout) bindings[1], (FavouriteTrackItemsRecyclerView) bindings[2], (AimTextView) bindings[3]);

        // Clears the tags that identified these views while the tree was being mapped.
        this.lytNoData.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);

        // Forces a first pass with value 2, so executeBindings runs even if strings is never set
        // and then writes a null content description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; value 2 still passes the later mask 3 test.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is pending; this binding has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only the strings variable is recognised; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.strings == variableId) {

            // A non-null value of another type throws ClassCastException here; null is accepted.
            setStrings((Strings) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setStrings(@Nullable Strings strings) {

        this.strings = strings;
        synchronized (this) {
            // ORing keeps bits already pending, so value 2 from invalidateAll becomes 3 rather
            // than being lost.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.strings);

        // Schedules executeBindings for later instead of running it on this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a setStrings racing with this pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Strings bindingInfo = this.strings;
        String bindingInfoFavouriteTracksNoData = null;

        // Mask 3 covers both values: flags 1 gives 1 & 3 = 1 and flags 2 gives 2, so either change
        // refreshes the text; flags 0 skips it.
        if ((dirtyFlags & 3) != 0) {

            // With strings null the text stays null, which clears the content description.
            if (bindingInfo != null) {
                // read bindingInfo.favourite_tracks_no_data
                bindingInfoFavouriteTracksNoData = bindingInfo.getFavourite_tracks_no_data();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Content description on a view is guarded for API level 4 and later.
            if (getBuildSdkInt() >= 4) {
                this.lytNoData.setContentDescription(bindingInfoFavouriteTracksNoData);
            }
        }
    }
}
