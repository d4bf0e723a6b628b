package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static testsupport.LiveSession.enterRoom;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.utils.MessageSendUtils;
import com.welnotix.android.widget.dialog.RoomSendMessageDialog;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.server.LiveRooms;
import standin.server.User;

/** Chat in a live room: a line at the star (from its card) and a plain line to everyone reach the room's feed. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest {

    /**
     * The app refuses a line sent within the send interval of the last (3 s below level 10), and
     * keeps the time of the last line for the life of the process, which the tests of this class
     * share: each test starts as a new process would, with no line sent yet.
     */
    @Before
    public void noLineSentYet() {
        ReflectionHelpers.setStaticField(MessageSendUtils.class, "lastSendTime", 0L);
    }

    @After
    public void leave() {
        leaveRooms();
    }

    @Test
    public void aViewersChatLineAtTheStarReachesTheRoomAndShowsInItsFeed() throws Exception {
        LiveRooms.Room room = liveStar("画眉主播", 2);
        User viewer = newUser("话痨", 0);
        viewer.mobile = "13800000005";
        signIn(viewer);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);

        // The star's card (as a tap on a gift line's sender opens it), then its "@" button.
        Dialog before = ShadowDialog.getLatestDialog();
        ChatUserInfo star = new ChatUserInfo();
        star.setId(room.star.id);
        star.setName(room.star.nickName);
        new UserInfoDialogNew(live).showOperatePanel(star);
        waitFor("the star's card", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.layAt).performClick();
        waitFor("the send box", () -> ShadowDialog.getLatestDialog() instanceof RoomSendMessageDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.editInputBox)).setText("主播唱得真好");
        box.findViewById(R.id.tvSend).performClick();

        waitFor("the line in the room's feed", () -> rooms().feed(room).size() == 1);
        Map<String, Object> line = rooms().feed(room).get(0);
        assertEquals(List.of("chat", viewer.id, "主播唱得真好"), List.of(line.get("kind"), line.get("from"), line.get("text")));
    }

    @Test
    public void aPlainChatLineFromTheRoomsInputGoesToTheWholeRoom() throws Exception {
        LiveRooms.Room room = liveStar("云雀主播", 2);
        User viewer = newUser("路人甲", 0);
        viewer.mobile = "13800000006";
        signIn(viewer);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);

        // The room's chat entry, no one picked: the line is for everyone.
        live.findViewById(R.id.LayoutInputMessage).performClick();
        waitFor("the send box", () -> ShadowDialog.getLatestDialog() instanceof RoomSendMessageDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.editInputBox)).setText("大家晚上好");
        box.findViewById(R.id.tvSend).performClick();

        waitFor("the line in the room's feed", () -> rooms().feed(room).size() == 1);
        Map<String, Object> line = rooms().feed(room).get(0);
        assertEquals(List.of("chat", viewer.id, "大家晚上好"), List.of(line.get("kind"), line.get("from"), line.get("text")));
    }

    @Test
    public void aLineAnotherViewerSendsShowsInTheViewersChatList() throws Exception {
        LiveRooms.Room room = liveStar("黄莺主播", 2);
        User other = newUser("邻座", 0);
        User viewer = newUser("看客", 0);
        signIn(viewer);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);

        rooms().socket().say(other, room, "这首歌好听", null);

        View chatList = live.findViewById(R.id.roomFeedMessageView);
        waitFor("the other viewer's line in the chat list", () -> texts(chatList).stream()
                .anyMatch(text -> text.contains("这首歌好听") && text.contains("邻座")));
    }
}
