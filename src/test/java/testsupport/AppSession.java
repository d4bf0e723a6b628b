package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPChatFragment;
import com.welnotix.android.activity.im.ImConfigKt;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The app as a test drives it: one stand-in server for the whole run (the app keeps its API
 * services, and so their base URL, for the life of the process), a user signed in the way the
 * login screen signs in, and what the user sees (texts on screen, the last toast).
 */
public final class AppSession {
    private static StandInServer server;
    private static int users;

    private AppSession() {
    }

    /** The password newUser gives an account unless told another. */
    public static final String PASSWORD = "secret1";

    /** The stand-in server, started once, with the app pointed at it as the server picker does. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        return server;
    }

    /** A new account on the stand-in server (the password kept as the app sends it, DES-encoded). */
    public static User newUser(String nickName) throws IOException {
        return newUser(nickName, PASSWORD);
    }

    /** A new account with this password, under a user name of its own. */
    public static User newUser(String nickName, String password) throws IOException {
        String name = "user" + (++users) + "_" + System.nanoTime();
        return server().state().users.add(name, Des.encrypt(password, "YOUR_DES_KEY"), nickName);
    }

    /** Signs the user in with the password newUser gave; returns the user. */
    public static User signIn(User user) throws IOException {
        return signIn(user, PASSWORD);
    }

    /**
     * Signs the user in as the account login screen does (the LOGIN command with name and
     * password), after the set-up the entry screen starts once the terms are accepted (the IM
     * service among it); returns when the app holds the access token and the user's record and
     * the IM connection is up.
     */
    public static User signIn(User user, String password) throws IOException {
        server();
        // Screen's SCREEN_PK reads LiveCommonData's screen, which LiveCommonData sets from Screen:
        // loaded LiveCommonData-first (as the login report does) the pair fails with an NPE, so the
        // enum is loaded first here, as the room views load it in the app.
        com.welnotix.android.framework.modules.live.Screen.values();
        followActivities();
        com.welnotix.android.Application.sApplication.delayInit();
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, user.userName, password));
        waitFor("signed in as " + user.userName + " and IM connected", () -> UserUtils.getUserId() == user.id
                && UserUtils.isLoggedIn() && UserUtils.isAccessTokenValid() && ImHelper.Companion.isImConnected()
                && String.valueOf(user.id).equals(RongIMClient.getInstance().getCurrentUserId()));
        return user;
    }

    /**
     * The activity stack is a process-wide singleton that registered with the application of the
     * first test; each test runs a new application, which it follows from here on.
     */
    private static void followActivities() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        if (!callbacks.contains(ActivityManager.getInstance())) {
            app.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        }
    }

    /**
     * Runs the main looper until the condition holds, for up to 10 s: network answers come on
     * other threads, and the looper's clock goes on 25 ms a step so that delayed posts (retries,
     * timers) run as on a device. What is due at once runs before the clock first moves.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 400 && !held; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            held = condition.getAsBoolean();
        }
        assertTrue("timed out waiting: " + what, held);
    }

    /** The first non-null value the supplier gives while the main looper runs. */
    public static <T> T await(String what, Supplier<T> value) {
        Object[] box = new Object[1];
        waitFor(what, () -> (box[0] = value.get()) != null);
        @SuppressWarnings("unchecked")
        T result = (T) box[0];
        return result;
    }

    /** Runs the main looper (its clock too) and lets the server answer for about this long. */
    public static void pause(int millis) {
        for (int i = 0; i < millis / 25; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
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

    /** The text of the last toast shown (the app's toasts carry their own view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(R.id.textView_message);
            if (message != null) {
                return message.getText().toString();
            }
            for (String text : texts(toast.getView())) {
                if (!text.isEmpty()) {
                    return text;
                }
            }
            return null;
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A message from targetId as the IM service hands it over: stored as received, then delivered. */
    public static void receive(Conversation.ConversationType type, String targetId, MessageContent content) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, targetId, new Message.ReceivedStatus(0),
                content, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        RongIMClient.getInstance().deliver(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    /** The unread count of a conversation, as the IM service keeps it. */
    public static int unread(Conversation.ConversationType type, String targetId) {
        int[] n = {-1};
        RongIMClient.getInstance().getUnreadCount(type, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                n[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return n[0];
    }

    /** How many messages of a conversation the IM service keeps. */
    public static int messageCount(Conversation.ConversationType type, String targetId) {
        int[] n = {-1};
        RongIMClient.getInstance().getMessageCount(type, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                n[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return n[0];
    }

    /** The messages of a conversation the IM service keeps, newest first. */
    public static List<Message> messagesOf(Conversation.ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        return out;
    }

    /** The messages tab: its chat page (the conversation list) shown in a main screen. */
    public static AppCompatActivity openMessagesTab() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout box = new FrameLayout(main);
        box.setId(View.generateViewId());
        main.setContentView(box);
        main.getSupportFragmentManager().beginTransaction()
                .add(box.getId(), PPChatFragment.Companion.newInstance(ImConfigKt.getRequestCodeIm()))
                .commitNow();
        return main;
    }

    /** The row of a list under root that shows the text, or null. */
    public static View rowShowing(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Sends the requests for the picture upload host (the upload SDK's *.qbox.me zone) to the
     * stand-in server, as a network that routes that host there would; other hosts go direct.
     */
    public static void routeUploadHostTo(StandInServer server) {
        java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(
                java.net.URI.create(server.baseUrl()).getHost(), server.port()));
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                return java.util.Collections.singletonList(
                        uri.getHost().endsWith(".qbox.me") ? proxy : java.net.Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
    }
}
