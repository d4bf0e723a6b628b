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

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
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
import testsupport.StandInSession;

/**
 * A chat push: a text sent in a chat carries the push data the chat attaches (a native "imPage"
 * jump with the sender); the receiver's tap on that push, handed to the push listener the app
 * registers, starts the launcher screen with that page, which passes it on to the main screen of
 * the signed-in user, which opens the chat with the sender.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    @Test
    public void tapOnAChatPushOpensTheChatWithTheSender() throws Exception {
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
        StandInSession.start();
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
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        Intent[] opened = new Intent[1];
        AppSession.waitFor("the chat opened", () -> (opened[0] = next(home, RouteUtils.TARGET_ID)) != null);
        assertEquals(String.valueOf(me.id), opened[0].getStringExtra(RouteUtils.TARGET_ID));
        assertEquals("Writer", opened[0].getStringExtra(RouteUtils.TITLE));
    }

    /** The next screen the activity started that carries this extra (others it opens are passed over). */
    private static Intent next(android.app.Activity from, String extra) {
        for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (started.hasExtra(extra)) {
                return started;
            }
        }
        return null;
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
