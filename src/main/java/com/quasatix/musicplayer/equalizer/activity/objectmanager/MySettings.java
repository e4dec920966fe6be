/*
 * Keeps app settings and timestamps in one private SharedPreferences file, through static read and
 * write pairs keyed by the constants below. Flag getters return a fixed default when a key was
 * never written, so four flags start true and subscription starts false. The timestamp pairs work
 * together: a put method stores the current time, and the matching check compares the elapsed time
 * with a fixed window to decide whether something may happen again. Every put method writes with
 * commit and returns its result, while the two counter methods write with apply.
 */
package com.quasatix.musicplayer.equalizer.activity.objectmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MySettings {
    /**
     * Every method opens this same file, so changing the name makes all stored values read as
     * their defaults.
     */
    private static final String SETTINGS = "com.icebear.smartcooler.phonecooler.cpucooler2.utils.settings";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_CLICK_BACK = "click_back";
    private static final String KEY_COUNT_RATE = "count_rate";
    private static final String KEY_TEMPERATURE_UNIT = "temperature_unit";
    private static final String KEY_REMINDER = "reminder";
    private static final String KEY_RESTART_SERVICE = "restart_service";
    private static final String KEY_LOCK_SCREEN = "lock_screen";
    private static final String KEY_DROPPED = "dropped";
    private static final String KEY_POS_LANGUAGE = "position_language";
    private static final String KEY_SUBSCRIPTION = "subscription";
    private static final String KEY_NOTIFICATION_BATTERY = "notification_battery";
    private static final String KEY_POPUP_ANTIVIRUS = "popup_antivirus";

    /**
     * Defaults to true, so it stays true until putFirstOpen stores false.
     */
    public static boolean isFirstOpen(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getBoolean(KEY_FIRST_OPEN, true);
    }

    public static boolean putFirstOpen(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_FIRST_OPEN, isFirst);
        // commit writes synchronously and returns true only if the value reached storage.
        return editor.commit();
    }

    /**
     * Reads, increments and stores the back-press count and returns the new value: the first call
     * ever returns 1 and the third returns 3.
     */
    public static int countClickBack(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        int count = settings.getInt(KEY_CLICK_BACK, 0);
        count++;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(KEY_CLICK_BACK, count);
        // apply writes in the background, so the returned count does not confirm that the write
        // succeeded.
        editor.apply();
        return count;
    }

    /**
     * Returns 0 until setCountRate has stored a value.
     */
    public static int getCountRate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(KEY_COUNT_RATE, 0);
    }

    public static void setCountRate(Context context, int countRate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_COUNT_RATE, countRate);
        editor.apply();
    }

    /**
     * Defaults to true when no unit has been stored.
     */
    public static boolean isCelsius(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getBoolean(KEY_TEMPERATURE_UNIT, true);
    }

    public static boolean putCelsius(Context context, boolean isCelsius) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_TEMPERATURE_UNIT, isCelsius);
        return editor.commit();
    }

    public static boolean isReminder(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getBoolean(KEY_REMINDER, true);
    }

    public static boolean putReminder(Context context, boolean isReminder) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_REMINDER, isReminder);
        return editor.commit();
    }

    public static boolean isLockScreen(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getBoolean(KEY_LOCK_SCREEN, true);
    }

    public static boolean putLockScreen(Context context, boolean isLockScreen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_LOCK_SCREEN, isLockScreen);
        return editor.commit();
    }


    // true while the last drop was less than ten minutes ago
    public static boolean isDropped(Context context) {
        // A missing key reads as 0, so before any putDropped the difference is the whole current
        // epoch time and the check is false.
        long time = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getLong(KEY_DROPPED, 0);
        // The comparison is strict: dropped at t, a check at t+599999 is true and at t+600000 is
        // false.
        return System.currentTimeMillis() - time < 600000L;
    }

    public static boolean putDropped(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Records now as the start of the window that isDropped reads.
        editor.putLong(KEY_DROPPED, System.currentTimeMillis());
        return editor.commit();
    }

    // true once a day has passed since the last battery notification
    public static boolean isNotificationBattery(Context context) {
        // The check is strict: a check exactly one day after the stored time is still false, and
        // one millisecond later it is true.
        long time = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getLong(KEY_NOTIFICATION_BATTERY, 0);
        // An unset key reads as 0, so the first check is true.
        return System.currentTimeMillis() - time > DateUtils.DAY_IN_MILLIS;
    }

    public static boolean putNotificationBattery(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Restarts the one-day wait that isNotificationBattery checks.
        editor.putLong(KEY_NOTIFICATION_BATTERY, System.currentTimeMillis());
        return editor.commit();
    }
    /**
     * Parses a fixed date in dd/MM/yyyy form, which gives midnight of that day in the default time
     * zone, and returns true once the current time is past it. If parsing fails it prints the
     * stack trace and returns false.
     */
    public static boolean isPublishBatterySaver(){
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = format.parse("25/06/2017");
            return System.currentTimeMillis()>date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }



    public static int getPosLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // -1 means that no language position has been saved yet.
        return sharedPreferences.getInt(KEY_POS_LANGUAGE, -1);
    }

    public static boolean putPosLanguage(Context context, int pos) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_POS_LANGUAGE, pos);
        return editor.commit();
    }

    public static boolean isSubscription(Context context) {
        // Defaults to false, unlike the other flags, so nothing counts as subscribed until
        // putSubscription stores true.
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getBoolean(KEY_SUBSCRIPTION, false);
    }

    public static boolean putSubscription(Context context, boolean isSubscription) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SUBSCRIPTION, isSubscription);
        return editor.commit();
    }

    // true once an hour has passed since the last virus scan popup
    public static boolean isPopupScanVirus(Context context) {
        // With a stored time t, a check at exactly t plus one hour is false, and at t plus one
        // hour and one millisecond it is true.
        long time = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getLong(KEY_POPUP_ANTIVIRUS, 0);
        // An unset key makes this true.
        return System.currentTimeMillis() - time > DateUtils.HOUR_IN_MILLIS;
    }

    public static boolean putPopupScanVirus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Restarts the one-hour wait that isPopupScanVirus checks.
        editor.putLong(KEY_POPUP_ANTIVIRUS, System.currentTimeMillis());
        return editor.commit();
    }

}
