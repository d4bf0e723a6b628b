/*
 * Drives the daily tasks screen under Robolectric against the server that AppSession supplies. A
 * signed-in user first sees the award header disabled, and the recharge row's button launches
 * PayActivity. Settling a recharge order on the server and then pausing and resuming the screen
 * makes the header takeable. Taking the award shows UserTaskGetGoodsDialog, marks the award as
 * taken in the server's Money, and disables the header.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.pay_platform.PayActivity;
import com.welnotix.android.widget.dialog.UserTaskGetGoodsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import standin.server.Money;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * The daily tasks screen: the recharge task's button opens the recharge; its award can be taken once every
 * task the server counts is done (the recharge paid), and once only.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTaskEverydayTest {
    private StandInServer server;
    private User user;

    @Before
    public void logIn() throws Exception {
        // Each test gets the server and a newly created, signed-in user, so the task state read
        // below belongs to that user alone.
        server = AppSession.server();
        user = AppSession.signIn(AppSession.newUser("tasker"));
    }

    @Test
    public void awardOpensWhenAllTasksAreDoneAndIsTakenOnce() {
        Money money = server.state().money;
        // This is recorded on the server before the screen is built, so the screen's first load
        // already reflects it.
        money.signIn(user.id);
        ActivityController<UserTaskEverydayActivity> controller =
                Robolectric.buildActivity(UserTaskEverydayActivity.class).setup();
        UserTaskEverydayActivity tasks = controller.get();
        // The header text is the only sign of task state, so the test polls it through wholeState
        // until the first load has landed.
        AppSession.waitFor("task header", () -> "未完成".equals(wholeState(tasks)));
        assertFalse(tasks.findViewById(R.id.mWholeStateLayout).isEnabled());
        View recharge = AppSession.await("recharge task", () -> AppSession.rowShowing(tasks.getWindow().getDecorView(), "充值任意金额"));
        recharge.findViewById(R.id.mTaskStateBtn).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());

        // The order is settled directly on the server instead of going through PayActivity. The
        // pause and resume after it make the screen load the tasks again, and that reload is what
        // changes the header.
        money.settle(money.newOrder(user.id, new BigDecimal("10"), "unionpay").tn);
        controller.pause().resume();
        AppSession.waitFor("award open", () -> "领取".equals(wholeState(tasks)));
        View take = tasks.findViewById(R.id.mWholeStateLayout);
        assertTrue(take.isEnabled());
        take.performClick();
        AppSession.waitFor("award taken", () -> "已领取".equals(wholeState(tasks)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserTaskGetGoodsDialog);
        assertTrue(money.dailyAwardTaken(user.id));
        // The same view is checked again after taking: it must now be disabled, so a second take
        // cannot be started.
        assertFalse(take.isEnabled());
    }

    /**
     * Returns null while the header view is absent, so a waitFor predicate simply stays false
     * instead of throwing.
     */
    private static String wholeState(UserTaskEverydayActivity tasks) {
        TextView state = tasks.findViewById(R.id.mWholeState);
        return state == null ? null : state.getText().toString();
    }
}
