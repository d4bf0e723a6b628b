package com.elvedor.android.family;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;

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
 * A family's voice room: a member who opens the family group chat while the patriarch holds the
 * room open comes into it (the server lists them) and sees how many are in it; on the next screen
 * the room's float card shows with the family's name.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyVoiceRoomTest {

    @Test
    public void openingTheGroupChatEntersTheOpenVoiceRoom() throws Exception {
        User host = AppSession.newUser("Host");
        User me = AppSession.newUser("Listener");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Voices", host.id, 10);
        family.members.put(me.id, "DEFAULT");
        family.voiceHost = host.id;
        family.voiceMode = "AUDIO";
        family.voiceViewers.add(host.id);
        AppSession.signIn(me);

        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(page, Conversation.ConversationType.GROUP, String.valueOf(family.id), "家族");
        Intent open = shadowOf(page).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(page, PPConversationActivity.class.getName())).setup().get();
        View panel = chat.findViewById(R.id.view_group_chat_control).findViewById(R.id.view_chat_expand);
        AppSession.waitFor("in the room, two listed", () -> family.voiceViewers.contains(me.id)
                && panel.isShown() && "2".contentEquals(((TextView) panel.findViewById(R.id.text_viewers_count)).getText()));

        AppCompatActivity next = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppSession.waitFor("the float card", () -> {
            View card = next.getWindow().getDecorView().findViewById(R.id.group_voice_float_view);
            return card != null && AppSession.texts(card).contains("Voices");
        });
    }
}
