package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.LiveSession.enterRoom;
import static testsupport.LiveSession.lastToast;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.LiveSession.server;
import static testsupport.LiveSession.signIn;
import static testsupport.LiveSession.waitFor;


import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.elvedor.android.R;

import com.elvedor.android.dialog.PPUnifyPayDialog;
import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.RoomGiftConfigKt;
import com.welnotix.android.widget.dialog.RoomSendMessageDialog;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LiveRooms;
import standin.server.User;

/** In a live room: the viewer joins it (unless kicked out); a chat line at the star and a gift are told in its feed; a gift beyond the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /** The gift catalogue as the app fetches it, and the gift of that id in it. */
    private static GiftListResult.Gift giftFromCatalogue(long id) throws Exception {
        AtomicReference<GiftListResult> got = new AtomicReference<>();
        GiftAPI.getGiftList().enqueue(new RequestCallback<GiftListResult>() {
            @Override
            public void onRequestSuccess(GiftListResult result) {
                got.set(result);
            }

            @Override
            public void onRequestFailure(GiftListResult result) {
            }
        });
        waitFor("gift catalogue", () -> got.get() != null);
        for (GiftListResult.Gift gift : got.get().getData().getGiftList()) {
            if (gift.getId() == id) {
                return gift;
            }
        }
        throw new AssertionError("gift " + id + " not in the catalogue");
    }

    @Test
    public void enteringARoomJoinsItAsAViewerOfItsStar() throws Exception {
        LiveRooms.Room room = liveStar("星光主播", 2);
        User viewer = newUser("看客", 0);
        signIn(viewer);

        enterRoom(room.id);

        waitFor("joined the room's socket", () -> rooms().socket().inRoom(room.id) == 1);
        waitFor("counted among the viewers", () -> rooms().viewers(room).contains(viewer.id));
        waitFor("the star's data taken", () -> "星光主播".equals(LiveCommonData.getAnchorName()));
    }

    @Test
    public void aViewerKickedOutOfTheRoomIsToldAndPutOut() throws Exception {
        LiveRooms.Room room = liveStar("严厉主播", 2);
        User kicked = newUser("捣乱者", 0);
        synchronized (rooms()) {
            room.kickedUntil.put(kicked.id, server().state().now() + 600_000L);
        }
        signIn(kicked);

        Activity live = enterRoom(room.id);

        waitFor("put out of the room", live::isFinishing);
        assertEquals("你已被踢出直播间", lastToast());
    }

    @Test
    public void aGiftSentInTheRoomIsPaidToItsStarAndToldInItsFeed() throws Exception {
        LiveRooms.Room room = liveStar("夜莺主播", 2);
        LiveRooms.Gift rose = rooms().addGift(101, "小玫瑰", 10);
        User fan = newUser("铁粉", 100);
        signIn(fan);
        enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);

        RoomGiftConfigKt.sendGiftWithCallback(room.star.id, giftFromCatalogue(rose.id), 3, null);

        waitFor("the gift in the room's feed", () -> rooms().feed(room).size() == 1);
        Map<String, Object> line = rooms().feed(room).get(0);
        assertEquals(List.of("gift", fan.id, "小玫瑰", 3L), List.of(line.get("kind"), line.get("from"),
                line.get("gift_name"), line.get("count")));
        assertEquals(70, fan.coins);
        assertEquals(30, room.star.beans);
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefused() throws Exception {
        LiveRooms.Room room = liveStar("百灵主播", 2);
        LiveRooms.Gift car = rooms().addGift(102, "跑车", 50);
        User fan = newUser("小气粉", 60);
        signIn(fan);
        waitFor("balance known", () -> UserUtils.getUserInfoResult().getData().getFinance().getCoinCount() == 60);
        enterRoom(room.id);
        GiftListResult.Gift gift = giftFromCatalogue(car.id);

        // The balance the app holds does not cover two: the pay dialog opens, nothing is sent.
        int before = server().requests().size();
        RoomGiftConfigKt.sendGiftWithCallback(room.star.id, gift, 2, null);
        waitFor("pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PPUnifyPayDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server().requests().subList(before, server().requests().size()).toString().contains("send_gift"));

        // The balance was spent elsewhere meanwhile: the server refuses and the app says why.
        fan.coins = 20;
        RoomGiftConfigKt.sendGiftWithCallback(room.star.id, gift, 1, null);
        waitFor("refusal shown", () -> "余额不足，还差30币".equals(lastToast()));
        assertEquals(20, fan.coins);
        assertEquals(0, room.star.beans);
        assertTrue(rooms().feed(room).isEmpty());
    }

}
