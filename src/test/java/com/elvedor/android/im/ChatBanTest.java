/*
 * Covers two bans in private chat. In the first test, the peer has a banReason; opening a chat
 * with that peer must start a CommonWebActivity on the peer's banned_status page, finish the chat
 * and remove the local conversation. In the second test, the signed-in user carries a private-chat
 * ban. A send is refused with a toast that holds the ban's reason, and nothing reaches the
 * server's reports. Once the server clock is moved past the ban, the same send goes through. open
 * builds the chat from the intent RongIM's startConversation produces.
 */
package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.activity.CommonWebActivity;
import com.welnotix.android.utils.ViewClickDelay;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Bans in a private chat: a chat with a banned account shows that account's ban page, drops the
 * conversation and closes; a user whose private chat is banned is refused the send with the
 * server's word, and nothing goes out until the ban is over.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBanTest {

    @Test
    public void chatWithABannedAccountShowsItsBanAndCloses() throws Exception {
        User me = AppSession.newUser("Victim");
        User peer = AppSession.newUser("Cheat");
        peer.banReason = "fraud";
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        // A received message gives the user a local conversation with the peer, so its later
        // removal can be checked.
        AppSession.receive(Conversation.ConversationType.PRIVATE, peerId, TextMessage.obtain("send me money"));

        PPConversationActivity chat = open(peerId, "Cheat");
        // A one-slot array lets the lambda keep the intent it read.
        Intent[] page = new Intent[1];
        // Each poll takes the next started intent; the wait ends at the first one whose component
        // is CommonWebActivity.
        AppSession.waitFor("the ban page", () -> (page[0] = shadowOf(chat).getNextStartedActivity()) != null
                && CommonWebActivity.class.getName().equals(page[0].getComponent().getClassName()));
        assertTrue(page[0].getStringExtra("REQUEST_URL"), page[0].getStringExtra("REQUEST_URL").endsWith("banned_status?id=" + peerId));
        // conversation returns null once the conversation is gone, which is the state this waits
        // for.
        AppSession.waitFor("the chat closed and dropped", () -> chat.isFinishing() && conversation(peerId) == null);
    }

    @Test
    public void aUserBannedFromPrivateChatIsRefusedTheSendUntilTheBanEnds() throws Exception {
        User me = AppSession.newUser("Spammer");
        User peer = AppSession.newUser("Target");
        long now = AppSession.server().state().now();
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        // The ban began an hour ago and lasts one more day; "私聊" gives its scope and "骚扰他人" its
        // reason.
        im.ban(me.id, "骚扰他人", now - 3_600_000L, now + 86_400_000L, "私聊");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);

        PPConversationActivity chat = open(peerId, "Target");
        // One message is expected before any send: the peer's card at the top of the chat.
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("hi again");
        chat.findViewById(R.id.ivSend).performClick();
        // The refusal toast is "私聊功能已被封禁：" followed by the ban's reason.
        AppSession.waitFor("the server's refusal", () -> "私聊功能已被封禁：骚扰他人".equals(AppSession.lastToast()));
        // The count stays at 1, so the refused text was not added to the conversation.
        assertEquals(1, count(peerId));
        // reports records messages that reach the server; it is still empty.
        assertTrue(im.reports.isEmpty());

        // Once the ban is over, the next text is checked again and goes out.
        AppSession.server().state().clockOffsetMillis += 2 * 86_400_000L;
        // Waits past ViewClickDelay.TIME, with 50 ms to spare, before tapping send a second time.
        Thread.sleep(ViewClickDelay.TIME + 50);
        input.setText("hi again");
        chat.findViewById(R.id.ivSend).performClick();
        // Each report reads "sender -> peer".
        AppSession.waitFor("sent after the ban", () -> im.reports.contains(me.id + " -> " + peerId));
        // Undoes only this test's shift, so any earlier offset is kept.
        AppSession.server().state().clockOffsetMillis -= 2 * 86_400_000L;
    }

    /** The chat as a profile page opens it. */
    private static PPConversationActivity open(String peerId, String title) {
        // A bare activity plays the profile page; the intent startConversation produces there is
        // retargeted to PPConversationActivity.
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, title);
        Intent open = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
    }

    /**
     * Counts the private messages stored for the peer.
     */
    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }

    /**
     * The result comes through a callback; this returns whatever the callback has set by the time
     * the call returns, otherwise null.
     */
    private static Conversation conversation(String peerId) {
        Conversation[] found = new Conversation[1];
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, peerId,
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        found[0] = conversation;
                    }

                    // An error leaves the slot null, which the callers read the same way as no
                    // conversation.
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        return found[0];
    }
}
