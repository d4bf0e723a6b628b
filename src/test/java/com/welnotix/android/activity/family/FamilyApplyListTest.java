/*
 * Seeds the server with a family holding the patriarch, one other member and two pending
 * applications, then opens the application list from the family page's menu. Passing the first
 * application makes that applicant a member and the row reads 已同意. Passing the second fails with a
 * toast while its buttons stay shown, and refusing it then marks the row 已拒绝 and changes the
 * application's stored value.
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.elvedor.android.R;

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
 * The patriarch's list of applications to the family (opened from the family page): an
 * application shows with the applicant's name, and passing it makes the applicant a member and
 * the row says so. Once the family is full, passing the next one fails with the app's notice and
 * its row offers the buttons again; refusing it keeps them out.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyApplyListTest {

    @Test
    public void passingAnApplicationMakesTheApplicantAMemberUntilTheFamilyIsFull() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Patriarch");
        User applicant = AppSession.newUser("Hopeful");
        User late = AppSession.newUser("Late");
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Clan", me.id, 3);
        family.members.put(AppSession.newUser("Kin").id, "DEFAULT");
        // Both applications start with the value 3; the last step checks that refusing changes the
        // late one's value to 1.
        family.applications.put(applicant.id, 3);
        family.applications.put(late.id, 3);
        AppSession.signIn(me);

        FamilyDetailsActivity home = SocialSession.familyPage(family).get();
        SocialSession.familyMenu(home, "申请管理");
        // The menu starts the list for a result, so the Intent comes from
        // getNextStartedActivityForResult.
        FamilyApplyListActivity page = Robolectric.buildActivity(FamilyApplyListActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ListView list = page.findViewById(R.id.apply_list);
        // The list has header views, so rows are read from the wrapped adapter. getView builds a
        // fresh row on each call, which is why rows are fetched again after every change.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        AppSession.waitFor("applications listed", () -> rows.getCount() == 2);
        View row = rows.getView(0, null, list);
        // The applicant's name is the second text of the row.
        assertEquals("Hopeful", AppSession.texts(row).get(1));

        row.findViewById(R.id.id_handle_pass_btn).performClick();
        AppSession.waitFor("passed", () -> "DEFAULT".equals(family.members.get(applicant.id)));
        AppSession.waitFor("row updated", () -> AppSession.texts(rows.getView(0, null, list)).contains("已同意"));

        View second = rows.getView(1, null, list);
        second.findViewById(R.id.id_handle_pass_btn).performClick();
        // Both conditions must hold together: the failure toast has shown, and the pass button is
        // visible again.
        AppSession.waitFor("full", () -> "加载数据失败".equals(AppSession.lastToast())
                && rows.getView(1, null, list).findViewById(R.id.id_handle_pass_btn).getVisibility() == View.VISIBLE);
        assertFalse(family.members.containsKey(late.id));
        rows.getView(1, null, list).findViewById(R.id.id_handle_refuse_btn).performClick();
        AppSession.waitFor("refused", () -> AppSession.texts(rows.getView(1, null, list)).contains("已拒绝"));
        // The refusal leaves the late applicant out of the members, and their application's value
        // goes from 3 to 1.
        assertEquals(Integer.valueOf(1), family.applications.get(late.id));
    }
}
