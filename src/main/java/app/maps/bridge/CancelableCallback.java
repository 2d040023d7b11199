/*
 * Two-method callback contract for finish and cancel, implemented by CancelableCallbackStub.
 */
package app.maps.bridge;

import android.os.IInterface;

public interface CancelableCallback extends IInterface {
    void onCancel();

    void onFinish();
}
