/*
 * Both tests give the server's money state some recharge tiers, sign in a new user holding 120
 * coins, open the recharge activity and find a tier's row by its price label with rowShowing. On
 * the Alipay path, tapping the row opens a PPPayDialog whose Alipay icon makes an order. The test
 * reads that order from the server and waits for the failure toast, then checks that coins and the
 * balance label are unchanged. On the WeChat path it checks the toast and that no order appears
 * after a pause.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.dialog.PPPayDialog;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Money;
import standin.server.User;
import testsupport.AppSession;

/**
 * The recharge screen the mine tab opens: it shows the balance and the server's recharge tiers; a
 * tier paid by Alipay makes an order for its amount, which the cashier here leaves unpaid: the user
 * is told, and the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
public class PPPayTest {

    @Test
    public void aTierPaidByAlipayStaysUnpaid() throws Exception {
        Money money = AppSession.server().state().money;
        money.addPayTier(6);
        // Tiers must exist before the activity opens. 50 is the tier tapped, and 6 only makes the
        // list hold more than one tier.
        money.addPayTier(50);
        User user = AppSession.newUser("Payer");
        user.coins = 120;
        AppSession.signIn(user);
        PPPayActivity pay = Robolectric.buildActivity(PPPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPPayActivity.class)).setup().get();
        TextView balance = pay.findViewById(R.id.mTVBalanceData);
        RecyclerView tiers = pay.findViewById(R.id.mRVRecharge);
        // A one-element array lets the lambda below hand back the row it finds, since a lambda can
        // only capture effectively final locals.
        View[] row = new View[1];
        // Because of &&, the row is only looked up once the balance already reads 120, so both
        // conditions hold in the same poll.
        AppSession.waitFor("balance and tiers", () -> "120".equals(balance.getText().toString())
                && (row[0] = AppSession.rowShowing(tiers, "￥50")) != null);

        row[0].performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PPPayDialog);
        dialog.findViewById(R.id.mIVALi).performClick();
        AppSession.waitFor("an order", () -> !money.ordersOf(user.id).isEmpty());
        Money.Order order = money.ordersOf(user.id).get(0);
        assertEquals("alipay", order.channel);
        // compareTo, not equals: BigDecimal equals also compares scale, so 50 and 50.00 are
        // unequal under equals but compare as 0.
        assertEquals(0, new BigDecimal(50).compareTo(order.amount));

        AppSession.waitFor("told unpaid", () -> "支付失败".equals(AppSession.lastToast()));
        // Re-read from the server after the toast, so a payment recorded late would still fail
        // this check.
        assertFalse(money.ordersOf(user.id).get(0).paid);
        assertEquals(120, user.coins);
        // The label must also stay at 120, not just the stored coins, so the screen shows no
        // credit it did not get.
        assertEquals("120", balance.getText().toString());
    }

    /** WeChat is not installed here: choosing WeChat Pay tells the user so and makes no order. */
    @Test
    public void weChatPayWithoutWeChatMakesNoOrder() throws Exception {
        Money money = AppSession.server().state().money;
        money.addPayTier(30);
        User user = AppSession.newUser("WeChatPayer");
        user.coins = 120;
        AppSession.signIn(user);
        PPPayActivity pay = Robolectric.buildActivity(PPPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPPayActivity.class)).setup().get();
        View row = AppSession.await("tiers", () -> AppSession.rowShowing(pay.findViewById(R.id.mRVRecharge), "￥30"));

        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mIVWeChat).performClick();
        assertEquals("您暂未安装微信，请先安装再使用充值吧！", AppSession.lastToast());
        // Gives any late order request half a second to arrive, so the empty list below means no
        // order was made at all.
        AppSession.pause(500);
        assertTrue(money.ordersOf(user.id).isEmpty());
        assertEquals(120, user.coins);
    }
}
