/*
 * Drives a signed-in viewer through a live room under Robolectric. Each test seeds a star's room,
 * gifts and users with coin balances through rooms() and newUser, signs in and enters by room id.
 * It then polls with waitFor on both sides: server state (socket membership, viewers, feed, coins,
 * beans) and the app's state (LiveCommonData, the UserUtils balance, toasts, views). The gift
 * tests share openGiftPanel, sendFromPanel and shows, and they await the app's copy of the balance
 * before sending, since the pay prompt depends on that copy. leaveRooms runs after every test.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.LiveSession.clickText;
import static testsupport.LiveSession.enterRoom;
import static testsupport.AppSession.await;
import static testsupport.AppSession.lastToast;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;


import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;

import com.elvedor.android.dialog.PPUnifyPayDialog;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.widget.dialog.RoomMultipleGiftDialog;
import com.welnotix.android.widget.dialog.RoomSendMessageDialog;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LiveRooms;
import standin.server.User;

/** In a live room: the viewer joins it (unless kicked out); a gift sent from the room's gift panel is told in its feed and shown on its gift track and chat; a gift beyond the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /** The room's gift button, as the viewer taps it, then the panel's tab of the room's gifts (the bag's comes first). */
    private static Dialog openGiftPanel(Activity live) {
        // The button is fetched through await, which waits for findViewById to find it after
        // entry, before it is clicked.
        View button = await("the gift button", () -> live.findViewById(R.id.LayoutSendGift));
        button.performClick();
        // Checks both the dialog type and isShowing, since getLatestDialog can still return an
        // earlier dialog, or the panel before it is shown.
        waitFor("the gift panel", () -> ShadowDialog.getLatestDialog() instanceof RoomMultipleGiftDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        // The tab labels fill in after the panel shows, so the label is awaited before the tap
        // switches to the room's gifts.
        waitFor("the gifts' tab", () -> texts(panel.getWindow().getDecorView()).contains("礼物"));
        clickText(panel.getWindow().getDecorView(), "礼物");
        return panel;
    }

    /** Picks the gift shown under that name in the panel and taps its send button. */
    private static void sendFromPanel(Dialog panel, String giftName) {
        // clickText selects the gift row by its visible name. tvSendGift then sends the selected
        // gift, one at a time, as the count of 1 in the feed line confirms.
        waitFor(giftName + " in the panel", () -> texts(panel.getWindow().getDecorView()).contains(giftName));
        clickText(panel.getWindow().getDecorView(), giftName);
        panel.findViewById(R.id.tvSendGift).performClick();
    }

    @Test
    public void enteringARoomJoinsItAsAViewerOfItsStar() throws Exception {
        LiveRooms.Room room = liveStar("星光主播", 2);
        User viewer = newUser("看客", 0);
        signIn(viewer);

        enterRoom(room.id);

        // Checks in turn the socket, the server's viewer list and LiveCommonData's anchor name,
        // which the app takes from the room's data.
        waitFor("joined the room's socket", () -> rooms().socket().inRoom(room.id) == 1);
        waitFor("counted among the viewers", () -> rooms().viewers(room).contains(viewer.id));
        waitFor("the star's data taken", () -> "星光主播".equals(LiveCommonData.getAnchorName()));
    }

    @Test
    public void aViewerKickedOutOfTheRoomIsToldAndPutOut() throws Exception {
        LiveRooms.Room room = liveStar("严厉主播", 2);
        User kicked = newUser("捣乱者", 0);
        // The kick is written under the rooms() lock, as the other direct edits of room fields in
        // these tests are.
        synchronized (rooms()) {
            // 600 000 ms is ten minutes past the server clock's now, so the kick is still in force
            // when the viewer enters.
            room.kickedUntil.put(kicked.id, server().state().now() + 600_000L);
        }
        signIn(kicked);

        Activity live = enterRoom(room.id);

        // The room activity finishing is the sign it put the viewer out. The toast is then read as
        // the last one shown.
        waitFor("put out of the room", live::isFinishing);
        assertEquals("你已被踢出直播间", lastToast());
    }

    @Test
    public void aGiftSentFromTheRoomsGiftPanelIsPaidToItsStarAndToldInItsFeed() throws Exception {
        LiveRooms.Room room = liveStar("夜莺主播", 2);
        // Prices 40 and 900 against a balance of 1000. Two 小玫瑰 leave 1000 − 40 − 40 = 920, and 跑车
        // at 900 still fits in 920.
        rooms().addGift(101, "小玫瑰", 40);
        rooms().addGift(102, "跑车", 900);
        User fan = newUser("铁粉", 1000);
        signIn(fan);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);
        // Waits for the app's copy of the balance in UserUtils, not the server's, because the
        // panel's own check reads it.
        waitFor("balance known", () -> UserUtils.getUserInfoResult().getData().getFinance().getCoinCount() == 1000);

        Dialog panel = openGiftPanel(live);
        waitFor("the room's gifts in the panel", () -> texts(panel.getWindow().getDecorView()).containsAll(List.of("小玫瑰", "跑车")));

        sendFromPanel(panel, "小玫瑰");
        // One feed line means the server accepted one send and debited 40 from 1000, giving 960.
        waitFor("the gift in the room's feed", () -> rooms().feed(room).size() == 1);
        assertEquals(960, fan.coins);
        // The second send waits until the app holds 960, so it runs against the updated balance.
        waitFor("balance known", () -> UserUtils.getUserInfoResult().getData().getFinance().getCoinCount() == 960);
        sendFromPanel(panel, "小玫瑰");
        waitFor("the second in the room's feed", () -> rooms().feed(room).size() == 2);
        // get(1) is the second send's line. Its count is a Long (1L), and it must match that type
        // for List.equals to hold.
        Map<String, Object> line = rooms().feed(room).get(1);
        assertEquals(List.of("gift", fan.id, "小玫瑰", 1L), List.of(line.get("kind"), line.get("from"),
                line.get("gift_name"), line.get("count")));
        assertEquals(920, fan.coins);
        // Two 40-coin gifts give 80 beans, so the star is credited one bean per coin of price.
        assertEquals(80, room.star.beans);
        // Two sends of the same gift show as x2, and the single 跑车 send below shows as x1.
        shows(live, "小玫瑰 x2");
        sendFromPanel(panel, "跑车");
        shows(live, "跑车 x1");
    }

    /** The gift track shows the gift and its count, then the room's chat list its line. */
    private static void shows(Activity live, String gift) {
        // Each view's texts are joined with no separator, so a name and its count match even when
        // they sit in adjacent text views.
        waitFor(gift + " on the gift track", () -> String.join("", texts(live.findViewById(R.id.smallGiftTrack))).contains(gift));
        waitFor(gift + " in the room's chat", () -> String.join("", texts(live.findViewById(R.id.roomFeedMessageView))).contains(gift));
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefused() throws Exception {
        LiveRooms.Room room = liveStar("百灵主播", 2);
        rooms().addGift(103, "玫瑰花束", 40);
        rooms().addGift(104, "游艇", 900);
        // 150 covers 玫瑰花束 at 40 but not 游艇 at 900.
        User fan = newUser("小气粉", 150);
        signIn(fan);
        Activity live = enterRoom(room.id);
        waitFor("balance known", () -> UserUtils.getUserInfoResult().getData().getFinance().getCoinCount() == 150);

        // The balance the app holds does not cover it: the pay prompt opens, nothing is sent.
        int before = server().requests().size();
        sendFromPanel(openGiftPanel(live), "游艇");
        waitFor("pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PPUnifyPayDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Only requests made after the count above, turned into text, are searched. Finding no
        // send_gift means the app refused the gift on its own balance.
        assertFalse(server().requests().subList(before, server().requests().size()).toString().contains("send_gift"));

        // The balance was spent elsewhere meanwhile: the server refuses and the app says why.
        ShadowDialog.getLatestDialog().dismiss();
        // Only the server-side balance drops to 20 while the app still holds 150. The app
        // therefore lets the 40-coin gift through, and the server refuses it as 40 − 20 = 20
        // short, the amount in the toast.
        fan.coins = 20;
        sendFromPanel(openGiftPanel(live), "玫瑰花束");
        waitFor("refusal shown", () -> "余额不足，还差20币".equals(lastToast()));
        // Nothing moved on the refusal: the fan keeps 20, the star has 0 beans and the feed is
        // empty.
        assertEquals(20, fan.coins);
        assertEquals(0, room.star.beans);
        assertTrue(rooms().feed(room).isEmpty());
    }

}
