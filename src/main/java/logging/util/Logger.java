/*
 * Static helpers over Timber. The two message-and-throwable overloads accept their arguments in
 * either order and log the same error entry, so callers need not follow Timber's argument order.
 */
package logging.util;

import timber.log.Timber;

/**
 * App log: messages go to Timber at debug level, throwables at error level.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void log(Throwable t) {
        Timber.e(t);
    }

    public static void log(String message, Throwable t) {
        Timber.e(t, message);
    }

    public static void log(Throwable t, String message) {
        Timber.e(t, message);
    }
}
