/*
 * Signs in a user holding 500 beans before each test, then opens the exchange page, types an
 * amount and taps exchange. Exchanging 200 is expected to finish the page and move 200 from beans
 * to coins on the server. Asking for 600 is expected to show a prompt, keep the page open, and
 * send no exchange request.
 */
package com.welnotix.android.activity.user.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.elvedor.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInLogin;

/** The wallet's exchange: VC (beans) become as many coins, no more than the user holds. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        user = AppSession.signIn(AppSession.newUser("exchanger"));
        // Set on the server's user after sign-in, then re-fetched so the phone sees 500 beans.
        user.beans = 500;
        StandInLogin.refetch(user);
    }

    @Test
    public void beansBecomeCoins() {
        ExchangeActivity exchange = exchange("200");
        // The page finishing marks success; the balances are checked only after it.
        AppSession.waitFor("exchanged", exchange::isFinishing);
        assertEquals(300, user.beans);
        assertEquals(200, user.coins);
    }

    @Test
    public void moreThanHeldIsRefusedOnThePhone() {
        // Snapshot before the tap, so only requests sent because of it are checked.
        int asked = server.requests().size();
        ExchangeActivity exchange = exchange("600");
        // The prompt shows on the tap itself, so it is read at once without waiting.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppSession.texts(prompt.getWindow().getDecorView())
                .contains(exchange.getString(R.string.exchange_coin_lack)));
        assertFalse(exchange.isFinishing());
        assertEquals(500, user.beans);
        assertTrue(server.requests().subList(asked, server.requests().size()).stream()
                .noneMatch(r -> r.contains("user/exchange")));
    }

    /** Opens the exchange as the wallet's VC button does, types the count and taps exchange. */
    private static ExchangeActivity exchange(String count) {
        // Returns without waiting; each caller decides whether to poll or check the dialog.
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        exchange.<EditText>findViewById(R.id.tvEdit).setText(count);
        exchange.findViewById(R.id.tvCashBut).performClick();
        return exchange;
    }
}
