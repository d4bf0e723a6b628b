/*
 * Checks the online heartbeat against the server while a settings screen is in the foreground. The
 * first beat must set the user's lastOnline. Once the server-side user has a ban reason, a later
 * beat must sign the app out and start the entry login screen. The main looper's clock is moved by
 * hand, and a real sleep covers the wall-clock part of the beat's timing.
 */
package com.welnotix.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.newUser;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.settings.SettingsActivity;
import com.welnotix.android.framework.utils.UserUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.User;

/** The online heartbeat: runs while a screen is in the foreground; a ban it reports signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @Test
    public void foregroundHeartbeatReachesTheServerAndABanSignsOut() throws Exception {
        User user = newUser("Beat");
        signIn(user);
        Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        // Moving the looper 800 ms lets the first scheduled beat run; waitFor then lets the
        // network answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor("the first heartbeat", () -> user.lastOnline > 0);
        assertTrue(UserUtils.isLoggedIn());

        // The ban is set only on the server's record, so the app can learn of it only through the
        // next beat.
        user.banReason = "spam";
        long first = user.lastOnline;
        // the next beat comes 5 s on (the looper's clock) and at least 4 s after the last (the wall clock)
        Thread.sleep(4100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("signed out by the ban", () -> user.lastOnline > first && !UserUtils.isLoggedIn());
        assertFalse(UserUtils.isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other screens may start before the login screen; they are popped and skipped until one
        // names EntryLoginActivity.
        while (next != null && !EntryLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(EntryLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
