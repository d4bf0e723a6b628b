/*
 * Checks that the daily sign-in through SignUtils.showSignGiftDialog works once per day and is
 * refused the second time. The first call must mark the day signed on the server, credit 10 coins
 * and show a SignGiftDialog. The second call must show the ERROR_CODE_2600 message as a toast,
 * open no new dialog and leave the coins as they were.
 */
package com.welnotix.android.widget.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.welnotix.android.cloudapi.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/** The daily sign-in as the sign entry in a room makes it (SignUtils.showSignGiftDialog). */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        user = AppSession.signIn(AppSession.newUser("signer"));
    }

    @Test
    public void secondSignInTheSameDayIsRefused() {
        // A plain activity is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SignUtils.showSignGiftDialog(activity);
        AppSession.waitFor("the day's gifts", () -> ShadowDialog.getLatestDialog() instanceof SignGiftDialog);
        assertTrue(server.state().money.signedInToday(user.id));
        long coinsAfterFirst = user.coins;
        assertEquals(10, coinsAfterFirst);
        Dialog gifts = ShadowDialog.getLatestDialog();

        SignUtils.showSignGiftDialog(activity);
        String refused = ResultCode.ERROR_CODE_2600.getMessage();
        AppSession.waitFor("refusal toast", () -> refused.equals(AppSession.lastToast()));
        // The latest dialog is still the same object, so the refused sign-in opened no new one.
        assertEquals(gifts, ShadowDialog.getLatestDialog());
        assertEquals(coinsAfterFirst, user.coins);
    }
}
