/*
 * Exercises customer service through KeFuUtil.startCustomerService, called from a bare activity,
 * against the test server and its IM state. enterCustomerService first waits until PPUserGroupData
 * holds the signed-in user's service group, then returns the Intent the entry started. Each test
 * carries on from that Intent into the help pages, the group conversation, a red packet inside it,
 * or the ban appeal page.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.base.PPUserGroupData;
import com.elvedor.android.dialog.CsRedPacketGetDialog;
import com.welnotix.android.utils.KeFuUtil;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ImCloud;
import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Customer service as the mine page opens it: a user without a VIP service group first gets the
 * help questions, by category (in the server's order), opens one (the server counts the visit) and
 * searches them; a VIP user goes straight into the service group chat.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void helpQuestionsByCategoryOpenAndSearch() throws Exception {
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        // Clearing the categories leaves only the two added here. Each category gets a number and
        // question/answer pairs, and the assertion below expects 充值问题 (given 1) to be listed
        // before 账号问题 (given 2).
        im.questionCategories.clear();
        im.addQuestionCategory("账号问题", 2, "如何修改密码", "<p>设置里修改</p>");
        im.addQuestionCategory("充值问题", 1, "充值未到账怎么办", "<p>稍等片刻</p>", "如何申请退款", "<p>联系客服</p>");
        User me = AppSession.newUser("Asker");
        AppSession.signIn(me);

        Intent next = enterCustomerService(me);
        assertEquals(CSQuestionActivity.class.getName(), next.getComponent().getClassName());
        CSQuestionActivity page = Robolectric.buildActivity(CSQuestionActivity.class, next).setup().get();
        View screen = page.getWindow().getDecorView();
        // Only the selected category's questions are listed, numbered from 1. That is why 如何修改密码,
        // which belongs to the other category, must not appear yet.
        AppSession.waitFor("categories and the first one's questions", () -> AppSession.texts(screen).contains("1.充值未到账怎么办"));
        List<String> shown = AppSession.texts(screen);
        assertTrue(shown.toString(), shown.indexOf("充值问题") < shown.indexOf("账号问题"));
        assertTrue(shown.contains("2.如何申请退款"));
        assertFalse(shown.stream().anyMatch(t -> t.endsWith("如何修改密码")));

        RecyclerView questions = page.findViewById(R.id.recyclerQuestions);
        // Position 1 is the second question of the selected category. Opening its detail page
        // should make the server log an ACCESS action for it.
        questions.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppSession.waitFor("detail page", () -> AppSession.texts(screen).contains("问题详情"));
        AppSession.waitFor("visit counted", () -> im.questionActions.contains("q3 ACCESS"));

        // Back leaves the detail page, and the help home title is awaited before the search entry
        // is used.
        page.onBackPressed();
        AppSession.waitFor("home again", () -> AppSession.texts(screen).contains("帮助与客服"));
        page.findViewById(R.id.textQuestionSearch).performClick();
        // The search field exists only once the search page is shown, which is why the test waits
        // before looking it up.
        AppSession.waitFor("search page", () -> page.findViewById(R.id.editQuestionSearch) != null);
        EditText search = page.findViewById(R.id.editQuestionSearch);
        search.setText("密码");
        // The query is submitted through the editor's search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search covers every category. 如何修改密码 from 账号问题 is found and numbered 1, while 如何申请退款
        // no longer shows.
        AppSession.waitFor("only the matching question", () -> AppSession.texts(screen).contains("1.如何修改密码")
                && AppSession.texts(screen).stream().noneMatch(t -> t.endsWith("如何申请退款")));
    }

    @Test
    public void vipUserEntersServiceGroupChat() throws Exception {
        User me = AppSession.newUser("Vip");
        me.vip = 1;
        AppSession.signIn(me);
        Intent next = enterCustomerService(me);
        // The started Intent may be implicit, in which case the activity is found by resolving it
        // through the package manager.
        assertEquals(PPConversationActivity.class.getName(), next.getComponent() != null
                ? next.getComponent().getClassName()
                : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // The group's target id is the user's id with 1 in front, so for example user 42 gives
        // "142".
        assertEquals("1" + me.id, next.getStringExtra("targetId"));
    }

    /** The service agent's red packet in the service chat: a tap receives its prize, once. */
    @Test
    public void serviceRedPacketIsReceivedOnce() throws Exception {
        User me = AppSession.newUser("Lucky");
        me.vip = 1;
        AppSession.signIn(me);
        // setClassName makes the Intent explicit so Robolectric can build the conversation
        // activity from it.
        Intent next = enterCustomerService(me).setClassName(RuntimeEnvironment.getApplication(), PPConversationActivity.class.getName());
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class, next).setup().get();
        // desc is the prize text, which later shows as 成功获得10柠檬.
        String claim = new JSONObject().put("desc", "10柠檬").put("img", "http://127.0.0.1/lemon.png").toString();
        // The packet is sent from the service agent to the user's group, whose id is 1 followed by
        // the user's id, with the red-packet message type. Its content is JSON whose text field
        // holds the claim as a string.
        ImCloud.publishGroup(ImHandlers.CS_AGENT, "1" + me.id, String.valueOf(me.id), "MM:ChamberlainRedPacket",
                new JSONObject().put("text", claim).toString().getBytes(StandardCharsets.UTF_8), null);
        // await returns the view once the message has reached the chat list and been drawn.
        View packet = AppSession.await("the packet in the chat", () -> chat.findViewById(R.id.tvRedPacketDesc));

        ((View) packet.getParent()).performClick();
        // The test requires both the dialog's type and its prize text before it checks the row's
        // received mark.
        AppSession.waitFor("the prize", () -> ShadowDialog.getLatestDialog() instanceof CsRedPacketGetDialog
                && AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功获得10柠檬"));
        AppSession.waitFor("marked received", () -> AppSession.texts(chat.getWindow().getDecorView()).contains("已领取"));

        Thread.sleep(1100); // taps within a second of wall-clock time count as one (ClickUtils)
        ((View) chat.findViewById(R.id.tvRedPacketDesc).getParent()).performClick();
        // The second tap reaches the refusal, and its toast is the only visible sign of it.
        AppSession.waitFor("told received", () -> "该红包已领取，不可重复领取".equals(AppSession.lastToast()));
    }

    /** The ban appeal page of a user whose private chat is banned: the state and the ban in force. */
    @Test
    public void banAppealShowsTheBanInForce() throws Exception {
        User me = AppSession.newUser("Banned");
        // Times come from the server's clock, so the ban runs from 3,600,000 ms (one hour) before
        // now to 86,400,000 ms (one day) after and is in force whatever the test machine's time.
        long now = AppSession.server().state().now();
        ImHandlers.state(AppSession.server()).ban(me.id, "发布广告", now - 3_600_000L, now + 86_400_000L, "私聊");
        AppSession.signIn(me);
        // This user has no vip set, so the entry leads to CSQuestionActivity, as in the first
        // test.
        CSQuestionActivity page = Robolectric.buildActivity(CSQuestionActivity.class, enterCustomerService(me)).setup().get();
        View screen = page.getWindow().getDecorView();
        AppSession.waitFor("the help home", () -> page.findViewById(R.id.textBanAppeal) != null);
        page.findViewById(R.id.textBanAppeal).performClick();
        AppSession.waitFor("banned, with the ban's reason", () -> AppSession.texts(screen).contains("状态：封禁中")
                && AppSession.texts(screen).stream().anyMatch(t -> t.contains("封禁原因：发布广告")));
    }

    /** The mine page's customer-service entry, once the user's service group is known. */
    private static Intent enterCustomerService(User me) throws Exception {
        // Polls until the global service info belongs to this user, so a value left over from an
        // earlier sign-in is not taken for it.
        AppSession.waitFor("service group known", () -> PPUserGroupData.exclusiveCSInfo != null
                && Long.valueOf(me.id).equals(PPUserGroupData.exclusiveCSInfo.getUserId()));
        AppCompatActivity mine = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeFuUtil.startCustomerService(mine, false);
        // The entry has to start an activity, and a missing Intent fails the test here.
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
