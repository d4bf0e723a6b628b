/*
 * Drives a bank-card recharge from the pay screen. A tap on the bank card entry makes the app
 * request an order and then start the UnionPay plugin for result with the order's tn.
 * rechargeByBankCard creates the plugin page from that intent, hands its result back to the paused
 * pay screen and resumes it. The plugin class's static bank hook decides whether the order is
 * settled on the server, and stop clears the hook after each test. The tests then check the order,
 * the user's coins, the status extra passed to the result screen and the balance text.
 */
package com.welnotix.android.pay_platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import standin.server.Money;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * Recharge by bank card from the pay screen: the app asks the server for an order, hands its number to the
 * UnionPay plugin and shows the result screen and the balance the server reports.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        user = AppSession.signIn(AppSession.newUser("payer"));
    }

    @After
    public void stop() {
        // The hook is static and outlives a test; clearing it leaves the unpaid path as the
        // default for the next test.
        com.unionpay.uppay.PayActivity.bank = null;
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() {
        PayActivity pay = rechargeByBankCard();
        List<Money.Order> orders = server.state().money.ordersOf(user.id);
        // Exactly one order, because each test signs in a new user; it stays unpaid because no
        // bank hook was set.
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).paid);
        assertEquals(0, user.coins);
        Intent result = resultScreen(pay);
        // The default is true, so a missing extra fails the assertion instead of passing it.
        assertFalse(result.getBooleanExtra(PayResultActivity.PAY_STATUS_KEY, true));
        TextView remain = pay.findViewById(R.id.tvRemain);
        assertEquals(StringUtils.formatNumber(0L), remain.getText().toString());
    }

    @Test
    public void paidRechargeGrowsTheBalanceByWhatTheServerCredits() {
        // With this hook set, the tn the plugin receives goes to settle on the server, which the
        // assertions below expect to have marked the order paid and credited the coins.
        com.unionpay.uppay.PayActivity.bank = tn -> server.state().money.settle(tn);
        PayActivity pay = rechargeByBankCard();
        Money.Order order = server.state().money.ordersOf(user.id).get(0);
        assertTrue(order.paid);
        // the pay screen preselects 50 yuan
        assertEquals(50 * Money.COINS_PER_YUAN, user.coins);
        Intent result = resultScreen(pay);
        // The default is false here for the same reason: only an explicit true passes.
        assertTrue(result.getBooleanExtra(PayResultActivity.PAY_STATUS_KEY, false));
        TextView remain = pay.findViewById(R.id.tvRemain);
        String shown = StringUtils.formatNumber(user.coins);
        // The balance text comes from a later user-info reload, so the formatted coin count is
        // awaited rather than read once.
        AppSession.waitFor("balance shown", () -> shown.equals(remain.getText().toString()));
    }

    @Test
    public void anOrderAnsweredWhileThePayScreenIsCoveredStartsThePaymentWhenItIsBack() {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity pay = controller.get();
        ShadowActivity shadow = shadowOf(pay);
        pay.findViewById(R.id.layoutBankCard).performClick();
        // Unlike rechargeByBankCard, the screen is paused straight after the tap, so the order's
        // answer arrives while the screen is not in the foreground.
        controller.pause();
        AppSession.waitFor("the order answered and the prompt gone", () ->
                server.state().money.ordersOf(user.id).size() == 1 && !PromptUtils.isLoadingPromptShowing());
        // While paused, the app must not start the plugin yet.
        assertNull(shadow.getNextStartedActivityForResult());
        controller.resume();
        ShadowActivity.IntentForResult plugin =
                AppSession.await("UnionPay plugin started", shadow::getNextStartedActivityForResult);
        // The plugin must receive the tn of the order the server created while the screen was
        // paused.
        assertEquals(server.state().money.ordersOf(user.id).get(0).tn, plugin.intent.getStringExtra("tn"));
    }

    private static Intent resultScreen(PayActivity pay) {
        // Each getNextStartedActivity call pops an intent, so screens started before the result
        // screen are consumed and dropped.
        for (Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) {
            // Intents with no component are skipped.
            if (next.getComponent() != null && PayResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no result screen started");
    }

    /** Opens the pay screen, taps bank card, runs the plugin page it starts and hands its answer back. */
    private PayActivity rechargeByBankCard() {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity pay = controller.get();
        ShadowActivity shadow = shadowOf(pay);
        pay.findViewById(R.id.layoutBankCard).performClick();
        // The one-element array lets the polling lambda store the intent it finds.
        ShadowActivity.IntentForResult[] plugin = new ShadowActivity.IntentForResult[1];
        AppSession.waitFor("UnionPay plugin started", () -> (plugin[0] = shadow.getNextStartedActivityForResult()) != null);
        // Pausing here matches the plugin page covering the pay screen before its result comes
        // back.
        controller.pause();
        ActivityController<com.unionpay.uppay.PayActivity> page =
                Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, plugin[0].intent).create();
        ShadowActivity pageShadow = shadowOf(page.get());
        shadow.receiveResult(plugin[0].intent, pageShadow.getResultCode(), pageShadow.getResultIntent());
        controller.resume();
        // An empty tvRemain means the user info reloaded after the payment has not arrived yet.
        AppSession.waitFor("user info after pay", () -> !pay.<TextView>findViewById(R.id.tvRemain).getText().toString().isEmpty());
        return pay;
    }
}
