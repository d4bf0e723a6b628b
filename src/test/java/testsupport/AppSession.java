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

import com.elvedor.android.fragment.PPChatFragment;
import com.welnotix.android.activity.im.ImConfigKt;
import com.welnotix.android.cloudapi.config.APIConfig;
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
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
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
        String name = "user" + (++users) + "_" + System.nanoTime();
        return server().state().users.add(name, Des.encrypt("secret1", "YOUR_DES_KEY"), nickName);
    }

    /**
     * Signs the user in as the account login screen does (the LOGIN command with name and
     * password), after the set-up the entry screen starts once the terms are accepted (the IM
     * service among it); returns when the app holds the access token and the IM connection is up
     * for this user.
     */
    public static void signIn(User user) throws Exception {
        server();
        com.welnotix.android.Application.sApplication.delayInit();
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, user.userName, "secret1"));
        waitFor("signed in and IM connected", () -> UserUtils.getUserId() == user.id
                && ImHelper.Companion.isImConnected()
                && String.valueOf(user.id).equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
