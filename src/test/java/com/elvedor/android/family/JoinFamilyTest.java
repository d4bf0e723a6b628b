/*
 * Tests the join button on the rows of the family tab's day list. The day list is hosted the same
 * way as in the list test. The test waits for both seeded families, then taps join on each in
 * turn, checking the server's member maps, the toasts, the room state in UserUtils and the group
 * chat that is started. A final tap on the joined family must open its chat again and must not
 * send another join request.
 */
package com.elvedor.android.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.bean.PPFamilyListItemInfo;
import com.elvedor.android.fragment.PPFamilyFragment;
import com.elvedor.android.fragment.PPFamilyListFragment;
import com.welnotix.android.framework.utils.UserUtils;

import java.util.List;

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
 * Joining a family from the family tab's list: a full family answers with its message, shown as
 * the toast, and takes no one; an open one takes the user, who then has it as their family and
 * sees its group chat, which the same button opens from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinFamilyTest {

    @Test
    public void aFullFamilyRefusesAndAnOpenOneTakesTheUser() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Joiner");
        FamilyHandlers.Families families = FamilyHandlers.state(server);
        // A limit of 1 leaves no place once the creator is counted, so the join is refused with
        // "该家族成员已满".
        FamilyHandlers.Family full = families.create("Full", AppSession.newUser("A").id, 1);
        FamilyHandlers.Family open = families.create("Open", AppSession.newUser("B").id, 10);
        AppSession.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPFamilyFragment tab = PPFamilyFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        PPFamilyListFragment day = (PPFamilyListFragment) tab.getMFragments().get(1);
        // Polls until the asynchronous load has put both families in the adapter.
        AppSession.waitFor("list loaded", () -> day.getView() != null && day.getMAdapter().getData().size() == 2);
        RecyclerView list = day.getView().findViewById(R.id.mRVFamily);

        tapJoin(list, day.getMAdapter().getData(), "Full");
        SocialSession.waitForToast("该家族成员已满");
        // The refusal must leave the family's members unchanged.
        assertFalse(full.members.containsKey(me.id));

        tapJoin(list, day.getMAdapter().getData(), "Open");
        SocialSession.waitForToast("加入成功！");
        assertEquals("DEFAULT", open.members.get(me.id));
        // After a successful join, UserUtils reports a room, and its id text is the joined
        // family's id.
        assertTrue(UserUtils.hasRoom());
        assertEquals(String.valueOf(open.id), UserUtils.getRoomIdText());
        // The join also starts the group chat, whose targetId is the family id.
        assertEquals(String.valueOf(open.id), shadowOf(host).getNextStartedActivity().getStringExtra("targetId"));

        // the user's own family: its group chat opens again, with no second join
        tapJoin(list, day.getMAdapter().getData(), "Open");
        assertEquals(String.valueOf(open.id), shadowOf(host).getNextStartedActivity().getStringExtra("targetId"));
        // Only two join requests reach the server, one for Full and one for Open; the third tap
        // makes no request.
        assertEquals(2, server.requests().stream().filter(r -> r.startsWith("GET family/join")).count());
    }

    /**
     * Finds the row by family name in the adapter data and taps its add button; fails when no row
     * has that name.
     */
    private static void tapJoin(RecyclerView list, List<PPFamilyListItemInfo> data, String name) throws InterruptedException {
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getName())) {
                SocialSession.row(list, i).findViewById(R.id.mTvAddFamily).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
