package testsupport;

import com.welnotix.android.framework.support.im.message.PPPickMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import standin.server.User;

/**
 * The call tests' side of the stand-in server (AppSession's): the other party of a call acting on
 * the server with its own token, the server's business messages handed to the app over the IM
 * stand-in as the IM server does, and the app's tip dialog.
 */
public final class CallSession {
    private CallSession() {
    }

    /** A form POST to the stand-in as the given user (the other party's app); the answer body. */
    public static String postAs(User user, String path, String... pairs) throws IOException {
        StringBuilder form = new StringBuilder("access_token=")
                .append(AppSession.server().state().tokens.issue(user.id).accessToken);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(AppSession.server().baseUrl() + "/" + path).openConnection();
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
        for (String json : AppSession.server().state().picks.take(user.id)) {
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
        for (String json : AppSession.server().state().picks.takeDating(user.id)) {
            Message message = Message.obtain("2339", Conversation.ConversationType.SYSTEM,
                    new com.welnotix.android.framework.support.im.message.DatingEventMessage(json.getBytes(StandardCharsets.UTF_8)));
            message.setSenderUserId("2339");
            message.setSentTime(System.currentTimeMillis());
            RongIMClient.getInstance().deliver(message);
            n++;
        }
        return n;
    }

    /** The app's tip dialog (PPTipDialog) once it shows the given content. */
    public static android.app.Dialog tipDialog(String content) {
        return AppSession.await("the dialog: " + content, () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.widget.TextView text = d == null || !d.isShowing() ? null : d.findViewById(com.elvedor.android.R.id.tev_tip_content);
            return text != null && content.equals(text.getText().toString()) ? d : null;
        });
    }
}
