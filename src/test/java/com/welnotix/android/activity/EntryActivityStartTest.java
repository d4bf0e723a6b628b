/*
 * Starts the app's launcher screen under Robolectric with a server started through StandInSession,
 * and checks where it leads. A signed-out launch starts the login screen. A signed-in one opens
 * the main screen, where selecting each tab moves the pager to the same index and the
 * PPMineFragment fills in the account. A third test turns on the debug environment before setup,
 * so the launcher shows a server list dialog, and checks that cancelling the custom-host prompt
 * leaves that list open.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPMineFragment;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.framework.widget.dialog.ListBaseDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/** The launcher screen, as the manifest starts it, leads to the login screen or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityStartTest {
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        // Each test first starts the session's server through StandInSession before any launch.
        server = StandInSession.start();
    }

    @Test
    public void signedOutLaunchOpensLogin() {
        // launch returns the Intent the launcher started; with no one signed in, its component
        // must be the login screen.
        Intent next = StandInSession.launch();
        assertEquals(EntryLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Signed in, the launcher opens the main screen; its five tabs switch, and "mine" shows the account. */
    @Test
    public void signedInLaunchOpensMainScreenWithFiveTabs() throws Exception {
        // Signing in before openMain makes the launcher route to MainActivity rather than to
        // login.
        User me = AppSession.signIn(AppSession.newUser("Tab User"));

        MainActivity main = StandInSession.openMain();
        TabLayout tabs = main.findViewById(R.id.sliding_tab);
        ViewPager2 pager = main.findViewById(R.id.main_viewpager);
        assertEquals(5, tabs.getTabCount());
        // Titles in tab order: entry i must be the first text in tab i's custom view, and
        // selecting tab i must show pager page i.
        String[] titles = {"交友", "动态", "家族", "消息", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], AppSession.texts(tabs.getTabAt(i).getCustomView()).get(0));
            tabs.getTabAt(i).select();
            assertEquals(i, pager.getCurrentItem());
        }
        // The account line fills in after the fragment is shown, so the test waits for it rather
        // than checking at once.
        PPMineFragment mine = StandInSession.fragment(main, PPMineFragment.class);
        String number = "么么号： " + me.number;
        AppSession.waitFor("the account number on the mine tab",
                () -> AppSession.texts(mine.requireView()).contains(number));
        assertTrue(AppSession.texts(mine.requireView()).contains("Tab User"));
    }

    /** In debug mode the launcher asks for a server; cancelling the custom host leaves that list for another choice. */
    @Test
    public void debugServerListStaysAfterCustomHostCancelled() {
        // Set before the activity is built, so the launcher sees debug mode during setup and asks
        // for a server.
        EnvironmentUtils.Config.setDebugEnvironment(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(EntryActivity.class).setup();
        Dialog list = AppSession.await("the server list",
                () -> ShadowDialog.getLatestDialog() instanceof ListBaseDialog ? ShadowDialog.getLatestDialog() : null);
        // Child 0 is the title; child 3 is item 2, the custom server.
        ((ViewGroup) list.findViewById(R.id.llContent)).getChildAt(3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives the cancelled prompt time to close before checking that the list is still shown.
        AppSession.pause(100);
        assertTrue(list.isShowing());
    }
}
