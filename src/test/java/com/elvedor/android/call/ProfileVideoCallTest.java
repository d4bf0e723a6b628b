package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.AppSession.newUser;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.CallSession.postAs;
import static testsupport.CallSession.tipDialog;
import static testsupport.AppSession.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPLiveActivity;
import com.elvedor.android.activity.PersonInfoActivity;
import com.elvedor.android.fragment.PPPersonalInfoFragment;
import com.elvedor.android.manager.PPUIManager;
import com.elvedor.android.widget.CustomChronometer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.LongSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ImHandlers;
import standin.server.Picks;
import standin.server.StandInServer;
import standin.server.User;

/** A video call placed from a host's profile (its video button), at the host's minute price. */
@RunWith(RobolectricTestRunner.class)
public class ProfileVideoCallTest {

    /** A host whose video minute costs the given coins. */
    private static User host(String nickName, int price) throws Exception {
        User host = newUser(nickName);
        host.pickStar = 1;
        // The price goes into the server's per-user price table, and the profile label and the
        // price tip must then show this number.
        ImHandlers.state(server()).pricesOf(host.id).put("pick_price", price);
        return host;
    }

    /** Opens the user's profile as the lists do and taps its video button. */
    private static PersonInfoActivity tapVideoOnProfile(User host) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A bare activity is the page the profile is opened from. openPersonInfo starts an intent
        // from it, and that intent is built into a live PersonInfoActivity.
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(String.valueOf(host.id));
        PPUIManager.INSTANCE.openPersonInfo(ids, from, 0, 0, false);
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // The profile fragment sits in mFMControl and is awaited rather than read at once.
        PPPersonalInfoFragment profile = await("the profile shown",
                () -> (PPPersonalInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.mFMControl));
        // Waiting for the title to show the nickname makes sure the profile data has arrived
        // before the price label is read.
        waitFor("the profile loaded", () -> host.nickName.equals(
                ((TextView) profile.requireView().findViewById(R.id.tev_title)).getText().toString()));
        TextView price = profile.requireView().findViewById(R.id.mRLVideoPrice);
        // For a price of 300 the label reads "300柠檬/分钟".
        assertEquals(ImHandlers.state(server()).pricesOf(host.id).get("pick_price") + "柠檬/分钟", price.getText().toString());

        profile.requireView().findViewById(R.id.img_pick_video).performClick();
        return page;
    }

    /** Taps the video button on the host's profile and starts the call screen it asks for. */
    private static PPLiveActivity callFromProfile(User host) throws Exception {
        PersonInfoActivity page = tapVideoOnProfile(host);
        // A host's video button starts PPLiveActivity from the profile page, and that intent is
        // built into a live screen, which then asks for the price.
        Intent started = await("the call screen started", () -> shadowOf(page).getNextStartedActivity());
        assertEquals(PPLiveActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PPLiveActivity.class, started).setup().visible().get();
    }

    /** Confirms the price tip (unticking "don't ask again", so the next call asks again). */
    private static void confirmPrice(String text) throws Exception {
        Dialog tip = tipDialog(text);
        tip.findViewById(R.id.check_box).performClick();
        tip.findViewById(R.id.tev_confirm).performClick();
    }

    /** The call the server has open to the host. */
    private static Picks.Pick placed(User host) throws Exception {
        Picks picks = server().state().picks;
        // findFirst with orElse(null) lets await keep polling while the host has no pick.
        return await("the call placed", () -> picks.of(host.id).stream().findFirst().orElse(null));
    }

    @Test
    public void videoCallFromAHostsProfileShowsItsPriceThenIsPlacedAtTheServer() throws Exception {
        User caller = newUser("Fan");
        caller.coins = 1000;
        User host = host("Star", 300);
        signIn(caller);

        callFromProfile(host);
        confirmPrice("与Ta视频将消耗300柠檬币/分钟");
        Picks.Pick pick = placed(host);
        assertEquals(caller.id, pick.caller);
        assertEquals("VIDEO", pick.category);
        assertTrue(server().state().picks.take(host.id).get(0).contains("PICK_INVITE"));
    }

    @Test
    public void videoCallFromAProfileTheHostRefusesShowsTheRefusalAndClosesAtNoCost() throws Exception {
        User caller = newUser("Hopeful");
        caller.coins = 1000;
        User host = host("Cold", 300);
        signIn(caller);

        PPLiveActivity screen = callFromProfile(host);
        confirmPrice("与Ta视频将消耗300柠檬币/分钟");
        Picks.Pick pick = placed(host);
        // The host refuses, and one message reaches the caller and opens the refusal tip, whose
        // title names the host.
        postAs(host, "pick/receive-invite", "receive", "false", "pick_id", pick.id);
        assertEquals(1, deliverServerMessages(caller));
        Dialog refusal = tipDialog("稍后再试，可以先去找Ta私聊");
        assertEquals("Cold拒绝了通话", ((TextView) refusal.findViewById(R.id.tev_title)).getText().toString());
        refusal.findViewById(R.id.tev_cancel).performClick();
        waitFor("the call screen closed", screen::isFinishing);
        // A refusal before answering costs nothing, so the caller still has all 1000 coins.
        assertEquals(1000, caller.coins);
    }

    @Test
    public void answeredVideoCallFromAProfileCountsItsTimeAndCostsEachStartedMinuteAtTheHostsPrice() throws Exception {
        StandInServer server = server();
        User caller = newUser("Talker");
        caller.coins = 1300;
        User host = host("Chatty", 320);
        signIn(caller);
        // Counts the GET pick/check requests the server has logged, and before is the baseline so
        // only this call's checks count.
        LongSupplier checks = () -> server.requests().stream().filter("GET pick/check"::equals).count();
        long before = checks.getAsLong();

        PPLiveActivity screen = callFromProfile(host);
        confirmPrice("与Ta视频将消耗320柠檬币/分钟");
        Picks.Pick pick = placed(host);
        postAs(host, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pick.id);
        deliverServerMessages(caller);
        android.view.View hangUp = await("the call connected", () -> screen.findViewById(R.id.mIVHangUp));
        // 1300 coins cover the 320-coin minute, so the recharge hint stays hidden.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.mRechargeHint).getVisibility());
        waitFor("the call's status asked as it connects", () -> checks.getAsLong() == before + 1);
        CustomChronometer duration = screen.findViewById(R.id.mTVChatDuration);
        // Advances the main looper until the chronometer is 90 s past its base. For example, base
        // 10000 and now 12000 give idleFor(88000), which ends at 100000 = base + 90000, shown as
        // 01:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration.getBase() + 90_000 - SystemClock.elapsedRealtime()));
        assertEquals("01:30", duration.getText().toString());
        // A second status check is expected once 90 s have run, one more than at connection.
        waitFor("the call's status asked again at 90 s", () -> checks.getAsLong() == before + 2);
        // The server's clock is moved 150 s ahead, and the server times the call by its own clock
        // when it ends.
        server.state().clockOffsetMillis += 150_000;
        hangUp.performClick();
        waitFor("the call ended", () -> "ENDED".equals(pick.status));
        // 340 is 1300 − 3 × 320, three started minutes charged; 150 s alone spans three minutes
        // (60 + 60 + 30).
        assertEquals(340, caller.coins);
    }

    @Test
    public void videoCallFromAProfileWithTooFewCoinsAsksToRechargeAndCancellingPlacesNoCall() throws Exception {
        User caller = newUser("Broke");
        // 250 coins are below 300 a minute, so the recharge tip follows the price tip.
        caller.coins = 250;
        User host = host("Dear", 300);
        signIn(caller);

        PPLiveActivity screen = callFromProfile(host);
        confirmPrice("与Ta视频将消耗300柠檬币/分钟");
        tipDialog("充值后就可以马上进行通话\n别让Ta等太久哦～").findViewById(R.id.tev_cancel).performClick();
        waitFor("the call screen closed", screen::isFinishing);
        // Cancelling the recharge closes the screen before any invite is sent, so the host has no
        // pick.
        assertTrue(server().state().picks.of(host.id).isEmpty());
    }

    @Test
    public void videoButtonOnAPlainUsersProfileAsksForAPrivateChatFirstAndPlacesNoCall() throws Exception {
        User caller = newUser("Eager");
        caller.coins = 1000;
        // Plain gets no pickStar and no price, unlike the users made by host().
        User plain = newUser("Plain");
        signIn(caller);

        PersonInfoActivity page = tapVideoOnProfile(plain);
        // The tip explains the rule for calling a plain user, and neither a call screen nor a pick
        // follows.
        tipDialog("对方需要向你发送3条以上消息，你才可以主动向对方发起视频通话请求。本次你发起的聊天，费用将由对方支付");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(server().state().picks.of(plain.id).isEmpty());
    }
}
