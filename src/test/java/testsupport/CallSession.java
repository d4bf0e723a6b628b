package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.welnotix.android.activity.im.provider.ImProviderManager;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.im.message.PPPickMessage;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The app against the stand-in server for the call tests: one server for the run, users signed in
 * as the login screen signs in, the other party of a call acting on the server with its own token,
 * and the server's business messages handed to the app over the IM stand-in as the IM server does.
 */
public final class CallSession {
    private static StandInServer server;
    private static int users;

    private CallSession() {
    }

    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        return server;
    }

    public static User newUser(String nickName) throws IOException {
        String name = "call" + (++users) + "_" + System.nanoTime();
        return server().state().users.add(name, Des.encrypt("secret1", "YOUR_DES_KEY"), nickName);
    }

    /** The LOGIN command the login screen sends, after the IM set-up the launcher does. */
    public static void signIn(User user) throws Exception {
        server();
        // Screen's SCREEN_PK reads LiveCommonData's screen, which LiveCommonData sets from Screen:
        // loaded LiveCommonData-first (as the login report does) the pair fails with an NPE, so the
        // enum is loaded first here, as the room views load it in the app.
        com.welnotix.android.framework.modules.live.Screen.values();
        // The activity stack is a process-wide singleton that registered with the application of
        // the first test; each test runs a new application, which it follows here.
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                com.welnotix.android.framework.base.ActivityManager.getInstance());
        if (!ImHelper.Companion.isInitialized()) {
            ImHelper.Companion.init(BaseApplication.mContext, APIConfig.getRongAppKey(true),
                    ImProviderManager.getConversationProviders(), ImProviderManager.getMessageProviders());
        }
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, user.userName, "secret1"));
        waitFor("signed in and IM connected", () -> UserUtils.getUserId() == user.id
                && ImHelper.Companion.isImConnected());
    }

    /** A form POST to the stand-in as the given user (the other party's app); the answer body. */
    public static String postAs(User user, String path, String... pairs) throws IOException {
        StringBuilder form = new StringBuilder("access_token=")
                .append(server().state().tokens.issue(user.id).accessToken);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** Hands the server's business messages for this user to the app over IM (system sender 2339). */
    public static int deliverServerMessages(User user) throws IOException {
        int n = 0;
        for (String json : server().state().picks.take(user.id)) {
            PPPickMessage content = new PPPickMessage(("{\"content\":" + org.json.JSONObject.quote(json) + "}")
                    .getBytes(StandardCharsets.UTF_8));
            Message message = Message.obtain("2339", Conversation.ConversationType.SYSTEM, content);
            message.setSenderUserId("2339");
            message.setSentTime(System.currentTimeMillis());
            RongIMClient.getInstance().deliver(message);
            n++;
        }
        return n;
    }

    /** Hands the server's video-date events for this user to the app over IM (MM:DatingEvent, from the system sender). */
    public static int deliverDatingEvents(User user) throws IOException {
        int n = 0;
        for (String json : server().state().picks.takeDating(user.id)) {
            Message message = Message.obtain("2339", Conversation.ConversationType.SYSTEM,
                    new com.welnotix.android.framework.support.im.message.DatingEventMessage(json.getBytes(StandardCharsets.UTF_8)));
            message.setSenderUserId("2339");
            message.setSentTime(System.currentTimeMillis());
            RongIMClient.getInstance().deliver(message);
            n++;
        }
        return n;
    }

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

    public static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        Object[] box = new Object[1];
        waitFor(what, () -> (box[0] = value.get()) != null);
        @SuppressWarnings("unchecked")
        T result = (T) box[0];
        return result;
    }

    /** The app's tip dialog (PPTipDialog) once it shows the given content. */
    public static android.app.Dialog tipDialog(String content) throws InterruptedException {
        return await("the dialog: " + content, () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.TextView text = d == null || !d.isShowing() ? null : d.findViewById(com.elvedor.android.R.id.tev_tip_content);
            return text != null && content.equals(text.getText().toString()) ? d : null;
        });
    }

    /** The text of the last toast shown, or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(com.elvedor.android.R.id.textView_message);
            return text == null ? null : text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
