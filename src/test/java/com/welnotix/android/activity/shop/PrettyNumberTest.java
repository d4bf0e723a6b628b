package com.welnotix.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPMineFragment;
import com.welnotix.android.sdk.lib.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.server.Money;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * The pretty-number shop: a number bought from the list costs its price on the server and becomes the
 * number the shop and the mine tab show as the user's; a short balance stops the list on the phone, and the search
 * tells a sold number and leaves a short balance's purchase to the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class PrettyNumberTest {

    @Test
    public void aNumberBoughtFromTheListBecomesTheUsersNumber() throws Exception {
        User user = AppSession.newUser("Buyer");
        long price = Money.prettyPrice(1111);
        // Five coins over the price, so the later check that exactly 5 remain proves the server
        // charged Money.prettyPrice(1111), no more and no less.
        user.coins = price + 5;
        AppSession.signIn(user);
        // Built after signIn, so the list's first load runs under the buyer's session.
        CuteNumBuyActivity shop = Robolectric.buildActivity(CuteNumBuyActivity.class).setup().get();
        View row = rowOf(shop, "1111");
        // The row's price text is the formatted price with the currency word appended; it must
        // match the price the server charges.
        assertTrue(AppSession.texts(row).contains(StringUtils.formatNumber(price) + "柠檬"));

        row.findViewById(R.id.btn_cute_num_item_buy).performClick();
        // The buy button only opens a confirm dialog; the purchase goes out when its confirm is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        TextView shown = shop.findViewById(R.id.txt_my_cute_num);
        // Polled, since the purchase answer arrives asynchronously.
        AppSession.waitFor("the bought number shown", () -> "1111".equals(shown.getText().toString()));
        assertEquals(5, user.coins);
        // A single-element list: the user holds this number and no other.
        assertEquals(Collections.singletonList(1111L), AppSession.server().state().money.prettyNumbersOf(user.id));

        // the mine tab shows it as the user's number
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment needs a host container, so a bare activity gets a FrameLayout with a
        // generated id as its content.
        FrameLayout box = new FrameLayout(main);
        box.setId(View.generateViewId());
        main.setContentView(box);
        PPMineFragment mine = new PPMineFragment();
        // commitNow attaches the fragment at once, so requireView in the poll below has a view to
        // read.
        main.getSupportFragmentManager().beginTransaction().add(box.getId(), mine).commitNow();
        // The expected text is the tab's label followed by the bought number.
        AppSession.waitFor("the mine tab's number", () -> "么么号： 1111".equals(
                mine.requireView().<TextView>findViewById(R.id.tev_id).getText().toString()));
    }

    @Test
    public void aShortBalanceIsStoppedOnThePhoneAndRefusedByTheServer() throws Exception {
        StandInServer server = AppSession.server();
        User other = AppSession.newUser("Earlier");
        // Coins exactly equal to the price, and the sale below goes through, so an equal balance
        // is enough.
        other.coins = Money.prettyPrice(8888);
        AppSession.signIn(other);
        CuteNumSearchActivity search = Robolectric.buildActivity(CuteNumSearchActivity.class).setup().get();
        searchFor(search, "8888");
        View result = search.findViewById(R.id.layout_search_cute_num_item);
        AppSession.waitFor("8888 on sale", () -> result.getVisibility() == View.VISIBLE);
        search.findViewById(R.id.btn_cute_num_item_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        // A non-null owner is the server's record that 8888 is sold, which the later search relies
        // on.
        AppSession.waitFor("8888 sold", () -> server.state().money.prettyOwner(8888) != null);

        User user = AppSession.newUser("Short");
        // One coin short of the price, the smallest shortfall.
        user.coins = Money.prettyPrice(2222) - 1;
        AppSession.signIn(user);
        // the list checks the balance first: a prompt, and nothing asked of the server
        CuteNumBuyActivity shop = Robolectric.buildActivity(CuteNumBuyActivity.class).setup().get();
        // Taken after the list has loaded, so only requests caused by the tap below are inspected.
        int asked = server.requests().size();
        rowOf(shop, "2222").findViewById(R.id.btn_cute_num_item_buy).performClick();
        assertTrue(AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(shop.getString(R.string.money_not_enough)));
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("buy_prettynum")));

        // the search: a sold number is told as sold; an unsold one the balance misses is refused by the server
        search = Robolectric.buildActivity(CuteNumSearchActivity.class).setup().get();
        // Found before searching and then polled, since the result arrives later.
        TextView fail = search.findViewById(R.id.txt_search_cute_num_fail);
        searchFor(search, "8888");
        AppSession.waitFor("told sold", () -> fail.getVisibility() == View.VISIBLE
                && fail.getText().toString().contains("已被别人买走"));
        // The same page is searched again; the 2222 result view is looked up afresh after this
        // search.
        searchFor(search, "2222");
        View result2 = search.findViewById(R.id.layout_search_cute_num_item);
        AppSession.waitFor("2222 on sale", () -> result2.getVisibility() == View.VISIBLE);
        search.findViewById(R.id.btn_cute_num_item_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        // Unlike the list, the search page sends the purchase, and the server's refusal comes back
        // as a toast.
        AppSession.waitFor("refused", () -> "购买失败！请重试！".equals(AppSession.lastToast()));
        assertNull(server.state().money.prettyOwner(2222));
        // No coins are taken on the refusal.
        assertEquals(Money.prettyPrice(2222) - 1, user.coins);
    }

    /** The row of the shop's list (four digits, the first page) that shows the number. */
    private static View rowOf(CuteNumBuyActivity shop, String number) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] row = new View[1];
        // Searches only under the view pager, retrying until a row holding the number has been
        // laid out.
        AppSession.waitFor("row " + number, () -> (row[0] = rowShowing(shop.findViewById(R.id.cute_num_view_pager), number)) != null);
        return row[0];
    }

    /**
     * Depth-first; a ListView's direct children are its rows, and the first row with a text equal
     * to the number is returned. Only rows currently laid out are children, so a row scrolled off
     * is not found. Returns null when nothing matches.
     */
    private static View rowShowing(View view, String text) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppSession.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Only sets the text; callers then wait on the result views rather than tapping a button.
     */
    private static void searchFor(CuteNumSearchActivity search, String number) {
        editText(search.getWindow().getDecorView()).setText(number);
    }

    /**
     * Depth-first, returning the first EditText in tree order, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
