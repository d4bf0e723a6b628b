package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.BanAnswerActivity;
import com.elvedor.android.activity.PPConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ImCloud;
import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * The chat-risk quiz: a risk tip the server sends over IM locks the open chat behind a dialog,
 * whose unlock button opens the quiz for that peer. A wrong answer shows the retry and the server
 * hears nothing; answered right, the pass is sent with the peer and the chat gets its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRiskQuizTest {

    @Test
    public void onlyAFullyRightQuizUnlocksTheChat() throws Exception {
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question", "对方要你转账，你该？");
        question.put("multiple_choice", false);
        question.put("options", Arrays.asList(option("转给他", false), option("拒绝并举报", true)));
        im.riskQuestions.add(question);
        User me = AppSession.newUser("Wary");
        User peer = AppSession.newUser("Suspect");
        String peerId = String.valueOf(peer.id);

        // The server's risk tip arrives; the lock dialog's button opens the quiz for this peer.
        PPConversationActivity chat = openLockedChat(me, peerId);
        showing(dialogView(), "解锁该对话框").performClick();
        Intent quizIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        BanAnswerActivity quiz = Robolectric.buildActivity(BanAnswerActivity.class, quizIntent).setup().get();
        View screen = quiz.getWindow().getDecorView();
        AppSession.waitFor("the question", () -> showing(screen, "B.拒绝并举报") != null);

        // Wrong: the answer is shown, then the retry; nothing goes to the server.
        showing(screen, "A.转给他").performClick();
        quiz.findViewById(R.id.tev_confirm).performClick();
        quiz.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("the retry", () -> showing(screen, "重新答题") != null);
        assertTrue(im.riskUnlocked.isEmpty());

        // Right: the pass goes out with the peer, and the chat is answered OK.
        showing(screen, "重新答题").performClick();
        showing(screen, "B.拒绝并举报").performClick();
        quiz.findViewById(R.id.tev_confirm).performClick();
        quiz.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("the pass sent", () -> im.riskUnlocked.contains(me.id + " -> " + peerId));
        AppSession.waitFor("the result", () -> shadowOf(quiz).getResultCode() == Activity.RESULT_OK);
        assertEquals("完全正确，你是防骗小能手！", ((TextView) quiz.findViewById(R.id.textResult)).getText().toString());
    }

    @Test
    public void theLockDialogStaysOnBackPress() throws Exception {
        User me = AppSession.newUser("Wary");
        User peer = AppSession.newUser("Suspect");

        // The lock can't be cancelled: back leaves it showing, so only its two buttons close it.
        openLockedChat(me, String.valueOf(peer.id));
        Dialog lock = ShadowDialog.getLatestDialog();
        lock.onBackPressed();
        assertTrue(lock.isShowing());
    }

    /** Signs me in, opens the chat with the peer from a profile, and sends the server's risk tip. */
    private static PPConversationActivity openLockedChat(User me, String peerId) throws Exception {
        AppSession.signIn(me);
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Suspect");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        AppSession.waitFor("the peer's card put at the chat's top",
                () -> AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId) == 1);
        ImCloud.publishPrivate(peerId, String.valueOf(me.id), "MM:RiskAnswerTipMsg",
                "{\"desc\":\"risk\"}".getBytes(StandardCharsets.UTF_8), null, false);
        AppSession.waitFor("the lock dialog", () -> showing(dialogView(), "解锁该对话框") != null);
        return chat;
    }

    private static Map<String, Object> option(String text, boolean answer) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("text", text);
        option.put("answer", answer);
        return option;
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The visible view under root showing the text (the row holding it, for an option), or null. */
    private static View showing(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found.hasOnClickListeners() || !(root.hasOnClickListeners()) ? found : root;
                }
            }
        }
        return null;
    }
}
