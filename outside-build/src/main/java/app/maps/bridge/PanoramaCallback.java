/*
 * Callback with a ready notification and a setter for an S_2 callback.
 */
package app.maps.bridge;

import android.os.IInterface;

import com.google.android.gms.internal.maps.S_2;

public interface PanoramaCallback extends IInterface {
    void onReady();

    void setLoadCallback(S_2 callback);
}
