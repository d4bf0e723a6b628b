/*
 * Each test starts from openGuide, which starts the account session's server, makes and signs in a
 * user, opens the guide and waits until the guide's steps have loaded. The tests tap the confirm
 * button inside a step's row and read that row's label through confirmText. They then check
 * toasts, the server's request log, or the intent the tap started. The app never launches that
 * intent on its own, so the test builds the verification centre from it with Robolectric. User
 * flags are set directly on the server-side User, so each one must be set before the screen that
 * reads it is opened.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/** A new host's onboarding guide, as the mine page opens it, and the verification centre it leads to. */
@RunWith(RobolectricTestRunner.class)
public class HostGuideTest {
    private StandInServer server;
    private User user;
    private NewUserGuideActivity guide;

    @Before
    public void openGuide() throws Exception {
        server = AccountSession.start();
        user = AppSession.newUser("gina", "secret7");
        // Set before signIn so the signed-in session already holds this value when the guide
        // loads.
        user.sex = 0;
        AppSession.signIn(user, "secret7");
        guide = Robolectric.buildActivity(NewUserGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewUserGuideActivity.class)).setup().get();
        // Until the rows exist, confirmText returns null, which makes the equals false instead of
        // throwing.
        waitFor("the guide's steps", () -> "去认证".equals(confirmText(guide, R.id.mGuiPeopleAuth)));
    }

    @Test
    public void chatHelperTurnedOnAtTheServerShowsOn() {
        assertEquals("去开启", confirmText(guide, R.id.mGuideChatHelper));

        guide.findViewById(R.id.mGuideChatHelper).findViewById(R.id.mTVConfirm).performClick();

        // Waits for the server-side flag before the label, so a label that changed without a
        // stored change cannot pass.
        waitFor("the chat helper stored", () -> user.chatHelper);
        waitFor("the chat helper shown on", () -> "已开启".equals(confirmText(guide, R.id.mGuideChatHelper)));
    }

    @Test
    public void stepsThatNeedAnEarlierOneAreRefused() {
        guide.findViewById(R.id.mGuideReceivingOrders).findViewById(R.id.mTVConfirm).performClick();
        assertEquals("请先去认证中心完成真人认证、实名认证", AppSession.lastToast());

        guide.findViewById(R.id.mGuiIdentityAuth).findViewById(R.id.mTVConfirm).performClick();
        assertEquals("请先上传本人头像", AppSession.lastToast());
        // The refused taps must not reach the server: no request path in the log may contain
        // pick_star/startPick.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("pick_star/startPick")));
    }

    @Test
    public void verificationCentreShowsTheServerStateAndOpensTheFaceCheckGuide() {
        guide.findViewById(R.id.mGuiPeopleAuth).findViewById(R.id.mTVConfirm).performClick();
        // nextStarted hands back the intent the tap started. The check below shows it targets the
        // verification centre before that screen is built from it.
        Intent toAuth = nextStarted(guide);
        assertEquals(PPAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(PPAuthActivity.class, toAuth).setup().get();
        waitFor("the unverified state", () -> "未认证".equals(text(auth, R.id.tev_people_state)));

        auth.findViewById(R.id.ll_real_people).performClick();

        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_guide).getVisibility());
        assertEquals("真人认证", text(auth, R.id.tev_title));
    }

    @Test
    public void verificationCentreOfAVerifiedHostSaysSo() {
        // Set before the centre is built so that its first load already reads the host as
        // verified.
        user.realPersonAuth = true;
        Activity auth = Robolectric.buildActivity(PPAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPAuthActivity.class)).setup().get();
        waitFor("the verified state", () -> "已认证".equals(text(auth, R.id.tev_people_state)));

        auth.findViewById(R.id.ll_real_people).performClick();

        assertEquals("已认证", AppSession.lastToast());
        // The guide's title must not appear, showing that a verified host is stopped at the toast.
        assertNotEquals("真人认证", text(auth, R.id.tev_title));
    }

    private static String confirmText(Activity page, int row) {
        View item = page.findViewById(row);
        // Returns null for a missing row so that callers inside waitFor can poll before the guide
        // has drawn it.
        return item == null ? null : ((TextView) item.findViewById(R.id.mTVConfirm)).getText().toString();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
