package media;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;
import com.renvolia.framework.base.player.Player2;

/**
 * Routes playback to the player that can take a stream (the local IP player, a cast device, a
 * wearable ...) and forwards that player's events to the controller. Written as a Java interface
 * so that implementations may override its getters as functions while callers read them as
 * properties (currentRoute, playbackSpeed, isRemoteRouteAvailable ...).
 */
public interface PlayerProviderRouter {

    void init(Context context);

    Player2<?> getCurrentRoute();

    /**
     * The player that can take this stream, chosen from its bearer.
     */
    Player2<?> getRouteForStream(PlaybackBearer stream);

    PlaybackBearer getBearerForSource(Context context, MediaService service, MediaSource source);

    void play(PlaybackBearer bearer, MediaSource source, MediaService service, long startPosition);

    void pause();

    void stop();

    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);

    void addRouterEventCallback(RouterEventCallback callback);

    /**
     * Counterpart of addRouterEventCallback.
     */
    void removeRouterCallback(RouterEventCallback callback);

    void addPlayerEventCallback(PlayerEventListener callback);

    /**
     * Counterpart of addPlayerEventCallback.
     */
    void removeAudioEvenCallback(PlayerEventListener callback);

    void addMediaRouterButton(MediaRouteButton mediaRouterButton);

    void startCastDiscovery();

    /**
     * Whether a remote route can be used; isRemoteProviderConnected says whether one is connected
     * now.
     */
    boolean isRemoteRouteAvailable();

    boolean isCurrentProviderRemoteConnection();

    boolean isRemoteProviderConnected();

    void disconnectRemote();

    /**
     * Text naming the current route, for the media notification.
     */
    String getNotificationSubTextForCurrentProvider(Context context);

    void cleanUp();
}
