package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.AccountSession.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.youngthMode.YoungthModeGuideActivity;
import com.welnotix.android.activity.youngthMode.YoungthSetupActivity;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.User;
import testsupport.AppSession;

/**
 * A user whose youth mode is on at the server (password 2580): the settings page's youth-mode
 * screen turns it off only with that password; a forgotten password clears it and signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModeOnTest {

    @Test
    public void youthModeTurnsOffOnlyWithItsPassword() throws Exception {
        User user = signInWithYouthModeOn("Yuki");
        YoungthModeGuideActivity guide = openGuideFromSettings();
        assertEquals("关闭青少年模式", text(guide, R.id.tvOpenYouth));
        guide.findViewById(R.id.lay_isee).performClick();
        YoungthSetupActivity setup = Robolectric.buildActivity(YoungthSetupActivity.class, nextStarted(guide)).setup().get();
        EditText digits = setup.findViewById(R.id.psEditText);

        // A wrong four-digit code is answered at once in tvError and changes nothing at the
        // server, where youthStatus stays 1.
        digits.setText("1111");
        assertEquals("密码错误", text(setup, R.id.tvError));
        assertEquals(1, user.youthStatus);

        digits.setText("2580");
        // The right code sets status 0 on the server record. Both this wait and the toast wait are
        // needed because the reply arrives asynchronously.
        AppSession.waitFor("youth mode off at the server", () -> user.youthStatus == 0);
        AppSession.waitFor("told so", () -> "已关闭青少年模式".equals(AppSession.lastToast()));
        // After closing, the setup screen starts the guide again.
        assertEquals(YoungthModeGuideActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordClearsYouthModeAndSignsOut() throws Exception {
        User user = signInWithYouthModeOn("Yumi");
        YoungthModeGuideActivity guide = openGuideFromSettings();
        guide.findViewById(R.id.lay_isee).performClick();
        YoungthSetupActivity setup = Robolectric.buildActivity(YoungthSetupActivity.class, nextStarted(guide)).setup().get();
        ((EditText) setup.findViewById(R.id.psEditText)).setText("1111");

        // The wrong code typed before is left in place, so the forget link is shown to work
        // without the right password.
        setup.findViewById(R.id.tvForget).performClick();

        // Both the status and the stored password must be cleared on the server record.
        AppSession.waitFor("youth mode cleared at the server", () -> user.youthStatus == 0 && user.youthPassword.isEmpty());
        assertFalse(UserUtils.isLoggedIn());
        // Besides clearing, the user is signed out locally and sent to EntryLoginActivity.
        assertEquals(EntryLoginActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
    }

    private static User signInWithYouthModeOn(String nickName) throws Exception {
        User user = AppSession.newUser(nickName);
        user.youthPassword = "2580";
        user.youthStatus = 1;
        AppSession.signIn(user);
        return user;
    }

    /** The settings page's youth-mode row, as the settings page opens it. */
    private static YoungthModeGuideActivity openGuideFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // layYoungth is the settings row that starts the guide, which is built from that started
        // intent.
        settings.findViewById(R.id.layYoungth).performClick();
        return Robolectric.buildActivity(YoungthModeGuideActivity.class, nextStarted(settings)).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
