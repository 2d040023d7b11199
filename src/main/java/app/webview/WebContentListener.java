/*
 * Callback interface for events from loading and showing web content, including clicks and loss of
 * the render process.
 */
package app.webview;

import android.net.Uri;

public interface WebContentListener {
    void onClick(Uri uri);

    void onContentLoaded();

    void onContentFailedToLoad(Integer errorCode, String description);

    void onContentStartedLoading();

    void onRenderProcessGone(boolean didCrash);

}
