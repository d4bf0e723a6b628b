package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;

/** Points the app at a stand-in server and logs a user in the way the login screen does (the LOGIN command). */
public final class StandInLogin {
    private StandInLogin() {
    }

    public static StandInServer pointAtStandIn() throws IOException {
        StandInServer server = StandInServer.start();
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
        return server;
    }

    /** A new account on the server (its password kept as the app sends it), logged in through the app. */
    public static User logIn(StandInServer server, String name, String password) {
        User user = server.state().users.add(name, Des.encrypt(password, "YOUR_DES_KEY"), name);
        CommandCenter.getInstance().execute(new Command(CommandID.LOGIN, name, password));
        waitFor("login", () -> !TextUtils.isEmpty(UserUtils.getAccessToken()) && Cache.getUserInfo() != null
                && Cache.getUserInfo().getData() != null && Cache.getUserInfo().getData().getId() == user.id);
        return user;
    }

    /** Runs the main looper, its clock moving 25 ms a step, until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
