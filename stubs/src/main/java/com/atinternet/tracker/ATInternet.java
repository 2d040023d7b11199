// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): the
// entry point holding the default tracker.
package com.atinternet.tracker;

public final class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();
    private final Tracker defaultTracker = new Tracker();

    private ATInternet() {
    }

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public Tracker getDefaultTracker() {
        return defaultTracker;
    }
}
