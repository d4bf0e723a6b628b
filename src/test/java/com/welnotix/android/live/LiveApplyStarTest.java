/*
 * Tests of applying to be an anchor. apply sends the same request the form's last step sends and
 * waits until either callback stores the result. The first test checks the server's review status,
 * the wait dialog that going live shows during review, and the refusal of a second applicant who
 * uses the same ID number. The second test opens the detail form's address picker twice and
 * compares the province wheel each time.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.rooms;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import com.elvedor.android.R;
import com.welnotix.android.activity.mobile.show.ApplyStarDetailActivity;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.widget.dialog.ApplyStarWaitDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import standin.server.User;

/** Applying to be an anchor, and what going live says meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class LiveApplyStarTest {

    /** Sends the application as the last apply step does (its params from the form). */
    private static BaseResult apply(String realName, String idNumber) throws Exception {
        // These values are the same in every application; only the real name and the ID number
        // vary between calls.
        UserSystemAPI.ApplyStarParam params = new UserSystemAPI.ApplyStarParam();
        params.setLiveType(2);
        params.setRealName(realName);
        params.setSfz(idNumber);
        params.setSex("1");
        // Success and failure both store the result, so a refusal comes back just as an acceptance
        // does and the caller checks its code.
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
        // enqueue answers asynchronously, so the helper waits until one of the two callbacks has
        // stored a result.
        waitFor("application answered", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void anApplicantWaitsForReviewAndAnIdNumberAppliesOnce() throws Exception {
        User applicant = newUser("想当主播", 0);
        signIn(applicant);
        // The accepted application answers code 1 and leaves the server's status for this
        // applicant at 3.
        assertEquals(1, apply("张三", "110101199001011234").getCode());
        assertEquals(3, rooms().applicationStatus(applicant));

        // Going live now (the start-show button) tells the applicant to wait for the review.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // startLiveFlow on a plain activity checks the application state, and while the
        // application is under review it shows an ApplyStarWaitDialog.
        LiveUtils.startLiveFlow(screen, false);
        waitFor("wait dialog", () -> ShadowDialog.getLatestDialog() instanceof ApplyStarWaitDialog);

        // Another user with the same ID number is refused.
        User other = newUser("冒名者", 0);
        signIn(other);
        BaseResult refused = apply("李四", "110101199001011234");
        // Because the ID number is already used, the server refuses with its message, and the
        // second user's status stays 0.
        assertTrue(refused.getCode() != 1);
        assertEquals("当前证件已提交申请，请勿重复申请", refused.getServerMsg());
        assertEquals(0, rooms().applicationStatus(other));
    }

    @Test
    public void theAddressPickerListsEachProvinceOnceWhenOpenedAgain() throws Exception {
        signIn(newUser("填地址", 0));
        ApplyStarDetailActivity form = Robolectric.buildActivity(ApplyStarDetailActivity.class).setup().get();

        List<String> first = provincesOffered(form);
        // Dismissing the picker and opening it again checks that reopening adds no province a
        // second time: both wheels must list the same values in the same order.
        ShadowDialog.getLatestDialog().dismiss();
        List<String> again = provincesOffered(form);
        assertTrue(first.size() > 1);
        assertEquals(first, again);
    }

    /** Taps the address field and reads the province wheel of the picker it opens. */
    private static List<String> provincesOffered(ApplyStarDetailActivity form) {
        // Each tap opens a new picker dialog, so the latest dialog is the one just opened.
        form.findViewById(R.id.address_et).performClick();
        NumberPicker wheel = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        return Arrays.asList(wheel.getDisplayedValues());
    }

    /**
     * Depth-first search of the view tree that returns the first NumberPicker in child order, or
     * null if the tree has none.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
