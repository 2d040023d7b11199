// Stand-in for the AT Internet (Piano) Android tracker SDK (no registry serves it): the screens of a tracker.
package com.atinternet.tracker;

public class Screens {

    public Screen add(String name) {
        return new Screen(name);
    }

    public static class Screen {
        private final String name;

        Screen(String name) {
            this.name = name;
        }

        public void sendView() {
        }
    }
}
