// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): a tracker keeps
// its configuration, and hands out its context, media players and screens. Nothing is sent anywhere.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, Object> config = new HashMap<>();
    private final TrackerContext context = new TrackerContext();
    private final MediaPlayers players = new MediaPlayers();
    private final Screens screens = new Screens();

    public void setConfig(String key, Object value, SetConfigCallback callback) {
        config.put(key, value);
        if (callback != null) callback.setConfigEnd();
    }

    public TrackerContext Context() {
        return context;
    }

    public MediaPlayers Players() {
        return players;
    }

    public Screens Screens() {
        return screens;
    }

    public static class TrackerContext {
        private int level2;

        public void setLevel2(int level2) {
            this.level2 = level2;
        }
    }

    public static class MediaPlayers {
        public MediaPlayer add() {
            return new MediaPlayer();
        }
    }
}
