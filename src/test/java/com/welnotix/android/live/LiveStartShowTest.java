package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.lastToast;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog;
import com.welnotix.android.utils.LiveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;

/** Starting one's own show: what an approved star is asked first, and where it stops once all is done. */
@RunWith(RobolectricTestRunner.class)
public class LiveStartShowTest {

    /** A user whose star application the review approved, signed in; nameProved: the real-name check passed. */
    private static User approvedStar(String nickName, String idNumber, String mobile, boolean nameProved) throws Exception {
        User star = newUser(nickName, 0);
        star.mobile = mobile;
        star.identityAuth = nameProved;
        rooms().apply(star, idNumber);
        rooms().approve(star);
        rooms().roomOf(star);
        signIn(star);
        return star;
    }

    /** Presses "start a show" (the start-show button's flow) and returns what the dialog it opens says. */
    private static String startShowAsks() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        LiveUtils.startLiveFlow(screen, false);
        waitFor("a question before going live", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof UiAlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void anApprovedStarBindsAPhoneAndProvesTheirNameBeforeGoingLiveWhichStopsAtTheBeautyLicence() throws Exception {
        approvedStar("新主播", "110101199002021234", null, false);
        assertEquals("应国家法律要求，申请连麦前需要绑定手机号", startShowAsks());

        approvedStar("有手机的主播", "110101199003031234", "13800000002", false);
        assertEquals("应国家法律要求，视频连麦前需要实名认证", startShowAsks());

        // Both done: the beauty engine's licence, which the stand-in refuses, stops the show.
        approvedStar("实名的主播", "110101199004041234", "13800000003", true);
        LiveUtils.startLiveFlow(Robolectric.buildActivity(Activity.class).setup().get(), false);
        waitFor("the licence refused", () -> "请检查License授权！".equals(lastToast()));
    }
}
