/*
 * Reads a value of any type from the private "rendavik" preferences file, or returns the caller's
 * default.
 */
package rendavik.cs.com.rendavik.util;

import android.content.Context;

public class SharedPreferenceUtil {
    public static final String PREFERENCE_NAME = "rendavik";

    public static Object getPreference(Context context, String key, Object defaultValue) {
        // A missing key gives null from the map, so the default is used; the result is not
        // type-checked, so the caller casts.
        Object value = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
