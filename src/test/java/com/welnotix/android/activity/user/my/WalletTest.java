package com.welnotix.android.activity.user.my;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.sdk.lib.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;
import testsupport.AppSession;

/** The wallet the mine tab opens: the balances the server keeps; VC exchange only with VC held. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private User user;

    @Before
    public void logIn() throws Exception {
        // Started before signIn, which needs the server.
        AppSession.server();
        user = AppSession.signIn(AppSession.newUser("holder"));
    }

    @Test
    public void showsTheBalancesTheServerKeeps() {
        // Set after sign-in but before the wallet opens, so the page loads these values from the
        // server.
        user.coins = 1234;
        user.beans = 56;
        MyRecordActivity wallet = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        String coins = StringUtils.formatNumber(1234L);
        String beans = StringUtils.formatNumber(56L);
        AppSession.waitFor("balances", () -> coins.equals(text(wallet, R.id.tvlemonNum)) && beans.equals(text(wallet, R.id.tvVcNum)));
    }

    @Test
    public void noVcShowsANoticeInsteadOfTheExchange() {
        MyRecordActivity wallet = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        // Waiting for zero VC to show makes sure the balances loaded before the tap.
        AppSession.waitFor("balances", () -> StringUtils.formatNumber(0L).equals(text(wallet, R.id.tvVcNum)));
        wallet.findViewById(R.id.tvVcBut).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(AppSession.texts(notice.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("不可兑换")));
        // No exchange page was started.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    private static String text(MyRecordActivity wallet, int id) {
        TextView view = wallet.findViewById(id);
        // Null when the view is missing, so the polled comparison is false instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}
