package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPMineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.StandInSession;

/** The launcher screen, as the manifest starts it, leads to the login screen or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityStartTest {
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        server = StandInSession.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedOutLaunchOpensLogin() {
        Intent next = StandInSession.launch();
        assertEquals(EntryLoginActivity.class.getName(), next.getComponent().getClassName());
    }

}
