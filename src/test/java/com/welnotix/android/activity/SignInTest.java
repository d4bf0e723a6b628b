package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AccountSession.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elvedor.android.R;
import com.elvedor.android.activity.SelectSexActivity;
import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;

/**
 * Signing in through the login screens as the launcher opens them: by phone and SMS code (a new
 * mobile registers) and by account number and password, with the wrong code and the wrong
 * password refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String MOBILE = "13800001234";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountSession.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void phoneCodeSignsInAndRegistersTheMobile() {
        SmsCodeActivity sms = openSmsCodeScreen();
        String code = server.state().smsCodes.codeOf("login", MOBILE);

        ((EditText) sms.findViewById(R.id.sms_code_edit_text)).setText(code);

        assertTrue(waitUntil(sms::isFinishing));
        assertTrue(UserUtils.isLoggedIn());
        User user = server.state().users.byLogin(MOBILE);
        assertNotNull(user);
        assertEquals(user.id, UserUtils.getUserId());
    }

    @Test
    public void wrongPhoneCodeIsRefused() {
        SmsCodeActivity sms = openSmsCodeScreen();
        String code = server.state().smsCodes.codeOf("login", MOBILE);
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);

        ((EditText) sms.findViewById(R.id.sms_code_edit_text)).setText(wrong);

        assertTrue(waitUntil(() -> sms.findViewById(R.id.error_code_tip).getVisibility() == View.VISIBLE));
        assertEquals(sms.getString(R.string.sms_code_wrong), AccountSession.latestToast());
        assertFalse(UserUtils.isLoggedIn());
        assertNull(server.state().users.byLogin(MOBILE));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void passwordSignsInAndAFirstLoginChoosesGender() {
        User user = AccountSession.addUser(server, "alice", "secret1");
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(String.valueOf(user.number));
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret1");
        login.findViewById(R.id.itemLogin).performClick();

        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        Intent next = nextStarted(page);
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserUtils.isLoggedIn());
        assertEquals(user.id, UserUtils.getUserId());
        assertEquals(1, user.logins);
    }

    @Test
    public void wrongPasswordShowsThePasswordError() {
        User user = AccountSession.addUser(server, "bob", "secret2");
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(String.valueOf(user.number));
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret3");
        login.findViewById(R.id.itemLogin).performClick();

        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        assertTrue(waitUntil(() -> login.findViewById(R.id.mPassError).getVisibility() == View.VISIBLE));
        assertFalse(UserUtils.isLoggedIn());
        assertEquals(1, user.failedLogins);
        assertEquals(page.getString(R.string.login_failed_please_retry), AccountSession.latestToast());
    }

    @Test
    public void qqSignInWithoutTheQqServiceFailsAndStaysSignedOut() {
        EntryLoginActivity login = openLogin();
        acceptAgreement(login);
        login.findViewById(R.id.itemQQ).performClick();

        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        assertTrue(waitUntil(page::isFinishing));
        assertEquals(page.getString(R.string.login_failed_please_retry), AccountSession.latestToast());
        assertFalse(UserUtils.isLoggedIn());
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("registers/")));
    }

    /** The login screen as the launcher opens it for a signed-out user. */
    private EntryLoginActivity openLogin() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EntryLoginActivity.class)
                .putExtra(EntryLoginActivity.REPLACEFRAGMENT, LoginRecommFragment.class.getSimpleName());
        EntryLoginActivity login = Robolectric.buildActivity(EntryLoginActivity.class, intent).setup().get();
        waitUntil(() -> login.findViewById(R.id.mLoginAgreeView) != null);
        return login;
    }

    /** Ticks the agreement box of the page shown, as the user taps its row. */
    private static void acceptAgreement(Activity activity) {
        waitUntil(() -> activity.findViewById(R.id.check_box_agreenment) != null);
        AccountSession.pause(100);
        if (!((CheckBox) activity.findViewById(R.id.check_box_agreenment)).isChecked()) {
            activity.findViewById(R.id.Layout_click).performClick();
        }
    }

    /** Login screen, agreement ticked, then the number / password page. */
    private EntryLoginActivity openAccountLogin() {
        EntryLoginActivity login = openLogin();
        acceptAgreement(login);
        login.findViewById(R.id.itemMeme).performClick();
        assertTrue(waitUntil(() -> login.findViewById(R.id.etAccount) != null));
        acceptAgreement(login);
        return login;
    }

    /** From the login screen to the SMS code page by typing a mobile; waits for the code to be sent. */
    private SmsCodeActivity openSmsCodeScreen() {
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(MOBILE);
        login.findViewById(R.id.itemLogin).performClick();

        Intent toPage = nextStarted(login);
        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, toPage).setup().get();
        Intent toSms = nextStarted(page);
        assertEquals(SmsCodeActivity.class.getName(), toSms.getComponent().getClassName());
        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, toSms).setup().get();
        assertTrue(waitUntil(() -> server.state().smsCodes.codeOf("login", MOBILE) != null));
        return sms;
    }
}
