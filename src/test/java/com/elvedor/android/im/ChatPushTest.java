package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.im.RongPushEventListener;
import com.welnotix.android.framework.storage.environment.Preferences;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.User;
import testsupport.AppSession;

/**
 * A chat push: a text sent in a chat carries the push data the chat attaches (a native "imPage"
 * jump); the receiver's tap on that push, handed to the push listener the app registers, starts
 * the launcher screen with that page, which passes it on to the main screen of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    @Test
    public void tapOnAChatPushOpensTheAppWithTheChatPage() throws Exception {
        User me = AppSession.newUser("Writer");
        User peer = AppSession.newUser("Reader");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Reader");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("see you");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("sent", () -> count(peerId) == 2);
        Message sent = AppSession.messagesOf(Conversation.ConversationType.PRIVATE, peerId).get(0);

        // The reader, signed in (terms accepted, launch permissions asked before), taps the push
        // of that message.
        AppSession.signIn(peer);
        Preferences.getEditor().putBoolean("USER_AGREE_AGREEMENT", true)
                .putBoolean("LAUNCH_HAS_REQUEST_PERMISSION", true).commit();
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationMessage push = new PushNotificationMessage();
        push.setPushTitle(sent.getMessagePushConfig().getPushTitle());
        push.setPushData(sent.getMessagePushConfig().getPushData());
        RongPushEventListener.getInstance().onNotificationMessageClicked(app, PushType.RONG, push);
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("imPage", entry.getStringExtra("from"));

        EntryActivity launcher = Robolectric.buildActivity(EntryActivity.class, entry).setup().get();
        Intent[] main = new Intent[1];
        AppSession.waitFor("the main screen", () -> (main[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("imPage", main[0].getStringExtra("from"));
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
