/*
 * Shared static settings and helpers. Every preference read or write goes to one private
 * SharedPreferences file named after the app's package, so keys written by the rate listeners are
 * read back here with fixed defaults. setTouchAnimation wires views to
 * ButtonClickAnimationListener.
 */
package app.suit.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class PrefsUtils {

   public static String appName = "CouplePhotoSuit";
   public static String appTitle = "Couple Photo Suit";
   public static String savedImagePath;

   /**
    * Mutable static; RateNeverListener sets it to false.
    */
   public static boolean rateEnabled = true;

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String blogUrl = "https://blog.example/";
    public static String gcmUrl = "http://service.example/service/storeGCM/publisher";

    public static int requestCode = 1313;

    /**
     * setOnTouchListener replaces any touch listener the view already had.
     */
    public static void setTouchAnimation(Context context, View view) {
        view.setOnTouchListener(new ButtonClickAnimationListener(context));
    }

    public static void saveInt(Context context, String key, int value) {
        // apply writes to memory at once and to disk in the background, so a later load in the
        // same process sees the new value.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A key never written reads as false.
     */
    public static boolean loadBoolean(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static int loadInt(Context context, String key) {
        // A key never written reads as 1, the same value the rate later and rate never listeners
        // store.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, 1);
    }
}
