/*
 * Signs in a user, opens another user's profile from the main screen and follows them from the
 * profile's more menu. It then opens the follow list from the message tab and checks the counts
 * and the listed row. Helpers pick up the activity started from main and the fragment inside it.
 * Every step waits on the server or the UI, because the pages load asynchronously.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.elvedor.android.adapter.PPMainAdapter;
import com.elvedor.android.fragment.PPFriendsListFragment;
import com.elvedor.android.fragment.PPPersonalInfoFragment;
import com.elvedor.android.manager.PPUIManager;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/** Following from a profile's "more" menu, then the follow list reached from the message tab. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        // A server is started for each test, and server.state() is read later to confirm the
        // follow.
        server = StandInSession.start();
    }

    @Test
    public void followedUserIsCountedAndListedUnderFollows() throws Exception {
        User me = AppSession.signIn(AppSession.newUser("Fan"));
        User star = AppSession.newUser("Followed Star");
        MainActivity main = StandInSession.openMain();

        // openPersonInfo is given a list of user ids, which here holds only the star's id.
        PPUIManager.INSTANCE.openPersonInfo(new ArrayList<String>(Arrays.asList(String.valueOf(star.id))), main, 0, 0, false);
        PersonInfoActivity profile = StandInSession.follow(main, PersonInfoActivity.class);
        PPPersonalInfoFragment info = StandInSession.fragment(profile, PPPersonalInfoFragment.class);
        AppSession.waitFor("the profile", () -> AppSession.texts(info.requireView()).contains("Followed Star"));
        info.requireView().findViewById(R.id.img_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.tev_follow).performClick();
        // The follow is confirmed from the server's relation data, not from anything the profile
        // shows.
        AppSession.waitFor("the follow stored", () -> server.state().relations.follows(me.id, star.id));

        ((TabLayout) main.findViewById(R.id.sliding_tab)).getTabAt(3).select();
        main.findViewById(R.id.image_friend_message).performClick();
        FriendListActivity friends = StandInSession.follow(main, FriendListActivity.class);
        PPFriendsListFragment lists = StandInSession.fragment(friends, PPFriendsListFragment.class);
        TabLayout tabs = lists.requireView().findViewById(R.id.mTabFriends);
        // On the friends page, tab 2 is follows and tab 3 is fans, as their labels 关注 and 粉丝 show.
        // The count is polled because it loads from the server.
        AppSession.waitFor("the follows count", () -> AppSession.texts(tabs.getTabAt(2).getCustomView()).contains("关注 1"));
        tabs.getTabAt(2).select();
        PPMainAdapter pages = (PPMainAdapter) ((ViewPager2) lists.requireView().findViewById(R.id.mVPFriends)).getAdapter();
        // The page fragment is taken from the adapter's list at the same index as the tab.
        Fragment follows = pages.getData().get(2);
        AppSession.waitFor("the followed user listed", () -> {
            // The fragment may not have created its view yet, and a null view keeps the wait
            // going.
            RecyclerView rows = follows.getView() == null ? null : follows.requireView().findViewById(R.id.mRVAnchor);
            // One row, then the list's end footer.
            return rows != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1
                    && rows.getChildCount() > 0 && AppSession.texts(rows.getChildAt(0)).contains("Followed Star");
        });
        // Following someone leaves this user's own fan count at 0.
        assertTrue(AppSession.texts(tabs.getTabAt(3).getCustomView()).contains("粉丝 0"));
    }
}
