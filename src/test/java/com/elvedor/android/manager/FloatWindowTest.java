/*
 * Checks the app's two floating windows under Robolectric. The charm float is attached inside an
 * Activity's content view. The take-orders float depends on the overlay permission. Both tests
 * drive the PPFloatManager.INSTANCE singleton directly. They verify placement by counting views
 * with a given id in the view tree through count. Each test ends by hiding its float and checking
 * that it is gone, which leaves the shared singleton hidden.
 */
package com.elvedor.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elvedor.android.R;
import com.elvedor.android.activity.NewUserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The app's floating windows (PPFloatManager on EasyFloat): the charm float and the take-orders float. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    /**
     * Counts, depth first, the views in the subtree rooted at view whose id equals id, the root
     * included. For example, a matching root with two matching children gives 3. The tests use it
     * to prove a float's view is present exactly once, or not at all.
     */
    private static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += count(group.getChildAt(i), id);
            }
        }
        return n;
    }

    @Test
    public void charmFloatSitsOnTheScreenOnceAndOpensTheNewUserGuide() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View content = host.findViewById(android.R.id.content);

        // The same host gets the call twice, and the assertion below expects the second call not
        // to add another copy of the background view.
        PPFloatManager.INSTANCE.showCharmFloat(host);
        PPFloatManager.INSTANCE.showCharmFloat(host);

        assertEquals(1, count(content, R.id.iv_bg));
        // findViewById returns the first match, which the count has just shown to be the only one.
        // The shadow records the click's started activity instead of launching it.
        host.findViewById(R.id.iv_bg).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NewUserGuideActivity.class.getName(), started.getComponent().getClassName());

        PPFloatManager.INSTANCE.hideCharmFloat();
        // count sees views whether visible or not, so zero means the float's view was removed from
        // the content tree.
        assertEquals(0, count(content, R.id.iv_bg));
    }

    @Test
    public void takeOrdersFloatNeedsTheOverlayPermission() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the view it is handed, because a local
        // variable captured by a lambda must be effectively final.
        View[] shown = new View[1];

        // ShadowSettings sets what Settings.canDrawOverlays reports. With false, showFloat must
        // neither invoke the callback nor mark the float as showing.
        ShadowSettings.setCanDrawOverlays(false);
        // The lambda returns kotlin.Unit because showFloat takes a Kotlin function type that
        // returns Unit.
        PPFloatManager.INSTANCE.showFloat(host, view -> { shown[0] = view; return kotlin.Unit.INSTANCE; });
        assertNull(shown[0]);
        assertFalse(PPFloatManager.INSTANCE.isTakeOrderShowing());

        ShadowSettings.setCanDrawOverlays(true);
        PPFloatManager.INSTANCE.showFloat(host, view -> { shown[0] = view; return kotlin.Unit.INSTANCE; });
        assertTrue(PPFloatManager.INSTANCE.isTakeOrderShowing());
        // The view handed to the callback must hold exactly one cover image.
        assertEquals(1, count(shown[0], R.id.mIVCover));

        PPFloatManager.INSTANCE.hideFloat();
        assertFalse(PPFloatManager.INSTANCE.isTakeOrderShowing());
    }
}
