/*
 * Builds gift traffic in the server state through LiveRooms, then opens the sent and received gift
 * record screens and reads their rows. The user sends three roses to a live star, and a fan sends
 * two roses into the user's own live room. The sent screen must show the star's row with the
 * spend. The received screen must show the fan's row with the gain and no row for the star.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnotix.android.sdk.lib.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.LiveRooms;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/** The wallet's gift records: the gifts the user sent, and those sent to the user's room, as the server keeps them. */
@RunWith(RobolectricTestRunner.class)
public class GiftRecordsTest {

    @Test
    public void showsTheGiftsSentAndReceived() throws Exception {
        StandInServer server = AppSession.server();
        User user = AppSession.signIn(AppSession.newUser("giver"));
        LiveRooms rooms = LiveRooms.of(server.state());
        LiveRooms.Gift rose = rooms.addGift(9101, "玫瑰", 10);
        User star = AppSession.newUser("小星");
        User fan = AppSession.newUser("小粉");
        // Both senders get 100 coins, enough for the 3 × 10 = 30 and 2 × 10 = 20 coin sends below.
        user.coins = 100;
        fan.coins = 100;
        rooms.send(user, rooms.setLive(star, true, 2), rose, 3);
        rooms.send(fan, rooms.setLive(user, true, 2), rose, 2);

        SendGiftRecordActivity sent = Robolectric.buildActivity(SendGiftRecordActivity.class).setup().get();
        View sentRow = row(sent.getWindow().getDecorView(), "小星");
        List<String> sentTexts = AppSession.texts(sentRow);
        // Three roses at 10 each: the row shows the count and a spend of 30, in
        // StringUtils.formatNumber form.
        assertTrue(sentTexts.toString(), sentTexts.contains("玫瑰 x 3") && sentTexts.contains("-" + StringUtils.formatNumber(30L) + " 柠檬"));

        ReceiveGiftRecordActivity received = Robolectric.buildActivity(ReceiveGiftRecordActivity.class).setup().get();
        List<String> receivedTexts = AppSession.texts(row(received.getWindow().getDecorView(), "小粉"));
        assertTrue(receivedTexts.toString(), receivedTexts.contains("玫瑰 x " + StringUtils.formatNumber(2L))
                && receivedTexts.contains("+" + StringUtils.formatNumber(20L) + " 维C"));
        // The star's gift went into the star's room, so the user's received list has no row under
        // that name.
        assertTrue(AppSession.rowShowing(received.getWindow().getDecorView(), "小星") == null);
    }

    /**
     * Waits for the named row to appear, since records fill in after setup, then looks it up again
     * to return it.
     */
    private static View row(View root, String name) {
        AppSession.waitFor(name + "'s record", () -> AppSession.rowShowing(root, name) != null);
        return AppSession.rowShowing(root, name);
    }
}
