package Irio.Framework.Utilities.RateMeMaybe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's launches and whether the reader stopped the rate prompt.
 */
public class RateMeMaybe
{
    /**
     * The prompt is due from the third counted launch on, until it is stopped.
     */
    private static final int LAUNCHES = 3;

    private static SharedPreferences preferences(final Context context) {
        return context.getSharedPreferences("rate_me_maybe", Context.MODE_PRIVATE);
    }

    /**
     * Counts a launch; true when the prompt is due.
     */
    public static boolean launched(final Context context) {
        final SharedPreferences preferences = preferences(context);
        final int launches = preferences.getInt("launches", 0) + 1;
        preferences.edit().putInt("launches", launches).apply();
        // The count grows on every call, even once stopped. Calls 1 and 2 return false, and call 3
        // returns true unless stopped.
        return launches >= LAUNCHES && !preferences.getBoolean("stopped", false);
    }

    public static void stop(final Context context) {
        preferences(context).edit().putBoolean("stopped", true).apply();
    }

    public static void countAgain(final Context context) {
        // Back to zero, so the prompt returns after three more launches.
        preferences(context).edit().putInt("launches", 0).apply();
    }
}
