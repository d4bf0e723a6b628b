/*
 * A single Robolectric test of a timed PK as a viewer of one side sees it. Two stars go live, a
 * gift worth 10 is added, and a fan signs in and joins the home room. The server then starts the
 * PK with a topic and 300 as its length. The test waits for the topic and both scores at 0. It
 * then fetches the gift catalogue through GiftAPI, finds the added gift by id and sends three to
 * the home star. It expects the home side to read 30 and the other side 0.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static testsupport.LiveSession.enterRoom;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.RoomGiftConfigKt;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.LiveRooms;
import standin.server.User;

/** A timed PK between two live stars, as a viewer of one of the rooms sees it. */
@RunWith(RobolectricTestRunner.class)
public class LivePkTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /**
     * Returns null for a missing view, so the waits below can call "0".equals(...) before the PK
     * views exist without a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void aPkStartedWithAnotherStarShowsInTheRoomAndAGiftScoresForTheRoomsSide() throws Exception {
        LiveRooms.Room home = liveStar("红队主播", 2);
        LiveRooms.Room away = liveStar("蓝队主播", 2);
        LiveRooms.Gift rose = rooms().addGift(201, "小玫瑰", 10);
        User fan = newUser("守擂粉", 100);
        signIn(fan);
        Activity live = enterRoom(home.id);
        waitFor("in the room", () -> rooms().socket().inRoom(home.id) == 1);

        rooms().startPk(home, away, "输的一方唱首歌", 300);

        waitFor("the PK's topic", () -> "输的一方唱首歌".equals(text(live, R.id.tvPkContent)));
        waitFor("both sides at 0", () -> "0".equals(text(live, R.id.tvSelfLemon)) && "0".equals(text(live, R.id.tvOtherLemon)));

        // The request callback fills the reference and the test thread polls it; failure leaves it
        // null, so the wait times out.
        AtomicReference<GiftListResult> catalogue = new AtomicReference<>();
        GiftAPI.getGiftList().enqueue(new RequestCallback<GiftListResult>() {
            @Override
            public void onRequestSuccess(GiftListResult result) {
                catalogue.set(result);
            }

            @Override
            public void onRequestFailure(GiftListResult result) {
            }
        });
        waitFor("gift catalogue", () -> catalogue.get() != null);
        GiftListResult.Gift gift = catalogue.get().getData().getGiftList().stream()
                .filter(g -> g.getId() == rose.id).findFirst().orElseThrow();
        // Three of the gift go to the home star with no callback; the score check below is the
        // only sign of success.
        RoomGiftConfigKt.sendGiftWithCallback(home.star.id, gift, 3, null);

        // Three gifts at 10 coins each give 30, and only the home side's counter may change.
        waitFor("the room's side scores the gift's coins", () -> "30".equals(text(live, R.id.tvSelfLemon)));
        assertEquals("0", text(live, R.id.tvOtherLemon));
    }
}
