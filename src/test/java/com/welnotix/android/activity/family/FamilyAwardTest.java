/*
 * Gives a family 5 award bags and opens FamilyAwardActivity from the patriarch's family menu, then
 * hands bags to a member by id. A request for 6 is refused on the phone with a toast, and no
 * record reaches the server. A request for 2 leaves 3 bags on the server and on screen, and adds
 * one listed handout showing the member id and "x2".
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvedor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * The family award bag (the patriarch's menu on the family page opens it): awards handed to a
 * member leave the bag and are listed; more than the bag holds is stopped on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAwardTest {

    @Test
    public void awardsHandedToAMemberLeaveTheBagAndAreListed() throws Exception {
        User me = AppSession.newUser("Patriarch");
        User member = AppSession.newUser("Member");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Clan", me.id, 10);
        family.members.put(member.id, "DEFAULT");
        family.awardBags = 5;
        AppSession.signIn(me);

        FamilyDetailsActivity home = SocialSession.familyPage(family).get();
        SocialSession.familyMenu(home, "家族奖励");
        FamilyAwardActivity page = Robolectric.buildActivity(FamilyAwardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView left = page.findViewById(R.id.txt_family_award_bag_count);
        AppSession.waitFor("the bag's count", () -> "5".equals(left.getText().toString()));
        EditText who = page.findViewById(R.id.txt_award_user_id);
        EditText count = page.findViewById(R.id.txt_award_num);

        who.setText(String.valueOf(member.id));
        count.setText("6");
        page.findViewById(R.id.btn_award_family_member).performClick();
        // The toast is read without waiting, since this check runs before any request; the empty
        // awardRecords confirms nothing reached the server.
        assertEquals("请输入有效的礼包数量", AppSession.lastToast());
        assertTrue(family.awardRecords.isEmpty());

        count.setText("2");
        page.findViewById(R.id.btn_award_family_member).performClick();
        AppSession.waitFor("handed out", () -> "赠送成功".equals(AppSession.lastToast()));
        // 5 minus 2 leaves 3, both in the server's count and in the text shown.
        assertEquals(3, family.awardBags);
        assertEquals("3", left.getText().toString());
        ListView list = page.findViewById(R.id.refresh_load_list_view);
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The handout list fills after the send, so the row count is polled.
        AppSession.waitFor("the handout listed", () -> rows.getCount() == 1);
        assertTrue(AppSession.texts(rows.getView(0, null, list)).containsAll(
                java.util.List.of(String.valueOf(member.id), "x2")));
        // Each record starts with the member id and then the count; only these first two values
        // are compared, whatever follows them.
        assertArrayEquals(new long[] {member.id, 2}, java.util.Arrays.copyOf(family.awardRecords.get(0), 2));
    }
}
