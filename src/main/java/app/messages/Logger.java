package app.messages;

import android.util.Log;

/**
 * The card's log, written to the Android log.
 */
final class Logger {

    /**
     * Thin pass-throughs: tag and message reach android.util.Log unchanged.
     */
    static void d(String tag, String message) {
        Log.d(tag, message);
    }

    static void i(String tag, String message) {
        Log.i(tag, message);
    }

    static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
