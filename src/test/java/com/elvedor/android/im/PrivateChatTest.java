package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.fragment.PPChatFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Private chat from the messages tab: what the peer wrote shows in the conversation list with its
 * unread count; the row opens the chat, which shows the messages and marks them read; a reply is
 * sent (and reported to the server), an empty one is not.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

    @Test
    public void messagesShowInChatAndListAndEmptyIsNotSent() throws Exception {
        User me = AppSession.newUser("Me");
        User peer = AppSession.newUser("Peer");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        receive(peerId, "hello there");
        receive(peerId, "are you in");

        // The messages tab: its chat page holds the conversation list.
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        android.widget.FrameLayout box = new android.widget.FrameLayout(main.get());
        box.setId(View.generateViewId());
        main.get().setContentView(box);
        main.get().getSupportFragmentManager().beginTransaction()
                .add(box.getId(), PPChatFragment.Companion.newInstance(com.welnotix.android.activity.im.ImConfigKt.getRequestCodeIm()))
                .commitNow();
        View list = main.get().getWindow().getDecorView();
        AppSession.waitFor("the conversation row", () -> AppSession.texts(list).contains("are you in"));
        List<String> row = AppSession.texts(list);
        assertTrue(row.toString(), row.contains("2"));

        // A tap on the peer's row (below the pinned service rows) opens the chat the IM kit routes to.
        RecyclerView rows = findList(list);
        rowShowing(rows, "are you in").performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PPConversationActivity.class.getName(), open.getComponent() == null
                ? main.get().getPackageManager().resolveActivity(open, 0).activityInfo.name
                : open.getComponent().getClassName());
        open.setClassName(main.get(), PPConversationActivity.class.getName());
        ActivityController<PPConversationActivity> chat = Robolectric.buildActivity(PPConversationActivity.class, open).setup();
        View screen = chat.get().getWindow().getDecorView();
        AppSession.waitFor("both messages in the chat", () -> AppSession.texts(screen).contains("hello there")
                && AppSession.texts(screen).contains("are you in"));
        AppSession.waitFor("read once shown", () -> unread(peerId) == 0);
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 3);

        // An empty message is refused with a toast; nothing is stored.
        EditText input = chat.get().findViewById(R.id.edit_conversation_pp);
        input.setText("   ");
        chat.get().findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("toast", () -> "不能发送空白消息".equals(AppSession.lastToast()));
        assertEquals(3, count(peerId));

        // A reply (a second after, as the send button drops quicker repeats) goes out: it leaves
        // the input, shows in the chat, is stored, and the server hears of it.
        Thread.sleep(com.welnotix.android.utils.ViewClickDelay.TIME + 50);
        input.setText("yes, here");
        chat.get().findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("reply in the chat", () -> input.getText().length() == 0
                && AppSession.texts(screen).contains("yes, here"));
        assertEquals(4, count(peerId));
        AppSession.waitFor("reported", () -> ImHandlers.state(server()).reports.contains(me.id + " -> " + peerId));
    }

    private static standin.server.StandInServer server() {
        try {
            return AppSession.server();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The peer's message as the IM service hands it over: stored as received, then delivered. */
    private static void receive(String peerId, String text) {
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, peerId, peerId,
                new Message.ReceivedStatus(0), TextMessage.obtain(text), new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        RongIMClient.getInstance().deliver(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    private static int unread(String peerId) {
        int[] n = {-1};
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, peerId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                n[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return n[0];
    }

    private static int count(String peerId) {
        int[] n = {-1};
        RongIMClient.getInstance().getMessageCount(Conversation.ConversationType.PRIVATE, peerId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                n[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return n[0];
    }

    private static RecyclerView findList(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter() instanceof androidx.recyclerview.widget.ConcatAdapter) {
                return (RecyclerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int c = 0; c < ((android.view.ViewGroup) v).getChildCount(); c++) {
                    all.add(((android.view.ViewGroup) v).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no conversation list");
    }

    /** The list row that shows the given text. */
    private static View rowShowing(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppSession.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
