/*
 * Each call opens the same private preferences file by name and works on it directly; no instance
 * or cache is kept.
 */
package com.zq.profile_picture.tools.other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (token, first-start and permission flags), as text in one
 * SharedPreferences file.
 */
public class AppSharedUtil {
    private static final String FILE_NAME = "app_shared";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // Any value is stored as its String.valueOf text, so put with the number 1 and a later get
        // both give the String "1". apply writes to disk in the background.
        sp(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // The default also goes through String.valueOf, so callers always get a String back, never
        // the original type.
        return sp(context).getString(key, String.valueOf(defaultValue));
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
