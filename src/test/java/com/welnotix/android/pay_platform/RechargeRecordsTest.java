/*
 * Checks that the recharge tab of the records screen lists only paid orders. The test creates one
 * settled and one open order directly in the server's money state. It then opens the records
 * activity and waits for the paid row's text anywhere in the window. Last, it asserts that the
 * unpaid row's text is absent.
 */
package com.welnotix.android.pay_platform;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.sdk.lib.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import standin.server.Money;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/** The wallet's records screen (its first tab, recharges) lists the orders the server says were paid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordsTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        // Each test gets a fresh user, so the records screen sees only the two orders made below.
        user = AppSession.signIn(AppSession.newUser("recorder"));
    }

    @Test
    public void rechargeTabListsPaidOrdersOnly() {
        Money money = server.state().money;
        // The 30 yuan order is created and settled at once, so it counts as paid; the 10 yuan one
        // on the next line is left open.
        money.settle(money.newOrder(user.id, new BigDecimal("30"), "unionpay").tn);
        money.newOrder(user.id, new BigDecimal("10"), "unionpay");

        Activity records = Robolectric.buildActivity(BillingRecordActivity.class).setup().get();
        // Both expected texts are built the way the screen formats a row: a plus sign and the star
        // coin string, 3000 coins for the 30 yuan order and 1000 for the 10 yuan one.
        String paidRow = "+" + records.getString(R.string.star_coin_count, StringUtils.formatCount(3000L));
        String unpaidRow = "+" + records.getString(R.string.star_coin_count, StringUtils.formatCount(1000L));
        // The list fills only after a network answer, so the paid row is awaited first; checking
        // for the unpaid row before that would pass with an empty list.
        AppSession.waitFor("the paid order's row", () -> texts(records.getWindow().getDecorView()).contains(paidRow));
        assertFalse(texts(records.getWindow().getDecorView()).contains(unpaidRow));
    }

    /**
     * Collects the text of every TextView depth-first, hidden views included.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<String>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i)));
            }
        }
        return found;
    }
}
