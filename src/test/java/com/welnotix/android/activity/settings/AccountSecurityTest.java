package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AccountSession.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.user.account.BindPhoneActivity;
import com.welnotix.android.activity.user.account.BindSuccessActivity;
import com.welnotix.android.activity.user.account.ChangePasswordActivity;
import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.After;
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

/** The account security page of a signed-in user: change the password, bind a mobile, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static final String MOBILE = "13900005678";
    private StandInServer server;
    private User user;
    private SettingsAccountSecurityActivity page;

    @Before
    public void openAccountSecurity() throws Exception {
        server = AccountSession.start();
        user = AccountSession.addUser(server, "dave", "Secret11");
        AccountSession.signIn("dave", "Secret11");
        page = Robolectric.buildActivity(SettingsAccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsAccountSecurityActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changedPasswordSignsOutAndIsTheNewPassword() {
        assertTrue(waitUntil(() -> page.findViewById(R.id.itemPassword).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.itemPassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(page)).setup().get();

        typePasswords(change, "Secret11", "Newpass22");
        change.findViewById(R.id.A069b001).performClick();

        assertTrue(waitUntil(() -> !UserUtils.isLoggedIn()));
        assertEquals(EntryLoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        AccountSession.signIn("dave", "Newpass22");
        assertEquals(user.id, UserUtils.getUserId());
    }

    @Test
    public void weakOrWrongPasswordsAreRefused() {
        page.findViewById(R.id.itemPassword).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(page)).setup().get();
        String stored = user.password;

        typePasswords(change, "Secret11", "newpass22");
        change.findViewById(R.id.A069b001).performClick();
        assertEquals("密码需同时包含大小写字母", AccountSession.latestToast());

        typePasswords(change, "Wrong1111", "Newpass22");
        change.findViewById(R.id.A069b001).performClick();
        assertTrue(waitUntil(() -> server.requests().stream().anyMatch(r -> r.contains("user/change_pwd_v2"))));
        AccountSession.pause(500);
        assertEquals(stored, user.password);
        assertTrue(UserUtils.isLoggedIn());
        assertFalse(change.isFinishing());
    }

    @Test
    public void mobileBindsWithTheCodeSentToIt() {
        assertTrue(waitUntil(() -> "去绑定".contentEquals(((android.widget.TextView) page.findViewById(R.id.itemPhone)
                .findViewById(R.id.tvContent)).getText())));
        page.findViewById(R.id.itemPhone).performClick();
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // What the bind page hands on once its captcha passes.
        Intent toSms = new Intent(RuntimeEnvironment.getApplication(), SmsCodeActivity.class)
                .putExtra(SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT(), MOBILE)
                .putExtra(SmsCodeActivity.Companion.getNATION_CODE_INTENT(), "+86")
                .putExtra(SmsCodeActivity.Companion.getTYPE(), SmsCodeActivity.Companion.getKEY_VERIFY_BIND());
        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, toSms).setup().get();
        assertTrue(waitUntil(() -> server.state().smsCodes.codeOf("bind", MOBILE) != null));
        EditText codeField = sms.findViewById(R.id.sms_code_edit_text);

        codeField.setText("x" + server.state().smsCodes.codeOf("bind", MOBILE).substring(1));
        assertTrue(waitUntil(() -> AccountSession.latestToast() != null));
        assertNull(user.mobile);

        codeField.setText(server.state().smsCodes.codeOf("bind", MOBILE));
        assertTrue(waitUntil(sms::isFinishing));
        assertEquals(MOBILE, user.mobile);
        assertEquals(BindSuccessActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
        assertTrue(UserUtils.isMobileBound());
    }

    @Test
    public void logoutConfirmedSignsOutToTheLoginScreen() {
        page.findViewById(R.id.txtAccountogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();

        assertTrue(waitUntil(() -> !UserUtils.isLoggedIn()));
        assertEquals(EntryLoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(waitUntil(page::isFinishing));
    }

    private static void typePasswords(Activity change, String old, String fresh) {
        field(change, R.id.oldPassword).setText(old);
        field(change, R.id.newPassword).setText(fresh);
        field(change, R.id.newAgainPassword).setText(fresh);
    }

    private static EditText field(Activity change, int row) {
        return change.findViewById(row).findViewById(R.id.etPassword);
    }
}
