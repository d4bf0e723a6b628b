package com.welnotix.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elvedor.android.R;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.widget.common.RoundView.RoundTextView;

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

/** The member centre sells the VIP for the price the remote config names, checked against the balance. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        // The config is stored under "meme" and "android". Its value is the JSON that carries the
        // price string.
        server.state().remoteConfigs.put("meme", "android", "{\"new_vip_price\":\"3000\"}");
        user = AppSession.signIn(AppSession.newUser("member"));
        // the table as the launcher loads it
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_PROPERTIES_ANDROID));
        // Both tests start only once Cache holds 3000, so the phone already knows the price when
        // the buy is tapped.
        AppSession.waitFor("VIP price", () -> "3000".equals(Cache.getPropertiesList().get("new_vip_price")));
    }

    @Test
    public void enoughCoinsBuyTheVip() {
        MemberCenterActivity centre = openWithCoins(5000);
        confirmPurchase(centre);
        String opened = centre.getString(R.string.member_center_opened);
        AppSession.waitFor("opened", () -> opened.equals(
                centre.<RoundTextView>findViewById(R.id.A058b002).getText().toString()));
        // 5000 − 3000 leaves 2000 coins, and vip on the server record becomes 2.
        assertEquals(2000, user.coins);
        assertEquals(2, user.vip);
    }

    @Test
    public void aShortBalanceIsSentToRecharge() {
        MemberCenterActivity centre = openWithCoins(1000);
        // Counting requests before the taps means only those made after them are searched for
        // buy_new_vip.
        int asked = server.requests().size();
        confirmPurchase(centre);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppSession.texts(prompt.getWindow().getDecorView())
                .contains(centre.getString(R.string.money_not_enough)));
        assertEquals(1000, user.coins);
        assertEquals(0, user.vip);
        // refused on the phone: no purchase reached the server
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("buy_new_vip")));
    }

    /** The user's balance as the app last fetched it, then the member centre as settings open it. */
    private MemberCenterActivity openWithCoins(long coins) {
        user.coins = coins;
        // refetch makes the app hold the new balance, since the balance is compared with the price
        // on the phone.
        StandInLogin.refetch(user);
        return Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
    }

    /** Taps open, the bottom sheet's buy button and the prompt's sure. */
    private static void confirmPurchase(MemberCenterActivity centre) {
        centre.findViewById(R.id.A058b002).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_member_center_buy_bt).performClick();
        // Each tap shows the next dialog, so getLatestDialog returns the one just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_sure).performClick();
    }
}
