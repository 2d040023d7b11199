package logging;

/**
 * A log in the name of a fixed tag: d(throwable, format, args) writes the formatted line, with the
 * throwable's stack trace, to the app's Logger under that tag.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(Throwable throwable, String format, Object... args) {
        app.logging.Logger.d(tag, String.format(format, args), throwable);
    }
}
