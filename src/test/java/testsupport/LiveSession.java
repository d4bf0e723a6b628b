package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.ShowUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.LiveRooms;
import standin.server.StandInServer;
import standin.server.User;

/**
 * The live rooms as a test drives them: one stand-in server for the run (the app keeps its API
 * services, and so their base URL, for the life of the process), users and stars on it, a user
 * signed in as the login screen does, and what the user sees (texts on screen, the last toast).
 */
public final class LiveSession {
    private static StandInServer server;
    private static int users;

    private LiveSession() {
    }

    /** The stand-in server, started once, with the app pointed at it as the server picker does. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        ShowConfig.setWebSocketUrl(LiveRooms.of(server.state()).socket().url());
        return server;
    }

    public static LiveRooms rooms() {
        try {
            return LiveRooms.of(server().state());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A new account (the password kept as the app sends it, DES-encoded) with some coins. */
    public static User newUser(String nickName, long coins) throws IOException {
        String name = "live" + (++users) + "_" + System.nanoTime();
        User user = server().state().users.add(name, Des.encrypt("secret1", "YOUR_DES_KEY"), nickName);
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

    /** Signs the user in as the login screen does (the LOGIN command with name and password). */
    public static void signIn(User user) throws Exception {
        server();
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, user.userName, "secret1"));
        waitFor("signed in", () -> UserUtils.getUserId() == user.id);
    }

    /**
     * Runs the main looper until the condition holds (network answers come on other threads), its
     * clock going on with the wait so that delayed posts (retries, timers) run as on a device.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out waiting: " + what, condition.getAsBoolean());
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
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

    /** The text of the last toast shown, or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            return texts.isEmpty() ? null : texts.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
