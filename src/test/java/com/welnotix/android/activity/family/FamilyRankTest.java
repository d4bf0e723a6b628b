package com.welnotix.android.activity.family;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;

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
        families.create("Quiet", AppSession.newUser("Low").id, 10).weekPrestige = 5;
        families.create("Loud", AppSession.newUser("High").id, 10).weekPrestige = 90;
        AppSession.signIn(AppSession.newUser("Viewer"));

        FamilyActivity page = Robolectric.buildActivity(FamilyActivity.class,
                new Intent(SocialSession.caller(), FamilyActivity.class)).setup().get();
        RecyclerView list = ((com.welnotix.android.widget.refresh.UltimateRecyclerView) page.findViewById(R.id.recycler_view)).mRecyclerView;
        AppSession.waitFor("ranked", () -> list.getAdapter().getItemCount() >= 2);
        assertTrue(AppSession.texts(SocialSession.row(list, 0)).contains("Loud"));
        assertTrue(AppSession.texts(SocialSession.row(list, 1)).contains("Quiet"));
    }
}
