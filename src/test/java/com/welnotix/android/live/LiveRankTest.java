/*
 * A single Robolectric test of the star rank list, ranked by the server from gifts sent. Four
 * stars go live, and a fan sends three of them different counts of one 100-coin gift.
 * publishStarRank then puts the rank config into the server's remote configs and has the app
 * request its public properties. The test waits until PropertiesUtils holds the rank config. It
 * then opens RankListActivity for rank id "star" and checks the order of names on screen and the
 * absence of the star with no gifts.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.server;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;

import android.content.Intent;
import android.view.View;

import com.welnotix.android.activity.RankListActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.LiveRooms;
import standin.server.User;

/** The rank lists, computed by the stand-in server from the gifts sent. */
@RunWith(RobolectricTestRunner.class)
public class LiveRankTest {

    /** The star rank as the public config names it, read as the launcher reads that config. */
    private static void publishStarRank() throws Exception {
        // One rank with id "star" and four children whose urls are the day, week, month and total
        // lists; the test below opens it by that id.
        server().state().remoteConfigs.put("meme", "app_public", "{\"rank\":{\"list\":[{\"rank_id\":\"star\","
                + "\"rank_name\":\"主播榜\",\"children\":[{\"name\":\"日榜\",\"url\":\"rank/star_day\"},"
                + "{\"name\":\"周榜\",\"url\":\"rank/star_week\"},{\"name\":\"月榜\",\"url\":\"rank/star_month\"},"
                + "{\"name\":\"总榜\",\"url\":\"rank/star_total\"}]}]}}");
        // Sending this command makes the app request the public config, and the wait below passes
        // once the rank part has been read.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_PROPERTIES_PUBLIC));
        waitFor("rank config", () -> PropertiesUtils.getSearchRank() != null);
    }

    @Test
    public void starDayRankOrdersStarsByTheGiftsTheyReceived() throws Exception {
        LiveRooms.Room third = liveStar("榜三主播", 2);
        LiveRooms.Room second = liveStar("榜二主播", 2);
        LiveRooms.Room first = liveStar("榜一主播", 2);
        // The fourth star gets no gifts, so it must not appear in the list.
        liveStar("无礼主播", 2);
        LiveRooms.Gift gift = rooms().addGift(201, "星星", 100);
        User fan = newUser("大哥", 10_000);
        // The gifts are worth 5 × 100 = 500 for the first star, 3 × 100 = 300 for the second and 1
        // × 100 = 100 for the third; they are sent in an order that differs from that ranking, so
        // send order cannot produce the expected list.
        rooms().send(fan, second, gift, 3);
        rooms().send(fan, first, gift, 5);
        rooms().send(fan, third, gift, 1);
        publishStarRank();

        // As the search page's rank entry opens it.
        Intent intent = new Intent().putExtra("INTENT_KEY_RANK_ID", "star");
        RankListActivity ranks = Robolectric.buildActivity(RankListActivity.class, intent).setup().get();

        View screen = ranks.getWindow().getDecorView();
        // The lowest-placed star showing means the list has loaded.
        waitFor("ranked stars shown", () -> texts(screen).contains("榜三主播"));
        List<String> shown = texts(screen);
        // The first name is at index 0 or later and each later name sits at a greater index, so
        // all three names must be present and in gift order.
        assertTrue(shown.indexOf("榜一主播") >= 0 && shown.indexOf("榜一主播") < shown.indexOf("榜二主播")
                && shown.indexOf("榜二主播") < shown.indexOf("榜三主播"));
        assertFalse("no gifts, no place", shown.contains("无礼主播"));
    }
}
