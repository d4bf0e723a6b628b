/*
 * Robolectric tests of the multi-seat room. Each test starts from a live room made by liveStar and
 * marked with the mobile room type, and the public config is loaded first. The owner or a guest
 * posts to the server's bigr-room endpoints to invite, agree, refuse or go live, and the room is
 * then opened through ShowUtils as BroadCastRoomActivity. Each test then waits for what the screen
 * shows: seat names, dialogs and toasts. The server's room and seat state is read and changed
 * under the rooms() lock, and leaveRooms runs after every test.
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
import static testsupport.CallSession.postAs;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.openRoom;
import static testsupport.LiveSession.rooms;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.result.GameDetailResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.ConfigUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BigrRoomHandlers;
import standin.server.LiveRooms;
import standin.server.StandInServer;
import standin.server.User;

/** The multi-seat ("bigr") room: its seats, the owner's invitations and their answers, taking a user off. */
@RunWith(RobolectricTestRunner.class)
public class BigrRoomTest {

    @After
    public void leave() {
        // Leaves the rooms each test entered, so the next test starts outside any room.
        leaveRooms();
    }

    /** The owner's multi-seat room, live; the public config names the room's game entry (no guided game). */
    private static LiveRooms.Room bigrRoom(String owner) throws Exception {
        // Publishes a game entry with game_guide_id 0, asks the app to fetch the public
        // properties, and waits until the shenhao_game entry parses as a GameDetailResult, so the
        // entry is in place before any room opens.
        server().state().remoteConfigs.put("meme", "app_public", "{\"shenhao_game\":{\"game_guide_id\":0}}");
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_PROPERTIES_PUBLIC));
        waitFor("the public config", () -> ConfigUtil.getConfigValue(ObjectCacheID.PROPERTIES_PUBLIC, "shenhao_game",
                GameDetailResult.class) != null);
        // The room's extension type is changed under the rooms() lock, the same lock the other
        // helpers take to read or change room state.
        LiveRooms.Room room = liveStar(owner, 2);
        synchronized (rooms()) {
            room.extensionType = LiveCommonData.mobileRoomType;
        }
        return room;
    }

    /** Opens the room as the plaza's room entry opens a room of its kind; waits until its socket is joined. */
    private static Activity enter(LiveRooms.Room room) {
        Application app = RuntimeEnvironment.getApplication();
        // ShowUtils records the start on the application; openRoom builds the started intent, and
        // the test waits until the server's socket counts at least one connection joined to this
        // room.
        ShowUtils.startRoomActivity(app, new StarRoomInfo(true, room.id, room.id, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0,
                null, LiveCommonData.mobileRoomType), BroadCastRoomActivity.class);
        Activity live = openRoom(shadowOf(app).getNextStartedActivity());
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) >= 1);
        return live;
    }

    private static String seatName(Activity live, int seat) {
        // Seats 0 to 3 map to these four surfaces, and each shows the sitter's nickname, which is
        // empty when nobody sits there; a seat above 3 is out of the array's range.
        int[] ids = {R.id.surfacePos0, R.id.surfacePos1, R.id.surfacePos2, R.id.surfacePos3};
        return ((TextView) live.findViewById(ids[seat]).findViewById(R.id.tvNickName)).getText().toString();
    }

    private static void invite(LiveRooms.Room room, User user, int pos) throws Exception {
        // Posts, as the room's owner, the invitation of the user to seat pos, with every value
        // sent as a string; the server then records that seat as INVITED.
        postAs(room.star, "api/v1/bigr-room/invite-user", "room_id", String.valueOf(room.id), "user_id",
                String.valueOf(user.id), "type", "1", "pos", String.valueOf(pos));
    }

    private static long roomInfos(StandInServer server) {
        // Counts the room-info requests the server has received so far; a test compares two counts
        // to see how many refreshes the app asked for in between.
        return server.requests().stream().filter(r -> r.endsWith("bigr-room/room-info")).count();
    }

    private static int seatStatus(LiveRooms.Room room, int pos) {
        // Reads the server's seat status under the rooms() lock, so the read never lands in the
        // middle of an update.
        synchronized (rooms()) {
            return BigrRoomHandlers.seats(room)[pos].status;
        }
    }

    @Test
    public void aViewerEntersAndSeesWhoSitsOnTheSeats() throws Exception {
        LiveRooms.Room room = bigrRoom("神豪房主");
        User guest = newUser("麦上嘉宾", 0);
        // The guest is invited to seat 2 and agrees before the viewer signs in, so the seat is
        // already taken when the room first loads.
        invite(room, guest, 2);
        postAs(guest, "api/v1/bigr-room/user-agree", "room_id", String.valueOf(room.id), "pos", "2");
        signIn(newUser("观众", 0));

        Activity live = enter(room);

        waitFor("the guest on seat 2", () -> "麦上嘉宾".equals(seatName(live, 2)));
        // Nobody sits on seat 1, and an empty seat shows an empty name.
        assertEquals("", seatName(live, 1));
    }

    @Test
    public void theOwnerInvitesAViewerFromAnEmptySeatAndIsToldOfTheRefusal() throws Exception {
        LiveRooms.Room room = bigrRoom("邀请的房主");
        User guest = newUser("被邀观众", 0);
        synchronized (rooms()) {
            // Adding the guest to the room's viewers is what puts the guest in the owner's search
            // list.
            room.viewers.add(guest.id);
        }
        signIn(room.star);
        Activity live = enter(room);
        View seat = live.findViewById(R.id.surfacePos1).findViewById(R.id.videoItemLayout);
        // The seats get their click listeners only after the room info has loaded, and a click
        // made before then would have no listener to run.
        waitFor("the seats loaded", seat::hasOnClickListeners);

        seat.performClick();
        FragmentManager fragments = ((FragmentActivity) live).getSupportFragmentManager();
        // Polls until the search dialog fragment exists, has its dialog, and shows a row with the
        // guest's name; it returns that row.
        View row = await("the viewer listed", () -> {
            DialogFragment search = (DialogFragment) fragments.findFragmentByTag("ShenHaoSearchDialogFragment");
            return search == null || search.getDialog() == null ? null
                    : rowShowing(search.getDialog().getWindow().getDecorView(), "被邀观众");
        });
        // The invite's answer and its socket notice each refresh the room; both answers are in
        // before the refusal, so none of them can show the seat taken after the refusal's refresh.
        StandInServer server = server();
        // The baseline for room-info requests, so only the requests the invite causes are counted.
        long infos = roomInfos(server);
        int[] refreshed = {0};
        // Counts every refresh success the app announces, for comparison below with the new
        // room-info requests.
        OnDataChangeObserver counter = (key, param) -> refreshed[0]++;
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFRESH_SUCCESS, counter);
        row.findViewById(R.id.tvInvite).performClick();

        waitFor("the guest invited to seat 1", () -> seatStatus(room, 1) == BigrRoomHandlers.INVITED);
        waitFor("the seat shows the guest", () -> "被邀观众".equals(seatName(live, 1)));
        // Waits for at least two new room-info requests and for at least as many refresh notices
        // as there are new requests, so every refresh that could show the seat taken has finished
        // before the refusal.
        waitFor("the invite's refreshes answered", () -> roomInfos(server) - infos >= 2
                && refreshed[0] >= roomInfos(server) - infos);
        // The observer is removed so that later refreshes leave the counter alone.
        DataChangeNotification.getInstance().unregisterObserver(counter);
        // The guest posts the refusal directly to the server; the owner's app then toasts the
        // guest's name with the refusal text and clears the seat.
        postAs(guest, "api/v1/bigr-room/user-refuse", "room_id", String.valueOf(room.id), "pos", "1");
        waitFor("the refusal told", () -> "被邀观众拒绝了你的连麦请求".equals(lastToast()));
        waitFor("the seat empty again", () -> "".equals(seatName(live, 1)));
    }

    @Test
    public void theOwnersViewerListShowsTheNextPageWhenScrolledToItsEnd() throws Exception {
        LiveRooms.Room room = bigrRoom("满座的房主");
        // One more viewer than a page holds (30).
        for (int i = 0; i <= 30; i++) {
            // Indexes 0 to 30 make 31 viewers, named 满座观众0 to 满座观众30.
            User viewer = newUser("满座观众" + i, 0);
            synchronized (rooms()) {
                room.viewers.add(viewer.id);
            }
        }
        signIn(room.star);
        Activity live = enter(room);
        View seat = live.findViewById(R.id.surfacePos1).findViewById(R.id.videoItemLayout);
        waitFor("the seats loaded", seat::hasOnClickListeners);

        seat.performClick();
        FragmentManager fragments = ((FragmentActivity) live).getSupportFragmentManager();
        // The first page counts as listed once the row for 满座观众0 shows; the recycler view inside
        // UltimateRecyclerView is returned so it can be scrolled.
        RecyclerView list = await("the first page listed", () -> {
            DialogFragment search = (DialogFragment) fragments.findFragmentByTag("ShenHaoSearchDialogFragment");
            return search == null || search.getView() == null || rowShowing(search.getView(), "满座观众0") == null ? null
                    : ((UltimateRecyclerView) search.getView().findViewById(R.id.mUltimateRecyclerView)).getRecyclerView();
        });
        // Each poll scrolls to the current last item; the wait succeeds only once 满座观众30, the
        // viewer past the first page, is showing.
        waitFor("the next page listed", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rowShowing(list, "满座观众30") != null;
        });
    }

    @Test
    public void anInvitedViewerIsAskedBySocketAndAgreeingTakesTheSeatThenStopsAtTheBeautyLicence() throws Exception {
        LiveRooms.Room room = bigrRoom("请客的房主");
        User me = newUser("被请的我", 0);
        // A video seat asks for a bound phone and the real-name check before the licence.
        me.mobile = "13800000008";
        me.identityAuth = true;
        signIn(me);
        Activity live = enter(room);

        // The invitation is sent after the user has entered, so it reaches the app through the
        // room socket and must show as a dialog naming the owner.
        invite(room, me, 3);
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("请客的房主")));
        Dialog asked = ShadowDialog.getLatestDialog();
        // Marks where the server's request log stood, so the later check covers only what agreeing
        // sent.
        int before = server().requests().size();
        asked.findViewById(R.id.imgAgree).performClick();

        // Agreeing takes seat 3 on the server and shows the user there, and the licence check then
        // fails with a toast.
        waitFor("the seat taken", () -> seatStatus(room, 3) == BigrRoomHandlers.AGREED);
        waitFor("the seat shows me", () -> "被请的我".equals(seatName(live, 3)));
        waitFor("the licence refused", () -> "请检查License授权！".equals(lastToast()));
        // No on-live request follows the agreement: the licence failure stops the flow before the
        // user goes live.
        assertTrue(server().requests().subList(before, server().requests().size()).stream().noneMatch(r -> r.contains("bigr-room/on-live")));
    }

    @Test
    public void anInvitedViewerWhoRefusesLeavesTheSeatEmpty() throws Exception {
        LiveRooms.Room room = bigrRoom("被拒的房主");
        User me = signIn(newUser("不去的我", 0));
        enter(room);

        // The invitation dialog's cancel button refuses it, and the server marks seat 1 as EMPTY.
        invite(room, me, 1);
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCancel).performClick();

        waitFor("the seat empty", () -> seatStatus(room, 1) == BigrRoomHandlers.EMPTY);
    }

    @Test
    public void theOwnerTakesAGuestOffTheSeat() throws Exception {
        LiveRooms.Room room = bigrRoom("抱麦的房主");
        User guest = newUser("麦上的人", 0);
        invite(room, guest, 1);
        // Before the owner opens the room, the guest agrees and goes live on seat 1 with voice but
        // no video.
        postAs(guest, "api/v1/bigr-room/user-agree", "room_id", String.valueOf(room.id), "pos", "1");
        postAs(guest, "api/v1/bigr-room/on-live", "room_id", String.valueOf(room.id), "pos", "1", "video", "false",
                "voice", "true");
        signIn(room.star);
        Activity live = enter(room);
        waitFor("the guest on seat 1", () -> "麦上的人".equals(seatName(live, 1)));

        live.findViewById(R.id.surfacePos1).findViewById(R.id.videoItemLayout).performClick();
        // The sheet's first item (抱下麦位), then the confirmation's 断开.
        waitFor("the seat's sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        testsupport.LiveSession.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抱下麦位");
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("断开"));
        testsupport.LiveSession.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "断开");

        // Taking the guest off empties seat 1 on the server, and the room toasts the owner's
        // disconnect message with the guest's name.
        waitFor("the seat emptied", () -> seatStatus(room, 1) == BigrRoomHandlers.EMPTY);
        waitFor("the room told", () -> "房主断开与麦上的人的连麦".equals(lastToast()));
    }
}
