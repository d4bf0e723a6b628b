/*
 * Checks the three lists of the friends tab on the main screen against users seeded on the server,
 * then opens two profiles from the first list. The server is started before each test. The test
 * shifts the server clock to make one user older and sets cities, birthdays and coins spent. Each
 * tab is selected in turn, and shownNames polls that tab's fragment until the visible names match.
 * Each profile's level and age are then compared with values derived from those seeds.
 */
package com.elvedor.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;
import com.elvedor.android.activity.PersonInfoActivity;
import com.elvedor.android.adapter.PPMainAdapter;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/** The friends tab of the main screen lists the users the server picks for each of its three lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * Set anew for each test by pointAtStandIn.
     */
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        server = StandInSession.start();
    }

    /**
     * Recommended: everyone else; new: those who joined this week; nearby: those in the viewer's city.
     * (Names of six letters at most, as the cards cut longer ones.) A profile opened from the list
     * shows the user's level (from the coins spent) and age (from the birthday kept).
     */
    @Test
    public void recommendNewAndNearbyListsShowTheUsersTheServerChose() throws Exception {
        User me = AppSession.newUser("Home Me");
        me.location = "杭州";
        // Birthdays are based on the server's own date, so ages do not depend on the machine's
        // clock.
        LocalDate today = server.state().money.today();
        User newbie = AppSession.newUser("Newbie");
        newbie.location = "杭州";
        // One day short of 25 years: the 25th birthday is tomorrow, so the age shown is 24.
        newbie.birthday = today.minusYears(25).plusDays(1).toString();
        // 4999 coins spent is expected to show as level 1, and Oldie's 14000 as level 3.
        newbie.coinsSpent = 4999;
        // Moves the server clock back 30 days while Oldie is created, so Oldie joined well before
        // this week and is left out of the new list.
        server.state().clockOffsetMillis = -30L * 24 * 3600 * 1000;
        User oldie = AppSession.newUser("Oldie");
        oldie.location = "北京";
        oldie.birthday = today.minusYears(40).toString();
        oldie.coinsSpent = 14000;
        // Resets the clock so the requests that follow run at the server's current time.
        server.state().clockOffsetMillis = 0;
        // Grants fine location so the app can take part in the nearby list; the viewer is in 杭州,
        // like Newbie.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppSession.signIn(me);

        MainActivity main = StandInSession.openMain();
        PPUser2Fragment home = StandInSession.fragment(main, PPUser2Fragment.class);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        PPMainAdapter lists = (PPMainAdapter) ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).getAdapter();
        // Expected names per tab, in order: recommended shows both users, new shows only Newbie
        // (Oldie joined 30 days ago), and nearby shows only Newbie (Oldie is in 北京).
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Newbie", "Oldie"),
                Arrays.asList("Newbie"),
                Arrays.asList("Newbie"));
        for (int i = 0; i < expected.size(); i++) {
            tabs.getTabAt(i).select();
            // The adapter's fragments are taken to be in the same order as the tabs.
            Fragment list = lists.getData().get(i);
            List<String> names = expected.get(i);
            AppSession.waitFor("list " + i + " shows " + names, () -> shownNames(list).equals(names));
        }
        tabs.getTabAt(0).select();
        // Each entry holds a name, the level expected on the profile and the age expected on both
        // the card and the profile.
        for (String[] shown : new String[][] {{"Newbie", "1", "24"}, {"Oldie", "3", "40"}}) {
            View row = AppSession.await(shown[0] + "'s row", () -> AppSession.rowShowing(lists.getData().get(0).requireView(), shown[0]));
            // The card's text is expected to contain " | 24岁" for Newbie and " | 40岁" for Oldie.
            assertTrue(String.join("\n", AppSession.texts(row)).contains(" | " + shown[2] + "岁"));
            row.performClick();
            // Takes the PersonInfoActivity that the row click started and reads its personal info
            // fragment.
            PPPersonalInfoFragment info = StandInSession.fragment(StandInSession.follow(main, PersonInfoActivity.class), PPPersonalInfoFragment.class);
            AppSession.waitFor(shown[0] + "'s profile", () -> AppSession.texts(info.requireView()).contains(shown[0]));
            assertEquals(shown[1], ((TextView) info.requireView().findViewById(R.id.tev_leval)).getText().toString());
            assertEquals(shown[2], ((TextView) info.requireView().findViewById(R.id.tev_age)).getText().toString());
        }
    }

    /** The names shown in a list's rows (the user cards' name views), top to bottom. */
    static List<String> shownNames(Fragment list) {
        List<String> names = new java.util.ArrayList<String>();
        // Before the list's view exists this returns an empty list, so waitFor keeps polling
        // instead of throwing.
        if (list.getView() == null) {
            return names;
        }
        androidx.recyclerview.widget.RecyclerView rows = list.requireView().findViewById(R.id.mRVAnchor);
        // Only the rows currently laid out as children are read, top to bottom.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Cards may carry their name under either id; only a visible TextView is counted, so a
            // hidden name view adds nothing.
            for (int id : new int[] {R.id.mTVName, R.id.text_name}) {
                View name = rows.getChildAt(i).findViewById(id);
                if (name instanceof android.widget.TextView && name.getVisibility() == View.VISIBLE) {
                    names.add(((android.widget.TextView) name).getText().toString());
                }
            }
        }
        return names;
    }
}
