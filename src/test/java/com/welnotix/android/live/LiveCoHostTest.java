package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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

import com.elvedor.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.LiveRooms;
import standin.server.User;

/** Co-hosting from a viewer's side: the room's mic float asks to go on the star's mic. */
@RunWith(RobolectricTestRunner.class)
public class LiveCoHostTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /** Signs the viewer in (phone bound, mic allowed) and opens the room's mic float; returns the room screen. */
    private static Activity openMicFloat(LiveRooms.Room room, User viewer) throws Exception {
        viewer.mobile = "13800138000";
        signIn(viewer);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity live = enterRoom(room.id);
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);
        live.findViewById(R.id.ivIcon).performClick();
        waitFor("the ask button", () -> live.findViewById(R.id.tvGetMic) != null
                && live.findViewById(R.id.tvGetMic).getVisibility() == View.VISIBLE);
        return live;
    }

    @Test
    public void aViewerAsksFromTheMicFloatAndWaitsForTheStar() throws Exception {
        LiveRooms.Room room = liveStar("连麦主播", 2);
        User viewer = newUser("想上麦", 0);
        Activity live = openMicFloat(room, viewer);

        live.findViewById(R.id.tvGetMic).performClick();

        waitFor("waiting for the star", () -> live.findViewById(R.id.tvGetMic).getVisibility() == View.GONE);
        synchronized (rooms()) {
            assertEquals(List.of(viewer.id), List.copyOf(room.micRequests.keySet()));
        }
    }

    @Test
    public void aStarTakingFollowersAloneHasTheViewerFollowAndAskAgain() throws Exception {
        LiveRooms.Room room = liveStar("挑剔主播", 2);
        synchronized (rooms()) {
            room.micFollowersOnly = true;
        }
        User viewer = newUser("路人", 0);
        Activity live = openMicFloat(room, viewer);

        live.findViewById(R.id.tvGetMic).performClick();
        waitFor("the follow offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("主播设置了关注主播才能和主播连麦"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注并申请");

        waitFor("asked after following", () -> {
            synchronized (rooms()) {
                return room.micRequests.containsKey(viewer.id);
            }
        });
        assertTrue(server().state().relations.follows(viewer.id, room.star.id));
    }
}
