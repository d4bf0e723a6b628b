/*
 * Exercises the phone-room list and the two ways into a live room under Robolectric. Each test
 * seeds rooms through liveStar and rooms(), opens a screen, and then polls with waitFor until the
 * expected text or socket state appears before it asserts. An intent started by a tap or by
 * ShowUtils is taken from the starting component's shadow and passed to openRoom, which builds the
 * room screen from it. leaveRooms runs after every test.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.LiveSession.clickText;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.openRoom;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welnotix.android.activity.HomePublicActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.mobile.show.AudioRoomChatActivity;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.utils.ShowUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.LiveRooms;

/** Browsing the room lists and entering a room from one, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomListTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /** The phone-room list as the search page opens it (HomePublicActivity, intent_id 1). */
    private HomePublicActivity openPhoneRoomList() {
        // Setting INTENT_ID to INTENT_MOBILE_ID selects the phone-room list. setup() drives the
        // activity through create, start and resume, so its list can begin loading.
        Intent intent = new Intent().putExtra(HomePublicActivity.INTENT_ID, HomePublicActivity.INTENT_MOBILE_ID);
        return Robolectric.buildActivity(HomePublicActivity.class, intent).setup().get();
    }

    @Test
    public void phoneRoomListShowsTheLivePhoneRoomsHottestFirst() throws Exception {
        // The live type passed to liveStar is 2 for the rooms expected in the list. It is 0 for
        // the room that the assertion below treats as a studio room, which must not be listed.
        LiveRooms.Room quiet = liveStar("安静主播", 2);
        LiveRooms.Room hot = liveStar("热门主播", 2);
        liveStar("演播厅主播", 0);
        LiveRooms.Room off = liveStar("下播主播", 2);
        // Takes this star off the air but keeps type 2, so it differs from the listed rooms only
        // in being off.
        rooms().setLive(off.star, false, 2);
        // A gift priced 10, sent 5 times (50 coins) by a new fan with 500, goes to the hot room
        // only. That is what ranks it above the quiet room, which is set up the same way
        // otherwise.
        rooms().send(newUser("粉丝", 500), hot, rooms().addGift(9001, "玫瑰", 10), 5);

        View list = openPhoneRoomList().getWindow().getDecorView();
        // The rows load asynchronously, so the test polls until the quiet room's name appears
        // before it reads the list.
        waitFor("rooms listed", () -> texts(list).contains("安静主播"));

        List<String> shown = texts(list);
        // indexOf returns -1 for a missing name. Without this check, the ordering check below
        // would pass with -1 < index even if the hot room were absent.
        assertTrue(shown.indexOf("热门主播") >= 0);
        assertTrue("hotter room first", shown.indexOf("热门主播") < shown.indexOf("安静主播"));
        assertFalse("studio rooms are not phone rooms", shown.contains("演播厅主播"));
        assertFalse("a room off the air is not listed", shown.contains("下播主播"));
    }

    @Test
    public void tappingARoomOpensItInTheLiveRoom() throws Exception {
        LiveRooms.Room room = liveStar("晚风主播", 2);

        HomePublicActivity home = openPhoneRoomList();
        View list = home.getWindow().getDecorView();
        waitFor("room listed", () -> texts(list).contains("晚风主播"));
        clickText(list, "晚风主播");

        // getNextStartedActivity takes the intent the tap started from the activity's shadow. It
        // is null if the tap started nothing.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(BroadCastRoomActivity.class.getName(), opened.getComponent().getClassName());
        // getLongExtra falls back to 0 when room_id is missing, so a missing extra fails this
        // check unless the room id were 0.
        assertEquals(room.id, opened.getLongExtra("room_id", 0));

        openRoom(opened);
        assertEquals(room.id, LiveCommonData.getRoomId());
        // A count of exactly 1 means the viewer is the only socket member of this room.
        waitFor("joined the room's socket", () -> rooms().socket().inRoom(room.id) == 1);
    }

    @Test
    public void anAudioRoomRowOpensTheAudioScreenWhichTakesTheViewerIntoTheStarsRoom() throws Exception {
        LiveRooms.Room room = liveStar("夜莺主播", 2);

        // As the plaza's audio-room rows (hudong type 1) open it: the row's id in both id places.
        Application app = RuntimeEnvironment.getApplication();
        // The room id goes in both id positions and every other field is blank, zero or null.
        // Because the application starts the screen, the intent is recorded on the application's
        // shadow, not an activity's.
        ShowUtils.startRoomActivity(app, new StarRoomInfo(true, room.id, room.id, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0,
                null), AudioRoomChatActivity.class);
        Intent audio = shadowOf(app).getNextStartedActivity();
        AudioRoomChatActivity screen = Robolectric.buildActivity(AudioRoomChatActivity.class, audio).setup().get();

        // Setting up the audio screen is enough for it to start BroadCastRoomActivity itself. Its
        // shadow's next started intent is that handoff, which openRoom then opens.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BroadCastRoomActivity.class.getName(), opened.getComponent().getClassName());
        openRoom(opened);
        waitFor("joined the star's room", () -> rooms().socket().inRoom(room.id) == 1);
    }
}
