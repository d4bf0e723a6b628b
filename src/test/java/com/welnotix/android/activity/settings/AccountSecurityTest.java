/*
 * Each test starts a fresh server with AccountSession.start, notes its request count in seen,
 * signs in a user with a known password and opens the account security page. Tests then tap rows
 * and follow each started intent with nextStarted, building the next screen from it. They assert
 * on the server's user fields, on the requests sent after seen, and on UserUtils' signed-in and
 * mobile state. bindThroughTheCaptcha, typePasswords and field carry the steps shared between
 * tests.
 */
package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.user.account.BindPhoneActivity;
import com.welnotix.android.activity.user.account.BindSuccessActivity;
import com.welnotix.android.activity.user.account.ChangePasswordActivity;
import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/** The account security page of a signed-in user: change the password, bind a mobile, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * The mobile used for binding; no other user holds it.
     */
    private static final String MOBILE = "13900005678";
    private StandInServer server;
    private User user;
    private SettingsAccountSecurityActivity page;
    /**
     * Requests the server had before this test's user was created; skip(seen) limits checks to the
     * traffic that follows.
     */
    private int seen;

    @Before
    public void openAccountSecurity() throws Exception {
        // A new server for each test, so the state of one test does not reach the next.
        server = AccountSession.start();
        seen = server.requests().size();
        user = AppSession.newUser("dave", "Secret11");
        AppSession.signIn(user, "Secret11");
        page = Robolectric.buildActivity(SettingsAccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsAccountSecurityActivity.class)).setup().get();
    }

    @Test
    public void changedPasswordSignsOutAndIsTheNewPassword() throws Exception {
        // The row shows only once the page has learned that a password is set, so the test waits
        // for it before tapping.
        waitFor("the password row", () -> page.findViewById(R.id.itemPassword).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.itemPassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(page)).setup().get();

        typePasswords(change, "Secret11", "Newpass22");
        // R.id.A069b001 submits the change.
        change.findViewById(R.id.A069b001).performClick();

        // A successful change signs the user out and starts the login screen; the new password
        // must then sign in.
        waitFor("signed out", () -> !UserUtils.isLoggedIn());
        assertEquals(EntryLoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        AppSession.signIn(user, "Newpass22");
        assertEquals(user.id, UserUtils.getUserId());
    }

    @Test
    public void weakOrWrongPasswordsAreRefused() {
        page.findViewById(R.id.itemPassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(page)).setup().get();
        String stored = user.password;

        // The new password lacks an upper-case letter and is refused locally, so the toast is read
        // at once.
        typePasswords(change, "Secret11", "newpass22");
        change.findViewById(R.id.A069b001).performClick();
        assertEquals("密码需同时包含大小写字母", AppSession.lastToast());

        typePasswords(change, "Wrong1111", "Newpass22");
        change.findViewById(R.id.A069b001).performClick();
        // With a wrong old password the request is sent; the pause below gives the server's answer
        // time to arrive.
        waitFor("the password change sent", () -> server.requests().stream().skip(seen).anyMatch(r -> r.contains("user/change_pwd_v2")));
        AppSession.pause(500);
        // The stored password is unchanged, the user stays signed in and the screen stays open.
        assertEquals(stored, user.password);
        assertTrue(UserUtils.isLoggedIn());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aNewPasswordNoLongerConfirmedIsNotSent() {
        page.findViewById(R.id.itemPassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(page)).setup().get();
        String stored = user.password;

        typePasswords(change, "Secret11", "Newpass22");
        // Overwrites the matching confirmation that typePasswords typed.
        field(change, R.id.newAgainPassword).setText("Newpass33");
        change.findViewById(R.id.A069b001).performClick();
        AppSession.pause(500);
        // A mismatched confirmation stops the request before it leaves the app.
        assertFalse(server.requests().stream().skip(seen).anyMatch(r -> r.contains("user/change_pwd_v2")));
        assertEquals(stored, user.password);
        assertTrue(UserUtils.isLoggedIn());
    }

    @Test
    public void mobileBindsWithTheCodeSentToIt() {
        // Waits for the phone row to reach its unbound state before starting the bind.
        waitFor("the unbound mobile row", () -> "去绑定".contentEquals(((android.widget.TextView) page.findViewById(R.id.itemPhone)
                .findViewById(R.id.tvContent)).getText()));
        SmsCodeActivity sms = bindThroughTheCaptcha(MOBILE);
        // The code is held on the server under the bind purpose and the mobile.
        waitFor("the bind code sent", () -> server.state().smsCodes.codeOf("bind", MOBILE) != null);
        EditText codeField = sms.findViewById(R.id.sms_code_edit_text);

        // Replaces the first character of the real code, so the length is kept but the code is
        // wrong: 4821 becomes x821. Setting the text is all that triggers the check; no button is
        // pressed.
        codeField.setText("x" + server.state().smsCodes.codeOf("bind", MOBILE).substring(1));
        waitFor("a toast", () -> AppSession.lastToast() != null);
        assertNull(user.mobile);

        // The full code binds the mobile, closes the screen and starts BindSuccessActivity.
        codeField.setText(server.state().smsCodes.codeOf("bind", MOBILE));
        waitFor("the code page closed", sms::isFinishing);
        assertEquals(MOBILE, user.mobile);
        assertEquals(BindSuccessActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
        assertTrue(UserUtils.isMobileBound());
    }

    @Test
    public void aMobileAnotherAccountHoldsIsRefusedAtTheCodeRequest() throws Exception {
        String held = "13900005679";
        // Another user already holds this mobile.
        AppSession.newUser("erin").mobile = held;
        SmsCodeActivity sms = bindThroughTheCaptcha(held);

        // the server's reason, and the resend button back at once instead of the countdown
        waitFor("the refusal", () -> "mobile already bound".equals(AppSession.lastToast())
                && sms.findViewById(R.id.btn_resend).getVisibility() == View.VISIBLE);
        // No code was drawn for the refused mobile, and the test user's mobile stays null.
        assertNull(server.state().smsCodes.codeOf("bind", held));
        assertNull(user.mobile);
        assertFalse(sms.isFinishing());
    }

    @Test
    public void realNameCheckWithoutAMobileLeadsToBindingFirst() {
        // the rows are filled once the page's scan animation ends
        waitFor("the real-name row", () -> "未认证".contentEquals(((TextView) page.findViewById(R.id.itemVeried)
                .findViewById(R.id.tvContent)).getText()));
        // Without a bound mobile, real-name verification first sends the user to the bind page.
        page.findViewById(R.id.itemVeried).performClick();

        assertEquals("为保证账号安全，实名认证前需绑定手机号", AppSession.lastToast());
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutAPasswordHasNoPasswordRow() {
        waitFor("the password row", () -> page.findViewById(R.id.itemPassword).getVisibility() == View.VISIBLE);
        // The password is cleared on the server after the first page loaded, so a freshly opened
        // page must ask again.
        user.password = null;
        SettingsAccountSecurityActivity again = Robolectric.buildActivity(SettingsAccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsAccountSecurityActivity.class)).setup().get();
        // Each opening sends one is_set_pwd request, so a count of 2 means the second page's
        // answer arrived, after which the row is hidden.
        waitFor("no password row", () -> server.requests().stream().skip(seen).filter(r -> r.contains("user/is_set_pwd")).count() == 2
                && again.findViewById(R.id.itemPassword).getVisibility() == View.GONE);
    }

    @Test
    public void logoutConfirmedSignsOutToTheLoginScreen() {
        // Logout asks for confirmation in a standard dialog.
        page.findViewById(R.id.txtAccountogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();

        waitFor("signed out", () -> !UserUtils.isLoggedIn());
        assertEquals(EntryLoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // After signing out, the page both starts login and finishes itself.
        waitFor("the page closed", page::isFinishing);
    }

    /** From the mobile row: the bind page, the mobile typed, the bind button, and the SMS page it opens once the captcha passed. */
    private SmsCodeActivity bindThroughTheCaptcha(String mobile) {
        // Tapping the phone row must open the bind page.
        page.findViewById(R.id.itemPhone).performClick();
        Intent toBind = nextStarted(page);
        assertEquals(BindPhoneActivity.class.getName(), toBind.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        // the page asks whether the captcha is open, behind a loading prompt
        waitFor("the captcha state", () -> !PromptUtils.isLoadingPromptShowing());
        ((EditText) bind.findViewById(R.id.inputPhone)).setText(mobile);
        // With the captcha passed, the bind button starts the SMS code screen.
        bind.findViewById(R.id.btnBind).performClick();

        Intent toSms = nextStarted(bind);
        assertEquals(SmsCodeActivity.class.getName(), toSms.getComponent().getClassName());
        return Robolectric.buildActivity(SmsCodeActivity.class, toSms).setup().get();
    }

    /**
     * The new password is typed into both new fields, so they match unless a test changes one
     * afterwards.
     */
    private static void typePasswords(Activity change, String old, String fresh) {
        field(change, R.id.oldPassword).setText(old);
        field(change, R.id.newPassword).setText(fresh);
        field(change, R.id.newAgainPassword).setText(fresh);
    }

    /**
     * Each password row is a compound view whose EditText has the id etPassword; the row id
     * selects which field is meant.
     */
    private static EditText field(Activity change, int row) {
        return change.findViewById(row).findViewById(R.id.etPassword);
    }
}
