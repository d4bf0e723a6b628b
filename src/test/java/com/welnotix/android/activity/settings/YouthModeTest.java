package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.youngthMode.YoungthModeGuideActivity;
import com.welnotix.android.activity.youngthMode.YoungthSetupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/** Youth mode, reached from the settings page: a password typed twice turns it on at the server. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    private StandInServer server;
    private User user;
    private YoungthSetupActivity setup;

    @Before
    public void openYouthSetupFromSettings() throws Exception {
        server = AccountSession.start();
        user = AppSession.newUser("erin", "secret5");
        AppSession.signIn(user, "secret5");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.layYoungth).performClick();
        YoungthModeGuideActivity guide = Robolectric.buildActivity(YoungthModeGuideActivity.class,
                nextStarted(settings)).setup().get();
        assertEquals("开启青少年模式", ((TextView) guide.findViewById(R.id.tvOpenYouth)).getText().toString());
        guide.findViewById(R.id.lay_isee).performClick();
        setup = Robolectric.buildActivity(YoungthSetupActivity.class, nextStarted(guide)).setup().get();
    }

    @Test
    public void confirmedPasswordTurnsYouthModeOn() {
        EditText digits = setup.findViewById(R.id.psEditText);
        // The first four digits move the screen to its confirm step, shown in tvStepName, without
        // any click.
        digits.setText("2580");
        assertEquals("确认密码", ((TextView) setup.findViewById(R.id.tvStepName)).getText().toString());
        // The same digits again complete the pair and send it to the server.
        digits.setText("2580");

        // The status is polled because the server request is asynchronous. The password is checked
        // once the status has changed.
        waitFor("youth mode stored", () -> user.youthStatus == 1);
        assertEquals("2580", user.youthPassword);
        assertEquals(YoungthModeGuideActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertEquals("已开启青少年模式", AppSession.lastToast());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        EditText digits = setup.findViewById(R.id.psEditText);
        digits.setText("2580");
        // A different second entry is rejected on the phone and reported in tvError.
        digits.setText("2581");

        assertEquals("两次输入内容不一致", ((TextView) setup.findViewById(R.id.tvError)).getText().toString());
        // Nothing should be sent, so there is no reply to wait for. The 300 ms pause gives any
        // stray request time to land before the record is checked: still an empty password and
        // status 0.
        AppSession.pause(300);
        assertEquals("", user.youthPassword);
        assertEquals(0, user.youthStatus);
    }
}
