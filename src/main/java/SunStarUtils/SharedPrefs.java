/*
 * Keeps one SharedPreferences file in a static field. init must run before put; until then the
 * field is null.
 */
package SunStarUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 简单封装，先 init 再读写
 */
public class SharedPrefs {

    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        // Uses the application context so the static field keeps no Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
