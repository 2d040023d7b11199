/*
 * Listener contract for info-window clicks, receiving the marker as e_2.
 */
package app.maps.bridge;

import android.os.IInterface;

import com.google.android.gms.internal.maps.e_2;

public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(e_2 marker);
}
