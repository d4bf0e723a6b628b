package com.elvedor.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;
import com.elvedor.android.adapter.PPMainAdapter;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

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
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        server = StandInSession.start();
    }

    /**
     * Recommended: everyone else; new: those who joined this week; nearby: those in the viewer's city.
     * (Names of six letters at most, as the cards cut longer ones.)
     */
    @Test
    public void recommendNewAndNearbyListsShowTheUsersTheServerChose() throws Exception {
        User me = AppSession.newUser("Home Me");
        me.location = "杭州";
        AppSession.newUser("Newbie").location = "杭州";
        server.state().clockOffsetMillis = -30L * 24 * 3600 * 1000;
        AppSession.newUser("Oldie").location = "北京";
        server.state().clockOffsetMillis = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppSession.signIn(me);

        MainActivity main = StandInSession.openMain();
        PPUser2Fragment home = StandInSession.fragment(main, PPUser2Fragment.class);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        PPMainAdapter lists = (PPMainAdapter) ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).getAdapter();
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Newbie", "Oldie"),
                Arrays.asList("Newbie"),
                Arrays.asList("Newbie"));
        for (int i = 0; i < expected.size(); i++) {
            tabs.getTabAt(i).select();
            Fragment list = lists.getData().get(i);
            List<String> names = expected.get(i);
            AppSession.waitFor("list " + i + " shows " + names, () -> shownNames(list).equals(names));
        }
    }

    /** The names shown in a list's rows (the user cards' name views), top to bottom. */
    static List<String> shownNames(Fragment list) {
        List<String> names = new java.util.ArrayList<String>();
        if (list.getView() == null) {
            return names;
        }
        androidx.recyclerview.widget.RecyclerView rows = list.requireView().findViewById(R.id.mRVAnchor);
        for (int i = 0; i < rows.getChildCount(); i++) {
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
