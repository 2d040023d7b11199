/*
 * Binder callback interface whose one method receives an a_2 value.
 */
package app.maps.bridge;

import android.os.IInterface;

import com.google.android.gms.maps.model.a_2;

public interface OverlayClickCallback extends IInterface {

    void onOverlayClick(a_2 overlay);
}
