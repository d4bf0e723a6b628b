package com.welnotix.android.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;

import com.elvedor.android.R;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppSession;

/**
 * One-click sign-in by the phone's own number: with no carrier gateway to fetch the number from,
 * the login screen falls back to the page where the user types a number, and no one is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickSignInTest {

    @Test
    public void oneClickWithoutACarrierGatewayFallsBackToTypingTheNumber() throws Exception {
        AppSession.server();
        // The login screen as the launcher opens it for a signed-out user with no remembered account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntryLoginActivity.class)
                .putExtra(EntryLoginActivity.REPLACEFRAGMENT, LoginRecommFragment.class.getSimpleName());
        EntryLoginActivity login = Robolectric.buildActivity(EntryLoginActivity.class, intent).setup().get();
        AppSession.waitFor("the login choices", () -> login.findViewById(R.id.itemOneLogin) != null
                && login.findViewById(R.id.check_box_agreenment) != null);
        assertNull(login.findViewById(R.id.etAccount));
        if (!((CheckBox) login.findViewById(R.id.check_box_agreenment)).isChecked()) {
            login.findViewById(R.id.Layout_click).performClick();
        }

        login.findViewById(R.id.itemOneLogin).performClick();

        AppSession.waitFor("the page to type a number", () -> login.findViewById(R.id.etAccount) != null);
        assertFalse(UserUtils.isLoggedIn());
    }
}
