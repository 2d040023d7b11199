// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): a media player
// with its live and on-demand audio streams.
package com.atinternet.tracker;

public class MediaPlayer {

    private int playerId;
    private final LiveAudios liveAudios = new LiveAudios();
    private final Audios audios = new Audios();

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public LiveAudios LiveAudios() {
        return liveAudios;
    }

    public Audios Audios() {
        return audios;
    }

    public static class LiveAudios {
        public LiveAudio add(String name) {
            return new LiveAudio(name);
        }

        public void removeAll() {
        }
    }

    public static class Audios {
        public Audio add(String name, int duration) {
            return new Audio(name, duration);
        }

        public void removeAll() {
        }
    }
}
