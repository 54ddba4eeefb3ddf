/*
 * Static helpers with no instances: log writes at debug level under the given tag, and isEmpty
 * defers to TextUtils, which treats null as empty.
 */
package com.drarerex.oneaxargkingujarati.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug log lines and the empty-text check that the screens share.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
