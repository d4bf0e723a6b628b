package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.widget.dialog.ApplyStarWaitDialog;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;

import standin.server.User;

/** Applying to be an anchor, and what going live says meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class LiveApplyStarTest {

    /** Sends the application as the last apply step does (its params from the form). */
    private static BaseResult apply(String realName, String idNumber) throws Exception {
        UserSystemAPI.ApplyStarParam params = new UserSystemAPI.ApplyStarParam();
        params.setLiveType(2);
        params.setRealName(realName);
        params.setSfz(idNumber);
        params.setSex("1");
        AtomicReference<BaseResult> got = new AtomicReference<>();
        UserSystemAPI.applyStar(UserUtils.getAccessToken(), params).enqueue(UserUtils.getAccessToken(),
                new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        got.set(result);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        got.set(result);
                    }
                });
        waitFor("application answered", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void anApplicantWaitsForReviewAndAnIdNumberAppliesOnce() throws Exception {
        User applicant = newUser("想当主播", 0);
        signIn(applicant);
        assertEquals(1, apply("张三", "110101199001011234").getCode());
        assertEquals(3, rooms().applicationStatus(applicant));

        // Going live now (the start-show button) tells the applicant to wait for the review.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LiveUtils.startLiveFlow(screen, false);
        waitFor("wait dialog", () -> ShadowDialog.getLatestDialog() instanceof ApplyStarWaitDialog);

        // Another user with the same ID number is refused.
        User other = newUser("冒名者", 0);
        signIn(other);
        BaseResult refused = apply("李四", "110101199001011234");
        assertTrue(refused.getCode() != 1);
        assertEquals("当前证件已提交申请，请勿重复申请", refused.getServerMsg());
        assertEquals(0, rooms().applicationStatus(other));
    }
}
