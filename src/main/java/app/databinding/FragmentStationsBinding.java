/*
 * Binds the stations screen: a container whose background follows the view model's style, and a
 * StationsRecyclerView fed from the view model's stations LiveData, owner and list callback.
 * Setters and the LiveData callback OR bits into mDirtyFlags (0x1 stations, 0x2 lso, 0x4
 * viewModel, 0x8 full invalidate) and request a rebind. executeBindings swaps the flags out and
 * reapplies only the groups whose mask is hit. No layouts are included and no views are mapped by
 * id, so mapBindings finds both views by their binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.StationsRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.stations.StationsFragmentVM;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentStationsBinding extends StationsFragmentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final StationsRecyclerView stationsRecyclerView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentStationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private FragmentStationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: 0, the stations LiveData.
        super(bindingComponent, root, 1
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.stationsRecyclerView = (StationsRecyclerView) bindings[1];
        this.stationsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xf and 0xc, so a full invalidate reapplies the background
                // and the list.
                mDirtyFlags = 8L;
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
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StationsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        this.mLso = lso;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xf mask, so a new owner rebinds the list but not the
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StationsFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered. Any other id returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStations((MutableLiveData<List<Startup.Station>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStations(MutableLiveData<List<Startup.Station>> ViewModelStations, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner localLso = mLso;
        Styles.Style productFlavorStyle = null;
        List<Startup.Station> viewModelStationsGetValue = null;
        String productFlavorStylePrimaryBackgroundColor = null;
        StationsFragmentVM viewModel = this.mViewModel;
        com.renvolia.templateapp.view.view.StationsCallback viewModelStationsListCallback = null;
        LiveData viewModelStations = null;

        // Any of the four bits re-reads the LiveData and the callback. Example: a stations update
        // sets 0x1, which hits 0xf but not 0xc, so only the list is reset.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stations
                    viewModelStations = viewModel.getStations();
                    // read viewModel.stationsListCallback
                    viewModelStationsListCallback = viewModel.getStationsListCallback();
                }
                // Registering again at field 0 on each pass follows the current view model's
                // LiveData. A null here drops the earlier registration.
                updateLiveDataRegistration(0, viewModelStations);


                // The list passed on is the LiveData's value at bind time. It is null when there
                // is no view model, no LiveData or no value.
                if (viewModelStations != null) {
                    // read viewModel.stations.getValue()
                    viewModelStationsGetValue = (List<Startup.Station>) viewModelStations.getValue();
                }
        }
        // The style and its background color stay null without a view model or a style, and null
        // is then handed to setBackgroundColor.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.style
                    productFlavorStyle = viewModel.getStyle();
                }


                if (productFlavorStyle != null) {
                    // read viewModel.style.primaryBackgroundColor
                    productFlavorStylePrimaryBackgroundColor = productFlavorStyle.getPrimaryBackgroundColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.containerLayout, productFlavorStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is reset on every dirty bit, including a lone owner change, using the
            // current list, owner and callback.
            com.renvolia.templateapp.view.view.StationsBindingAdapters.setStations(this.stationsRecyclerView, viewModelStationsGetValue, localLso, viewModelStationsListCallback, true);
        }
    }
}
