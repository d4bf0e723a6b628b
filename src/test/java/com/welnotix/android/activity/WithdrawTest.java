package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.activity.user.wealth.ExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInLogin;

/** A star binds a bank card and withdraws beans to it on a withdrawal day; no more than the beans held. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        // The server's day is the 10th, one of the month's withdrawal days.
        ZoneId zone = TimeZone.getDefault().toZoneId();
        long tenth = LocalDate.now(zone).withDayOfMonth(10).atTime(12, 0).atZone(zone).toInstant().toEpochMilli();
        server.state().clockOffsetMillis = tenth - System.currentTimeMillis();
        user = AppSession.signIn(AppSession.newUser("withdrawer"));
        user.priv = 2;
        user.beans = 50000;
        StandInLogin.refetch(user);
    }

    @After
    public void resetClock() {
        server.state().clockOffsetMillis = 0;
    }

    @Test
    public void bindsACardAndWithdrawsWithinTheBeans() {
        ActivityController<ChooseBankCardActivity> cards = Robolectric.buildActivity(ChooseBankCardActivity.class).setup();
        cards.get().findViewById(R.id.txt_abc_right).performClick();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                shadowOf(cards.get()).getNextStartedActivity()).setup().get();
        type(add, R.id.etUserName, "张三");
        type(add, R.id.etIdentity, "110101199003071234");
        type(add, R.id.etCardBankName, "测试银行");
        type(add, R.id.etCardBankBranchName, "城东支行");
        type(add, R.id.etCardUserName, "张三");
        type(add, R.id.etCardNumber, "6222334455661234");
        type(add, R.id.etCardMoblie, "13800001111");
        add.findViewById(R.id.tvConfirm).performClick();
        AppSession.waitFor("card bound", add::isFinishing);

        cards.pause().resume();
        View root = cards.get().getWindow().getDecorView();
        AppSession.waitFor("card listed", () -> AppSession.rowShowing(root, "6222 **** **** **** 1234") != null);
        AppSession.rowShowing(root, "6222 **** **** **** 1234").performClick();
        Intent cashOut = shadowOf(cards.get()).getNextStartedActivity();
        ExchangeActivity withdraw = Robolectric.buildActivity(ExchangeActivity.class, cashOut).setup().get();
        AppSession.waitFor("withdrawal day", () -> withdraw.findViewById(R.id.tvCashBut).isEnabled());

        type(withdraw, R.id.tvEdit, "300");
        withdraw.findViewById(R.id.tvCashBut).performClick();
        AppSession.waitFor("withdrawn", () -> user.beans == 50000 - 300 * 100);

        int asked = server.requests().size();
        withdraw.findViewById(R.id.tvCashBut).performClick();
        AppSession.waitFor("refused", () -> ShadowDialog.getLatestDialog() != null && AppSession.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(withdraw.getString(R.string.exchange_coin_lack)));
        assertEquals(20000, user.beans);
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("withdrawl")));
    }

    private static void type(Activity screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }
}
