package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.elvedor.android.R;

import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.service.ToolsPreloadingervice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;

/** What the job tests share: the app pointed at a fresh stand-in server, waiting, signing in. */
public final class AccountSession {
    /** The key UserSystemAPI encodes password fields with. */
    private static final String PASSWORD_KEY = "YOUR_DES_KEY";

    private AccountSession() {
    }

    /** Starts a stand-in server, points the app at it and leaves no one signed in from an earlier test. */
    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start();
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        UserUtils.logout();
        Cache.setLoginInfos(null);
        // What the system hands back when a sign-in binds the tools service (Robolectric binds nothing itself).
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, ToolsPreloadingervice.class), new ComponentName(app, ToolsPreloadingervice.class),
                new RemoteBinderPool.BinderPoolImpl(app));
        return server;
    }

    /** An account whose stored password is what the app sends for this password. */
    public static User addUser(StandInServer server, String userName, String password) {
        return server.state().users.add(userName, Des.encrypt(password, PASSWORD_KEY), userName);
    }

    /** Runs the main looper (its clock too) and lets the server answer until the condition holds, up to 10 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper and the server for about this long. */
    public static void pause(int millis) {
        for (int i = 0; i < millis / 25; i++) {
            waitUntil(() -> true);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The text of the toast shown last (the app's toasts carry their own view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.textView_message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the given one starts, waiting for it; null if none. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in by user name and password as the password login page does (the LOGIN command). */
    public static void signIn(String userName, String password) {
        CommandCenter.getInstance().execute(new Command(CommandID.LOGIN, userName, password));
        // The token comes first, the user's record after it: signed in once both are kept.
        if (!waitUntil(() -> UserUtils.isLoggedIn() && UserUtils.getUserId() > 0)) {
            throw new AssertionError("sign-in of " + userName + " did not finish");
        }
    }
}
