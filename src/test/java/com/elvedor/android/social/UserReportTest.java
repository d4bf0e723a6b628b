package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvedor.android.R;
import com.elvedor.android.activity.UserReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Reporting a user from the profile's more menu: a report without a reason is not sent, nor one
 * with a reason but no evidence picture; the server gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void reportWithoutReasonOrEvidenceIsNotSent() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Reporter");
        User other = AppSession.newUser("Spammer");
        AppSession.signIn(me);

        android.app.Activity caller = SocialSession.caller();
        UserReportActivity.start(caller, String.valueOf(other.id), other.nickName);
        Intent started = shadowOf(caller).getNextStartedActivity();
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class, started).setup().get();
        AppSession.waitFor("reported user loaded", () -> server.requests().stream()
                .anyMatch(r -> r.contains("pick_star/info") || r.contains("user/info")));

        page.findViewById(R.id.text_determine).performClick();
        SocialSession.waitForToast("请选择举报类型");

        page.findViewById(R.id.ll_report_two).performClick();
        page.findViewById(R.id.text_determine).performClick();
        SocialSession.waitForToast("请上传举报凭证");

        AppSession.waitFor("idle", () -> true);
        assertFalse(page.isFinishing());
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("common/report")));
        assertEquals(0, SocialHandlers.state(server).reports().size());
    }
}
