package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.CallSession.await;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.CallSession.lastToast;
import static testsupport.CallSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.CallSession.server;
import static testsupport.CallSession.signIn;
import static testsupport.CallSession.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.EvaluateActivity;
import com.elvedor.android.bean.PPLiveCommend;
import com.elvedor.android.call.bean.PPEndCall;
import com.elvedor.android.call.logic.PPCallLiveRoom;
import com.elvedor.android.call.logic.PPCallManager;
import com.elvedor.android.call.ui.PPCallActivity;
import com.elvedor.android.call.ui.fragment.CallingDefaultFragment;
import com.elvedor.android.call.ui.fragment.CallingWaitingFragment;
import com.elvedor.android.fragment.PPCallRecordsFragment;
import com.welnotix.android.sdk.lib.util.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Picks;
import standin.server.StandInServer;
import standin.server.User;

/** One-to-one calls placed through the call manager, as the chat and profile screens place them. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    /** A call a failed test left open would refuse the next test's call ("in a call"). */
    @After
    public void endOpenCall() {
        PPCallManager.getInstance().endCall(new PPEndCall.CallZegoError("test over"));
    }

    /** The screen a call is placed from (the chat's toPPLive: launchCall(user, voice, "IM")). */
    private static FragmentActivity placeCall(User callee) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PPCallManager.getInstance().launchCall(callee.id, false, "IM");
        return from;
    }

    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return await(type.getSimpleName() + " shown", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    private static PPCallActivity callScreen(FragmentActivity from) throws Exception {
        Intent started = await("the call screen started", () -> shadowOf(from).getNextStartedActivity());
        assertEquals(PPCallActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PPCallActivity.class, started).setup().visible().get();
    }

    @Test
    public void callToAUserAlreadyInACallShowsTheServersMessageAndOpensNoCallScreen() throws Exception {
        User caller = newUser("Caller2");
        User busy = newUser("Busy");
        User other = newUser("Other");
        signIn(caller);
        // Busy is in a call with Other, answered on the server.
        String pickJson = postAs(other, "pick/launch-invite", "invitees", String.valueOf(busy.id), "category", "VIDEO");
        String pickId = new org.json.JSONObject(pickJson).getJSONObject("data").getString("pick_id");
        postAs(busy, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pickId);

        FragmentActivity from = placeCall(busy);
        waitFor("the refusal shown", () -> "Busy正在通话中，请稍后再拨".equals(lastToast()));
        assertNull(shadowOf(from).getNextStartedActivity());
        assertNull(PPCallManager.getInstance().getLiveRoom());
    }

    @Test
    public void invitationTheCalleeRefusesShowsTheRefusalOnTheWaitingScreen() throws Exception {
        User caller = newUser("Caller3");
        User callee = newUser("Refuser");
        signIn(caller);

        PPCallActivity screen = callScreen(placeCall(callee));
        shown(screen, CallingWaitingFragment.class);
        String pickId = PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id();

        postAs(callee, "pick/receive-invite", "receive", "false", "call_status", "NORMAL", "pick_id", pickId);
        assertEquals(1, deliverServerMessages(caller));
        Dialog refusal = await("the refusal dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tev_confirm) != null ? d : null;
        });
        assertTrue(texts(refusal.getWindow().getDecorView()).contains("Refuser拒绝了通话"));
        assertEquals("REJECTED", server().state().picks.byId(pickId).status);
        refusal.findViewById(R.id.tev_cancel).performClick();
        assertNull(PPCallManager.getInstance().getLiveRoom());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callTheCalleeEndsOpensTheEvaluationWithTheServersEndData() throws Exception {
        User caller = newUser("Caller4");
        User callee = newUser("Ender");
        signIn(caller);
        PPCallActivity screen = callScreen(placeCall(callee));
        String pickId = PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id();
        postAs(callee, "pick/receive-invite", "receive", "true", "call_status", "AUDIO", "pick_id", pickId);
        deliverServerMessages(caller);
        shown(screen, CallingDefaultFragment.class);

        // The callee's app ends the call (asking its end result); the server tells the caller.
        server().state().clockOffsetMillis += 30_000;
        postAs(callee, "pick/end-result", "pick_id", pickId);
        assertEquals(1, deliverServerMessages(caller));
        Intent evaluate = await("the evaluation screen started", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertNull(PPCallManager.getInstance().getLiveRoom());
        assertEquals(pickId, PPLiveCommend.INSTANCE.getEvaluateData().getPick_id());
        assertEquals("Ender", PPLiveCommend.INSTANCE.getEvaluateData().getUser().getNickname());
        // the server measures the call on its clock, moved on 30 s (plus the seconds the run takes)
        java.util.List<String> labels = PPLiveCommend.INSTANCE.getEvaluateData().getImpress_labels();
        assertEquals(1, labels.size());
        int seconds = Integer.parseInt(labels.get(0).replaceAll("聊了(\\d+)秒", "$1"));
        assertTrue(labels.get(0), seconds >= 30 && seconds < 90);
        Robolectric.buildActivity(EvaluateActivity.class, evaluate).setup();
    }

    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
