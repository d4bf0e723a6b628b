package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.os.IBinder;
import android.content.Intent;
import android.os.Looper;

import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.service.MainToolsService;
import com.welnotix.android.service.ToolsPreloadingervice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welnotix.android.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/** The app pointed at the stand-in server, and a user signed in through it as the login screen does. */
public final class StandInSession {
    /** The key UserSystemAPI.loginWithPassword encodes the password with. */
    private static final String PASSWORD_KEY = "YOUR_DES_KEY";

    private StandInSession() {
    }

    /**
     * Starts the stand-in, points APIConfig at it, and stores the privacy consent and permission ask.
     * Also does what Android does at process start and Robolectric does not: starts the manifest's
     * startup provider (WorkManager's set-up) and connects binds to the app's own services.
     */
    public static StandInServer start() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        answerBinds(MainToolsService.class);
        answerBinds(ToolsPreloadingervice.class);
        StandInServer server = StandInServer.start();
        APIConfig.setCustomBaseUrl(server.baseUrl());
        APIConfig.setEnvironment(APIConfig.ENV_CUSTOM);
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

    /** An account on the stand-in whose password matches what the app sends for it. */
    public static User addUser(StandInServer server, String name, String password, String nickName) {
        return server.state().users.add(name, Des.encrypt(password, PASSWORD_KEY), nickName);
    }

    /** Signs in with the LOGIN command the login screen sends, and waits until the app holds the user. */
    public static void logIn(String name, String password) {
        CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGIN, name, password));
        waitFor("signed in as " + name, () -> UserUtils.isLoggedIn() && UserUtils.isAccessTokenValid());
    }

    /** Runs the main looper (where the app's answers arrive) until the condition holds, for up to 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        assertTrue("timed out waiting: " + what, condition.getAsBoolean());
    }

    /** The first non-null value the supplier gives while the main looper runs. */
    public static <T> T await(String what, Supplier<T> value) {
        Object[] box = new Object[1];
        waitFor(what, () -> (box[0] = value.get()) != null);
        @SuppressWarnings("unchecked")
        T result = (T) box[0];
        return result;
    }

    /** The launcher screen as the manifest starts it, and the screen it starts next. */
    public static Intent launch() {
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        return await("the launcher's next screen", () -> shadowOf(entry).getNextStartedActivity());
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
        Intent next = await("a started " + type.getSimpleName(), () -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** The first fragment of this type in the activity, at any depth, once it has a view. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return await(type.getSimpleName() + " shown", () -> find(activity.getSupportFragmentManager(), type));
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

    /** The texts of the TextViews under this view that are shown, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
