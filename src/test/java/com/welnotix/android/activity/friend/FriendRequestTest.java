/*
 * Checks both directions of a friend request against the server. One is sent through a
 * CommandCenter command and read back from the server by sender and recipient. One is seeded on
 * the server, accepted on FriendApplyActivity, and afterwards the server records the friendship
 * and the app's cached friend list holds the sender. find() locates the accept button by its text.
 */
package com.welnotix.android.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;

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
 * Friend requests: one sent from the app reaches the other user with its text; one received shows
 * on the requests screen with its text, and accepting it makes the sender a friend, who then is in
 * the friend list the app keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Test
    public void aRequestIsSentAndAReceivedOneAccepted() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Me");
        User asker = AppSession.newUser("Asker");
        User other = AppSession.newUser("Other");
        FamilyHandlers.Families friends = FamilyHandlers.state(server);
        // Seeds a request from asker to me with its text, timed by the server's clock, before
        // sign-in so the requests screen finds it on its first load.
        friends.apply(asker.id, me.id, "let us be friends", server.state().now());
        AppSession.signIn(me);

        // The request is sent as an ADD_FRIEND command carrying the target's id and the text,
        // without going through any screen.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_FRIEND, other.id, "hello"));
        SocialSession.waitForToast("好友申请已发送，等待对方验证");
        // request(sender, recipient) returns the stored text.
        assertEquals("hello", friends.request(me.id, other.id));

        FriendApplyActivity page = Robolectric.buildActivity(FriendApplyActivity.class).setup().get();
        AppSession.waitFor("request shown", () -> AppSession.texts(page.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("Asker", "let us be friends", "接受")));
        // find returns the matching TextView itself, which takes the click.
        find(page.getWindow().getDecorView(), "接受").performClick();
        SocialSession.waitForToast("已同意好友申请");
        assertTrue(friends.friends(me.id, asker.id));
        // The cache fills only after accepting, so each step is null-checked until exactly one
        // friend is held.
        AppSession.waitFor("friend list kept", () -> Cache.getFriendList() != null
                && Cache.getFriendList().getData() != null && Cache.getFriendList().getData().getUsersList().size() == 1);
        FriendListResult.User friend = Cache.getFriendList().getData().getUsersList().get(0);
        assertEquals("Asker", friend.getNickName());
    }

    /**
     * Depth first over the view tree; the first exact text match wins, and null means none.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
