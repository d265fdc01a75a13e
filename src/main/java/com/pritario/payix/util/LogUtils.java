/*
 * Derives Logcat tags from class names and writes error and debug lines under them.
 */
package com.pritario.payix.util;

import android.util.Log;

/**
 * Logging helpers. Callers often pass an exception's message, which may be null.
 */
public final class LogUtils {

    /**
     * android.util.Log refuses tags longer than this on older devices.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private LogUtils() {
    }

    public static String makeLogTag(Class<?> cls) {
        String name = cls.getSimpleName();
        // A 30-character class name keeps its first 23 characters, and shorter names are used
        // whole.
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static void LOGE(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so such a message is still
        // logged.
        Log.e(tag, String.valueOf(message));
    }

    public static void LOGD(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
