package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.IntimateFriendsActivity;
import com.welnotix.android.framework.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.CallSession;
import testsupport.SocialSession;

/**
 * My intimate friends (mine page's family icon -> IntimateFriendsActivity): those I had answered
 * calls with, the most intimate first, each with the intimacy level the call minutes reached.
 */
@RunWith(RobolectricTestRunner.class)
public class IntimateFriendsTest {

    @Test
    public void calledUsersListedByIntimacyWithTheirLevel() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Me");
        User brief = AppSession.newUser("Brief");
        User longer = AppSession.newUser("Longer");
        AppSession.signIn(me);
        call(server, me, brief, 1);
        call(server, me, longer, 12);

        IntimateFriendsActivity screen = Robolectric.buildActivity(IntimateFriendsActivity.class,
                new Intent(BaseApplication.mContext, IntimateFriendsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        AppSession.waitFor("both listed", () -> list.getAdapter().getItemCount() >= 2);
        View first = SocialSession.row(list, 0);
        assertEquals("Longer", ((TextView) first.findViewById(R.id.mTVName)).getText().toString());
        // 12 minutes: 12 points, level 2 of the server's table (1, 10, 30, ...)
        assertEquals("2级亲密度", ((TextView) first.findViewById(R.id.text_intimacy)).getText().toString());
        View second = SocialSession.row(list, 1);
        assertEquals("Brief", ((TextView) second.findViewById(R.id.mTVName)).getText().toString());
        assertEquals("1级亲密度", ((TextView) second.findViewById(R.id.text_intimacy)).getText().toString());
    }

    /** A call from caller to callee, answered and ended after the given minutes of server time. */
    private static void call(StandInServer server, User caller, User callee, int minutes) throws Exception {
        String invite = CallSession.postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "AUDIO");
        Matcher id = Pattern.compile("\"pick_id\":\"([^\"]+)\"").matcher(invite);
        assertTrue(invite, id.find());
        String pickId = id.group(1);
        CallSession.postAs(callee, "pick/receive-invite", "pick_id", pickId, "receive", "true");
        server.state().clockOffsetMillis += minutes * 60_000L;
        CallSession.postAs(caller, "pick/end-result", "pick_id", pickId);
    }
}
