package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.storage.environment.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/** The launcher screen, as the manifest starts it, leads a signed-out user to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityStartTest {
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        server = StandInServer.start();
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        // What the app stores once the user accepted the privacy terms and was asked for permissions.
        Preferences.getEditor().putBoolean("USER_AGREE_AGREEMENT", true)
                .putBoolean("LAUNCH_HAS_REQUEST_PERMISSION", true).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedOutLaunchOpensLogin() throws Exception {
        ActivityController<EntryActivity> controller = Robolectric.buildActivity(EntryActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull(next);
        assertEquals(EntryLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
