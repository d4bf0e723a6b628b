/*
 * Covers folding an answered video call into a floating window and tapping back into the call
 * screen, and the path where overlay permission is missing. Both tests build the same answered
 * call. The caller signs in, PPCallManager.launchCall starts PPCallActivity from a plain
 * FragmentActivity, the callee accepts through postAs, and deliverServerMessages lets the caller's
 * app see the answer until a resumed CallingDefaultFragment appears.
 * ShadowSettings.setCanDrawOverlays then picks the branch the collapse button takes. PPCallManager
 * is a singleton, so the @After hook ends any call a test leaves open.
 */
package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;
import static testsupport.CallSession.deliverServerMessages;
import static testsupport.AppSession.newUser;
import static testsupport.CallSession.postAs;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvedor.android.R;
import com.elvedor.android.call.bean.PPEndCall;
import com.elvedor.android.call.logic.CallForegroundService;
import com.elvedor.android.call.logic.PPCallManager;
import com.elvedor.android.call.ui.PPCallActivity;
import com.elvedor.android.call.ui.fragment.CallingDefaultFragment;
import com.elvedor.android.call.ui.view.VideoCallFloatView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.server.Picks;
import standin.server.User;
import testsupport.AppSession;

/** A video call folded into a floating window (the call screen's collapse), and back to the call screen from it. */
@RunWith(RobolectricTestRunner.class)
public class CallFloatTest {

    @After
    public void endOpenCall() {
        // Runs after every test, failed or not, so the next test's launchCall does not meet a call
        // still held by the shared manager.
        PPCallManager.getInstance().endCall(new PPEndCall.CallZegoError("test over"));
    }

    @Test
    public void aCollapsedCallFloatsWhileTheCallGoesOnAndTheFloatReturnsToIt() throws Exception {
        User caller = newUser("Caller");
        User callee = newUser("Callee");
        signIn(caller);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PPCallManager.getInstance().launchCall(callee.id, false, "IM");
        // await polls until an Intent is recorded on the placing activity's shadow, then returns
        // it.
        Intent started = await("the call screen started", () -> shadowOf(from).getNextStartedActivity());
        PPCallActivity screen = Robolectric.buildActivity(PPCallActivity.class, started).setup().visible().get();
        // The pick id the app received for its invite is looked up on the server, so the test
        // holds the same Pick record the server updates later.
        Picks.Pick pick = server().state().picks.byId(
                PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id());
        // Accepting as the callee changes server state only; the caller's app learns of it when
        // deliverServerMessages runs.
        postAs(callee, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pick.id);
        deliverServerMessages(caller);
        // The loop returns the first resumed CallingDefaultFragment, or null so await keeps
        // polling.
        CallingDefaultFragment calling = await("the call shown", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CallingDefaultFragment && f.isResumed()) {
                    return (CallingDefaultFragment) f;
                }
            }
            return null;
        });

        // With overlay permission reported true, the collapse tap takes the floating-window path.
        ShadowSettings.setCanDrawOverlays(true);
        calling.requireView().findViewById(R.id.textVideoCollapse).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent service = await("the call service started", () -> shadowOf(app).getNextStartedService());
        assertEquals(CallForegroundService.class.getName(), service.getComponent().getClassName());
        // resolveService returns null for a service the manifest does not declare, so this shows
        // the started Intent would resolve on a device.
        assertNotNull("the manifest declares the service", app.getPackageManager().resolveService(service, 0));
        waitFor("the call screen closed", screen::isFinishing);

        // Robolectric does not run started services, so the service is built from the recorded
        // Intent and driven through create and one startCommand with flags 0 and start id 1.
        ServiceController<CallForegroundService> running = Robolectric.buildService(CallForegroundService.class, service)
                .create().startCommand(0, 1);
        View floating = floatOf(running.get());
        // The call outlives its screen: the room is still active and the server's pick is
        // ANSWERED.
        assertTrue(PPCallManager.getInstance().getLiveRoom().isZegoRoomActive());
        assertEquals("ANSWERED", pick.status);

        // Tapping the float must start PPCallActivity again and stop CallForegroundService, each
        // read from the application's shadow queues.
        floating.performClick();
        Intent back = await("the call screen again", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(PPCallActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(CallForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutTheOverlayPermissionTheExplanationClosesOnCancel() throws Exception {
        User caller = newUser("Shy caller");
        User callee = newUser("Shy callee");
        signIn(caller);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PPCallManager.getInstance().launchCall(callee.id, false, "IM");
        Intent started = await("the call screen started", () -> shadowOf(from).getNextStartedActivity());
        PPCallActivity screen = Robolectric.buildActivity(PPCallActivity.class, started).setup().visible().get();
        Picks.Pick pick = server().state().picks.byId(
                PPCallManager.getInstance().getLiveRoom().getInitCall().getPickInviteData().getPick_id());
        postAs(callee, "pick/receive-invite", "receive", "true", "call_status", "NORMAL", "pick_id", pick.id);
        deliverServerMessages(caller);
        CallingDefaultFragment calling = await("the call shown", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CallingDefaultFragment && f.isResumed()) {
                    return (CallingDefaultFragment) f;
                }
            }
            return null;
        });

        // With overlay permission reported false, the same tap must show an explanation dialog and
        // start no service.
        ShadowSettings.setCanDrawOverlays(false);
        calling.requireView().findViewById(R.id.textVideoCollapse).performClick();
        // The poll accepts only a showing dialog whose view tree contains the explanation title,
        // found with AppSession.texts, so another latest dialog keeps it waiting.
        Dialog explanation = await("the permission explanation", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && AppSession.texts(dialog.getWindow().getDecorView()).contains("申请权限说明") ? dialog : null;
        });
        explanation.findViewById(R.id.tev_cancel).performClick();
        assertFalse("the explanation closes on cancel", explanation.isShowing());
        // Cancelling leaves the call screen open, unlike the floating path, which finishes it.
        assertFalse("the call screen stays", screen.isFinishing());
    }

    /** The call's floating view, as the service put it on the window manager. */
    private static View floatOf(CallForegroundService service) {
        // The shadow of the service's WindowManager keeps each view added to it; the first
        // VideoCallFloatView among them is returned, otherwise the AssertionError lists every view
        // present.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        for (View view : views) {
            if (view instanceof VideoCallFloatView) {
                return view;
            }
        }
        throw new AssertionError("no call float among " + views);
    }
}
