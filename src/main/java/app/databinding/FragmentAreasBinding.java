/*
 * Binds an areas screen's four views to a view model. The root background, divider colour,
 * description text and its size and colour come from the view model's style and area config, and
 * the recycler view gets the area list, the lifecycle owner and the selection callback. Each
 * variable setter records its own bit in a dirty mask and requests a rebind. executeBindings then
 * takes and clears that mask under a lock and writes only the views whose inputs are marked. The
 * constructor maps the views, clears their tags and invalidates everything, so the first pass
 * writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.AreaSelectionCallback;
import com.renvolia.templateapp.view.view.AreasBindingsKt;
import com.renvolia.templateapp.view.view.AreasRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM;

import java.util.List;

public class FragmentAreasBinding extends AreasFragmentBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks the lifecycle owner, 0x2 the view model and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentAreasBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns a four-slot array, and the private constructor below reads slots 0
        // to 3 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentAreasBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. Slot 2 is the divider, 3 the recycler view, 1 the description text, and
        // slot 0 (the root) is kept here.
        super(bindingComponent, root, 0, (View) bindings[2], (AreasRecyclerView) bindings[3], (AimTextView) bindings[1]);
        // Tags used to locate views during mapping are cleared so they do not stay on the views
        // afterwards.
        listDivider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        recViewAreas.setTag(null);
        txtVwDescription.setTag(null);

        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 falls inside both the 0x6 and 0x7 masks, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for unknown variable ids so the caller can tell that nothing was stored. A
        // value of the wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.lso:
                setLso((LifecycleOwner) variable);
                break;
            case BR.viewModel:
                setViewModel((AreasFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLso(@Nullable final LifecycleOwner lso) {
        this.lso = lso;
        synchronized (this) {
            // Bit 0x1 lies only inside mask 0x7, so a new lifecycle owner rebinds only the
            // recycler view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final AreasFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside both masks, so a new view model rewrites the styling, the text
            // and the area list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LifecycleOwner lso = this.lso;
        final AreasFragmentVM viewModel = this.viewModel;
        String viewModelStyleListSeparatorColor = null;
        String viewModelStyleSecondaryBackgroundColor = null;
        String viewModelStyleAreaDescriptionTextColor = null;
        Float viewModelStyleAreaDescriptionFontSize = null;
        String viewModelAreaConfigDescription = null;
        List<Startup.Area> viewModelAreas = null;
        AreaSelectionCallback viewModelCallback = null;
        // Example: if only the lifecycle owner changed, dirtyFlags is 0x1. The 0x6 test fails, so
        // style and config are not read, and only the callback and areas are fetched and handed to
        // setAreas.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                Styles.Style viewModelStyle = null;
                Startup.AreaConfig viewModelAreaConfig = null;
                // With a null view model every value stays null, and those nulls are still pushed
                // to the views below.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.areaConfig
                    viewModelAreaConfig = viewModel.getAreaConfig();
                }
                if (viewModelStyle != null) {
                    // read viewModel.style.secondaryBackgroundColor
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    // read viewModel.style.areaDescriptionTextColor
                    viewModelStyleAreaDescriptionTextColor = viewModelStyle.getAreaDescriptionTextColor();
                    // read viewModel.style.areaDescriptionFontSize
                    viewModelStyleAreaDescriptionFontSize = viewModelStyle.getAreaDescriptionFontSize();
                    // read viewModel.style.listSeparatorColor
                    viewModelStyleListSeparatorColor = viewModelStyle.getListSeparatorColor();
                }
                if (viewModelAreaConfig != null) {
                    // read viewModel.areaConfig.description
                    viewModelAreaConfigDescription = viewModelAreaConfig.getDescription();
                }
            }
            if (viewModel != null) {
                // read viewModel.callback
                viewModelCallback = viewModel.getCallback();
                // read viewModel.areas
                viewModelAreas = viewModel.getAreas();
            }
        }
        // Style and description are written only for a view-model change (0x2) or a full
        // invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelStyleListSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.rootLayout, viewModelStyleSecondaryBackgroundColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelStyleAreaDescriptionFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelStyleAreaDescriptionTextColor);
            TextViewBindingAdapter.setText(this.txtVwDescription, viewModelAreaConfigDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The lifecycle owner is passed through together with the list, so the recycler view
            // is rebound whenever either of them changes.
            AreasBindingsKt.setAreas(this.recViewAreas, viewModelAreas, lso, viewModelCallback);
        }
    }
}
