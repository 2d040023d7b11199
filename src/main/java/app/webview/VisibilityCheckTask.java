/*
 * Repeating visibility poll. While the host reports valid listeners, each still-reachable listener
 * checks its visibility, and the task reposts itself with a delay of 500 and sets the host's
 * checking flag. Otherwise it clears the flag and stops.
 */
package app.webview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import visibility.VisibilityCheckable;

public final class VisibilityCheckTask implements Runnable {

    public final WebContentHost host;

    public VisibilityCheckTask(WebContentHost oblenoCore) {
        this.host = oblenoCore;
    }

    @Override
    public final void run() {
        if (this.host.hasValidListeners$obleno_core_release()) {
            // Cleared weak references return null and are skipped.
            for (WeakReference reference : (ArrayList<WeakReference>) this.host.listeners) {
                VisibilityCheckable checkable = (VisibilityCheckable) reference.get();
                if (checkable != null) {
                    checkable.checkVisibility();
                }
            }
            this.host.handler.postDelayed(this, 500);
            this.host.checking.set(true);
            return;
        }
        this.host.checking.set(false);
    }
}
