package com.elvedor.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.helper.LimitTimeGiftBagHelper;
import com.welnotix.android.framework.base.ActivityManager;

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
 * The limited-time bags the chat offers when its free messages run out: the server's bags with their
 * prices, the chat bag chosen first; another bag picked and paid by Alipay makes an order for that bag,
 * which the cashier here leaves unpaid: the user is told, and the bag is not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitTimeGiftTest {

    @Test
    public void aBagPaidByAlipayStaysUnbought() throws Exception {
        Money money = AppSession.server().state().money;
        money.offerLimitBag("GIFT_BAG_1", 6, 30, "600柠檬");
        money.offerLimitBag("GIFT_BAG_2", 12, 60, "畅聊卡x3");
        money.offerLimitBag("GIFT_BAG_3", 98, 298, "座驾x7天");
        User user = AppSession.newUser("Chatter");
        user.coins = 40;
        AppSession.signIn(user);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        Robolectric.buildActivity(AppCompatActivity.class).setup();

        // as the chat does when the free messages are used up
        LimitTimeGiftBagHelper.Companion.getInstance().passiveShow(true, null, false, null);
        AppSession.waitFor("the bags", () -> ShadowDialog.getLatestDialog() instanceof PPLimitTimeGiftDialog);
        Dialog bags = ShadowDialog.getLatestDialog();
        assertTrue(AppSession.texts(bags.getWindow().getDecorView()).contains("限时12.0元"));
        bags.findViewById(R.id.rb_best_discount).performClick();
        assertTrue(AppSession.texts(bags.getWindow().getDecorView()).contains("原价30.0元"));

        bags.findViewById(R.id.iv_immediately_buy).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PPLimitTimeGiftPayDialog);
        pay.findViewById(R.id.mIVALi).performClick();
        AppSession.waitFor("an order", () -> !money.ordersOf(user.id).isEmpty());
        Money.Order order = money.ordersOf(user.id).get(0);
        assertEquals("GIFT_BAG_1", order.bag);
        assertEquals(0, new BigDecimal(6).compareTo(order.amount));

        AppSession.waitFor("told unpaid", () -> "支付失败".equals(AppSession.lastToast()));
        assertFalse(money.ordersOf(user.id).get(0).paid);
        assertFalse(money.boughtBag(user.id, "GIFT_BAG_1"));
        assertFalse(((PPLimitTimeGiftDialog) bags).isPurchased());
        assertEquals(40, user.coins);
    }
}
