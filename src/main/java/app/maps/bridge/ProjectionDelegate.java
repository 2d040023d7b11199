/*
 * Binder interface for converting between LatLng values and screen points, which are passed as
 * IObjectWrapper handles. Every call may throw RemoteException.
 */
package app.maps.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.VisibleRegion;

public interface ProjectionDelegate extends IInterface {
    @NonNull LatLng fromScreenLocation(@NonNull IObjectWrapper point) throws RemoteException;

    @NonNull IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    /**
     * This is like toScreenLocation but also takes a float altitude for the point.
     */
    @NonNull IObjectWrapper toScreenLocationWithAltitude(@NonNull LatLng latLng, float altitude) throws RemoteException;

    @NonNull VisibleRegion getVisibleRegion() throws RemoteException;
}
