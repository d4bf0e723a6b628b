package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.utils.ShowUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.LiveRooms;
import standin.server.User;

/**
 * The live rooms as a test drives them on the run's stand-in server (AppSession's): users with
 * coins and stars on it, rooms opened and left as the program's room entries do.
 */
public final class LiveSession {
    private LiveSession() {
    }

    /** The rooms of the run's stand-in server (AppSession's), with the app's room socket pointed at it. */
    public static LiveRooms rooms() {
        try {
            LiveRooms rooms = LiveRooms.of(AppSession.server().state());
            ShowConfig.setWebSocketUrl(rooms.socket().url());
            return rooms;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A new account (AppSession.newUser) with some coins, the app's room socket pointed at the stand-in. */
    public static User newUser(String nickName, long coins) throws IOException {
        rooms();
        User user = AppSession.newUser(nickName);
        user.coins = coins;
        return user;
    }

    /** A star whose room is live, of a live type (2 = shown from a phone). */
    public static LiveRooms.Room liveStar(String nickName, int liveType) throws IOException {
        return rooms().setLive(newUser(nickName, 0), true, liveType);
    }

    private static final List<ActivityController<BroadCastRoomActivity>> openRooms = new ArrayList<>();

    /** Opens the room as the program's room entries do (ShowUtils); returns the room screen, set up. */
    public static BroadCastRoomActivity enterRoom(long roomId) {
        Application app = RuntimeEnvironment.getApplication();
        ShowUtils.enterRoomById(roomId, app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("no room opened", opened);
        return openRoom(opened);
    }

    /** Opens the room screen with the intent a room entry built. */
    public static BroadCastRoomActivity openRoom(Intent opened) {
        ActivityController<BroadCastRoomActivity> room = Robolectric.buildActivity(BroadCastRoomActivity.class, opened);
        openRooms.add(room);
        return room.setup().get();
    }

    /**
     * Leaves the rooms opened, as the back key does (the room screens are destroyed): the room's
     * controller views are kept per room type until then, so the next room gets its own.
     */
    public static void leaveRooms() {
        for (ActivityController<BroadCastRoomActivity> room : openRooms) {
            room.pause().stop().destroy();
        }
        openRooms.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, as a finger would, the nearest clickable view around the TextView showing text. */
    public static void clickText(View root, String text) {
        TextView shown = find(root, text);
        assertNotNull("no view shows " + text, shown);
        View view = shown;
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
