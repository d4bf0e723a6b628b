package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotix.android.activity.im.provider.ImProviderManager;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The social screens as a test drives them: one stand-in server for the run (the app keeps its API
 * services, and so their base URL, for the life of the process), users signed in the way the login
 * screen signs in, and the texts on screen.
 */
public final class SocialSession {
    private static StandInServer server;
    private static int users;

    private SocialSession() {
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
        String name = "social" + (++users) + "_" + System.nanoTime();
        return server().state().users.add(name, Des.encrypt("secret1", "YOUR_DES_KEY"), nickName);
    }

    /** Signs the user in as the account login screen does (the LOGIN command); returns when the app holds the user. */
    public static void signIn(User user) throws Exception {
        server();
        if (!ImHelper.Companion.isInitialized()) {
            ImHelper.Companion.init(BaseApplication.mContext, APIConfig.getRongAppKey(true),
                    ImProviderManager.getConversationProviders(), ImProviderManager.getMessageProviders());
        }
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, user.userName, "secret1"));
        waitFor("signed in", () -> UserUtils.getUserId() == user.id && UserUtils.getAccessToken() != null);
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

    /** A plain screen of the app's theme, whose context starts other screens as an Activity does. */
    public static android.app.Activity caller() {
        return org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    }

    /**
     * The row of a list at this position, scrolled to and laid out at a phone's size (a pager's
     * page or a dialog's list gets no size without a window pass).
     */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the last toast shown has this text. */
    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(lastToast()));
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
