package com.elvedor.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPSendRedPacketActivity;

import java.math.BigDecimal;
import java.util.List;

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
 * The recharge dialog a short balance opens (here on the red-packet screen): paying by Alipay makes
 * an order on the server; the Alipay cashier here pays nothing and answers unpaid, so the user is told
 * the payment failed, the order stays unpaid and no coin is credited.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifyPayTest {

    @Test
    public void aRechargeFromTheShortBalanceDialogStaysUnpaid() throws Exception {
        User user = AppSession.newUser("Payer");
        user.coins = 500;
        AppSession.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendRedPacketActivity.class)
                .putExtra("FAMILY_ID", "family-1");
        PPSendRedPacketActivity send = Robolectric.buildActivity(PPSendRedPacketActivity.class, intent).setup().get();
        AppSession.waitFor("balance", () -> "我的柠檬 500".equals(send.<TextView>findViewById(R.id.tvMyLemon).getText().toString()));
        send.<EditText>findViewById(R.id.etRedPacketAmount).setText("600");
        send.<EditText>findViewById(R.id.etRedPacketQuantity).setText("3");
        send.findViewById(R.id.btnSendRedPacket).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PPUnifyPayDialog);

        pay.findViewById(R.id.mIVALi).performClick();
        Money money = AppSession.server().state().money;
        AppSession.waitFor("an order", () -> !money.ordersOf(user.id).isEmpty());
        List<Money.Order> orders = money.ordersOf(user.id);
        assertEquals(1, orders.size());
        assertEquals("alipay", orders.get(0).channel);
        // nothing chosen in the dialog: its default of 18 yuan
        assertEquals(0, new BigDecimal(18).compareTo(orders.get(0).amount));
        // the cashier answers unpaid: the user is told, nothing is credited, the packet is not sent
        AppSession.waitFor("told unpaid", () -> "支付失败".equals(AppSession.lastToast()));
        assertFalse(money.ordersOf(user.id).get(0).paid);
        assertEquals(500, user.coins);
        assertTrue(AppSession.server().state().redPackets.sentBy(user.id).isEmpty());
    }
}
