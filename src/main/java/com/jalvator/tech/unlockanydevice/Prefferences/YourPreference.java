/*
 * Wraps one SharedPreferences file for string and boolean reads and writes, kept as a single
 * static instance.
 */
package com.jalvator.tech.unlockanydevice.Prefferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences of one name. The instance is kept while the application context
 * stays the same, and made anew for another one.
 */
public class YourPreference {
    private static YourPreference yourPreference;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    private YourPreference(String name, Context context) {
        // The application context is stored so that getInstance can compare it by identity on
        // later calls.
        this.context = context.getApplicationContext();
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(String name, Context context) {
        // Only the context is compared, not the name. A later call with the same application
        // context but another name still returns the instance opened under the first name.
        if (yourPreference == null || yourPreference.context != context.getApplicationContext()) {
            yourPreference = new YourPreference(name, context);
        }
        return yourPreference;
    }

    public String getNetwork(String key) {
        // Returns "" when the key was never written, so callers must treat an empty string as "no
        // type chosen".
        return sharedPreferences.getString(key, "");
    }

    public void setNetwork(String key, String value) {
        // apply() writes asynchronously; reads through this same instance see the new value at
        // once.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getFirstRun(String key) {
        // Returns false until the key has been written.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setFirstRun(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
