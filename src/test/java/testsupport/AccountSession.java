package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.service.ToolsPreloadingervice;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.server.StandInServer;

/** What the account tests share: the app on the run's stand-in server with no one signed in, and the screens started. */
public final class AccountSession {
    private AccountSession() {
    }

    /** Points the app at the run's stand-in server (AppSession's) and leaves no one signed in from an earlier test. */
    public static StandInServer start() throws IOException {
        StandInServer server = AppSession.server();
        UserUtils.logout();
        Cache.setLoginInfos(null);
        // What the system hands back when a sign-in binds the tools service (Robolectric binds nothing itself).
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, ToolsPreloadingervice.class), new ComponentName(app, ToolsPreloadingervice.class),
                new RemoteBinderPool.BinderPoolImpl(app));
        return server;
    }

    /** The next activity the given one starts, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        return AppSession.await("a screen started by " + activity.getClass().getSimpleName(),
                () -> shadowOf(activity).getNextStartedActivity());
    }
}
