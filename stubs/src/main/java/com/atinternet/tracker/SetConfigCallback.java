// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): told when a config
// key has been applied.
package com.atinternet.tracker;

public interface SetConfigCallback {
    void setConfigEnd();
}
