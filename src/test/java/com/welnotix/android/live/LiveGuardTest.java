/*
 * Robolectric tests of a live room's guards. A guard is placed in server state, the viewer signs
 * in and joins, and the guard's chat line arrives over the room socket. Tapping that line's
 * GuardClickSpan records an intent, and the test starts LiveRankActivity from it. The ranks field
 * keeps that activity's controller so @After can tear it down before leaving rooms. From the guard
 * tab the tests buy a guard through StandardDialog or, when coins fall short, reach PayLiveDialog
 * and check how it handles typed amounts. A last test checks that following the star from a user
 * card costs nothing and joins no love group.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.pause;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;
import static testsupport.LiveSession.enterRoom;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.welnotix.android.activity.mobile.show.LiveRankActivity;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.fragment.live.mobile.LiveGuardRankFragment;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.widget.dialog.PayLiveDialog;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.chat.spannable_event.GuardClickSpan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.LiveRooms;
import standin.server.User;

/** A room's guards: a viewer opens them from a guard's badge in the room's feed and buys a guard of the star. */
@RunWith(RobolectricTestRunner.class)
public class LiveGuardTest {

    private ActivityController<LiveRankActivity> ranks;

    @After
    public void leave() {
        if (ranks != null) {
            // Pause, stop, destroy is the order Android takes an activity down in; the activity is
            // ended before leaveRooms runs.
            ranks.pause().stop().destroy();
        }
        leaveRooms();
    }

    /** A room whose star has a guard already, and the viewer signed in and in the room. */
    private Activity inRoomWithAGuard(LiveRooms.Room room, User guard, User viewer) throws Exception {
        synchronized (rooms()) {
            // The guard ends 86,400,000 ms after the server's current time, which is 24 hours, so
            // the guard is active for the whole test.
            room.guardsUntil.put(guard.id, server().state().now() + 86_400_000L);
        }
        signIn(viewer);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);
        return live;
    }

    /** Taps the guard badge on the guard's chat line in the room's feed; opens the ranks it starts. */
    private View guardsFromTheBadge(Activity live, User guard, LiveRooms.Room room) {
        rooms().socket().say(guard, room, "守护在此", null);
        waitFor("the guard's line in the feed", () -> feedLine(live, "守护在此") != null);
        TextView line = feedLine(live, "守护在此");
        // Spans are collected over the whole text, and exactly one GuardClickSpan is required, so
        // the line must carry a single badge.
        GuardClickSpan[] badge = ((Spanned) line.getText()).getSpans(0, line.getText().length(), GuardClickSpan.class);
        assertEquals(1, badge.length);
        badge[0].onClick(line);
        // Under Robolectric the span's click only records the intent; getNextStartedActivity takes
        // it, and buildActivity(...).setup() runs the activity through create, start and resume.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ranks = Robolectric.buildActivity(LiveRankActivity.class, opened).setup();
        View screen = ranks.get().getWindow().getDecorView();
        // The old guard's nickname shows only after the ranks load, so the guard tab's view is
        // read only after that.
        waitFor("the guard in the guard list", () -> texts(screen).contains(guard.nickName));
        return guardTab().getView();
    }

    private Fragment guardTab() {
        // Returns the first LiveGuardRankFragment among the fragments the activity's manager
        // holds, and fails the test if none is attached.
        for (Fragment fragment : ranks.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveGuardRankFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no guard tab");
    }

    /** The room feed's line showing the text, the feed scrolled to its newest line. */
    private static TextView feedLine(Activity live, String text) {
        RecyclerView feed = live.findViewById(R.id.roomFeedMessageView).findViewById(R.id.recyclerMessage);
        // RecyclerView only lays out views for positions on screen, so the feed scrolls to its
        // last item before the newest line is searched for.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        return lineShowing(feed, text);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * containing the text, or null when none matches.
     */
    private static TextView lineShowing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = lineShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aViewerBuysAGuardFromTheGuardListAGuardsBadgeOpens() throws Exception {
        LiveRooms.Room room = liveStar("护卫主播", 2);
        User guard = newUser("老守护", 0);
        // 50,000 coins covers the 33,300 price shown below, so the buy goes through the confirm
        // dialog rather than the pay dialog.
        User viewer = newUser("新守护", 50_000);
        Activity live = inRoomWithAGuard(room, guard, viewer);

        View guards = guardsFromTheBadge(live, guard, room);
        waitFor("the month's price", () -> ((TextView) guards.findViewById(R.id.guard_price)).getText().toString()
                .equals("价格：33,300 柠檬 / 30天"));
        // Tapping A095b002 on the guard tab is what opens the buy dialog.
        guards.findViewById(R.id.A095b002).performClick();
        waitFor("the buy dialog", () -> ShadowDialog.getLatestDialog() instanceof StandardDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();

        waitFor("the room told of the guard", () -> feedLine(live, "成功开通直播间锦衣卫守护") != null);
        assertTrue(feedLine(live, "成功开通直播间锦衣卫守护").getText().toString().contains("新守护"));
        // 50,000 − 33,300 leaves 16,700 coins, so exactly one 30-day price was charged.
        assertEquals(50_000 - 33_300, viewer.coins);
        View screen = ranks.get().getWindow().getDecorView();
        waitFor("the buyer in the guard list", () -> texts(screen).contains("新守护"));
    }

    @Test
    public void aGuardBeyondTheBalanceOpensThePayDialogAndBuysNothing() throws Exception {
        LiveRooms.Room room = liveStar("穷看主播", 2);
        User guard = newUser("守门人", 0);
        // 33,299 is one coin below the 33,300 price, so the app must offer the pay dialog instead
        // of buying.
        User viewer = newUser("囊中羞涩", 33_299);
        Activity live = inRoomWithAGuard(room, guard, viewer);

        guardsFromTheBadge(live, guard, room).findViewById(R.id.A095b002).performClick();

        waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayLiveDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(33_299, viewer.coins);
        // No guard entry for the viewer shows that nothing was bought.
        assertFalse(room.guardsUntil.containsKey(viewer.id));
    }

    @Test
    public void anElevenDigitAmountTypedIntoThePayDialogIsOffered() throws Exception {
        LiveRooms.Room room = liveStar("长额主播", 2);
        User guard = newUser("长额守护", 0);
        User viewer = newUser("长额看客", 100);
        Activity live = inRoomWithAGuard(room, guard, viewer);

        guardsFromTheBadge(live, guard, room).findViewById(R.id.A095b002).performClick();
        waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayLiveDialog
                && ShadowDialog.getLatestDialog().isShowing());
        PayLiveDialog pay = (PayLiveDialog) ShadowDialog.getLatestDialog();

        // the other-amount box, and eleven digits typed into it
        pay.findViewById(R.id.input_layout).performClick();
        ((TextView) pay.findViewById(R.id.input_money)).setText("10000000000");

        // 10,000,000,000 typed is shown as 1,000,000,000,000, which is 100 times the typed amount.
        assertEquals("(1000000000000柠檬)", ((TextView) pay.findViewById(R.id.input_ningmeng_tv)).getText().toString());
        assertTrue(pay.findViewById(R.id.wx_pay).isEnabled());
    }

    @Test
    public void theTypedAmountCanBePaidAgainAfterAFixedOneWasPicked() throws Exception {
        LiveRooms.Room room = liveStar("回填主播", 2);
        User guard = newUser("回填守护", 0);
        User viewer = newUser("回填看客", 100);
        Activity live = inRoomWithAGuard(room, guard, viewer);

        guardsFromTheBadge(live, guard, room).findViewById(R.id.A095b002).performClick();
        waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayLiveDialog
                && ShadowDialog.getLatestDialog().isShowing());
        PayLiveDialog pay = (PayLiveDialog) ShadowDialog.getLatestDialog();

        // 25 typed, the 18 option picked, then the other-amount box, still showing 25, tapped again
        pay.findViewById(R.id.input_layout).performClick();
        ((TextView) pay.findViewById(R.id.input_money)).setText("25");
        // Picking a fixed amount after typing is the step the typed value must survive.
        pay.findViewById(R.id.icon_money_layout_1).performClick();
        pause(500);
        pay.findViewById(R.id.input_layout).performClick();

        // The box must show the typed 25 again, not the picked option, and payment must stay
        // enabled.
        assertEquals("25", ((TextView) pay.findViewById(R.id.input_money)).getText().toString());
        assertTrue(pay.findViewById(R.id.wx_pay).isEnabled());
    }

    @Test
    public void followingTheStarWhileTheRanksAreOpenJoinsNoLoveGroup() throws Exception {
        LiveRooms.Room room = liveStar("团主播", 2);
        // The star's love group gets a name and a status first, so a group exists for the viewer
        // to be wrongly joined to.
        FamilyHandlers.LoveGroup group = FamilyHandlers.state(server()).loveGroup(room.star.id);
        group.name = "团粉";
        group.status = 1;
        User guard = newUser("团守护", 0);
        User viewer = newUser("路过粉", 500);
        Activity live = inRoomWithAGuard(room, guard, viewer);
        guardsFromTheBadge(live, guard, room);

        // the star's card, as the room's audience list opens it; its follow button
        ChatUserInfo star = new ChatUserInfo();
        star.setId(room.star.id);
        UserInfoDialogNew card = new UserInfoDialogNew(live);
        // The card is built directly on the room activity, in the way the audience list opens it.
        card.showOperatePanel(star);
        card.findViewById(R.id.home_layout).performClick();
        standin.server.Relations relations = server().state().relations;
        waitFor("followed", () -> relations.follows(viewer.id, room.star.id));
        // Waits a further second after the follow so any later join or charge would have landed
        // before the checks below.
        pause(1000);

        assertFalse("no love group joined unasked", group.fans.containsKey(viewer.id));
        // The balance still at 500 shows that following charged nothing.
        assertEquals(500, viewer.coins);
    }
}
