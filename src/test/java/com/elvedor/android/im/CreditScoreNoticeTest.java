/*
 * Sends credit score notices as private IM messages while a visible MainActivity is up, and finds
 * the resulting dialogs by their text. A release notice brings up a card whose button starts a
 * page with the credit score URL in its REQUEST_URL extra. A change notice brings up a raise
 * dialog. The second test finishes and destroys one main screen before building another, then
 * checks the raise shows exactly once. The shared controller is torn down after each test.
 */
package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.welnotix.android.activity.MainActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ImCloud;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/**
 * Credit score notices the server sends over IM while the main screen shows: the score's release
 * shows the credit card, whose button opens the credit score page; a change shows the raise.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditScoreNoticeTest {

    /**
     * Assigned by each test and torn down in closeMain, so a screen from one test does not stay
     * alive into the next.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // Lifecycle steps run in their required order: pause, then stop, then destroy.
        main.pause().stop().destroy();
    }

    @Test
    public void creditNoticesShowOnTheMainScreen() throws Exception {
        User me = AppSession.newUser("Citizen");
        AppSession.signIn(me);
        StandInSession.start();
        // visible() attaches the window, which the dialogs the notices raise need in order to
        // show.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible();

        notice(me, "MM:CreditScoreRelease", "{\"score\":72,\"level\":\"良好\"}");
        // The card is found by text built from the notice's level field.
        Dialog card = AppSession.await("the credit card", () -> shown("社交信用良好"));
        card.findViewById(R.id.checkScore).performClick();
        // Each poll takes the next started intent off the shadow queue, so intents without the
        // expected REQUEST_URL are passed over until the credit page appears.
        AppSession.waitFor("the credit score page", () -> {
            Intent started = shadowOf(main.get()).getNextStartedActivity();
            return started != null && PPConstant.CREDIT_SCORE_URL.equals(started.getStringExtra("REQUEST_URL"));
        });

        // The payload's numbers agree: old_score 72 plus inc 3 is new_score 75, and top_tip is the
        // text awaited.
        notice(me, "MM:CreditScoreChange", "{\"form\":1,\"inc\":3,\"old_score\":72,\"new_score\":75,"
                + "\"top_tip\":\"完成实名认证 +3\",\"bottom_tip\":\"继续保持\"}");
        AppSession.await("the raise", () -> shown("完成实名认证 +3"));
    }

    @Test
    public void aMainScreenClosedBeforeShowsNoSecondRaise() throws Exception {
        User me = AppSession.newUser("Returner");
        AppSession.signIn(me);
        StandInSession.start();
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible();
        // The first screen is finished and fully destroyed before the second is built, so only the
        // live screen should react to the notice.
        closed.get().finish();
        closed.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().visible();

        notice(me, "MM:CreditScoreChange", "{\"form\":1,\"inc\":2,\"old_score\":70,\"new_score\":72,"
                + "\"top_tip\":\"完善资料 +2\",\"bottom_tip\":\"继续保持\"}");
        AppSession.await("the raise", () -> shown("完善资料 +2"));
        // The extra second gives a duplicate dialog time to appear before counting.
        AppSession.pause(1000);
        // Only dialogs still showing and holding the tip are counted; one means a single raise.
        long raises = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && AppSession.texts(dialog.getWindow().getDecorView()).contains("完善资料 +2")).count();
        assertEquals(1, raises);
    }

    private static void notice(User me, String objectName, String json) {
        // Published as a private message to the signed-in user from sender id "2339", with the
        // JSON as UTF-8 bytes.
        ImCloud.publishPrivate("2339", String.valueOf(me.id), objectName, json.getBytes(StandardCharsets.UTF_8), null, false);
    }

    /** The showing dialog with this text, or null. */
    private static Dialog shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs already dismissed, so isShowing filters them
            // out.
            if (dialog.isShowing() && AppSession.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }
}
