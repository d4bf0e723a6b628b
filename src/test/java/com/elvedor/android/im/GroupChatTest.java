package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Family group chat, opened as the family page opens it: what a member wrote shows, and the
 * user's own text goes to the group (stored, shown, the input cleared).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void membersTextShowsAndOwnTextIsSent() throws Exception {
        User me = AppSession.newUser("Member");
        User other = AppSession.newUser("Elder");
        AppSession.signIn(me);
        String group = "77" + me.id;
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, group,
                String.valueOf(other.id), new Message.ReceivedStatus(0), TextMessage.obtain("welcome aboard"),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        RongIMClient.getInstance().deliver(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });

        AppCompatActivity family = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(family, Conversation.ConversationType.GROUP, group, "家族");
        Intent open = shadowOf(family).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(family, PPConversationActivity.class.getName())).setup().get();
        Fragment shown = chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(PPGroupConversationFragment.class, shown.getClass());
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the member's text", () -> AppSession.texts(screen).contains("welcome aboard"));
        int before = AppSession.messageCount(Conversation.ConversationType.GROUP, group);

        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("glad to be here");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("own text in the group", () -> input.getText().length() == 0
                && AppSession.texts(screen).contains("glad to be here"));
        assertEquals(before + 1, AppSession.messageCount(Conversation.ConversationType.GROUP, group));
    }
    /**
     * A member the family muted writes in its group: the IM service refuses the send, and the chat
     * asks the family's member list and tells how many minutes the mute still runs.
     */
    @Test
    public void mutedMembersTextIsRefusedWithMinutesLeft() throws Exception {
        User me = AppSession.newUser("Muted");
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        FamilyHandlers.Family fam = families.create("Quiet", AppSession.newUser("Head").id, 10);
        synchronized (families) {
            fam.members.put(me.id, "DEFAULT");
            fam.mutedUntil.put(me.id, AppSession.server().state().now() + 10 * 60000L + 30000L);
        }
        AppSession.signIn(me);
        String group = String.valueOf(fam.id);

        AppCompatActivity family = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(family, Conversation.ConversationType.GROUP, group, "Quiet");
        Intent open = shadowOf(family).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(family, PPConversationActivity.class.getName())).setup().get();
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("can anyone hear me");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("the mute told", () -> "您已被家族禁言，10分钟后解除禁言".equals(AppSession.lastToast()));
    }
}
