/*
 * Checks MySettings, a set of static accessors over shared preferences, against the fresh store
 * that Robolectric gives each test. Each setting reads its default, each put returns true and its
 * value reads back, and the back-press counter counts up from one. Three time windows change state
 * on a put and change back once their stored time is old enough. The last window test writes its
 * stamps straight into the preference file and keys it expects MySettings to read, bypassing the
 * putters.
 */
package com.quasatix.musicplayer.equalizer.activity.objectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsHaveTheirDefaultsAndReadBackAfterAPut() {
        assertTrue(MySettings.isFirstOpen(context));
        assertTrue(MySettings.isCelsius(context));
        assertTrue(MySettings.isReminder(context));
        assertTrue(MySettings.isLockScreen(context));
        assertFalse(MySettings.isSubscription(context));
        assertEquals(-1, MySettings.getPosLanguage(context));
        assertEquals(0, MySettings.getCountRate(context));

        assertTrue(MySettings.putFirstOpen(context, false));
        assertTrue(MySettings.putCelsius(context, false));
        assertTrue(MySettings.putReminder(context, false));
        assertTrue(MySettings.putLockScreen(context, false));
        assertTrue(MySettings.putSubscription(context, true));
        assertTrue(MySettings.putPosLanguage(context, 3));
        // setCountRate returns nothing, so only the value read back afterwards is checked.
        MySettings.setCountRate(context, 2);
        assertFalse(MySettings.isFirstOpen(context));
        assertFalse(MySettings.isCelsius(context));
        assertFalse(MySettings.isReminder(context));
        assertFalse(MySettings.isLockScreen(context));
        assertTrue(MySettings.isSubscription(context));
        assertEquals(3, MySettings.getPosLanguage(context));
        assertEquals(2, MySettings.getCountRate(context));
    }

    @Test
    public void countClickBackCountsUp() {
        // Each call increments the stored count and returns it. The count starts at 1 because the
        // store is empty at the start of every test.
        assertEquals(1, MySettings.countClickBack(context));
        assertEquals(2, MySettings.countClickBack(context));
        assertEquals(3, MySettings.countClickBack(context));
    }

    @Test
    public void timeWindowsTurnOnAPut() {
        // isDropped is true inside its window, while the battery-notification and scan-popup
        // checks are true outside theirs, so a put moves them in opposite directions.
        assertFalse(MySettings.isDropped(context));
        assertTrue(MySettings.isNotificationBattery(context));
        assertTrue(MySettings.isPopupScanVirus(context));
        MySettings.putDropped(context);
        MySettings.putNotificationBattery(context);
        MySettings.putPopupScanVirus(context);
        assertTrue(MySettings.isDropped(context));
        assertFalse(MySettings.isNotificationBattery(context));
        assertFalse(MySettings.isPopupScanVirus(context));
    }

    @Test
    public void timeWindowsEndAfterTheirLength() {
        long now = System.currentTimeMillis();
        // Backdates the three stamps by 601000, 86401000 and 3601000 ms, which is one second
        // beyond 600 s, 86400 s and 3600 s. The test expects every window to have ended by then.
        // commit writes synchronously, so the stamps are stored before the reads below.
        context.getSharedPreferences("com.icebear.smartcooler.phonecooler.cpucooler2.utils.settings", Context.MODE_PRIVATE)
                .edit()
                .putLong("dropped", now - 601000L)
                .putLong("notification_battery", now - 86401000L)
                .putLong("popup_antivirus", now - 3601000L)
                .commit();
        assertFalse(MySettings.isDropped(context));
        assertTrue(MySettings.isNotificationBattery(context));
        assertTrue(MySettings.isPopupScanVirus(context));
    }

    @Test
    public void batterySaverIsPublished() {
        // Read with no context, so it does not depend on the preference store.
        assertTrue(MySettings.isPublishBatterySaver());
    }
}
