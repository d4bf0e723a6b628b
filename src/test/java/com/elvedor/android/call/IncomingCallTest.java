package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.AppSession.newUser;
import static testsupport.AppSession.lastToast;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.CallSession.tipDialog;
import static testsupport.AppSession.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.elvedor.android.activity.EvaluateActivity;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.activity.PPLiveActivity;
import com.elvedor.android.fragment.PPMineFragment;
import com.elvedor.android.manager.PPFloatManager;
import com.elvedor.android.model.PPMineViewModel;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.PickInviteData;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import standin.server.ImHandlers;
import standin.server.Picks;
import standin.server.User;
import testsupport.StandInSession;

/** Calls offered to the signed-in user (a user's invitation, a system appointment): the server's IM message reaches the app and the call screen opens as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /** The invitation the app parsed from the server's next IM message under the given key. */
    private static PickInviteData received(User user, IssueKey key) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A one-slot array lets the lambda observer store the value, because a captured local
        // cannot be assigned.
        PickInviteData[] got = new PickInviteData[1];
        OnDataChangeObserver observer = (k, value) -> got[0] = (PickInviteData) value;
        DataChangeNotification.getInstance().registerObserver(key, observer);
        // Exactly one message must be waiting for the user. The observer then gets the invitation
        // parsed from it, and await polls until the slot is filled.
        assertEquals(1, deliverServerMessages(user));
        PickInviteData invite = await("the invitation passed on", () -> got[0]);
        // The observer is removed once read so it does not catch a later invitation.
        DataChangeNotification.getInstance().unregisterObserver(observer);
        return invite;
    }

    /** PPLiveActivity with the extras MainActivity gives it for an invitation (system ones name the user to call). */
    private static PPLiveActivity callScreen(PickInviteData invite, boolean system) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPLiveActivity.class);
        intent.putExtra("EXTRA_INVITE_DATA", invite);
        intent.putExtra("EXTRA_USER_ACTIVE", false);
        // Only a system appointment adds EXTRA_INVITE_ID, set to the appointed host's user id
        // taken from the invitation.
        if (system) {
            intent.putExtra("EXTRA_INVITE_ID", invite.getUser().getUser_id().longValue());
        }
        intent.putExtra("EXTRA_SYSTEM_PROXY", system);
        // Push type 0 marks an invitation that came as an IM message; the push test expects 1 for
        // a tapped push.
        intent.putExtra("EXTRA_PUSH_TYPE", 0);
        return Robolectric.buildActivity(PPLiveActivity.class, intent).setup().visible().get();
    }

    /** The caller invites the signed-in callee; the call screen opens on the invitation. */
    private static PPLiveActivity ringing(User caller, User callee) throws Exception {
        // Posted as the caller with NORMAL call status, after which received waits for the one
        // resulting message under the ordinary pick key.
        postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "VIDEO", "call_status", "NORMAL");
        PickInviteData invite = received(callee, IssueKey.ISSUE_RECIVE_PP_PICK);
        // The invitation must name the caller, which shows the message was parsed for the right
        // call.
        assertEquals(Long.valueOf(caller.id), invite.getUser().getUser_id());
        return callScreen(invite, false);
    }

    /** Taps accept and confirms the per-minute price (unticking "don't ask again", so the next call asks again). */
    private static void acceptAndConfirmPrice(PPLiveActivity screen) throws Exception {
        // 200 coins a minute is the price the tip shows for a caller with no pick_price set in
        // these tests.
        acceptAndConfirmPrice(screen, 200);
    }

    private static void acceptAndConfirmPrice(PPLiveActivity screen, int perMinute) throws Exception {
        // Accept opens the price tip, which tipDialog finds by its exact text, so a wrong
        // perMinute fails here.
        screen.findViewById(R.id.img_accept).performClick();
        Dialog price = tipDialog("与Ta视频将消耗" + perMinute + "柠檬币/分钟");
        price.findViewById(R.id.check_box).performClick();
        price.findViewById(R.id.tev_confirm).performClick();
    }

    @Test
    public void incomingCallAcceptedWithEnoughCoinsIsAnsweredOnTheServer() throws Exception {
        User caller = newUser("Ringer");
        User callee = newUser("Answerer");
        callee.coins = 1000;
        signIn(callee);
        PPLiveActivity screen = ringing(caller, callee);
        // This is the server's live pick record, so later polls on pick.status see the answer as
        // it lands.
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);

        acceptAndConfirmPrice(screen);
        waitFor("the call answered", () -> "ANSWERED".equals(pick.status));
        // The callee's acknowledgement is recorded as the string "true" and its call status as
        // NORMAL.
        assertEquals("true", pick.acks.get(0));
        assertEquals("NORMAL", pick.callStatus.get(callee.id));
        // Answering queues a PICK_PUSH_STREAM message as the caller's first waiting message.
        assertTrue(server().state().picks.take(caller.id).get(0).contains("PICK_PUSH_STREAM"));
    }

    @Test
    public void hostsCallAcceptedWithTooFewCoinsForItsPriceAsksToRechargeAndCancellingRefusesTheCall() throws Exception {
        User caller = newUser("Ringer2");
        // pickStar makes the caller a host, and its pick_price of 900 is set on the server so the
        // callee's tip names 900.
        caller.pickStar = 1;
        ImHandlers.state(server()).pricesOf(caller.id).put("pick_price", 900);
        User callee = newUser("Poor");
        // 700 coins fall short of 900 a minute, so confirming the price leads to the recharge tip
        // instead of answering.
        callee.coins = 700;
        signIn(callee);
        PPLiveActivity screen = ringing(caller, callee);
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);

        acceptAndConfirmPrice(screen, 900);
        Dialog recharge = tipDialog("充值后就可以马上进行通话\n别让Ta等太久哦～");
        // Cancelling the recharge refuses the call: the pick becomes REJECTED, the caller gets a
        // message naming the callee, and the screen finishes.
        recharge.findViewById(R.id.tev_cancel).performClick();
        waitFor("the call refused", () -> "REJECTED".equals(pick.status));
        assertTrue(server().state().picks.take(caller.id).get(0).contains("Poor拒绝了通话"));
        waitFor("the call screen closed", screen::isFinishing);
    }

    @Test
    public void incomingCallDeclinedIsRefusedOnTheServerAndTheCallerToldThenTheNextCallIsAnswered() throws Exception {
        User caller = newUser("Ringer3");
        User callee = newUser("Decliner");
        callee.coins = 1000;
        signIn(callee);
        PPLiveActivity screen = ringing(caller, callee);
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);

        // Hang-up on a ringing call declines it without any price tip.
        screen.findViewById(R.id.img_hang_up).performClick();
        waitFor("the call refused", () -> "REJECTED".equals(pick.status));
        assertTrue(server().state().picks.take(caller.id).get(0).contains("Decliner拒绝了通话"));
        waitFor("the call screen closed", screen::isFinishing);

        // A second invitation from the same caller must ring and be answered, so the decline left
        // nothing that blocks the next call.
        PPLiveActivity next = ringing(caller, callee);
        // Index 0 is the new pick; the declined pick stays REJECTED and could never turn ANSWERED.
        Picks.Pick nextPick = server().state().picks.of(callee.id).get(0);
        acceptAndConfirmPrice(next);
        waitFor("the next call answered", () -> "ANSWERED".equals(nextPick.status));
    }

    @Test
    public void acceptingACallTheCallerGaveUpShowsTheServersMessageAndCloses() throws Exception {
        User caller = newUser("Hasty");
        User callee = newUser("Taker2");
        callee.coins = 1000;
        signIn(callee);
        PPLiveActivity screen = ringing(caller, callee);
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);
        // The caller gives up; its word has not reached this app yet.
        postAs(caller, "pick/end-result", "pick_id", pick.id);

        // The accept reaches the server after the cancel, so the server refuses it. Its message is
        // shown as a toast, and the pick stays CANCELLED.
        acceptAndConfirmPrice(screen);
        waitFor("the server's refusal shown", () -> "通话已结束".equals(lastToast()));
        waitFor("the call screen closed", screen::isFinishing);
        assertEquals("CANCELLED", pick.status);
    }

    @Test
    public void ringingCallTheCallerGivesUpClosesWithoutAnEvaluation() throws Exception {
        User caller = newUser("Quitter");
        User callee = newUser("Slow");
        signIn(callee);
        PPLiveActivity screen = ringing(caller, callee);
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);

        postAs(caller, "pick/end-result", "pick_id", pick.id);
        // The server cancels the pick as soon as end-result is posted, before the app hears of it.
        assertEquals("CANCELLED", pick.status);
        // One message carries the cancellation to the app, which then closes the ringing screen.
        assertEquals(1, deliverServerMessages(callee));
        waitFor("the call screen closed", screen::isFinishing);
        // Every activity the screen started is drained, and a call that never connected must not
        // start the evaluation page.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertFalse(EvaluateActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void hostSwitchesTakingOrdersOnAndOffFromTheMinePage() throws Exception {
        User host = newUser("Taker");
        host.pickStar = 1;
        signIn(host);
        // Overlay permission is reported as granted, so the taking-orders float can be shown
        // later.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        PPMineFragment mine = new PPMineFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView state = mine.requireView().findViewById(R.id.mTVOpenTakeOrder);
        // The switch starts off for a host who is not yet taking orders.
        waitFor("the switch shows off", () -> "立即开启".equals(state.getText().toString()));

        // Only a host who passed the real-person check may take orders.
        Picks picks = server().state().picks;
        // The first tap is refused with a toast, because realPersonAuth is still false on the
        // server.
        mine.requireView().findViewById(R.id.ll_take_order).performClick();
        waitFor("the refusal", () -> "请先去认证中心完成真人认证、实名认证".equals(lastToast()));
        host.realPersonAuth = true;
        // Pause and resume make the page reload the profile, which now carries the passed
        // real-person check.
        main.pause().resume();
        // The provider returns the fragment's existing view model, so its personInfo is the data
        // the page shows.
        PPMineViewModel model = new ViewModelProvider(mine).get(PPMineViewModel.class);
        waitFor("the profile reloaded", () -> Boolean.TRUE.equals(model.getPersonInfo().getValue().getReal_people_auth()));
        // Passing the check alone does not start taking orders, since the server's set still lacks
        // the host.
        assertFalse(picks.takingOrders().contains(host.id));
        mine.requireView().findViewById(R.id.ll_take_order).performClick();
        // Turning on asks for confirmation. Confirming adds the host to the server's taking-orders
        // set, relabels the switch and shows the float.
        tipDialog("开启后可以收到更多电话\n请确保10秒内可以接通电话").findViewById(R.id.tev_confirm).performClick();
        waitFor("taking orders", () -> picks.takingOrders().contains(host.id));
        waitFor("the switch shows on", () -> "已开启".equals(state.getText().toString()));
        waitFor("the taking-orders float shown", () -> PPFloatManager.INSTANCE.isTakeOrderShowing());

        mine.requireView().findViewById(R.id.ll_take_order).performClick();
        // Tapping again while on shows a different tip. Its cancel button turns taking orders off,
        // which removes the host, relabels the switch and hides the float.
        tipDialog("将优先让您收到电话\n请保证10秒内接听").findViewById(R.id.tev_cancel).performClick();
        waitFor("no longer taking orders", () -> !picks.takingOrders().contains(host.id));
        waitFor("the switch shows off again", () -> "立即开启".equals(state.getText().toString()));
        waitFor("the taking-orders float gone", () -> !PPFloatManager.INSTANCE.isTakeOrderShowing());
    }

    @Test
    public void invitationArrivingOnTheMainScreenOpensTheCallScreen() throws Exception {
        User caller = newUser("Dialer");
        User callee = newUser("Home");
        signIn(callee);
        StandInSession.start();
        // MainActivity is built and shown as the main screen, so its own handling of the IM
        // invitation opens the call.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible();
        postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "VIDEO");
        Picks.Pick pick = server().state().picks.of(callee.id).get(0);

        // Delivering the one queued invitation leads MainActivity to start PPLiveActivity carrying
        // that pick's id.
        assertEquals(1, deliverServerMessages(callee));
        Intent call = started(main, "the call screen started");
        assertEquals(PPLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(pick.id, ((PickInviteData) call.getSerializableExtra("EXTRA_INVITE_DATA")).getPick_id());
    }

    /** The main screen as the launcher opens it for a tapped push of the server's call invitation (the push's type and body). */
    private static ActivityController<MainActivity> openedByCallPush(User callee) throws Exception {
        // Takes the first message queued for the callee, the call invitation. Its body becomes the
        // data extra next to from=PICK_INVITE, as the tapped push would give it.
        String invitation = server().state().picks.take(callee.id).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("from", "PICK_INVITE");
        intent.putExtra("data", new JSONObject(invitation).getJSONObject("body").toString());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** What the main screen started; the main screen then goes (its observers would answer the next tests' calls). */
    private static Intent started(ActivityController<MainActivity> main, String what) {
        Intent started = await(what, () -> shadowOf(main.get()).getNextStartedActivity());
        // Pause, stop and destroy run in lifecycle order, so each teardown callback of the main
        // screen fires.
        main.pause().stop().destroy();
        return started;
    }

    @Test
    public void tappedCallPushOpensTheCallWhileItRingsAndTheChatWithTheCallerOnceCancelled() throws Exception {
        User caller = newUser("Pusher");
        User callee = newUser("Away");
        signIn(callee);
        StandInSession.start();
        postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "VIDEO");
        Picks.Pick ringing = server().state().picks.of(callee.id).get(0);

        Intent call = started(openedByCallPush(callee), "the call screen started");
        assertEquals(PPLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(ringing.id, ((PickInviteData) call.getSerializableExtra("EXTRA_INVITE_DATA")).getPick_id());
        // A push-opened call screen gets push type 1, where callScreen passes 0 for IM-delivered
        // invitations.
        assertEquals(1, call.getIntExtra("EXTRA_PUSH_TYPE", 0));

        // The caller gives up before the next call's push is tapped.
        postAs(caller, "pick/launch-invite", "invitees", String.valueOf(callee.id), "category", "VIDEO");
        // Index 0 is the second invitation, which is ended before its push is opened.
        Picks.Pick cancelled = server().state().picks.of(callee.id).get(0);
        postAs(caller, "pick/end-result", "pick_id", cancelled.id);
        // The cancelled call's push opens a conversation with the caller instead of the call
        // screen.
        Intent chat = started(openedByCallPush(callee), "the chat started");
        // The chat intent may carry no component. In that case it is resolved through the package
        // manager to the activity that handles it.
        assertEquals(PPConversationActivity.class.getName(), chat.getComponent() == null
                ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name
                : chat.getComponent().getClassName());
        // The conversation is addressed by a targetId query parameter equal to the caller's id.
        assertEquals(String.valueOf(caller.id), chat.getData().getQueryParameter("targetId"));
    }

    /** The system-pick request the profile screen sends after 15 s on a host's profile. */
    private static void askSystemPick(User host) throws Exception {
        // execute() runs the request on this thread, so the server has handled it by the time the
        // call returns.
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class)
                .systemPick(UserUtils.getAccessToken(), host.id, "INFO").execute();
    }

    @Test
    public void systemAppointsOnlyAHostTakingOrdersAndAcceptingCallsThatHost() throws Exception {
        User host = newUser("Host");
        User user = newUser("Viewer");
        user.coins = 1000;
        signIn(user);
        askSystemPick(host);
        // A host who is not taking orders is not appointed, so no message waits for the user.
        assertEquals(0, deliverServerMessages(user));

        // Once the host switches taking orders on at the server, the same request yields one
        // appointment under the system pick key.
        postAs(host, "pick_star/startPick", "start", "true");
        askSystemPick(host);
        PickInviteData appointed = received(user, IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK);
        assertEquals(Long.valueOf(host.id), appointed.getUser().getUser_id());
        // The system call screen carries the host's id, and accepting places a call from the user
        // to that host.
        acceptAndConfirmPrice(callScreen(appointed, true));

        Picks picks = server().state().picks;
        // findFirst with orElse(null) lets await keep polling while the host has no pick yet.
        Picks.Pick pick = await("the call placed", () -> picks.of(host.id).stream().findFirst().orElse(null));
        assertEquals(user.id, pick.caller);
        // The server marks this call SYSTEM_LAUNCH rather than a user-launched invite, yet the
        // host still gets a PICK_INVITE message.
        assertEquals("SYSTEM_LAUNCH", pick.type);
        assertTrue(picks.take(host.id).get(0).contains("PICK_INVITE"));
    }
}
