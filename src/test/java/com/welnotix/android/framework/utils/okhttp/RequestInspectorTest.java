package com.welnotix.android.framework.utils.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.elvedor.android.R;
import com.welnotix.android.activity.settings.AboutActivity;
import com.welnotix.android.framework.utils.okhttp.ui.OkHttpRequestListFragment;
import com.welnotix.android.framework.utils.okhttp.ui.OkHttpStatisticsActivity;
import com.welnotix.android.widget.window.FloatWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import standin.server.StandInServer;
import testsupport.AppSession;

/**
 * The debug request inspector: debug mode turned on from the About page (ten taps on the logo)
 * lets its debug row show the float, which opens the list of the requests made since.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestInspectorTest {

    @Test
    public void debugModeFromTheAboutPageShowsTheFloatWhoseListHoldsTheRequestsMadeSince() throws Exception {
        StandInServer server = AppSession.server();
        // the About page as the settings open it
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View logo = about.findViewById(R.id.app_icon_view);
        for (int i = 0; i < 10; i++) {
            logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        assertTrue(AppSession.lastToast().startsWith("开启调试"));
        // the debug row shows on the page opened again; the user lets the app draw over others
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rlDebug).getVisibility());
        ShadowSettings.setCanDrawOverlays(true);
        again.findViewById(R.id.rlDebug).performClick();
        View floatView = FloatWindowManager.INSTANCE.getFloatView();
        assertNotNull("the debug float", floatView);
        AppSession.signIn(AppSession.newUser("调试"));

        floatView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OkHttpStatisticsActivity inspector = Robolectric.buildActivity(OkHttpStatisticsActivity.class, started).setup().get();
        OkHttpRequestListFragment list = (OkHttpRequestListFragment) inspector.getSupportFragmentManager()
                .findFragmentById(R.id.flContent);
        // the sign-in's token request, with the server's answer
        assertTrue(list.getDataList().stream().anyMatch(row ->
                row.getUrl().equals(server.baseUrl() + "/oauth2/token") && row.getStatus() == 200));
    }
}
