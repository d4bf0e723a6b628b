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
import com.welnotix.android.utils.ViewClickDelay;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Family group chat, opened as the family page opens it: two lines a member sends go to the group
 * (shown, the input cleared) and reach another member, who was not connected then, in their
 * family chat.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void aMembersLinesReachAnotherMembersFamilyChat() throws Exception {
        User me = AppSession.newUser("Member");
        User other = AppSession.newUser("Elder");
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        FamilyHandlers.Family fam = families.create("Chatty", other.id, 10);
        synchronized (families) {
            fam.members.put(me.id, "DEFAULT");
        }
        String group = String.valueOf(fam.id);
        AppSession.signIn(me);

        PPConversationActivity chat = open(group, "Chatty");
        Fragment shown = chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(PPGroupConversationFragment.class, shown.getClass());
        View screen = chat.getWindow().getDecorView();
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("glad to be here");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("the first line in the group", () -> input.getText().length() == 0
                && AppSession.texts(screen).contains("glad to be here"));
        // a second later, as the send button drops quicker repeats
        Thread.sleep(ViewClickDelay.TIME + 50);
        input.setText("anyone around?");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("the second line in the group", () -> AppSession.texts(screen).contains("anyone around?"));

        AppSession.signIn(other);
        View theirs = open(group, "Chatty").getWindow().getDecorView();
        AppSession.waitFor("both lines in the other member's chat", () -> AppSession.texts(theirs).contains("glad to be here")
                && AppSession.texts(theirs).contains("anyone around?"));
        assertEquals(2, AppSession.messagesOf(Conversation.ConversationType.GROUP, group).stream()
                .filter(m -> String.valueOf(me.id).equals(m.getSenderUserId())).count());
    }

    /** The family's group chat, as the family page starts it. */
    private static PPConversationActivity open(String group, String title) {
        AppCompatActivity family = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(family, Conversation.ConversationType.GROUP, group, title);
        Intent open = shadowOf(family).getNextStartedActivity();
        return Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(family, PPConversationActivity.class.getName())).setup().get();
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

        PPConversationActivity chat = open(group, "Quiet");
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("can anyone hear me");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("the mute told", () -> "您已被家族禁言，10分钟后解除禁言".equals(AppSession.lastToast()));
    }
}
