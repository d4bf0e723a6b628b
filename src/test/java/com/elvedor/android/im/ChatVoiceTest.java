/*
 * Sends a voice clip in a private chat and checks it from both sides. The voice switch swaps the
 * text input for the hold-to-talk view. The test then dispatches a down touch, moves Robolectric's
 * main-looper clock three seconds and dispatches an up touch. After that it checks the stored
 * count, the row showing the length as 3", and the one received HQVoiceMessage once the peer signs
 * in.
 */
package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.User;
import testsupport.AppSession;

/**
 * A voice message in a private chat: the voice switch turns the input into the hold-to-talk
 * button; held for three seconds and let go, it sends a voice clip of three seconds, shown in the
 * chat with its length; the peer, signed in, receives it with that length.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {

    @Test
    public void heldButtonSendsAVoiceClipThePeerReceives() throws Exception {
        User me = AppSession.newUser("Talker");
        User peer = AppSession.newUser("Listener");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        // Recording and storage permissions are granted up front so the touch on the talk view is
        // not held up by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPConversationActivity chat = open(profile, peerId, "Listener");
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);

        chat.findViewById(R.id.ivVoice).performClick();
        View talk = chat.findViewById(R.id.tev_voice);
        // The talk view exists in the layout before the switch; only its visibility shows that the
        // switch has taken effect.
        AppSession.waitFor("the hold-to-talk button", () -> talk.getVisibility() == View.VISIBLE);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Idling the main looper for three seconds advances SystemClock as well. The up event
        // therefore carries a time 3000 ms after the down, and pending looper tasks run in
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        AppSession.waitFor("the clip stored", () -> count(peerId) == 2);
        // The length shows as the seconds followed by a double quote, so 3 seconds gives the text
        // 3".
        AppSession.waitFor("its row with the length", () -> AppSession.texts(screen).contains("3\""));

        // The listener, signed in, has the clip from the talker, three seconds long.
        AppSession.signIn(peer);
        // After signing in as the peer, the chat is keyed by the talker's id. Exactly one message
        // is expected, received rather than sent, with the same duration.
        List<Message> got = AppSession.messagesOf(Conversation.ConversationType.PRIVATE, String.valueOf(me.id));
        assertEquals(1, got.size());
        assertEquals(Message.MessageDirection.RECEIVE, got.get(0).getMessageDirection());
        assertEquals(3, ((HQVoiceMessage) got.get(0).getContent()).getDuration());
    }

    /**
     * Opens the chat the way the tests do elsewhere: startConversation's intent is captured, its
     * component is set to PPConversationActivity, and the activity is built and set up.
     */
    private static PPConversationActivity open(AppCompatActivity from, String targetId, String title) {
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.PRIVATE, targetId, title);
        Intent open = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(from, PPConversationActivity.class.getName())).setup().get();
    }

    private static MotionEvent touch(int action) {
        // Both downTime and eventTime are the current uptime, so each call stamps a later time
        // once the clock has moved.
        long now = SystemClock.uptimeMillis();
        // A single pointer at (10, 10) with no meta state is enough for the view to treat it as a
        // press or release.
        return MotionEvent.obtain(now, now, action, 10f, 10f, 0);
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
