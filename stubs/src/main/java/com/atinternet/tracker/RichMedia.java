// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): a media stream's
// details and its play, stop, pause and resume hits.
package com.atinternet.tracker;

public class RichMedia {

    public enum BroadcastMode { Clip, Live }

    private final String name;
    private String mediaTheme1 = "";
    private String mediaTheme2 = "";
    private String mediaTheme3 = "";
    private int mediaLevel2;
    private BroadcastMode broadcastMode = BroadcastMode.Clip;

    RichMedia(String name) {
        this.name = name;
    }

    public String getMediaTheme1() { return mediaTheme1; }
    public void setMediaTheme1(String mediaTheme1) { this.mediaTheme1 = mediaTheme1; }
    public String getMediaTheme2() { return mediaTheme2; }
    public void setMediaTheme2(String mediaTheme2) { this.mediaTheme2 = mediaTheme2; }
    public String getMediaTheme3() { return mediaTheme3; }
    public void setMediaTheme3(String mediaTheme3) { this.mediaTheme3 = mediaTheme3; }
    public int getMediaLevel2() { return mediaLevel2; }
    public void setMediaLevel2(int mediaLevel2) { this.mediaLevel2 = mediaLevel2; }
    public BroadcastMode getBroadcastMode() { return broadcastMode; }
    public void setBroadcastMode(BroadcastMode broadcastMode) { this.broadcastMode = broadcastMode; }

    /**
     * Sends nothing here; the AT Internet tracker sends a play hit.
     */
    public void sendPlay() {
    }

    public void sendStop() {
    }

    public void sendPause() {
    }

    public void sendResume() {
    }
}
