/*
 * Binds a fragment's map layout to a FrequenciesFragmentVM by observing five of its LiveData
 * fields and pushing the fragment manager, the map listener, the map center and the markers into
 * the MapView through MapBindingAdapter. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings is the one place that reads values and touches
 * the view. The map center comes from the current location when it has a value, and from the
 * fallback latitude and longitude LiveData otherwise.
 */
package app.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.map.google.view.MapView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.fragment.frequencies.FrequenciesFragmentVM;

import java.util.List;

import maps.MapBindingAdapter;
import maps.MapMarker;

public class FragmentFrequenciesBinding extends FrequenciesFragmentBinding {

    /**
     * There are no included layouts and no id-to-index map, so mapBindings fills both binding
     * slots from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = null;
    }

    /**
     * Bits are 0x1 fallback latitude, 0x2 current location, 0x4 show-current-location flag, 0x8
     * markers, 0x10 fallback longitude, 0x20 fragment manager, 0x40 view model and 0x80 full
     * invalidation. Bits 0x100 to 0x800 are set only inside executeBindings to choose which
     * coordinates to read. The field starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mapContainer;
    @NonNull
    private final MapView mapView;

    public FragmentFrequenciesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the container and slot 1 is the MapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex));
    }

    private FragmentFrequenciesBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mapContainer = (FrameLayout) bindings[0];
        this.mapContainer.setTag(null);
        this.mapView = (MapView) bindings[1];
        this.mapView.setTag(null);
        setRootTag(root);
        // Both views must be assigned before this call, because the bind it schedules dereferences
        // mapView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every branch mask in executeBindings (0xdf, 0xd3,
            // 0xcc, 0xa0, 0xc0) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views are stale, including a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so callers can tell the variable was
        // ignored.
        if (BR.fragmentManager == variableId) {
            setFragmentManager((FragmentManager) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FrequenciesFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized (this) {
            // 0x20 is excluded from the view-model masks, so a new fragment manager only re-runs
            // setMapFragmentManager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FrequenciesFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so a new view model re-reads its LiveData,
            // re-registers observers and rebinds the listener, the center and the markers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // fallback latitude, 1 current location, 2 show flag, 3 markers, 4 fallback longitude. A
        // true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFallbackLocationLat((MutableLiveData<Double>) object, fieldId);
            case 1:
                return onChangeCurrentLocation((MutableLiveData<Location>) object, fieldId);
            case 2:
                return onChangeShowCurrentLocation((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeMapMarkers((MutableLiveData<List<MapMarker>>) object, fieldId);
            case 4:
                return onChangeFallbackLocationLon((MutableLiveData<Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFallbackLocationLat(MutableLiveData<Double> ViewModelFallbackLocationLat, int fieldId) {
        // Only a whole-value change (BR._all) marks the field. Any other field id returns false
        // and leaves the flags alone; the same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentLocation(MutableLiveData<Location> ViewModelCurrentLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowCurrentLocation(MutableLiveData<Boolean> ViewModelShowCurrentLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapMarkers(MutableLiveData<List<MapMarker>> ViewModelMapMarkers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFallbackLocationLon(MutableLiveData<Double> ViewModelFallbackLocationLon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // binding then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        double viewModelFallbackLocationLatLatitude = 0;
        Location viewModelCurrentLocationGetValue = null;
        List<MapMarker> viewModelMapMarkersGetValue = null;
        double viewModelCurrentLocationGetValueLatitude = 0;
        LiveData<Double> viewModelFallbackLocationLon = null;
        double viewModelFallbackLocationLonLongitude = 0;
        Boolean viewModelShowCurrentLocationGetValue = null;
        double viewModelCurrentLocationGetValueLongitude = 0;
        FrequenciesFragmentVM viewModel = this.mViewModel;
        LiveData<Location> viewModelCurrentLocation = null;
        LiveData<Boolean> viewModelShowLocation = null;
        LiveData<List<MapMarker>> viewModelMapMarkers = null;
        double viewModelLat = 0;
        LiveData<Double> viewModelFallbackLocationLat = null;
        boolean viewModelCurrentLocationGetValueBoolean = false;
        double viewModelLon = 0;

        // 0xdf is every source bit except the fragment manager, which needs no view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xd3 covers current location, both fallback coordinates, the view model and
            // invalidation, which is everything that can move the map center.
            if ((dirtyFlags & 0xd3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.currentLocation
                    viewModelCurrentLocation = viewModel.getCurrentLocation();
                }
                // Re-registering swaps the observer when the view model hands back a different
                // LiveData. A null LiveData leaves field 1 unobserved.
                super.updateLiveDataRegistration(1, viewModelCurrentLocation);

                if (viewModelCurrentLocation != null) {
                    // read ViewModel.currentLocation.getValue()
                    viewModelCurrentLocationGetValue = viewModelCurrentLocation.getValue();
                }

                // read ViewModel.currentLocation.getValue() != null
                viewModelCurrentLocationGetValueBoolean = (viewModelCurrentLocationGetValue) != (null);
                // This chooses the coordinate pair read below. 0xa00 sets 0x200 and 0x800 for the
                // current location's latitude and longitude. 0x500 sets 0x100 and 0x400 for the
                // fallback LiveData.
                if ((dirtyFlags & 0xd3L) != 0) {
                    if (viewModelCurrentLocationGetValueBoolean) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }
            }
            // 0xcc covers the show flag and the markers, which setMapMarkers receives together.
            if ((dirtyFlags & 0xccL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showCurrentLocation
                    viewModelShowLocation = viewModel.getShowCurrentLocation();
                    // read ViewModel.mapMarkers
                    viewModelMapMarkers = viewModel.getMapMarkers();
                }
                super.updateLiveDataRegistration(2, viewModelShowLocation);
                super.updateLiveDataRegistration(3, viewModelMapMarkers);

                if (viewModelShowLocation != null) {
                    // read ViewModel.showCurrentLocation.getValue()
                    viewModelShowCurrentLocationGetValue = viewModelShowLocation.getValue();
                }
                if (viewModelMapMarkers != null) {
                    // read ViewModel.mapMarkers.getValue()
                    viewModelMapMarkersGetValue = viewModelMapMarkers.getValue();
                }
            }
        }
        // 0x200 and 0x800 are set only when the current location was non-null above.
        if ((dirtyFlags & 0x200L) != 0 && viewModelCurrentLocationGetValue != null) {
            // read ViewModel.currentLocation.getValue().latitude
            viewModelCurrentLocationGetValueLatitude = viewModelCurrentLocationGetValue.getLatitude();
        }
        if ((dirtyFlags & 0x800L) != 0 && viewModelCurrentLocationGetValue != null) {
            // read ViewModel.currentLocation.getValue().longitude
            viewModelCurrentLocationGetValueLongitude = viewModelCurrentLocationGetValue.getLongitude();
        }
        // The fallback LiveData is read and registered as fields 0 and 4 only on the path where
        // the current location is null.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read ViewModel.fallbackLocationLat
                viewModelFallbackLocationLat = viewModel.getFallbackLocationLat();
            }
            super.updateLiveDataRegistration(0, viewModelFallbackLocationLat);

            // safeUnbox turns a null LiveData or a null value into 0.0, so an empty fallback
            // latitude centers on latitude 0.
            viewModelFallbackLocationLatLatitude = ViewDataBinding.safeUnbox(
                    viewModelFallbackLocationLat != null ? viewModelFallbackLocationLat.getValue() : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read ViewModel.fallbackLocationLon
                viewModelFallbackLocationLon = viewModel.getFallbackLocationLon();
            }
            super.updateLiveDataRegistration(4, viewModelFallbackLocationLon);

            viewModelFallbackLocationLonLongitude = ViewDataBinding.safeUnbox(
                    viewModelFallbackLocationLon != null ? viewModelFallbackLocationLon.getValue() : null);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // fall back to the configured position while no location is known
            if (viewModelCurrentLocationGetValueBoolean) {
                // Example: a location at 48.1, 11.6 centers there. With no location and fallbacks
                // 52.5 and 13.4, the else branch centers on 52.5, 13.4.
                viewModelLat = viewModelCurrentLocationGetValueLatitude;
                viewModelLon = viewModelCurrentLocationGetValueLongitude;
            } else {
                viewModelLat = viewModelFallbackLocationLatLatitude;
                viewModelLon = viewModelFallbackLocationLonLongitude;
            }
        }
        // 0xa0 means the fragment manager changed or everything was invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

            MapBindingAdapter.setMapFragmentManager(this.mapView, fragmentManager);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The view model itself is the map listener, so it is reattached on every view-model
            // change, including a change to null.
            this.mapView.setListener(viewModel);
        }
        if ((dirtyFlags & 0xd3L) != 0) {

            // The last argument to centerMapOnLocation is passed as null.
            MapBindingAdapter.centerMapOnLocation(this.mapView, viewModelLat, viewModelLon,
                    null);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Markers and the show flag may be null here when the view model or its LiveData is
            // null.
            MapBindingAdapter.setMapMarkers(this.mapView, viewModelMapMarkersGetValue, viewModelShowCurrentLocationGetValue);
        }
    }
}
