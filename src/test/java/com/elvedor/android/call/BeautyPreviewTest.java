/*
 * Opens PPFaceBeautyPreviewActivity the way ChatSettingActivity does and checks the loading
 * dialog, the save action, the PP_SET_FACE_UNITY preference, and that an incoming call invitation
 * closes the preview. openFromSettings clicks the settings row, checks that the recorded Intent
 * targets the preview, and builds the activity from that Intent. The second test acts as another
 * user through CallSession.postAs, then hands the signed-in user's server messages to the app with
 * deliverServerMessages, whose returned count it checks.
 */
package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.AppSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.ChatSettingActivity;
import com.elvedor.android.activity.PPFaceBeautyPreviewActivity;
import com.faceunity.ui.BeautyControlView;
import com.welnotix.android.framework.storage.environment.Preferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;

/** The beauty preview the call settings open: the camera preview with the beauty controls, kept on save. */
@RunWith(RobolectricTestRunner.class)
public class BeautyPreviewTest {

    /** Taps the beauty item of the call settings and starts the screen it asks for. */
    private static ActivityController<PPFaceBeautyPreviewActivity> openFromSettings() {
        // The settings screen is built from an explicit Intent, as a normal start would give it.
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)).setup().get();
        settings.findViewById(R.id.rl_beautiful_setting).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PPFaceBeautyPreviewActivity.class.getName(), started.getComponent().getClassName());
        // The controller rather than the activity is returned, so the first test can drive pause,
        // stop and destroy itself.
        return Robolectric.buildActivity(PPFaceBeautyPreviewActivity.class, started).setup().visible();
    }

    @Test
    public void previewShowsTheCameraWhileLoadingAndSavingClosesItAndMarksBeautySet() throws Exception {
        signIn(newUser("Pretty"));
        // The preference starts false, so reading true at the end can only come from this save.
        assertFalse(Preferences.getBoolean("PP_SET_FACE_UNITY", false));
        ActivityController<PPFaceBeautyPreviewActivity> controller = openFromSettings();
        PPFaceBeautyPreviewActivity preview = controller.get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.mFaceBeautyPreview).getVisibility());
        // getLatestDialog gives the most recent dialog shown, here the loading dialog that must be
        // up once the preview is set up.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Idling the main looper for 3000 ms runs every delayed task due by then; the loading
        // dialog must be gone by that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(loading.isShowing());

        TextView save = ((BeautyControlView) preview.findViewById(R.id.mBeautyControl)).getSaveView();
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The flag is read only after pause, stop and destroy, so the write may happen anywhere
        // from the click through those callbacks.
        assertTrue(preview.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(Preferences.getBoolean("PP_SET_FACE_UNITY", false));
    }

    @Test
    public void aCallInvitationArrivingClosesThePreview() throws Exception {
        User me = newUser("Waiting");
        signIn(me);
        PPFaceBeautyPreviewActivity preview = openFromSettings().get();
        // Ringer posts a video invite with this user's id as invitee; exactly one server message
        // must then reach this user, and handling it finishes the preview.
        postAs(newUser("Ringer"), "pick/launch-invite", "invitees", String.valueOf(me.id), "category", "VIDEO", "call_status", "NORMAL");
        assertEquals(1, deliverServerMessages(me));
        // The close is polled rather than asserted at once, since handling the message need not
        // finish the activity synchronously.
        waitFor("the preview closed", preview::isFinishing);
    }
}
