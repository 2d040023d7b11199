/*
 * Finds the views of a news feed empty-state layout, hands them to NewsFeedEmptyStateBinding, and
 * keeps a Strings variable in step with lytNoData's content description. setStrings and
 * invalidateAll set bits in dirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object's lock. If either bit was set, it copies getRss_no_data into
 * the content description.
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
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.NewsFeedItemsRecyclerView;

public class NewsFeedNoDataBindingImpl
        extends NewsFeedEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root FrameLayout
     * and slot 1 is lytNoData, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.txVwNoData, 3);
        sViewsWithIds.put(ViewIds.imgVwNoData, 4);
    }

    @NonNull
    private final FrameLayout rootView;

    /**
     * Bit 0x1 means strings changed and bit 0x2 means everything must be rebound. Reads and writes
     * are guarded by this.
     */
    private long dirtyFlags;

    public NewsFeedNoDataBindingImpl(@Nullable final DataBindingComponent lookup, @NonNull final View views) {
        this(lookup, views, ViewDataBinding.mapBindings(lookup, views, 5, sIncludes, sViewsWithIds));
    }

    private NewsFeedNoDataBindingImpl(final DataBindingComponent lookup, final View components, final Object[] binding) {
        super(lookup, components, 0, (AIMImageView) binding[4], (LinearLayout) binding[1], (NewsFeedItemsRecyclerView) binding[2], (AimTextView) binding[3]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        lytNoData.setTag(null);
        rootView = (FrameLayout) binding[0];
        rootView.setTag(null);
        setRootTag(components);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String contentDescription = null;
        final Languages.Language.Strings languageStrings = strings;
        // For example, after invalidateAll flags is 2, and 2 & 3 is 2, so the text is read. With
        // flags 0 nothing runs.
        if ((flags & 0x3) != 0x0 && languageStrings != null) {
            contentDescription = languageStrings.getRss_no_data();
        }
        // When strings is null, contentDescription stays null, so the description is cleared
        // rather than kept.
        if ((flags & 0x3) != 0x0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            lytNoData.setContentDescription(contentDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setStrings(@Nullable final Languages.Language.Strings strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.strings);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        if (BR.strings == variableId) {
            setStrings((Languages.Language.Strings) variable);
        } else {
            handled = false;
        }
        return handled;
    }

}
