/*
 * Declares the factory calls for creating map, map fragment, map view, street view fragment and
 * street view view delegates, fetching a bitmap descriptor factory, reading the renderer type, and
 * three initialization entry points; every method may throw RemoteException.
 */
package app.maps.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.b_2;
import com.google.android.gms.internal.maps.F_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface MapCreatorDelegate extends IInterface {
    /**
     * The only creator that takes no b_2 wrapper.
     */
    DrawableMetadataRequest createMapDelegate() throws RemoteException;

    ConsentProvider createMapFragmentDelegate(b_2 wrapper) throws RemoteException;

    MapViewDelegate createMapViewDelegate(b_2 wrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    StreetViewFragmentDelegate createStreetViewFragmentDelegate(b_2 wrapper) throws RemoteException;

    /**
     * Takes street view options, as createMapViewDelegate takes map options.
     */
    DimenRes createStreetViewViewDelegate(b_2 wrapper, StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;

    F_2 getBitmapDescriptorFactory() throws RemoteException;

    int getRendererType() throws RemoteException;

    void initialize(b_2 wrapper, int i) throws RemoteException;

    void initializeContext(b_2 wrapper) throws RemoteException;

    void initializeWithRenderer(b_2 wrapper, int i) throws RemoteException;
}
