/*
 * Checks two ways into CommonWebActivity. The nobility unlock dialog's open button starts the page
 * with a URL built from the noble page address and the level the dialog was given.
 * startWebActivity called with an empty URL starts nothing and shows an error toast. The first
 * test also builds the page it started and checks which URL its web view actually loaded.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.bean.H5Type;
import com.elvedor.android.dialog.PPNobilityGiftUnlockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppSession;
import testsupport.WebSession;

/** The app's web pages: CommonWebActivity opened by its callers with the URL they build. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebPageTest {

    @Test
    public void nobilityPromptOpensTheNoblePageForTheLevelItNames() throws Exception {
        AppSession.server();
        AppSession.signIn(AppSession.newUser("阿杰"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is given level "3", a title and a callback that does nothing; the expected
        // URL below is derived from that level.
        PPNobilityGiftUnlockDialog dialog = new PPNobilityGiftUnlockDialog(host, "3", "伯爵", () -> { });
        dialog.show();

        dialog.findViewById(R.id.tvOpenNoble).performClick();

        assertFalse(dialog.isShowing());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        // For level 3, the URL is nobleUrl with ?type=3 appended.
        String url = PPConstant.nobleUrl + "?type=3";
        assertEquals(url, started.getStringExtra("REQUEST_URL"));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, started).setup().get();
        // The loaded URL is read from the WebView that WebSession returns for the page's web
        // component.
        WebView view = WebSession.systemView(page.getMDXWeb());
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The web component must be attached directly under the page's mFMRoot container.
        assertEquals(page.findViewById(R.id.mFMRoot), page.getMDXWeb().getParent());
    }

    @Test
    public void anEmptyUrlOpensNothingAndSaysSo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The empty URL is refused inside startWebActivity itself, so the host records no started
        // Intent.
        CommonWebActivity.startWebActivity(host, "", H5Type.DEFAULT);

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("URL解析错误", AppSession.lastToast());
    }
}
