/*
 * Wraps a SharedPreferences instance to read and write one string value, the full-screen display
 * time, under the key from Constants.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.constants.Constants;

public class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {

        this.preferences = preferences;
    }

    /**
     * Uses the app's default preferences file, so instances built from any context share the same
     * stored values.
     */
    public static AppPreferences fromContext(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new AppPreferences(preferences);
    }

    public String getDisplayTime() {
        // Returns an empty string when nothing has been saved yet.
        return preferences.getString(Constants.fullScreenDisplayTimeKey, "");
    }

    public void setDisplayTime(String time) {
        // apply() commits asynchronously: the new value is visible in memory at once, before it
        // reaches disk.
        preferences.edit().putString(Constants.fullScreenDisplayTimeKey, time).apply();
    }
}
