package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.youngthMode.YoungthModeEntryActivity;
import com.welnotix.android.activity.youngthMode.YoungthSetupActivity;

import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/**
 * A user whose youth mode is on at the server (password 2580): the app opens on the youth-mode
 * screen, which stops the user at the time limit until the password is typed, granting another period.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthTimeLimitTest {

    @Test
    public void timeLimitStopsTheYouthScreenUntilThePasswordIsTyped() throws Exception {
        signInWithYouthModeOn("Yoko");
        // The main screen, as the launcher opens it for a signed-in user (WorkManager set up and the
        // app's services bound as at process start), sends a user in youth mode on to the youth screen.
        StandInSession.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Intent[] toYouth = new Intent[1];
        AppSession.waitFor("the youth screen opened", () -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            if (next != null && YoungthModeEntryActivity.class.getName().equals(next.getComponent().getClassName())) {
                toYouth[0] = next;
            }
            return toYouth[0] != null;
        });
        YoungthModeEntryActivity entry = Robolectric.buildActivity(YoungthModeEntryActivity.class, toYouth[0]).setup().get();

        // The limit (40 minutes unless the server's config says otherwise) runs on the looper clock.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(entry.getTimeLock()));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals("输入密码", ((TextView) limit.findViewById(R.id.tvOpenYouth)).getText().toString());
        limit.findViewById(R.id.lay_isee).performClick();
        YoungthSetupActivity setup = Robolectric.buildActivity(YoungthSetupActivity.class, nextStarted(entry)).setup().get();
        EditText digits = setup.findViewById(R.id.psEditText);

        digits.setText("1111");
        assertEquals("密码错误", text(setup, R.id.tvError));
        digits.setText("2580");
        AppSession.waitFor("time extended", () -> ("可继续使用" + entry.getTimeLock() + "min").equals(AppSession.lastToast()));
        assertTrue(setup.isFinishing());
    }

    private static User signInWithYouthModeOn(String nickName) throws Exception {
        User user = AppSession.newUser(nickName);
        user.youthPassword = "2580";
        user.youthStatus = 1;
        AppSession.signIn(user);
        return user;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
