/*
 * Binder interface reporting foreground and background transitions and exposing a wrapped context.
 */
package app.session;

import android.os.IInterface;

public interface AppVisibilityListener extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper getWrappedContext();

    void onAppEnteredBackground();

    void onAppEnteredForeground();
}
