/*
 * Both tests build SystemSettingActivity through a controller the test keeps, so they can later
 * pause and resume the page, which stands for the user coming back. Each item's control label
 * reads one text while the setting is off and another once it is on. Tapping the control starts an
 * intent that Robolectric records and the test reads with getNextStartedActivity. The system state
 * is then switched through the NotificationManager or PowerManager shadow before the resume.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import com.elvedor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The system settings guide the chat page opens: each item sends the user to the system page that
 * turns it on, and shows it on once the user comes back with it on.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

    @Test
    public void notificationsTurnedOnInTheSystemShowOnWhenBack() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Turned off before the page opens, so its first drawing shows the item as not yet set.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<SystemSettingActivity> controller = open();
        SystemSettingActivity page = controller.get();
        assertEquals("快速设置", control(page, R.id.mItemNotify));

        page.findViewById(R.id.mItemNotify).findViewById(R.id.mTVControl).performClick();
        // getNextStartedActivity takes recorded intents in order, one per call, so each tap's
        // intent is read right after that tap.
        Intent system = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        // The notification settings page is told which app to show through the EXTRA_APP_PACKAGE
        // string extra.
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(notifications).setNotificationsEnabled(true);
        // The pause then resume makes the page re-read the setting. Without it the label would
        // keep its earlier text.
        controller.pause().resume();
        assertEquals("已开启", control(page, R.id.mItemNotify));
    }

    @Test
    public void batteryAndBackgroundItemsOpenTheirSystemPages() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<SystemSettingActivity> controller = open();
        SystemSettingActivity page = controller.get();
        assertEquals("快速设置", control(page, R.id.mItemBattery));

        page.findViewById(R.id.mItemBattery).findViewById(R.id.mTVControl).performClick();
        Intent battery = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // Both the battery and app-details pages take the app as a package: URI in the intent
        // data, not as an extra.
        assertEquals("package:" + app.getPackageName(), battery.getDataString());

        page.findViewById(R.id.mItemBackground).findViewById(R.id.mTVControl).performClick();
        Intent background = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, background.getAction());
        assertEquals("package:" + app.getPackageName(), background.getDataString());

        // Marks this app as ignoring battery optimizations in the PowerManager shadow, which the
        // page reads on resume.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().resume();
        assertEquals("已开启", control(page, R.id.mItemBattery));
    }

    private static ActivityController<SystemSettingActivity> open() {
        // setup() runs the activity through create, start and resume, and the controller is
        // returned so tests can drive later lifecycle steps.
        return Robolectric.buildActivity(SystemSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class)).setup();
    }

    private static String control(SystemSettingActivity page, int item) {
        // Reads the control label inside the given item row. Every item uses the same mTVControl
        // id.
        return ((TextView) page.findViewById(item).findViewById(R.id.mTVControl)).getText().toString();
    }
}
