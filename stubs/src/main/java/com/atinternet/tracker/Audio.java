// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): an on-demand audio
// stream with its duration.
package com.atinternet.tracker;

public class Audio extends RichMedia {
    private final int duration;

    Audio(String name, int duration) {
        super(name);
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
