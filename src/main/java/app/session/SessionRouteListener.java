/*
 * Binder interface for route events: routes added, changed or removed by id, and the route count
 * changing.
 */
package app.session;

import android.os.IInterface;

public interface SessionRouteListener extends IInterface {
    void onRouteAdded(String routeId, String value);

    void onRouteChanged(String routeId, androidx.mediarouter.media.MediaRouter.RouteInfo route);

    void onRouteCountChanged(int count);

    void onRouteRemoved(String routeId);
}
