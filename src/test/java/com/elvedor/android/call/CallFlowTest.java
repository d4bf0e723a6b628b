/*
 * Exercises one-to-one calls end to end against StandInServer: placed and answered, refused,
 * cancelled while ringing, ended by the callee with or without the caller being told, running out
 * of coins, and in-call video date invitations. Each call begins with placeCall, which asks
 * PPCallManager to launch it, and callScreen builds PPCallActivity from the Intent recorded on the
 * placing activity; inCall chains these with the callee's acceptance. The other party acts through
 * postAs, and its effects reach the caller's app only when deliverServerMessages or
 * deliverDatingEvents runs, so their counts also check how many messages the server sent. Time
 * moves by raising the server's clockOffsetMillis and by idling the main looper, which runs the
 * call page's timers.
 */
package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.CallSession.deliverDatingEvents;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.AppSession.lastToast;
import static testsupport.AppSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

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
        // The FragmentActivity only supplies the shadow on which the call screen's start is
        // recorded; callScreen reads it from there.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PPCallManager.getInstance().launchCall(callee.id, false, "IM");
        return from;
    }

    /**
     * Polls the activity's fragments until one of the given type is resumed, not merely added, so
     * its view exists; the first match is returned.
     */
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
        // The recorded start must target PPCallActivity before the screen is built from it.
        assertEquals(PPCallActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PPCallActivity.class, started).setup().visible().get();
    }

    @Test
    public void placedCallIsAnsweredThroughTheRtcStandInEndedAndListedInTheCallRecords() throws Exception {
        StandInServer server = server();
        User caller = newUser("Caller");
        User callee = newUser("Callee");
        signIn(caller);

        PPCallActivity screen = callScreen(placeCall(callee));
        CallingWaitingFragment waiting = shown(screen, CallingWaitingFragment.class);
        // Binding the waiting page's view reads its name field, which must show the callee's
        // nickname.
        assertEquals("Callee", com.elvedor.android.databinding.FragmentCallWaitingBinding.bind(waiting.requireView()).tevName.getText().toString());
        PPCallLiveRoom room = PPCallManager.getInstance().getLiveRoom();
        // The id the app received for its invite finds the server's Pick, which must record this
        // caller and callee.
        Picks.Pick pick = server.state().picks.byId(room.getInitCall().getPickInviteData().getPick_id());
        assertEquals(caller.id, pick.caller);
        assertEquals(callee.id, pick.callee);

        // The callee's app answers; the server tells the caller's app over IM where to push and what to play.
        postAs(callee, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pick.id);
        // Exactly two messages must be queued for the caller after the answer; any other count
        // fails here before the UI checks.
        assertEquals(2, deliverServerMessages(caller));
        shown(screen, CallingDefaultFragment.class);
        // The RTC stand-in logged in to the room and reported the published stream; the app then asked its push address.
        waitFor("the caller publishing its stream", () -> pick.publishing.contains(caller.id));
        // The stream ids the server assigned to each user must match the room's local and remote
        // stream states.
        assertEquals(pick.streams.get(caller.id), room.getZegoRoom().getLocalState().getValue().getStreamId());
        assertEquals(pick.streams.get(callee.id), room.getZegoRoom().getRemoteState().getValue().getStreamId());
        assertTrue(room.isZegoRoomActive());

        // 75 s later the caller hangs up and confirms.
        server.state().clockOffsetMillis += 75_000;
        // The calling fragment is looked up again, as the earlier lookup's result was not kept.
        CallingDefaultFragment calling = shown(screen, CallingDefaultFragment.class);
        calling.requireView().findViewById(R.id.textFinishCall).performClick();
        // The hang-up tap opens a confirm dialog; its confirm button ends the call, after which
        // the manager holds no live room.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tev_confirm).performClick();
        assertNull(PPCallManager.getInstance().getLiveRoom());
        Intent evaluate = await("the evaluation screen started", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("ENDED", pick.status);
        // 75 s on the server's clock, plus the real time the test took.
        assertTrue(pick.seconds() >= 75 && pick.seconds() < 90);
        // PPLiveCommend.INSTANCE holds the data the evaluation screen reads: this pick's id and
        // the callee as the other user.
        assertEquals(pick.id, PPLiveCommend.INSTANCE.getEvaluateData().getPick_id());
        assertEquals("Callee", PPLiveCommend.INSTANCE.getEvaluateData().getUser().getNickname());
        // Among the messages the server queued for the callee, exactly one carries PICK_END.
        assertEquals(1, server.state().picks.take(callee.id).stream().filter(m -> m.contains("PICK_END")).count());

        // The call records tab lists the call with its length.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the records fragment synchronously, so its RecyclerView can be found on
        // the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PPCallRecordsFragment.Companion.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.mRVAnchor);
        waitFor("a call record shown", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.mTVName) != null);
        // The list is measured with both specs 0 (UNSPECIFIED) and laid out at 1080×1920 by hand
        // before its rows are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Callee", ((TextView) list.getChildAt(0).findViewById(R.id.mTVName)).getText().toString());
        // TimeUtils.formatDuration takes milliseconds, so the pick's seconds are multiplied by
        // 1000, e.g. 78 s becomes 78000.
        assertEquals(TimeUtils.formatDuration(pick.seconds() * 1000),
                ((TextView) list.getChildAt(0).findViewById(R.id.mTVCallDesc)).getText().toString());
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

        // The server refuses the new invite, and the app shows its message as a toast, starting no
        // screen and keeping no room.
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

        // receive false is the callee's refusal; exactly one message for the caller follows.
        postAs(callee, "pick/receive-invite", "receive", "false", "call_status", "NORMAL", "pick_id", pickId);
        assertEquals(1, deliverServerMessages(caller));
        // The poll accepts only a showing dialog with a confirm button, so a stale latest dialog
        // keeps it waiting.
        Dialog refusal = await("the refusal dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tev_confirm) != null ? d : null;
        });
        assertTrue(texts(refusal.getWindow().getDecorView()).contains("Refuser拒绝了通话"));
        assertEquals("REJECTED", server().state().picks.byId(pickId).status);
        // Cancelling the refusal dialog clears the live room and finishes the call screen.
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
        // After a 30 s clock shift the callee asks for the end result; exactly one message about
        // it must reach the caller.
        postAs(callee, "pick/end-result", "pick_id", pickId);
        assertEquals(1, deliverServerMessages(caller));
        Intent evaluate = await("the evaluation screen started", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertNull(PPCallManager.getInstance().getLiveRoom());
        assertEquals(pickId, PPLiveCommend.INSTANCE.getEvaluateData().getPick_id());
        assertEquals("Ender", PPLiveCommend.INSTANCE.getEvaluateData().getUser().getNickname());
        long seconds = server().state().picks.byId(pickId).seconds();
        // 30 s of offset plus under 15 s of run time.
        assertTrue(seconds >= 30 && seconds < 45);
        // The impression label is built from the same seconds, e.g. 33 gives "聊了33秒".
        assertEquals(java.util.Arrays.asList("聊了" + seconds + "秒"), PPLiveCommend.INSTANCE.getEvaluateData().getImpress_labels());
        // The evaluation page (a title and a close button, all its binding holds) closes on the button.
        EvaluateActivity evaluation = Robolectric.buildActivity(EvaluateActivity.class, evaluate).setup().get();
        evaluation.findViewById(R.id.image_finish).performClick();
        assertTrue(evaluation.isFinishing());
    }

    @Test
    public void callHungUpWhileItRingsIsCancelledAndTheCalleeToldWithoutAnEvaluation() throws Exception {
        User caller = newUser("Caller6");
        User callee = newUser("Unanswered");
        signIn(caller);
        PPCallActivity screen = callScreen(placeCall(callee));
        CallingWaitingFragment waiting = shown(screen, CallingWaitingFragment.class);
        Picks.Pick pick = server().state().picks.byId(PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id());

        waiting.requireView().findViewById(R.id.textFinishCall).performClick();
        assertNull(PPCallManager.getInstance().getLiveRoom());
        waitFor("the call cancelled", () -> "CANCELLED".equals(pick.status));
        waitFor("the call screen closed", screen::isFinishing);
        java.util.List<String> told = server().state().picks.take(callee.id);
        assertTrue(told.get(told.size() - 1).contains("PICK_END"));
        assertNoEvaluation(screen);
    }

    private static void assertNoEvaluation(PPCallActivity screen) {
        // Takes every Intent recorded on the screen and fails if any starts EvaluateActivity; an
        // empty queue passes.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertTrue(!EvaluateActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void callTheOtherEndedUnbeknownToThisAppEndsAtTheNextStateCheckWithoutAnEvaluation() throws Exception {
        User caller = newUser("Caller5");
        User callee = newUser("Vanished");
        PPCallActivity screen = inCall(caller, callee);
        // The caller's first pick on the server is taken as this call.
        Picks.Pick pick = server().state().picks.of(caller.id).get(0);

        // The callee's app ends the call; the server's word of it never reaches the caller's app.
        postAs(callee, "pick/end-result", "pick_id", pick.id);
        // The call page's once-a-second tick asks the call's state when the call's elapsed
        // milliseconds are a multiple of 90: every 9 s on this clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        // The state check runs during the idle; the poll then waits for the app to drop the live
        // room and close the screen.
        waitFor("the call ended", () -> PPCallManager.getInstance().getLiveRoom() == null);
        waitFor("the call screen closed", screen::isFinishing);
        assertNoEvaluation(screen);
    }

    /** The caller in a call the callee answered, on the call screen's calling page. */
    private static PPCallActivity inCall(User caller, User callee) throws Exception {
        signIn(caller);
        PPCallActivity screen = callScreen(placeCall(callee));
        String pickId = PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id();
        postAs(callee, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pickId);
        deliverServerMessages(caller);
        shown(screen, CallingDefaultFragment.class);
        return screen;
    }

    @Test
    public void callerWhoseCoinsRunOutWithinTheMinuteIsShownTheSecondsLeftInThePayDialog() throws Exception {
        User caller = newUser("Spender");
        // The caller's coins are set to exactly one minute's price.
        caller.coins = standin.server.CallHandlers.MINUTE_PRICE;
        User callee = newUser("Talker");
        PPCallActivity screen = inCall(caller, callee);

        // 45 s into the one minute the coins pay for; the call page's heartbeat (every 11 s) tells the server.
        server().state().clockOffsetMillis += 45_000;
        // Idling 11 s lets the heartbeat fire once while the server's clock is 45 s ahead.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // The condition passed to waitFor throws no checked exception, so deliverServerMessages'
        // IOException is rethrown unchecked; the wait ends on a call that delivers exactly one
        // message.
        waitFor("the warning delivered", () -> {
            try {
                return deliverServerMessages(caller) == 1;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        Fragment pay = await("the pay dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("PPCallPayDialog"));
        TextView countdown = pay.requireView().findViewById(R.id.textCallCountdownTime);
        // The pattern accepts 1 to 15: one paid minute minus 45 s leaves 15, and the countdown may
        // have ticked lower by the time it is read.
        waitFor("the seconds left shown", () -> countdown.getText().toString().matches("通话倒计时 ([1-9]|1[0-5])秒"));
    }

    /**
     * Polls the parent's child fragment manager for a resumed fragment with the tag; the unchecked
     * cast lets each caller choose the type.
     */
    private static <F extends Fragment> F dialog(Fragment parent, String tag) throws Exception {
        return await(tag + " shown", () -> {
            @SuppressWarnings("unchecked")
            F f = (F) parent.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() ? f : null;
        });
    }

    @Test
    public void videoDateTheOtherInvitesToIsAcceptedOnItsCardAndTakesTheCallToThePlace() throws Exception {
        User caller = newUser("Dater");
        User callee = newUser("Inviter");
        PPCallActivity screen = inCall(caller, callee);
        Picks.Pick pick = server().state().picks.of(caller.id).get(0);

        // The callee invites to place 2; the caller's card must then name that scene.
        postAs(callee, "engagement/invite", "pick_id", pick.id, "place_id", "2");
        assertEquals(1, deliverDatingEvents(caller));
        Fragment card = dialog(shown(screen, CallingDefaultFragment.class), "EngagementScenesReceiveDialog");
        assertEquals("午夜影院", ((TextView) card.requireView().findViewById(R.id.textScenesName)).getText().toString());
        card.requireView().findViewById(R.id.clStartEngagement).performClick();
        // Accepting on the card must turn the server's date status ON.
        waitFor("the date on", () -> "ON".equals(pick.dateStatus));

        assertEquals(1, deliverDatingEvents(caller));
        // the entry card shows for 2 s before the place page replaces the calling page
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        shown(screen, com.elvedor.android.call.ui.fragment.CallingEngagementFragment.class);
        // The first dating event queued for the callee must carry event 1.
        assertTrue(server().state().picks.takeDating(callee.id).get(0).contains("\"event\":1"));
    }

    @Test
    public void videoDateInvitationFromTheScenePickerWaitsAndTheOthersRefusalClosesTheWaitingWindow() throws Exception {
        User caller = newUser("Asker");
        User callee = newUser("Decliner");
        PPCallActivity screen = inCall(caller, callee);
        Picks.Pick pick = server().state().picks.of(caller.id).get(0);
        CallingDefaultFragment calling = shown(screen, CallingDefaultFragment.class);

        // llBottomEngagement opens the scene picker as a child of the calling fragment; starting
        // from it without a choice must invite to place 1.
        calling.requireView().findViewById(R.id.llBottomEngagement).performClick();
        Fragment picker = dialog(calling, "engagement_dialog");
        picker.requireView().findViewById(R.id.clStartEngagement).performClick();
        waitFor("the invitation sent", () -> "已成功发起约会邀请".equals(lastToast()));
        assertEquals("INVITED", pick.dateStatus);
        // datePlace is compared as a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(1), pick.datePlace);
        android.view.View waiting = calling.requireView().findViewById(R.id.viewEngagementInviteWaiting);
        assertEquals(android.view.View.VISIBLE, waiting.getVisibility());
        // The callee's first dating event names the chosen scene.
        assertTrue(server().state().picks.takeDating(callee.id).get(0).contains("海边漫步"));

        // The callee's rejection, once delivered as one dating event, must show the refusal toast
        // and hide the waiting view.
        postAs(callee, "engagement/invite/reject", "pick_id", pick.id);
        assertEquals(1, deliverDatingEvents(caller));
        waitFor("the refusal shown", () -> "对方拒绝了你的约会邀请".equals(lastToast()));
        assertEquals(android.view.View.GONE, waiting.getVisibility());
    }

    @Test
    public void videoDateInvitingWhileTheOthersInvitationWaitsShowsThatInvitationInstead() throws Exception {
        User caller = newUser("Late");
        User callee = newUser("Early");
        PPCallActivity screen = inCall(caller, callee);
        Picks.Pick pick = server().state().picks.of(caller.id).get(0);
        // This invitation is never delivered to the caller, so the app learns of it only from the
        // server's answer to its own invite below.
        postAs(callee, "engagement/invite", "pick_id", pick.id, "place_id", "2");
        CallingDefaultFragment calling = shown(screen, CallingDefaultFragment.class);

        calling.requireView().findViewById(R.id.llBottomEngagement).performClick();
        dialog(calling, "engagement_dialog").requireView().findViewById(R.id.clStartEngagement).performClick();
        waitFor("told of the other's invitation", () -> "对方已向你发起约会邀请".equals(lastToast()));
        Fragment card = dialog(calling, "EngagementScenesReceiveDialog");
        assertEquals("午夜影院", ((TextView) card.requireView().findViewById(R.id.textScenesName)).getText().toString());
        // The server keeps the callee as inviter and its place 2, not the caller's attempt.
        assertEquals(callee.id, pick.dateInviter);
        assertEquals(Integer.valueOf(2), pick.datePlace);
    }

    /**
     * Collects the text of every TextView in the tree, depth first with a parent before its
     * children; subclasses such as Button count too.
     */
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
