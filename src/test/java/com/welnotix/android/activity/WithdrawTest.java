/*
 * Runs the withdrawal flow under Robolectric. The mine fragment, hosted in a bare
 * FragmentActivity, opens CommonWebActivity on the cash-out URL, and withdrawal() fires that
 * page's native toPage call the way its script would. What the call opens depends on the user
 * record the app has cached, so each step changes server state, refetches the user through
 * userInfoShows, and then calls again. logIn pins the server clock to the 10th and gives the user
 * 50000 beans and identity data; resetClock sets the offset back to zero so later tests see real
 * time.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.activity.CommonWebActivity;
import com.elvedor.android.fragment.PPMineFragment;
import com.welnotix.android.activity.mobile.show.ApplyStarAccountActivity;
import com.welnotix.android.activity.mobile.show.ApplyStarSuccessActivity;
import com.welnotix.android.activity.mobile.show.ApplyStarWhoActivity;
import com.welnotix.android.activity.user.wealth.ExchangeActivity;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.RequestUtils;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import standin.server.LiveRooms;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;
import testsupport.WebSession;

/**
 * Withdrawing from the mine tab's cash-out page (its web page's withdrawal action): a star who never
 * applied is sent to the withdrawal application, made once for oneself; asked again, the withdrawal
 * tells it is under review; once approved it reaches the bank cards, where the star binds a card and
 * withdraws beans to it on a withdrawal day, no more than the beans held; a backspace just after a
 * space of the typed card number takes the digit before it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        server = AppSession.server();
        // The server's day is the 10th, one of the month's withdrawal days.
        ZoneId zone = TimeZone.getDefault().toZoneId();
        // This is noon on the 10th of the current month in the default zone, as epoch millis. The
        // offset is its distance from now, so the server's clock reads that moment while real time
        // moves on. For example, at 09:00 on the 3rd the offset is about seven days and three
        // hours.
        long tenth = LocalDate.now(zone).withDayOfMonth(10).atTime(12, 0).atZone(zone).toInstant().toEpochMilli();
        server.state().clockOffsetMillis = tenth - System.currentTimeMillis();
        // The fields are set on the User before signIn, so the first record the app fetches
        // already carries them.
        user = AppSession.newUser("withdrawer");
        user.pickStar = 1;
        user.priv = 2;
        user.beans = 50000;
        user.identityAuth = true;
        user.realName = "张三";
        user.idNumber = "110101199003071234";
        AppSession.signIn(user);
    }

    @After
    public void resetClock() {
        server.state().clockOffsetMillis = 0;
    }

    @Test
    public void appliesOnceThenOnceApprovedBindsACardAndWithdrawsWithinTheBeans() throws Exception {
        // A bare FragmentActivity hosts the fragment, and commitNow makes the fragment's view
        // exist before requireView is called.
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        PPMineFragment mine = new PPMineFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.requireView().findViewById(R.id.ll_pp_take_order).findViewById(R.id.layout_cash_out).performClick();
        // await polls until an Intent has been started, because the launch may follow a server
        // answer.
        Intent cashOutPage = AppSession.await("the cash-out page", () -> shadowOf(main.get()).getNextStartedActivity());
        assertEquals(PPConstant.PP_WITHDRAW_CASH, cashOutPage.getStringExtra("REQUEST_URL"));
        ActivityController<CommonWebActivity> pageShown = Robolectric.buildActivity(CommonWebActivity.class, cashOutPage).setup();
        CommonWebActivity page = pageShown.get();

        // Never applied: the withdrawal application, for oneself, with the card to be paid to.
        withdrawal(page);
        // The application opens with a choice of who applies; owner_layout is the choice for
        // oneself.
        ApplyStarWhoActivity who = StandInSession.follow(page, ApplyStarWhoActivity.class);
        who.findViewById(R.id.owner_layout).performClick();
        ApplyStarAccountActivity form = StandInSession.follow(who, ApplyStarAccountActivity.class);
        // The form comes prefilled with the real name set in logIn.
        assertEquals("张三", form.<EditText>findViewById(R.id.owner_name).getText().toString());
        form.findViewById(R.id.owner_bank_et).performClick();
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.id_listview);
        // Picks the bank at position 2 (the third row) of the dialog's list; the same number is
        // passed as both position and id.
        banks.performItemClick(banks.getAdapter().getView(2, null, banks), 2, 2);
        type(form, R.id.owner_bankcard_num_et, "6222334455661234");
        type(form, R.id.owner_card_branch_et, "城东支行");
        form.findViewById(R.id.owner_next_btn).performClick();
        StandInSession.follow(form, ApplyStarSuccessActivity.class);
        // After submission the server reports status 3, and the refetched user record is then
        // expected to carry bank_info_verify 3.
        assertEquals(3, LiveRooms.of(server.state()).applicationStatus(user));

        // Back on the cash-out page, asked again while it waits: under review, nothing opens.
        pageShown.pause().resume();
        userInfoShows(3);
        withdrawal(page);
        AppSession.waitFor("under review", () -> "提现信息审核中，请稍后，如有问题请联系客服".equals(AppSession.lastToast()));
        // No screen is launched; the toast is the only answer.
        assertNull(shadowOf(page).getNextStartedActivity());

        // The review approves it (an operator's act): the withdrawal reaches the bank cards.
        LiveRooms.of(server.state()).approve(user);
        userInfoShows(1);
        withdrawal(page);
        Intent toCards = AppSession.await("the bank cards", () -> shadowOf(page).getNextStartedActivity());
        assertEquals(ChooseBankCardActivity.class.getName(), toCards.getComponent().getClassName());
        ActivityController<ChooseBankCardActivity> cards = Robolectric.buildActivity(ChooseBankCardActivity.class, toCards).setup();
        // txt_abc_right opens the add-card screen, whose Intent is taken from the cards screen's
        // started activities.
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
        // The add screen finishing is the sign that the bind request was accepted.
        AppSession.waitFor("card bound", add::isFinishing);

        // Resuming reloads the list, which shows the card masked: the first four and last four
        // digits, with stars between.
        cards.pause().resume();
        View root = cards.get().getWindow().getDecorView();
        AppSession.waitFor("card listed", () -> AppSession.rowShowing(root, "6222 **** **** **** 1234") != null);
        AppSession.rowShowing(root, "6222 **** **** **** 1234").performClick();
        Intent cashOut = shadowOf(cards.get()).getNextStartedActivity();
        ExchangeActivity withdraw = Robolectric.buildActivity(ExchangeActivity.class, cashOut).setup().get();
        // The button is polled until enabled, which here depends on the server clock being on the
        // 10th.
        AppSession.waitFor("withdrawal day", () -> withdraw.findViewById(R.id.tvCashBut).isEnabled());

        type(withdraw, R.id.tvEdit, "300");
        withdraw.findViewById(R.id.tvCashBut).performClick();
        // Beans fall by 100 per typed unit: withdrawing 300 takes 30000 of the 50000, leaving
        // 20000.
        AppSession.waitFor("withdrawn", () -> user.beans == 50000 - 300 * 100);

        // The request count before the second try marks where that try's requests begin.
        int asked = server.requests().size();
        withdraw.findViewById(R.id.tvCashBut).performClick();
        // A second 300 needs 30000 beans, but only 20000 remain, so the app shows
        // exchange_coin_lack in a dialog.
        AppSession.waitFor("refused", () -> ShadowDialog.getLatestDialog() != null && AppSession.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(withdraw.getString(R.string.exchange_coin_lack)));
        assertEquals(20000, user.beans);
        // No request after the mark contains "withdrawl", so the refusal happens in the app
        // without asking the server, and the 20000 beans stay.
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("withdrawl")));
    }


    @Test
    public void theApplicationFormKeepsTheTypedCardWhenTheScreenTurns() throws Exception {
        // Reaches the application form the same way as the first test, without pinning anything
        // beyond what logIn set.
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        PPMineFragment mine = new PPMineFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.requireView().findViewById(R.id.ll_pp_take_order).findViewById(R.id.layout_cash_out).performClick();
        Intent cashOutPage = AppSession.await("the cash-out page", () -> shadowOf(main.get()).getNextStartedActivity());
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, cashOutPage).setup().get();
        withdrawal(page);
        ApplyStarWhoActivity who = StandInSession.follow(page, ApplyStarWhoActivity.class);
        who.findViewById(R.id.owner_layout).performClick();
        Intent toForm = AppSession.await("the application form", () -> shadowOf(who).getNextStartedActivity());
        ActivityController<ApplyStarAccountActivity> form =
                Robolectric.buildActivity(ApplyStarAccountActivity.class, toForm).setup().visible();
        type(form.get(), R.id.owner_bankcard_num_et, "6222334455661234");

        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // number must come back from the saved state.
        form.recreate();

        assertEquals("6222334455661234", form.get().<EditText>findViewById(R.id.owner_bankcard_num_et).getText().toString());
    }

    /** On the new card's form, a backspace just after a space of the card number takes the digit before it. */
    @Test
    public void backspaceAfterASpaceOfTheCardNumberTakesTheDigitBeforeIt() throws Exception {
        // Approving before the page opens sends the withdrawal straight to the bank cards, with no
        // application step.
        LiveRooms.of(server.state()).approve(user);
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        PPMineFragment mine = new PPMineFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.requireView().findViewById(R.id.ll_pp_take_order).findViewById(R.id.layout_cash_out).performClick();
        Intent cashOutPage = AppSession.await("the cash-out page", () -> shadowOf(main.get()).getNextStartedActivity());
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, cashOutPage).setup().get();
        userInfoShows(1);
        withdrawal(page);
        ChooseBankCardActivity cards = StandInSession.follow(page, ChooseBankCardActivity.class);
        cards.findViewById(R.id.txt_abc_right).performClick();
        EditText number = StandInSession.follow(cards, AddBankCardActivity.class).findViewById(R.id.etCardNumber);
        // The field groups the digits in fours as soon as they are set: 16 digits become four
        // groups with three spaces between them.
        number.setText("6222334455661234");
        assertEquals("6222 3344 5566 1234", number.getText().toString());

        // Position 5 lies just after the first space ("6222 |3344"). The first backspace removes
        // the 2 before the space, and the rest shift left and regroup. The cursor then stays where
        // the removed digit was, so the second backspace removes the 2 before it: 622334455661234
        // becomes 62334455661234.
        number.setSelection(5);
        backspace(number);
        assertEquals("6223 3445 5661 234", number.getText().toString());
        backspace(number);
        assertEquals("6233 4455 6612 34", number.getText().toString());
    }

    /**
     * A down and an up event are sent, as a device key press would; the field's delete handling
     * reacts to these events.
     */
    private static void backspace(EditText field) {
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /** The cash-out page's script asks for the withdrawal (its toPage action "withdrawal"). */
    private static void withdrawal(CommonWebActivity page) throws Exception {
        // Builds the message the page's script sends: action system.navigation.toPage with
        // data.page set to "withdrawal", passed to the getJsCallNative handler of the page's web
        // view.
        JSONObject toPage = new JSONObject().put("action", "system.navigation.toPage")
                .put("data", new JSONObject().put("page", "withdrawal"));
        WebSession.pageCall(WebSession.systemView(page.getMDXWeb()), "getJsCallNative", toPage, null);
    }

    /** The user's record as the app refetches it, once it carries this withdrawal state. */
    private static void userInfoShows(int bankInfoVerify) {
        // Asks the server for the user again, then polls the cached result until its
        // bank_info_verify matches, so later steps never read an older record.
        RequestUtils.refreshUserInfo(RuntimeEnvironment.getApplication());
        AppSession.waitFor("the withdrawal state " + bankInfoVerify,
                () -> UserUtils.getUserInfoResult().getData().getBank_info_verify() == bankInfoVerify);
    }

    /**
     * Sets the whole text at once rather than key by key, so each text watcher sees a single
     * change.
     */
    private static void type(Activity screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }
}
