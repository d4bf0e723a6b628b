/*
 * Drives the fate-match web page through one match under Robolectric. The page is started from a
 * bare activity, and the intent it records is replayed into a real build. The user's match request
 * first gets the no-match text. Once the host starts taking orders, the same request returns a
 * pick id. Delivering the server's message then makes the page start the call screen and finish
 * itself. Building that screen must end with the server recording the user as publishing on that
 * pick, typed as a fate speed match.
 */
package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.AppSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.elvedor.android.PPConstant;
import com.elvedor.android.bean.H5Type;
import com.elvedor.android.activity.CommonWebActivity;
import com.elvedor.android.activity.PPLiveActivity;
import com.welnotix.android.cloudapi.data.PickInviteData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Picks;
import standin.server.User;

/** Fate match (speed dating) on its web page, as a finished fate-match call reopens it. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {

    @Test
    public void matchWithAHostTakingOrdersOpensTheCallScreenWhichPublishesTheUsersStream() throws Exception {
        User host = newUser("Matched");
        User user = newUser("Dater");
        signIn(user);
        // Both permissions are granted up front, since the call screen built later is expected to
        // publish the user's camera and audio.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.startCommonWebActivity(from, PPConstant.LOT_MATCHING_URL + "?from=home&status=continue", H5Type.LOT_MATCHING);
        // The static starter only records a start intent on the bare activity; that intent is
        // replayed here to build the page for real.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // The page asks for a match: none while no host takes orders.
        assertTrue(postAs(user, "fate-match/match").contains("暂时没有可以匹配的人"));
        postAs(host, "pick_star/startPick", "start", "true");
        String pickId = new JSONObject(postAs(user, "fate-match/match")).getJSONObject("data").getString("pick_id");
        // Exactly one queued message must reach the user, and the page reacts to it by starting
        // the call screen awaited below.
        assertEquals(1, deliverServerMessages(user));

        Intent call = await("the call screen started", () -> shadowOf(page).getNextStartedActivity());
        assertEquals(PPLiveActivity.class.getName(), call.getComponent().getClassName());
        // The invite passed to the call screen names the host as the other party, tying the match
        // to the host who started taking orders.
        assertEquals(Long.valueOf(host.id), ((PickInviteData) call.getSerializableExtra("EXTRA_INVITE_DATA")).getUser().getUser_id());
        assertTrue(page.isFinishing());
        Robolectric.buildActivity(PPLiveActivity.class, call).setup().visible();
        Picks.Pick pick = server().state().picks.byId(pickId);
        // The pick is looked up by the id the match returned; publishing is polled because the
        // screen joins the call asynchronously.
        waitFor("the user publishing its stream", () -> pick.publishing.contains(user.id));
        assertEquals("FATE_SPEED_MATCH", pick.type);
    }
}
