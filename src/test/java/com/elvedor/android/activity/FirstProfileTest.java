/*
 * Follows a newly signed-in user through the gender choice, the real-name check that one choice
 * leads to, and the first profile form. Each test gets a fresh account server and a signed-in user
 * from the @Before method. Each test builds one page straight from an Intent, acts on it, then
 * checks the next Intent it started and what the server's user record and UserUtils now hold. The
 * user's sex stays -1 until a choice is stored.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.verified.VerifiedActivity;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.utils.UserUtils;

import java.time.LocalDate;
import java.util.ArrayList;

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

/** After a first sign-in: choosing the gender, then filling the first profile. */
@RunWith(RobolectricTestRunner.class)
public class FirstProfileTest {
    /**
     * Kept so the verification test can read the server's request log.
     */
    private StandInServer server;
    private User user;

    /**
     * Runs before each test, so every test starts from a fresh server and a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        server = AccountSession.start();
        user = AppSession.newUser("carol", "secret4");
        AppSession.signIn(user, "secret4");
    }

    @Test
    public void choosingMaleIsStoredAndLeadsToTheProfile() {
        SelectSexActivity page = Robolectric.buildActivity(SelectSexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectSexActivity.class)).setup().get();

        // The choice takes effect only on confirm; choosing the boy image stores sex 1 both on the
        // server and locally.
        page.findViewById(R.id.img_boy).performClick();
        page.findViewById(R.id.tev_confirm).performClick();

        Intent next = nextStarted(page);
        assertEquals(PPUserInitInfoFillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, user.sex);
        assertEquals(1, UserUtils.getSex());
    }

    @Test
    public void femaleWithoutRealNameCheckGoesToVerificationFirst() {
        SelectSexActivity page = Robolectric.buildActivity(SelectSexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectSexActivity.class)).setup().get();

        page.findViewById(R.id.img_girl).performClick();
        page.findViewById(R.id.tev_confirm).performClick();

        Intent next = nextStarted(page);
        assertEquals(VerifiedActivity.class.getName(), next.getComponent().getClassName());
        // The female choice is not stored yet, so the server still holds -1 while verification is
        // pending.
        assertEquals(-1, user.sex);

        // a short ID number gets the length tip; a full one (a woman's, born 1990) goes to the check, which is not served
        VerifiedActivity check = Robolectric.buildActivity(VerifiedActivity.class, next).setup().get();
        ((EditText) check.findViewById(R.id.etName)).setText("Carol");
        EditText id = check.findViewById(R.id.etIdCard);
        // Ten digits fall short of the full length, so pressing agree shows the length hint
        // instead of submitting.
        id.setText("1101011990");
        assertEquals("同意协议并认证", ((TextView) check.findViewById(R.id.tvAgree)).getText().toString());
        check.findViewById(R.id.tvAgree).performClick();
        assertEquals(check.getString(R.string.verified_id_hint), ((TextView) check.findViewById(R.id.tvErrorHint)).getText().toString());
        id.setText("110101199001011228");
        check.findViewById(R.id.tvAgree).performClick();
        // The request path in the log shows the check was attempted, and the page must still be
        // open afterwards.
        waitFor("the check asked for", () -> server.requests().contains("GET api/v1/bioVerify/aliyun/token_encode"));
        assertFalse(check.isFinishing());
    }

    @Test
    public void backFromTheGenderChoiceSignsOutToTheLoginScreen() {
        SelectSexActivity page = Robolectric.buildActivity(SelectSexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectSexActivity.class)).setup().get();

        // Backing out of the gender choice signs the user out rather than just closing the page.
        page.onBackPressed();

        Intent next = nextStarted(page);
        assertEquals(EntryLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen learns which fragment to show from its REPLACEFRAGMENT extra.
        assertEquals(LoginRecommFragment.class.getSimpleName(), next.getStringExtra(EntryLoginActivity.REPLACEFRAGMENT));
        assertFalse(UserUtils.isLoggedIn());
        assertEquals(-1, user.sex);
    }

    @Test
    public void firstProfileShowsTheServerNicknameAndSavesTheNewOneWithTheBirthday() {
        PPUserInitInfoFillActivity page = Robolectric.buildActivity(PPUserInitInfoFillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPUserInitInfoFillActivity.class)).setup().get();
        EditText nick = page.findViewById(R.id.edit_nick_name);
        // The field is filled asynchronously with the nickname the server holds, which is carol.
        waitFor("the server's nickname", () -> "carol".equals(nick.getText().toString()));
        // the birthday picker opens 24 years back; confirm that day
        page.findViewById(R.id.text_age).performClick();
        ArrayList<View> ok = new ArrayList<>();
        // The picker's confirm button is found by its text, 確定, in the latest dialog's window.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();

        // Leading and trailing spaces are trimmed before saving, giving Carol Star with its inner
        // space kept.
        nick.setText("  Carol Star ");
        page.findViewById(R.id.text_submit).performClick();

        Intent next = nextStarted(page);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Carol Star", user.nickName);
        // The birthday is stored in the yyyy-MM-dd form that LocalDate.toString gives.
        assertEquals(LocalDate.now().minusYears(24).toString(), user.birthday);
    }
}
