/*
 * Drives the login flow screen by screen with Robolectric: each helper builds the next activity
 * from the Intent the previous one started, read through nextStarted. ThridLoginActivity sits
 * between the login screen and whatever follows it. A new mobile goes to the SMS code page and is
 * registered once the right code is typed; an account number takes a password instead. Outcomes
 * are read both from the screens and from the server state, such as users by login, SMS codes per
 * purpose and mobile, login counters and the request log.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.SelectSexActivity;
import com.welnotix.android.activity.user.account.ForgetPasswordActivity;
import com.welnotix.android.activity.user.account.GetDifficultActivity;
import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/**
 * Signing in through the login screens as the launcher opens them: by phone and SMS code (a new
 * mobile registers) and by account number and password, with the wrong code and the wrong
 * password refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Counts test instances; JUnit makes one instance per test method, so the first gets mobile
     * 13800001234 and the next 13800001235.
     */
    private static int tests;
    /** A mobile of this test's own: the run's one server keeps what earlier tests registered. */
    private final String mobile = "1380000" + (1234 + tests++);
    private StandInServer server;
    /**
     * Size of the server's request log when this test began; the QQ test skips that many entries
     * to look only at its own requests.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        // The server returned here is the one whose state() and requests() the tests read below.
        server = AccountSession.start();
        seen = server.requests().size();
        // the login page drops a launch within 500 ms (wall clock) of the one before
        AppSession.pause(600);
    }

    @Test
    public void phoneCodeSignsInAndRegistersTheMobile() {
        SmsCodeActivity sms = openSmsCodeScreen();
        // The code the server issued to this mobile for the login purpose, read straight from its
        // state so the test can type it.
        String code = server.state().smsCodes.codeOf("login", mobile);

        ((EditText) sms.findViewById(R.id.sms_code_edit_text)).setText(code);

        // Typing the code is enough to submit it; no button is clicked, and the page finishing
        // marks success.
        waitFor("the code page closed", sms::isFinishing);
        assertTrue(UserUtils.isLoggedIn());
        // A mobile seen for the first time is registered: the server now has a user with that
        // login, and that user is the one signed in.
        User user = server.state().users.byLogin(mobile);
        assertNotNull(user);
        assertEquals(user.id, UserUtils.getUserId());
    }

    @Test
    public void wrongPhoneCodeIsRefused() {
        SmsCodeActivity sms = openSmsCodeScreen();
        String code = server.state().smsCodes.codeOf("login", mobile);
        // Changes only the sixth character, a digit, by one modulo ten: for 123459 the wrong code
        // is 123450. This needs a code at least six characters long.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);

        ((EditText) sms.findViewById(R.id.sms_code_edit_text)).setText(wrong);

        waitFor("the wrong-code tip", () -> sms.findViewById(R.id.error_code_tip).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", ((TextView) sms.findViewById(R.id.error_code_tip)).getText().toString());
        // The refusal shows in two places: the inline tip and a toast.
        assertEquals(sms.getString(R.string.sms_code_wrong), AppSession.lastToast());
        assertFalse(UserUtils.isLoggedIn());
        // When the code is wrong, no user is registered for the mobile.
        assertNull(server.state().users.byLogin(mobile));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void passwordSignsInAndAFirstLoginChoosesGender() throws Exception {
        // A user with a known password; the account field takes their number, not their name.
        User user = AppSession.newUser("alice", "secret1");
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(String.valueOf(user.number));
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret1");
        login.findViewById(R.id.itemLogin).performClick();

        // The login click only starts ThridLoginActivity, so the test builds it from that Intent,
        // because Robolectric does not launch started intents by itself.
        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        Intent next = nextStarted(page);
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserUtils.isLoggedIn());
        assertEquals(user.id, UserUtils.getUserId());
        // logins counts successful sign-ins on the server; a count of 1 is the first one, which
        // leads on to SelectSexActivity.
        assertEquals(1, user.logins);
    }

    @Test
    public void wrongPasswordShowsThePasswordError() throws Exception {
        User user = AppSession.newUser("bob", "secret2");
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(String.valueOf(user.number));
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret3");
        login.findViewById(R.id.itemLogin).performClick();

        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        // The error appears on the login screen, not on the in-between page that sent the request.
        waitFor("the password error", () -> login.findViewById(R.id.mPassError).getVisibility() == View.VISIBLE);
        assertEquals("密码错误", ((TextView) login.findViewById(R.id.mPassError)).getText().toString());
        assertFalse(UserUtils.isLoggedIn());
        // failedLogins counts the refused attempt on the server's user.
        assertEquals(1, user.failedLogins);
        assertEquals(page.getString(R.string.login_failed_please_retry), AppSession.lastToast());
    }

    @Test
    public void anAccountNumberNeedsAPasswordAndAnUnknownOneIsRefused() {
        EntryLoginActivity login = openAccountLogin();
        EditText account = login.findViewById(R.id.etAccount);
        // An 11-digit mobile keeps the password row hidden and login enabled, as this path goes on
        // to an SMS code.
        account.setText(mobile);
        assertEquals(View.GONE, login.findViewById(R.id.itemPwdNumber).getVisibility());
        assertTrue(login.findViewById(R.id.itemLogin).isEnabled());

        // '9' plus the last eight digits gives 900001234 for the first mobile, which the screen
        // treats as an account number: it shows the password row and disables login until a
        // password is typed.
        account.setText("9" + mobile.substring(3));
        assertEquals(View.VISIBLE, login.findViewById(R.id.itemPwdNumber).getVisibility());
        assertFalse(login.findViewById(R.id.itemLogin).isEnabled());
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret9");
        assertTrue(login.findViewById(R.id.itemLogin).isEnabled());
        login.findViewById(R.id.itemLogin).performClick();
        // The in-between page performs the login; since no user has that number, the account error
        // comes back to the login screen.
        Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup();

        waitFor("the account error", () -> login.findViewById(R.id.mAccountError).getVisibility() == View.VISIBLE
                && "你输入的么么号不存在，请检查后重试".contentEquals(((TextView) login.findViewById(R.id.mAccountError)).getText()));
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void resendComesBackAfterTheCountdownAndItsCodeReplacesTheFirst() {
        SmsCodeActivity sms = openSmsCodeScreen();
        String first = server.state().smsCodes.codeOf("login", mobile);
        View resend = sms.findViewById(R.id.btn_resend);
        assertEquals(View.GONE, resend.getVisibility());

        // Thirty seconds of main-looper time is not enough for resend to return; after sixty, it
        // is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the resend button", () -> resend.getVisibility() == View.VISIBLE);
        resend.performClick();
        // Resend issues a new code, which replaces the first one for the same purpose and mobile.
        waitFor("a new code sent", () -> !first.equals(server.state().smsCodes.codeOf("login", mobile)));
        waitFor("the countdown again", () -> resend.getVisibility() == View.GONE);

        ((EditText) sms.findViewById(R.id.sms_code_edit_text)).setText(first);
        // The first code, now replaced, is refused.
        waitFor("the wrong-code tip", () -> sms.findViewById(R.id.error_code_tip).getVisibility() == View.VISIBLE);
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void aForgottenPasswordGoesThroughTheCaptchaToTheSmsReset() {
        EntryLoginActivity login = openAccountLogin();
        login.findViewById(R.id.tvTrouble).performClick();
        // Each step is a started Intent that the test turns into the next activity: the trouble
        // page, then the forgot-password page.
        Activity trouble = Robolectric.buildActivity(GetDifficultActivity.class, nextStarted(login)).setup().get();
        trouble.findViewById(R.id.A005b001).performClick();
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted(trouble)).setup().get();
        // the page asks whether the captcha is open, behind a loading prompt
        waitFor("the captcha state", () -> !PromptUtils.isLoadingPromptShowing());
        ((EditText) forget.findViewById(R.id.etAccount)).setText(mobile);
        // Next with a mobile leads to the SMS page in reset-password mode, carrying that mobile.
        forget.findViewById(R.id.btnNext).performClick();

        Intent toSms = nextStarted(forget);
        assertEquals(SmsCodeActivity.class.getName(), toSms.getComponent().getClassName());
        assertEquals(SmsCodeActivity.Companion.getKEY_RESET_PASSWORD_NEW(), toSms.getStringExtra(SmsCodeActivity.Companion.getTYPE()));
        assertEquals(mobile, toSms.getStringExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT()));
    }

    @Test
    public void qqSignInWithoutTheQqServiceFailsAndStaysSignedOut() {
        EntryLoginActivity login = openLogin();
        acceptAgreement(login);
        // The QQ service is not present here, so the in-between page fails and closes.
        login.findViewById(R.id.itemQQ).performClick();

        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, nextStarted(login)).setup().get();

        waitFor("the page closed", page::isFinishing);
        assertEquals(page.getString(R.string.login_failed_please_retry), AppSession.lastToast());
        assertFalse(UserUtils.isLoggedIn());
        // Only requests made after this test began are checked: none of them went to a registers/
        // path.
        assertTrue(server.requests().stream().skip(seen).noneMatch(r -> r.contains("registers/")));
    }

    /** The login screen as the launcher opens it for a signed-out user. */
    private EntryLoginActivity openLogin() {
        // REPLACEFRAGMENT names the first fragment to show; LoginRecommFragment matches what the
        // launcher opens for a signed-out user.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EntryLoginActivity.class)
                .putExtra(EntryLoginActivity.REPLACEFRAGMENT, LoginRecommFragment.class.getSimpleName());
        EntryLoginActivity login = Robolectric.buildActivity(EntryLoginActivity.class, intent).setup().get();
        // The agreement view existing marks the fragment as shown.
        waitFor("the login page", () -> login.findViewById(R.id.mLoginAgreeView) != null);
        return login;
    }

    /** Ticks the agreement box of the page shown, as the user taps its row. */
    private static void acceptAgreement(Activity activity) {
        waitFor("the agreement box", () -> activity.findViewById(R.id.check_box_agreenment) != null);
        // A short pause before reading the box, whose state the page may set after it appears.
        AppSession.pause(100);
        // Clicking the row toggles the box, so it is clicked only when unticked; a second call
        // leaves a ticked box alone.
        if (!((CheckBox) activity.findViewById(R.id.check_box_agreenment)).isChecked()) {
            activity.findViewById(R.id.Layout_click).performClick();
        }
    }

    /** Login screen, agreement ticked, then the number / password page. */
    private EntryLoginActivity openAccountLogin() {
        EntryLoginActivity login = openLogin();
        acceptAgreement(login);
        // itemMeme switches to the number and password page.
        login.findViewById(R.id.itemMeme).performClick();
        waitFor("the account page", () -> login.findViewById(R.id.etAccount) != null);
        // Run again because the account page may carry its own agreement box.
        acceptAgreement(login);
        return login;
    }

    /** From the login screen to the SMS code page by typing a mobile; waits for the code to be sent. */
    private SmsCodeActivity openSmsCodeScreen() {
        EntryLoginActivity login = openAccountLogin();
        ((EditText) login.findViewById(R.id.etAccount)).setText(mobile);
        // Logging in with a mobile in the account field goes through the in-between page to
        // SmsCodeActivity.
        login.findViewById(R.id.itemLogin).performClick();

        Intent toPage = nextStarted(login);
        Activity page = Robolectric.buildActivity(ThridLoginActivity.class, toPage).setup().get();
        Intent toSms = nextStarted(page);
        assertEquals(SmsCodeActivity.class.getName(), toSms.getComponent().getClassName());
        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, toSms).setup().get();
        // The code arrives after the page opens, so this waits until the server holds one before
        // any test reads it.
        waitFor("the login code sent", () -> server.state().smsCodes.codeOf("login", mobile) != null);
        return sms;
    }
}
