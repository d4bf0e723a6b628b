package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.RequestUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;

/** Points the app at the run's stand-in server and logs a new user in the way the login screen does (the LOGIN command). */
public final class StandInLogin {
    private StandInLogin() {
    }

    /** The run's one stand-in server (AppSession's: the app keeps its services' base URL for the process). */
    public static StandInServer pointAtStandIn() throws IOException {
        return AppSession.server();
    }

    /** A new account on the server (a name of its own per test), logged in through the app. */
    public static User logIn(String nickName) throws Exception {
        User user = AppSession.newUser(nickName);
        // The activity stack is a process-wide singleton that registered with the application of
        // the first test; each test runs a new application, which it follows here.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        CommandCenter.getInstance().execute(new Command(CommandID.LOGIN, user.userName, "secret1"));
        waitFor("login", () -> !TextUtils.isEmpty(UserUtils.getAccessToken()) && Cache.getUserInfo() != null
                && Cache.getUserInfo().getData() != null && Cache.getUserInfo().getData().getId() == user.id);
        return user;
    }

    /** The user's balances as the server now keeps them, fetched by the app as its screens refresh the user. */
    public static void refetch(User user) {
        RequestUtils.refreshUserInfo(RuntimeEnvironment.getApplication());
        waitFor("balances fetched", () -> {
            Finance finance = UserUtils.getUserInfoResult().getData().getFinance();
            return finance != null && finance.getCoinCount() == user.coins && finance.getBeanCount() == user.beans;
        });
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
