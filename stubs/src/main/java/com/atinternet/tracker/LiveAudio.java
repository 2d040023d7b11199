// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): a live audio stream.
package com.atinternet.tracker;

public class LiveAudio extends RichMedia {
    LiveAudio(String name) {
        super(name);
    }
}
