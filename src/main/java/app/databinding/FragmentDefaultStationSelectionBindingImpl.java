package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.StationsBindingAdapters;
import com.renvolia.templateapp.view.view.StationsCallback;
import com.renvolia.templateapp.view.view.StationsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.defaultstationselection.DefaultStationSelectionFragmentVM;

import java.util.List;

/**
 * Binds a DefaultStationSelectionFragmentVM and a lifecycle owner (lso) to the station list, the
 * progress layout and the background colour.
 */
public class FragmentDefaultStationSelectionBindingImpl extends FragmentDefaultStationSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // splashProgress has no binding expression but is looked up by id. It lands in slot 3,
        // which matches the ProgressBar cast in the constructor.
        sViewsWithIds.put(ViewIds.splashProgress, 3);
    }

    // bits 0: loading, 1: lso, 2: viewModel, 3: full rebind, 4-5: chosen progress visibility
    private long dirtyFlags = -1L;

    /**
     * bindings holds four views. Each index cast below must match the slot mapBindings gave that
     * view, or the cast fails at run time.
     */
    private FragmentDefaultStationSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only loading, with id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (StationsRecyclerView) bindings[1]
                , (ProgressBar) bindings[3]
        );

        this.lytBackground.setTag(null);

        this.lytProgress.setTag(null);

        this.recViewStations.setTag(null);

        setRootTag(root);

        // Replaces the -1 field initializer with only the full-rebind bit.
        this.invalidateAll();
    }

    public FragmentDefaultStationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: three bound views at 0 to 2 and splashProgress at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are dropped first, because bit 3 alone covers them. The result is
            // exactly 0x8.
            dirtyFlags = 0;
            // Bit 3 is in every mask tested by executeBindings, so all views are refreshed.
            dirtyFlags |= 1 << 3;
        }
        // Schedules the pass. The flags only record what that pass must redo.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only lso and viewModel are accepted. For any other id nothing is stored and false is
        // returned.
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DefaultStationSelectionFragmentVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int localFieldId) {
        // Only a change reported as BR._all marks loading dirty. Any other field id returns false.
        if (localFieldId == BR._all) {
            synchronized (this) {
                // Bit 0 is in the 0xd mask only, so a new loading value touches the progress
                // layout and nothing else.
                dirtyFlags |= (1L << 0);
            }

            return true;
        }

        return false;
    }


    @Override
    protected void executeBindings() {
        int loadingIsLoading = 0;
        String stylePrimaryBackgroundColor = null;
        boolean loadingGetValueSafeUnbox = false;
        Styles.Style style = null;
        long dirtyFlags = 0;
        MutableLiveData<Boolean> loading = null;
        List<Startup.Station> modelStations = null;
        StationsCallback modelStationsListCallback = null;

        synchronized (this) {
            // Taken and cleared under the lock, so a change that arrives during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // lso
        LifecycleOwner lso = this.mLifecycleOwner;
        // model
        DefaultStationSelectionFragmentVM model = this.mViewModel;

        // 0xd covers loading (0), viewModel (2) or a full rebind (3). A new lso alone leaves the
        // progress layout as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // model.loading
                loading = model.getLoading();
            }
            // Registers the current loading LiveData, or clears slot 0 when there is none. A
            // replaced view model's LiveData then no longer triggers passes.
            updateLiveDataRegistration(0, loading);


            // model.loading.getValue()
            if (loading != null) {
                // A null or missing value unboxes to false, which hides the progress layout with
                // GONE.
                loadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(loading.getValue());
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (loadingGetValueSafeUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // model.loading.getValue() ? View.VISIBLE : View.GONE
            loadingIsLoading = loadingGetValueSafeUnbox ? View.VISIBLE : View.GONE;
        }

        // 0xc covers viewModel or a full rebind, because style changes only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {

            if (model != null) {
                // model.style
                style = model.getStyle();
            }

            if (style != null) {
                // model.style.primaryBackgroundColor
                stylePrimaryBackgroundColor = style.getPrimaryBackgroundColor();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE while loading holds true, and GONE for false, null or no view model.
            this.lytProgress.setVisibility(loadingIsLoading);
        }
        // 0xe covers lso (1), viewModel (2) or a full rebind (3). A loading change alone does not
        // rebind the station list.
        if ((dirtyFlags & 0xeL) != 0) {

            if (model != null) {
                // model.stations
                modelStations = model.getStations();
                // model.stationsListCallback
                modelStationsListCallback = model.getStationsListCallback();
            }

            // With no view model, null stations and a null callback are passed on.
            StationsBindingAdapters.setStations(this.recViewStations, modelStations, lso, modelStationsListCallback, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when the view model or its style is missing.
            BindingAdaptersKt.setBackgroundColor(this.lytBackground, stylePrimaryBackgroundColor);
        }
    }

    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        // Stored in the field that executeBindings reads as lso and passes on to the station list.
        this.mLifecycleOwner = lso;
        synchronized (this) {
            // Bit 1 is in the 0xe mask only, so a new lso rebinds only the station list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DefaultStationSelectionFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in all three masks, so every view is refreshed from the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
