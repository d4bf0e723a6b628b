package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.elvedor.android.activity.FriendListActivity;
import com.elvedor.android.adapter.PPMainAdapter;
import com.elvedor.android.fragment.PPFriendsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.CallSession;
import testsupport.SocialSession;
import testsupport.StandInSession;

/**
 * My intimate friends (messages tab -> friends icon -> the 密友 tab of the friends page): those I
 * had answered calls with, the most intimate first, each with the intimacy level the call minutes
 * reached.
 */
@RunWith(RobolectricTestRunner.class)
public class IntimateFriendsTest {

    @Test
    public void calledUsersListedByIntimacyWithTheirLevel() throws Exception {
        StandInServer server = StandInSession.start();
        User me = AppSession.newUser("Me");
        User brief = AppSession.newUser("Brief");
        User longer = AppSession.newUser("Longer");
        AppSession.signIn(me);
        // A 1-minute call gives 1 point. That meets the table's first threshold of 1 but not the
        // second of 10, hence level 1.
        call(server, me, brief, 1);
        // 12 minutes gives 12 points, which exceeds Brief's 1, so Longer must sort first.
        call(server, me, longer, 12);

        MainActivity main = StandInSession.openMain();
        ((TabLayout) main.findViewById(R.id.sliding_tab)).getTabAt(3).select();
        main.findViewById(R.id.image_friend_message).performClick();
        FriendListActivity friends = StandInSession.follow(main, FriendListActivity.class);
        PPFriendsListFragment lists = StandInSession.fragment(friends, PPFriendsListFragment.class);
        TabLayout tabs = lists.requireView().findViewById(R.id.mTabFriends);
        AppSession.waitFor("the intimate count", () -> AppSession.texts(tabs.getTabAt(0).getCustomView()).contains("密友 2"));
        // The pager's first page is the intimate list, the same position as the tab counted above.
        Fragment intimate = ((PPMainAdapter) ((ViewPager2) lists.requireView().findViewById(R.id.mVPFriends)).getAdapter()).getData().get(0);
        // The fragment's view may not exist yet, so the check is guarded before the adapter's data
        // is read.
        AppSession.waitFor("both listed", () -> intimate.getView() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) intimate.requireView().findViewById(R.id.mRVAnchor)).getAdapter()).getData().size() == 2);
        RecyclerView list = intimate.requireView().findViewById(R.id.mRVAnchor);
        // Row 0 is expected to hold the highest intimacy.
        View first = SocialSession.row(list, 0);
        assertEquals("Longer", ((TextView) first.findViewById(R.id.mTVFriendName)).getText().toString());
        // 12 minutes: 12 points, level 2 of the server's table (1, 10, 30, ...)
        assertEquals("2级密友", ((TextView) first.findViewById(R.id.text_intimacy)).getText().toString());
        View second = SocialSession.row(list, 1);
        assertEquals("Brief", ((TextView) second.findViewById(R.id.mTVFriendName)).getText().toString());
        assertEquals("1级密友", ((TextView) second.findViewById(R.id.text_intimacy)).getText().toString());
    }

    /** A call from caller to callee, answered and ended after the given minutes of server time. */
    private static void call(StandInServer server, User caller, User callee, int minutes) throws Exception {
        String invite = CallSession.postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "AUDIO");
        // Pulls the pick_id out of the raw JSON reply. The assertion passes the whole reply as its
        // message, so a failure shows what the server sent.
        Matcher id = Pattern.compile("\"pick_id\":\"([^\"]+)\"").matcher(invite);
        assertTrue(invite, id.find());
        String pickId = id.group(1);
        // The callee accepts before the clock moves, so the advance below falls inside the
        // answered call.
        CallSession.postAs(callee, "pick/receive-invite", "pick_id", pickId, "receive", "true");
        // Adds minutes × 60,000 ms to the server clock; for example, 12 minutes is 720,000 ms. The
        // long literal keeps the product in long arithmetic.
        server.state().clockOffsetMillis += minutes * 60_000L;
        // Ending after the advance makes the server measure the given minutes.
        CallSession.postAs(caller, "pick/end-result", "pick_id", pickId);
    }
}
