package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The app pointed at the stand-in server with a user signed in as the login screen signs in, and
 * a web page's side of the JS bridge: what the page's script sends through window._dsbridge.
 */
public final class WebSession {
    private static StandInServer server;

    private WebSession() {
    }

    /** The stand-in server (one per run: the app keeps its API services for the process). */
    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start();
        }
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        return server;
    }

    /** A new account, signed in with the LOGIN command the login screen sends. */
    public static User signIn(String nickName) throws Exception {
        String name = "web" + System.nanoTime();
        User user = server().state().users.add(name, Des.encrypt("secret1", "YOUR_DES_KEY"), nickName);
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, name, "secret1"));
        waitFor("signed in as " + name, () -> UserUtils.isLoggedIn() && UserUtils.getUserId() == user.id);
        return user;
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting: " + what, condition.getAsBoolean());
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : firstText(toast.getView());
    }

    private static String firstText(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The system WebView the X5 view runs on (no X5 core here). */
    public static android.webkit.WebView systemView(com.tencent.smtt.sdk.WebView x5) {
        return (android.webkit.WebView) x5.getView();
    }

    /**
     * What the page gets back from _dsbridge.call(method, {"data": data, "_dscbstub": callback}),
     * as the script in the page calls it (callback may be null).
     */
    public static JSONObject pageCall(android.webkit.WebView view, String method, Object data,
                                      String callback) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        assertNotNull("the page has no _dsbridge", bridge);
        JSONObject args = new JSONObject();
        args.put("data", data == null ? JSONObject.NULL : data);
        if (callback != null) {
            args.put("_dscbstub", callback);
        }
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, args.toString()));
    }
}
