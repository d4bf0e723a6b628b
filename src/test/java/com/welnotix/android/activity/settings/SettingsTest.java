package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.framework.ShowConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/** The settings page of a signed-in VIP of level 10: its switches, the cache, the message notifications. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Coins a user spends to reach level 10 (LevelUtils.USER_LEVELS). */
    private static final long LEVEL_10_SPEND = 385_000;
    private StandInServer server;
    private User user;
    private SettingsActivity page;
    /**
     * Request count taken just after the server starts. skip(seen) drops every earlier request
     * from each search.
     */
    private int seen;

    @Before
    public void openSettings() throws Exception {
        server = AccountSession.start();
        seen = server.requests().size();
        user = AppSession.newUser("fay", "secret6");
        user.vip = 1;
        user.coinsSpent = LEVEL_10_SPEND;
        AppSession.signIn(user, "secret6");
        page = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Waits for two GETs matching the user/info/ prefix after seen. The 100 ms pause that
        // follows gives their replies time to be applied before a test clicks anything.
        waitFor("the user info fetched", () -> server.requests().stream().skip(seen).filter(r -> r.startsWith("GET user/info/")).count() >= 2);
        AppSession.pause(100);
    }

    @Test
    public void vipHidingIsKeptAtTheServer() {
        // The hiding switch must be visible for this VIP user before it can be clicked.
        assertEquals(View.VISIBLE, page.findViewById(R.id.A055b003).getVisibility());
        page.findViewById(R.id.A055b003).performClick();

        // user.vipHiding is the server's copy of the setting. The toast and the checked state are
        // the app's side.
        waitFor("VIP hiding stored", () -> user.vipHiding);
        waitFor("the VIP hiding toast", () -> page.getString(R.string.extreme_vip_opened).equals(AppSession.lastToast()));
        assertTrue(((CheckBox) page.findViewById(R.id.A055b003)).isChecked());
    }

    @Test
    public void vipHidingRefusedByTheServerTurnsTheSwitchBackOff() {
        // Dropping VIP on the server record after the page has opened lets the page still show the
        // switch while the server refuses the request.
        user.vip = 0;
        CheckBox hiding = page.findViewById(R.id.A055b003);
        hiding.performClick();

        // Waiting for the request first makes sure the unchecked state seen next follows the
        // reply, not the moment before the click was handled.
        waitFor("the VIP hiding request", () -> server.requests().stream().skip(seen).anyMatch(r -> r.startsWith("GET user/vip_hiding/")));
        waitFor("the switch back off", () -> !hiding.isChecked());
        assertFalse(user.vipHiding);
    }

    @Test
    public void refusingFriendAppliesIsKeptAtTheServerAndOnThePhone() {
        page.findViewById(R.id.add_friend_notify_checkbox).performClick();

        waitFor("friend applies refused at the server", () -> user.refusesFriendApplies);
        // ShowConfig::getNobodyAddFriendState serves as the wait condition, so the phone-side flag
        // is polled the same way as the server flag.
        waitFor("friend applies refused on the phone", ShowConfig::getNobodyAddFriendState);
        assertEquals(page.getString(R.string.nobody_add_friend_on), AppSession.lastToast());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writing 4096 bytes into the page's cache directory gives the cache a nonzero size before
        // it is cleared.
        File cached = new File(page.getCacheDir(), "image_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        // Clearing completes within the click. The file, size text and toast are checked right
        // after, with no wait.
        page.findViewById(R.id.rlClear).performClick();

        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) page.findViewById(R.id.tvCache)).getText().toString());
        assertEquals("清除缓存成功", AppSession.lastToast());
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        page.findViewById(R.id.A055b010).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(page)).setup().get();

        // The expected version is read from the package manager, so the test does not hard-code
        // it.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) about.findViewById(R.id.id_ttshow_version)).getText().toString());
    }

    @Test
    public void newMessageNotificationsTurnOff() {
        page.findViewById(R.id.A055b008).performClick();
        SettingsMessageNotifyActivity notify = Robolectric.buildActivity(SettingsMessageNotifyActivity.class,
                nextStarted(page)).setup().get();
        // The A072b004 switch starts checked. The click below goes to A072b002, and ShowConfig
        // then reports notifications off.
        assertTrue(((CheckBox) notify.findViewById(R.id.A072b004)).isChecked());

        notify.findViewById(R.id.A072b002).performClick();

        assertFalse(ShowConfig.isMessageNotifyEnabled());
        assertEquals(notify.getString(R.string.new_message_system_notify_off), AppSession.lastToast());
    }
}
