/*
 * Opens FamilyActivity for a signed-in user and checks two things: the rank list orders the
 * families seeded on the server by weekPrestige, highest first, and the hot tab's pull-to-refresh
 * stops once its load ends. tab() finds a tab in the action bar by its label.
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvedor.android.R;
import com.welnotix.android.fragment.family.FamilyListFragment;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import testsupport.AppSession;
import testsupport.SocialSession;

/** The family home (opened from the family tab of My centre) starts on the family ranking, by this week's prestige. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRankTest {

    @Test
    public void theRankPageListsTheFamiliesByThisWeeksPrestige() throws Exception {
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        // Quiet gets 5 and Loud 90, so Loud must fill row 0.
        families.create("Quiet", AppSession.newUser("Low").id, 10).weekPrestige = 5;
        families.create("Loud", AppSession.newUser("High").id, 10).weekPrestige = 90;
        AppSession.signIn(AppSession.newUser("Viewer"));

        FamilyActivity page = Robolectric.buildActivity(FamilyActivity.class,
                new Intent(SocialSession.caller(), FamilyActivity.class)).setup().get();
        // The RecyclerView is read from the wrapper's mRecyclerView field.
        RecyclerView list = ((com.welnotix.android.widget.refresh.UltimateRecyclerView) page.findViewById(R.id.recycler_view)).mRecyclerView;
        // Waits until at least the two seeded rows are in the adapter before reading them.
        AppSession.waitFor("ranked", () -> list.getAdapter().getItemCount() >= 2);
        assertTrue(AppSession.texts(SocialSession.row(list, 0)).contains("Loud"));
        assertTrue(AppSession.texts(SocialSession.row(list, 1)).contains("Quiet"));
    }

    @Test
    public void theHotTabLoadsAndStopsRefreshing() throws Exception {
        AppSession.signIn(AppSession.newUser("Browser"));

        FamilyActivity page = Robolectric.buildActivity(FamilyActivity.class,
                new Intent(SocialSession.caller(), FamilyActivity.class)).setup().get();
        // tab() returns the label's parent, the view that takes the click.
        tab(page.findViewById(R.id.custom_action_bar_navigation), "热门").performClick();
        // After the switch, the hot list is the FamilyListFragment whose user-visible hint is
        // true.
        Fragment hot = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FamilyListFragment && f.getUserVisibleHint()).findFirst().get();
        // The refresh layout is the parent of the wrapper's RecyclerView.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) ((UltimateRecyclerView) hot.requireView()
                .findViewById(R.id.recycler_view)).getRecyclerView().getParent();
        AppSession.waitFor("the hot list's refresh ends", () -> !pull.isRefreshing());
    }

    /** The tab of the group that shows the text. */
    private static View tab(View root, String text) {
        // contentEquals compares the label's CharSequence as text; the parent of the match is
        // returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        // The loop runs only for view groups, so a leaf that does not match falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = tab(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
