/*
 * Drives the family tab end to end under Robolectric. The test seeds two families with different
 * prestige for today, signs a user in and hosts PPFamilyFragment in a bare activity. It then waits
 * for the tab's day list, its second child fragment, to load. It checks the order and text of the
 * rows, and that tapping the top row starts a page whose REQUEST_URL points at that family's
 * detail.
 */
package com.elvedor.android.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPFamilyFragment;
import com.elvedor.android.fragment.PPFamilyListFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * The family tab (main tab 2): its day list shows the families by today's prestige, highest
 * first, each row with its name and "日威望N"; tapping a row opens that family's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyListTest {

    @Test
    public void dayListShowsFamiliesByTodaysPrestigeAndOpensOne() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Browser");
        FamilyHandlers.Families families = FamilyHandlers.state(server);
        // Quiet is created first and has the lower prestige (5 against 80). Loud can only come
        // first if the list sorts by todayPrestige, highest first, rather than keeping the order
        // of creation.
        families.create("Quiet", AppSession.newUser("A").id, 10).todayPrestige = 5;
        FamilyHandlers.Family loud = families.create("Loud", AppSession.newUser("B").id, 10);
        loud.todayPrestige = 80;
        AppSession.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPFamilyFragment tab = PPFamilyFragment.newInstance();
        // commitNow runs the transaction at once, so the tab's views and child fragments exist
        // before getMFragments is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Index 1 is taken to be the day list; the cast throws if the tab orders its child
        // fragments differently.
        PPFamilyListFragment day = (PPFamilyListFragment) tab.getMFragments().get(1);
        // Loading is asynchronous, so this polls until the view exists and both seeded families
        // are in the adapter.
        AppSession.waitFor("day list loaded", () -> day.getView() != null && day.getMAdapter().getData().size() == 2);

        RecyclerView list = day.getView().findViewById(R.id.mRVFamily);
        assertEquals(Arrays.asList("Loud", "日威望80"), rowTexts(SocialSession.row(list, 0)));
        assertEquals(Arrays.asList("Quiet", "日威望5"), rowTexts(SocialSession.row(list, 1)));

        SocialSession.row(list, 0).performClick();
        // getNextStartedActivity hands back the intent the row click started.
        String page = shadowOf(host).getNextStartedActivity().getStringExtra("REQUEST_URL");
        assertTrue(page, page.endsWith("family/detail?id=" + loud.id));
    }

    /**
     * Returns the row's family name and then its prestige label, the same order as the expected
     * lists above.
     */
    private static java.util.List<String> rowTexts(View row) {
        return Arrays.asList(((android.widget.TextView) row.findViewById(R.id.mTvFamilyName)).getText().toString(),
                ((android.widget.TextView) row.findViewById(R.id.mTvPrestige)).getText().toString());
    }
}
