/*
 * Robolectric tests that open HybridWebViewActivity on a URL and then drive its bridge the way a
 * page script would. WebSession.pageCall invokes a named bridge method with a JSON argument and
 * returns the bridge's JSON answer. The answer has two layers: an outer code that says whether the
 * bridge method ran, and a "data" string that is parsed again to reach the action's own code and
 * payload. Each test then checks what the app did as a result: activities started, server state
 * changed, dialogs shown, or items stored. The helpers openPage, action and storage build the page
 * and its calls, and AppSession supplies the server and the signed-in user and waits for
 * asynchronous work.
 */
package com.welnotix.android.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPFamilyMemberActivity;
import com.welnotix.android.activity.HybridWebViewActivity;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;
import testsupport.WebSession;

/**
 * A hybrid page (HybridWebViewActivity, its JsApi and ActionManager) calling the app through
 * _dsbridge, among them a family's page that opens the app's family screens (toPage).
 */
@RunWith(RobolectricTestRunner.class)
public class HybridPageBridgeTest {

    /**
     * Builds the activity with the two extras it reads, a title and the page URL, runs it through
     * setup, and returns the system WebView held inside its DX5WebView so Robolectric's shadow can
     * see loads and evaluated scripts; the assertion fails the test at once if any other URL was
     * loaded.
     */
    private WebView openPage(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridWebViewActivity.class)
                .putExtra("title", "活动").putExtra("click_url", url);
        HybridWebViewActivity activity = Robolectric.buildActivity(HybridWebViewActivity.class, intent).setup().get();
        DX5WebView web = activity.findViewById(R.id.ds_webview);
        WebView page = WebSession.systemView(web);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        return page;
    }

    /**
     * Every bridge call is a JSON object whose "action" names the native handler; callers add a
     * "data" object for its arguments.
     */
    private static JSONObject action(String name) throws Exception {
        return new JSONObject().put("action", name);
    }

    @Test
    public void pageAsksForTheUserAndGetsTheSignedInAccount() throws Exception {
        StandInServer server = AppSession.server();
        User user = AppSession.signIn(AppSession.newUser("小红"));
        WebView page = openPage(server.baseUrl() + "/app/acts/hybrid");

        // getJsCallNative is the synchronous entry point; null as the last argument means no
        // callback name is given.
        JSONObject answer = WebSession.pageCall(page, "getJsCallNative", action("meme.user.getInfo"), null);

        // An outer code of 0 only says the bridge method ran; the action's own code and its
        // payload sit in the "data" string, which is parsed again on the next lines.
        assertEquals(0, answer.getInt("code"));
        JSONObject result = new JSONObject(answer.getString("data"));
        assertEquals("meme.user.getInfo", result.getString("action"));
        assertEquals(0, result.getInt("code"));
        JSONObject info = result.getJSONObject("data");
        assertEquals(user.id, info.getLong("_id"));
        assertEquals("小红", info.getString("nick_name"));
        // the token handed to the page is the one the server issued to this user at sign-in
        assertEquals(user.id, server.state().tokens.forAccess(info.getString("access_token")).userId);
    }

    @Test
    public void aFamilyPageThatJoinedTheUserOpensTheGroupChatOnceTheServerHasThem() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.signIn(AppSession.newUser("Joiner"));
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Web", AppSession.newUser("Head").id, 10);
        WebView page = openPage(server.baseUrl() + "/app/family/home");
        // The page's context is the hosting activity, whose shadow records every activity it
        // starts.
        HybridWebViewActivity screen = (HybridWebViewActivity) page.getContext();
        JSONObject toPage = action("system.navigation.toPage");

        toPage.put("data", new JSONObject().put("page", "noSuchPage"));
        // An unknown page name gets inner code 2 and must start no activity, so the same toPage
        // object can be reused below with new data.
        assertEquals(2, new JSONObject(WebSession.pageCall(page, "getJsCallNative", toPage, null).getString("data")).getInt("code"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // the page has joined the user at the server; the app reloads the user before the chat opens
        family.members.put(me.id, "DEFAULT");
        // Type "join" with the family id makes the app reload the user before it opens the chat,
        // so the started intent is polled for with await rather than read at once.
        toPage.put("data", new JSONObject().put("page", "familyHome").put("id", String.valueOf(family.id)).put("type", "join"));
        assertEquals(0, new JSONObject(WebSession.pageCall(page, "getJsCallNative", toPage, null).getString("data")).getInt("code"));
        Intent chat = AppSession.await("the group chat", () -> shadowOf(screen).getNextStartedActivity());
        // The chat is opened for the family, with the family id as its targetId, and after the
        // reload UserUtils reports that family as the user's own.
        assertEquals(String.valueOf(family.id), chat.getStringExtra("targetId"));
        assertEquals(family.id, UserUtils.getFamilyId());
    }

    @Test
    public void aFamilyPageHandsTheFamilyOverWhichThePlainMemberThenCannotDo() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.signIn(AppSession.newUser("Boss"));
        User heir = AppSession.newUser("Heir");
        // The signed-in user is created as the family's head and the heir is added as a plain
        // member, so the transfer list has exactly one candidate.
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Handed", me.id, 10);
        family.members.put(heir.id, "DEFAULT");
        WebView page = openPage(server.baseUrl() + "/app/family/home");
        JSONObject toPage = action("system.navigation.toPage")
                .put("data", new JSONObject().put("page", "familyMembers").put("id", String.valueOf(family.id)).put("type", "transfer"));
        // The bridge answer is not checked here; the intent the page started is used to build and
        // drive the member list activity.
        WebSession.pageCall(page, "getJsCallNative", toPage, null);
        PPFamilyMemberActivity list = Robolectric.buildActivity(PPFamilyMemberActivity.class,
                shadowOf((HybridWebViewActivity) page.getContext()).getNextStartedActivity()).setup().get();
        // the patriarch is left out of the list to choose from
        AppSession.waitFor("the members", () -> list.getMAdapter().getData().size() == 1
                && list.getMAdapter().getData().get(0).getId().equals(String.valueOf(heir.id)));
        RecyclerView rows = list.findViewById(R.id.mRvFamilyMember);

        // Tapping the only row opens a confirmation dialog; its confirm button sends the transfer,
        // and the toast text shows when the server has answered.
        SocialSession.row(rows, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTVConfirm).performClick();
        AppSession.waitFor("handed over", () -> "转让成功".equals(AppSession.lastToast()));
        // The server swaps the two roles: the heir becomes PATRIARCH and the former head drops to
        // DEFAULT.
        assertEquals("PATRIARCH", family.members.get(heir.id));
        assertEquals("DEFAULT", family.members.get(me.id));

        // no longer the patriarch: a second hand-over is refused with the server's message
        SocialSession.row(rows, 0).performClick();
        // The same row is confirmed again, now by a plain member, so the server refuses and the
        // heir keeps the role.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTVConfirm).performClick();
        AppSession.waitFor("refused", () -> "没有权限".equals(AppSession.lastToast()));
        assertEquals("PATRIARCH", family.members.get(heir.id));
    }

    @Test
    public void anItemAPageKeepsIsReadByTheNextPageUntilRemovedAndAnIncompleteOneIsNotKept() throws Exception {
        // These pages need no server, because only the storage actions are exercised.
        WebView first = openPage("http://localhost:1/app/acts/a");
        // setItem with both key and value answers code 0, setItem without a value answers code 3,
        // and removeItem without a key answers code 1.
        assertEquals(0, storage(first, "setItem", new JSONObject().put("key", "score").put("value", "42")).getInt("code"));
        assertEquals(3, storage(first, "setItem", new JSONObject().put("key", "level")).getInt("code"));
        assertEquals(1, storage(first, "removeItem", new JSONObject().put("value", "42")).getInt("code"));

        // A second activity reads what the first one stored, so the items outlive a single page;
        // the incomplete "level" item reads back as null data, and "score" is gone after its
        // removeItem.
        WebView next = openPage("http://localhost:1/app/acts/b");
        assertEquals("42", storage(next, "getItem", new JSONObject().put("key", "score")).getJSONObject("data").getString("value"));
        assertTrue(storage(next, "getItem", new JSONObject().put("key", "level")).isNull("data"));
        assertEquals(0, storage(next, "removeItem", new JSONObject().put("key", "score")).getInt("code"));
        assertTrue(storage(next, "getItem", new JSONObject().put("key", "score")).isNull("data"));
    }

    /**
     * Wraps the lib.storage action named by what, sends it synchronously, and returns the inner
     * result rather than the outer bridge answer.
     */
    private static JSONObject storage(WebView page, String what, JSONObject data) throws Exception {
        JSONObject call = action("lib.storage." + what).put("data", data);
        return new JSONObject(WebSession.pageCall(page, "getJsCallNative", call, null).getString("data"));
    }

    @Test
    public void aModalThePageOpensAnswersTheButtonTappedThroughThePagesCallback() throws Exception {
        WebView page = openPage("http://localhost:1/app/acts/modal");
        // The modal's fields become an AlertDialog: content is the message, and cancelText labels
        // the negative button.
        JSONObject modal = action("ui.modal.openAsync").put("data", new JSONObject().put("title", "签到")
                .put("content", "今天已签到").put("showOk", true).put("showCancel", true).put("cancelText", "稍后"));

        // getJsCallNativeAsync with a callback name answers code 0 at once; the tapped button's
        // result arrives later as a script the app evaluates in the page.
        JSONObject answer = WebSession.pageCall(page, "getJsCallNativeAsync", modal, "onModal");
        assertEquals(0, answer.getInt("code"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("今天已签到", shadowOf(shown).getMessage().toString());
        assertEquals("稍后", shown.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Polls the last evaluated script until it is the try-wrapped call to onModal, skipping
        // any other scripts the page ran.
        String script = AppSession.await("the page's callback", () -> {
            String last = shadowOf(page).getLastEvaluatedJavascript();
            return last != null && last.startsWith("try{onModal(") ? last : null;
        });
        // The callback's argument is the first double-quoted string in the script, URI-encoded;
        // splitting on quotes puts it at index 1, and once decoded its "data" string is parsed
        // again to reach isOk and isCancel.
        String sent = android.net.Uri.decode(script.split("\"")[1]);
        JSONObject result = new JSONObject(new JSONObject(sent).getString("data"));
        assertFalse(result.getBoolean("isOk"));
        assertTrue(result.getBoolean("isCancel"));
    }

    @Test
    public void unknownNamesGetTheBridgeErrorAnswers() throws Exception {
        WebView page = openPage("http://127.0.0.1:1/app/acts/hybrid");

        // An action with no handler gets its name echoed back with the not-supported code.
        JSONObject unknownAction = new JSONObject(WebSession.pageCall(page, "getJsCallNative",
                action("lib.no.such.action"), null).getString("data"));
        assertEquals(2, unknownAction.getInt("code")); // CallCode.ERROR_NOTSUPPORT
        assertEquals("lib.no.such.action", unknownAction.getString("action"));

        // A null argument cannot be parsed, so the answer has inner code 1 and the message "data
        // parsing Failed".
        JSONObject noData = new JSONObject(WebSession.pageCall(page, "getJsCallNative", null, null).getString("data"));
        assertEquals(1, noData.getInt("code"));
        assertEquals("data parsing Failed", noData.getString("message"));

        // A bridge method that does not exist fails at the outer layer with code -1, and the data
        // names that method.
        JSONObject unknownMethod = WebSession.pageCall(page, "noSuchMethod", action("system.getInfo"), null);
        assertEquals(-1, unknownMethod.getInt("code"));
        assertTrue(unknownMethod.getString("data").contains("noSuchMethod"));
    }
}
