/*
 * Robolectric tests that drive the app's mic co-hosting screens against the server's live room
 * state. The viewer side goes through openMicFloat, which signs in, grants audio and storage
 * permissions, joins the room and waits for the tvGetMic button. The star side goes through
 * openMicLists, which returns the view of the fragment tagged RoomStarAudioListDialog. Server-side
 * actions (answerMic, brokeMic, or direct edits to micRequests, micConnected, micAllow and
 * micFollowersOnly) stand in for the other party. Each of these field reads and writes holds the
 * rooms() monitor. Results are checked through toasts, button visibility and those same fields.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.AppSession.lastToast;
import static testsupport.AppSession.rowShowing;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;
import static testsupport.LiveSession.clickText;
import static testsupport.LiveSession.enterRoom;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvedor.android.R;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.LiveRooms;
import standin.server.User;

/**
 * Co-hosting: a viewer asks from the room's mic float to go on the star's mic; the star answers and
 * hangs up from their room's mic lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCoHostTest {

    /**
     * Runs after every test, including failed ones, so leaveRooms is reached whatever the test
     * left open.
     */
    @After
    public void leave() {
        leaveRooms();
    }

    /** Signs the viewer in (phone bound, mic allowed) and opens the room's mic float; returns the room screen. */
    private static Activity openMicFloat(LiveRooms.Room room, User viewer) throws Exception {
        // Written to the user record before signIn, so the number is already there when the app
        // signs in as this user.
        viewer.mobile = "13800138000";
        signIn(viewer);
        // Granting through the shadow application makes the permission checks pass without a
        // prompt; it happens before enterRoom so the room screen already holds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity live = enterRoom(room.id);
        // Exactly one socket joined to this room means the app has entered it; the float is only
        // opened after that.
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);
        // The float may not be inflated yet right after the tap, so the wait checks for a null
        // view before reading its visibility.
        live.findViewById(R.id.ivIcon).performClick();
        waitFor("the ask button", () -> live.findViewById(R.id.tvGetMic) != null
                && live.findViewById(R.id.tvGetMic).getVisibility() == View.VISIBLE);
        return live;
    }

    /** Signs the star in and opens the mic lists from their live room's bottom bar; returns the lists. */
    private static View openMicLists(LiveRooms.Room room) throws Exception {
        signIn(room.star);
        // enterRoom is assigned straight to BroadCastRoomActivity, since the fragment lookup below
        // needs getSupportFragmentManager.
        BroadCastRoomActivity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);
        live.findViewById(R.id.ivStarPk).performClick();
        // The lambda returns null until the fragment is attached and its view exists; await keeps
        // polling until it gets a non-null view and returns it.
        return await("the mic lists", () -> {
            Fragment lists = live.getSupportFragmentManager().findFragmentByTag("RoomStarAudioListDialog");
            return lists == null ? null : lists.getView();
        });
    }

    /** The viewers' requests to go on the mic, kept as the request route keeps them. */
    private static void ask(LiveRooms.Room room, User... viewers) throws Exception {
        // Writes the requests straight into server state, timed by the server clock, so a test can
        // start from pending requests without any viewer UI.
        synchronized (rooms()) {
            for (User viewer : viewers) {
                room.micRequests.put(viewer.id, server().state().now());
            }
        }
    }

    @Test
    public void aViewerAsksFromTheMicFloatAndWaitsForTheStar() throws Exception {
        LiveRooms.Room room = liveStar("连麦主播", 2);
        User viewer = newUser("想上麦", 0);
        Activity live = openMicFloat(room, viewer);

        live.findViewById(R.id.tvGetMic).performClick();

        // The ask button turning GONE is the app's sign that the request went out and it is now
        // waiting for the star.
        waitFor("waiting for the star", () -> live.findViewById(R.id.tvGetMic).getVisibility() == View.GONE);
        synchronized (rooms()) {
            // Comparing against a one-element list fails if there is no request or if there is any
            // second one.
            assertEquals(List.of(viewer.id), List.copyOf(room.micRequests.keySet()));
        }
    }

    @Test
    public void aStarTakingFollowersAloneHasTheViewerFollowAndAskAgain() throws Exception {
        LiveRooms.Room room = liveStar("挑剔主播", 2);
        synchronized (rooms()) {
            // Set before the viewer joins, so the follow-first rule is already on when the viewer
            // asks.
            room.micFollowersOnly = true;
        }
        User viewer = newUser("路人", 0);
        Activity live = openMicFloat(room, viewer);

        live.findViewById(R.id.tvGetMic).performClick();
        // The dialog's text is matched as well as its showing state, so an unrelated dialog cannot
        // satisfy the wait.
        waitFor("the follow offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("主播设置了关注主播才能和主播连麦"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注并申请");

        waitFor("asked after following", () -> {
            synchronized (rooms()) {
                return room.micRequests.containsKey(viewer.id);
            }
        });
        // The follow must also exist on the server, not only the new request.
        assertTrue(server().state().relations.follows(viewer.id, room.star.id));
    }

    @Test
    public void aViewerTheStarRefusesMayAskAgainAndIsOnTheMicUntilTheStarHangsUp() throws Exception {
        LiveRooms.Room room = liveStar("接麦主播", 2);
        User viewer = newUser("上麦观众", 0);
        Activity live = openMicFloat(room, viewer);
        live.findViewById(R.id.tvGetMic).performClick();
        waitFor("asked", () -> live.findViewById(R.id.tvGetMic).getVisibility() == View.GONE);

        // The refusal comes from the server side; the app has to show the toast and make the ask
        // button visible again, which is what lets the second ask below happen.
        rooms().answerMic(room, viewer, false);
        waitFor("told of the refusal", () -> "主播暂时拒绝了你的连麦，等下再试吧".equals(lastToast())
                && live.findViewById(R.id.tvGetMic).getVisibility() == View.VISIBLE);

        live.findViewById(R.id.tvGetMic).performClick();
        waitFor("asked again", () -> {
            synchronized (rooms()) {
                return room.micRequests.containsKey(viewer.id);
            }
        });
        rooms().answerMic(room, viewer, true);
        waitFor("on the mic, publishing", () -> "您已和主播连麦，若离开直播间将断开连接".equals(lastToast()));

        // The third argument names which side hung up; here it is the star.
        rooms().brokeMic(room, viewer, "star");
        waitFor("told of the hang-up", () -> "主播已经挂断了与你的连麦".equals(lastToast()));
    }

    @Test
    public void aStarRefusesOneRequestTakesAnotherAndIsToldOfOneTakenBack() throws Exception {
        LiveRooms.Room room = liveStar("选麦主播", 2);
        User refused = newUser("被拒观众", 0);
        User taken = newUser("被选观众", 0);
        User gone = newUser("已走观众", 0);
        // Three requests exist before the lists open, so all three rows appear when the lists
        // load.
        ask(room, refused, taken, gone);
        View lists = openMicLists(room);
        // Once this third row shows, all three requests are on screen.
        waitFor("the requests", () -> rowShowing(lists, "已走观众") != null);

        synchronized (rooms()) {
            // The row stays on screen while its request is gone on the server, so the accept below
            // hits a request that was taken back.
            room.micRequests.remove(gone.id);
        }
        rowShowing(lists, "已走观众").findViewById(R.id.tvAccept).performClick();
        waitFor("told it was taken back", () -> "对方已取消连麦申请".equals(lastToast()));

        rowShowing(lists, "被拒观众").findViewById(R.id.tvRefuse).performClick();
        rowShowing(lists, "被选观众").findViewById(R.id.tvAccept).performClick();
        // One refusal and one accept must leave no pending requests and exactly one connected
        // user.
        waitFor("one on the mic, none waiting", () -> {
            synchronized (rooms()) {
                return room.micRequests.isEmpty() && List.of(taken.id).equals(List.copyOf(room.micConnected.keySet()));
            }
        });
    }

    @Test
    public void aStarHangsUpAViewerOnTheMic() throws Exception {
        LiveRooms.Room room = liveStar("挂麦主播", 2);
        User viewer = newUser("麦上观众", 0);
        ask(room, viewer);
        // The viewer is put on the mic through the server before the star opens the lists.
        rooms().answerMic(room, viewer, true);
        View lists = openMicLists(room);
        ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(0);
        waitFor("on the mic", () -> rowShowing(lists, "麦上观众") != null);

        rowShowing(lists, "麦上观众").findViewById(R.id.tvClose).performClick();
        // tvClose only opens a confirm dialog; the hang-up happens after its button is clicked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "断开");

        waitFor("hung up", () -> "已经挂断与麦上观众的连麦".equals(lastToast()));
        synchronized (rooms()) {
            assertTrue(room.micConnected.isEmpty());
        }
    }

    @Test
    public void aStarWhoTakesNoRequestsOpensTheMicToThem() throws Exception {
        LiveRooms.Room room = liveStar("关麦主播", 2);
        synchronized (rooms()) {
            // Turned off before the lists open, so they show layoutAllowSwitch instead of taking
            // requests.
            room.micAllow = false;
        }
        View lists = openMicLists(room);
        waitFor("the offer to open the mic", () -> lists.findViewById(R.id.layoutAllowSwitch).getVisibility() == View.VISIBLE);

        lists.findViewById(R.id.tvAllowBut).performClick();

        waitFor("requests taken", () -> {
            synchronized (rooms()) {
                return room.micAllow;
            }
        });
    }
}
