/*
 * Binds the empty-state layout around the YouTubeItemRecyclerView; the only bound value is the
 * no-data container's content description, taken from the strings object set through setStrings or
 * setVariable. Changes are recorded as bits in dirtyFlags under the object lock, and
 * executeBindings takes and clears those bits before applying the text. Setters and invalidateAll
 * can therefore run at any time, and the next pass sees the union of their bits. Bit 0x1 marks new
 * strings and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.YouTubeItemRecyclerView;

public class EmptyStateYtRecyclerViewBinding extends EmptyStateYtRecyclerViewBindingBase  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Map for accessing binding for a given view
    @Nullable private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values are slots in the bindings array that mapBindings fills; slot 0 (the root) and
        // slot 1 (the no-data container) are not listed here.
        viewIdMap.put(com.renvolia.templateapp.ViewIds.txVwNoData, 3);
        viewIdMap.put(com.renvolia.templateapp.ViewIds.imgVwNoData, 4);
        viewIdMap.put(com.renvolia.templateapp.ViewIds.recyclerView, 2);
    }

    // Bound container view in layout.
    @NonNull private final FrameLayout rootLayout;

    // Pending binding flags.
    private long dirtyFlags = -1;

    private EmptyStateYtRecyclerViewBinding(final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (AIMImageView) bindings[4], (LinearLayout) bindings[1], (YouTubeItemRecyclerView) bindings[2], (AimTextView) bindings[3]);
        this.lytNoData.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply the content description even if setStrings is
        // never called.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Languages.Language.Strings strings = this.strings;

        // Either bit triggers the update: after setStrings the flags are 0x1 and 0x1 & 0x3 = 1;
        // after invalidateAll they are 2 and 2 & 3 = 2.
        final long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        String podcastsNoData = null;
        if (dirtyFlagsAnd3 != 0) {
            // With no strings set, the content description is cleared to null rather than left as
            // it was.
            if (strings != null) {
                podcastsNoData = strings.getPodcasts_no_data();
            }
        }

        // The content description is applied only on build SDK level 4 or higher.
        if ((dirtyFlagsAnd3 != 0) && (getBuildSdkInt() >= 4)) {
            this.lytNoData.setContentDescription(podcastsNoData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending 0x1 bit without loss, because the 0x3 mask makes
            // either bit do the same work.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // request a rebind.
        return false;
    }

    public EmptyStateYtRecyclerViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only the strings variable is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.strings == variableId) {
            this.setStrings((Languages.Language.Strings) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrings(@Nullable final Languages.Language.Strings strings) {
        this.strings = strings;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass picks up the new strings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.strings);
        super.requestRebind();
    }

}
