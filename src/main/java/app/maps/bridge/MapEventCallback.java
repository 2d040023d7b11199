/*
 * Binder callback interface whose one method receives a MapEvent.
 */
package app.maps.bridge;

import android.os.IInterface;

public interface MapEventCallback extends IInterface {

    void onMapEvent(MapEvent mapEvent);
}
