/*
 * Opens the two other activities that host the bridge, each started the way the app itself starts
 * it, and checks what their pages can ask of the app. Every activity built through open is kept in
 * opened, and closeScreens runs each one through pause, stop and destroy after every test before
 * it clears the list. nextStarted reads the intent a screen started, so the next screen is built
 * from exactly that intent.
 */
package com.welnotix.android.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AccountSession.nextStarted;
import static testsupport.AppSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.GameEquipWebActivity;
import com.welnotix.android.activity.PrimevalWebViewActivity;
import com.welnotix.android.activity.user.my.MyRecordActivity;
import com.welnotix.android.fragment.login.LoginRecommFragment;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;
import testsupport.WebSession;

/**
 * The other web hosts with the JS bridge: the agreement page (PrimevalWebViewActivity) and the
 * wallet's items page (GameEquipWebActivity), each opened as the program opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHostsTest {
    /**
     * Every activity built by open, in build order, so the teardown can end each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Ends each screen's lifecycle so nothing from one test keeps running into the next.
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Builds the activity from the given intent, runs it through setup, records its controller for
     * teardown, and returns the instance.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Test
    public void theLoginsAgreementPageAgreedToClosesAndTicksTheAgreementBox() throws Exception {
        StandInServer server = AccountSession.start();
        // The REPLACEFRAGMENT extra makes the login screen show LoginRecommFragment, the fragment
        // that holds the agreement box.
        EntryLoginActivity login = open(EntryLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EntryLoginActivity.class).putExtra(EntryLoginActivity.REPLACEFRAGMENT, LoginRecommFragment.class.getSimpleName()));
        // The fragment's views appear only after setup, so the box is looked up once it exists.
        waitFor("the agreement box", () -> login.findViewById(R.id.check_box_agreenment) != null);
        CheckBox box = login.findViewById(R.id.check_box_agreenment);
        assertFalse(box.isChecked());
        TextView terms = login.findViewById(R.id.mLoginAgreeView).findViewById(R.id.tvContent);
        Spanned text = (Spanned) terms.getText();
        // Finds the clickable span that covers exactly 《用户协议》 in the terms text and calls its
        // onClick, as a tap on that link would; all other links are passed over.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals("《用户协议》")) {
                span.onClick(terms);
            }
        }

        // The link starts PrimevalWebViewActivity on the server's notice page; the page's
        // closeWebView call with action agree_agreement must both finish it and tick the box on
        // the login screen.
        PrimevalWebViewActivity page = open(PrimevalWebViewActivity.class, nextStarted(login));
        WebView view = page.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "/mobile/notice/10220", shadowOf(view).getLastLoadedUrl());
        WebSession.pageCall(view, "closeWebView", new JSONObject().put("action", "agree_agreement"), null);

        waitFor("the page closed and the box ticked", () -> page.isFinishing() && box.isChecked());
    }

    @Test
    public void theWalletsItemsPageLoadsWithTheUsersTokenAndItsScriptGetsTheTokenAndClosesIt() throws Exception {
        StandInServer server = AppSession.server();
        // The app fills in the {access_token} and {uid} placeholders when it builds the page URL
        // from this template.
        String equip = server.baseUrl() + "/inner-app/equip-center?token={access_token}&uid={uid}";
        // The template is put into the server's public config, and the test waits until
        // PropertiesUtils returns it, so the wallet button reads this template and no earlier one.
        server.state().remoteConfigs.put("meme", "app_public", new JSONObject().put("gameEquipUrl", equip).toString());
        User user = AppSession.signIn(AppSession.newUser("玩家"));
        waitFor("the public config", () -> equip.equals(PropertiesUtils.getGameEquipUrl()));
        // the wallet, as a page's toPage "wallet" opens it
        MyRecordActivity wallet = open(MyRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRecordActivity.class));
        wallet.findViewById(R.id.tvEquipBut).performClick();

        GameEquipWebActivity page = open(GameEquipWebActivity.class, nextStarted(wallet));
        WebView view = WebSession.systemView((DX5WebView) page.findViewById(R.id.mWebView));
        String token = UserUtils.getAccessToken();
        // In the loaded URL the placeholders are replaced by the current token and user id, and
        // cat=hands and a t parameter whose value varies are added, so only the prefix is
        // compared.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(server.baseUrl()
                + "/inner-app/equip-center?token=" + token + "&uid=" + user.id + "&cat=hands&t="));
        // The page also gets a ReactJSObject under its own interface name; its callNative answers
        // get_token with the signed-in user's access token, which is checked against the server's
        // token table.
        ReactJSObject equipNative = (ReactJSObject) shadowOf(view).getJavascriptInterface(ReactJSObject.JSOBJECT_NAME);
        JSONObject answer = new JSONObject(equipNative.callNative("{\"action\":\"get_token\"}"));
        assertEquals(ReactJSObject.RESULT_CODE_SUCCESS, answer.getInt("code"));
        assertEquals(user.id, server.state().tokens.forAccess(answer.getJSONObject("data").getString("access_token")).userId);

        // The bridge's system.webView.close action answers code 0 and finishes the activity.
        JSONObject close = new JSONObject(WebSession.pageCall(view, "getJsCallNative",
                new JSONObject().put("action", "system.webView.close"), null).getString("data"));
        assertEquals(0, close.getInt("code"));
        waitFor("the page closed", page::isFinishing);
    }
}
