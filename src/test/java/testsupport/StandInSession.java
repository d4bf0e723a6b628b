package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.service.MainToolsService;
import com.welnotix.android.service.ToolsPreloadingervice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The app as the launcher starts it on the stand-in server: consent given, then the screens it opens. */
public final class StandInSession {
    private StandInSession() {
    }

    /**
     * Points the app at the run's stand-in server (AppSession's) and stores the privacy consent and
     * permission ask.
     * Also does what Android does at process start and Robolectric does not: starts the manifest's
     * startup provider (WorkManager's set-up) and connects binds to the app's own services.
     */
    public static StandInServer start() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        answerBinds(MainToolsService.class);
        answerBinds(ToolsPreloadingervice.class);
        StandInServer server = AppSession.server();
        Preferences.getEditor().putBoolean("USER_AGREE_AGREEMENT", true)
                .putBoolean("LAUNCH_HAS_REQUEST_PERMISSION", true).commit();
        return server;
    }

    /** A bind to this manifest service connects to what its onBind returns, as Android does. */
    private static void answerBinds(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
    }

    /** The launcher screen as the manifest starts it, and the screen it starts next. */
    public static Intent launch() {
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        return AppSession.await("the launcher's next screen", () -> shadowOf(entry).getNextStartedActivity());
    }

    /** From the launcher to the main screen of the signed-in user. */
    public static MainActivity openMain() {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** Starts the screen the given activity started last, as Android would. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        // Other screens the activity opens on its own (prompts, checks) are passed over.
        Intent next = AppSession.await("a started " + type.getSimpleName(), () -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** The first fragment of this type in the activity, at any depth, once it has a view. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return AppSession.await(type.getSimpleName() + " shown", () -> find(activity.getSupportFragmentManager(), type));
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                F inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
