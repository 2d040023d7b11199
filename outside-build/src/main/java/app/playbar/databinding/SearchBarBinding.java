/*
 * Binds a search-header layout holding a search bar to a SearchViewModel. Nothing here is
 * observed, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2). A pass
 * with either bit set pushes the voice-button flag to the bar, then hands the lifecycle manager,
 * permission rationale text and view model to SearchBarBindings.init.
 */
package app.playbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvolia.framework.tv.BR;
import com.renvolia.framework.tv.view.view.AIMTVSearchBar;

import app.lifecycle.AppLifecycleManager;
import adapters.SearchBarBindings;
import permission.PermissionRationalText;
import tv.playbar.SearchViewModel;

public class SearchBarBinding extends TvSearchHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final AIMTVSearchBar searchBar;

    /**
     * Bit 0x1 is a new view model and bit 0x2 a full refresh. It starts at -1, but the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root frame and the search bar; none carry ids without
        // expressions, which is why the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids, since no LiveData is registered; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.searchBar = (AIMTVSearchBar) bindings[1];
        this.searchBar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        PermissionRationalText permissionRationalText;
        AppLifecycleManager lifecycle_manager;

        boolean mViewModelShowVoiceSearchButton = false;
        long dirtyFlags;

        // Snapshot and clear under the lock, so a setViewModel during this pass schedules another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SearchViewModel viewModel = this.viewModel;

        permissionRationalText = null;
        lifecycle_manager = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the three values stay null or false, and init still runs with
            // them and the null view model.
            if (viewModel != null) {
                permissionRationalText = viewModel.getPermissionRationalText();
                mViewModelShowVoiceSearchButton = viewModel.getShowVoiceActionButton();
                lifecycle_manager = viewModel.getLifecycleManager();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass has bit 0x1 or 0x2 set, so both calls run on each pass, and init can run
            // more than once on the same bar.
            this.searchBar.showVoiceSearchButton(mViewModelShowVoiceSearchButton);
            SearchBarBindings.init(searchBar, lifecycle_manager, permissionRationalText, viewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
