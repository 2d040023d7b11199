/*
 * Listener contract for info-window close events, receiving the marker as e_2.
 */
package app.maps.bridge;

import android.os.IInterface;

import com.google.android.gms.internal.maps.e_2;

public interface InfoWindowCloseListener extends IInterface {
    void onInfoWindowClose(e_2 marker);
}
