/*
 * Binder callback that takes a snapshot as a Bitmap or as a wrapped object; the trailing notes
 * give each method's transaction code.
 */
package app.maps.bridge;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotCallback(IObjectWrapper object); // transaction=2

    void onSnapshotBitmap(Bitmap bitmap); // transaction=1
}
