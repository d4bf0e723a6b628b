package com.elvedor.android.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.manager.GroupVoiceChatManager;
import com.welnotix.android.cloudapi.data.GroupChatHomeResult;
import com.welnotix.android.utils.zegoVoiceRoom.VoiceChatRoom;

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
 * room open comes into it (the server lists them), sees how many are in it and can ask for a
 * guest seat; on the next screen
 * the room's float card shows with the family's name. The card reopens the chat, which does not
 * enter the room a second time, and its close leaves the room. A room no one holds open is not
 * joined, and no card shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyVoiceRoomTest {

    @Test
    public void theGroupChatEntersTheOpenRoomWhoseFloatCardReopensAndLeavesIt() throws Exception {
        User host = AppSession.newUser("Host");
        User me = AppSession.newUser("Listener");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Voices", host.id, 10);
        family.members.put(me.id, "DEFAULT");
        family.voiceHost = host.id;
        family.voiceMode = "AUDIO";
        family.voiceViewers.add(host.id);
        AppSession.signIn(me);

        PPConversationActivity chat = openGroupChat(family);
        View panel = chat.findViewById(R.id.view_group_chat_control).findViewById(R.id.view_chat_expand);
        AppSession.waitFor("in the room, two listed", () -> family.voiceViewers.contains(me.id)
                && VoiceChatRoom.Companion.getInstance().isConnected() && panel.isShown() && "2".contentEquals(((TextView) panel.findViewById(R.id.text_viewers_count)).getText()));

        // a listener asks for an empty guest seat
        panel.findViewById(R.id.view_chat_guest_two).performClick();
        AppSession.waitFor("the seat asked for", () -> Integer.valueOf(2).equals(family.seatApplications.get(me.id)));

        long entries = entries();
        AppCompatActivity next = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup card = AppSession.await("the float card", () -> {
            ViewGroup found = next.getWindow().getDecorView().findViewById(R.id.group_voice_float_view);
            return found != null && AppSession.texts(found).contains("Voices") ? found : null;
        });

        // the card reopens the chat, which is already in the room: no second entry
        card.getChildAt(0).performClick();
        Intent back = shadowOf(next).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("from_float", false));
        PPConversationActivity again = Robolectric.buildActivity(PPConversationActivity.class,
                back.setClassName(next, PPConversationActivity.class.getName())).setup().get();
        View shown = again.findViewById(R.id.view_group_chat_control).findViewById(R.id.view_chat_expand);
        AppSession.waitFor("the room again", () -> shown.isShown()
                && "2".contentEquals(((TextView) shown.findViewById(R.id.text_viewers_count)).getText()));
        assertEquals(entries, entries());

        // the card's close leaves the room
        card.findViewById(R.id.image_close).performClick();
        AppSession.waitFor("out of the room", () -> !family.voiceViewers.contains(me.id));
        assertNull(GroupVoiceChatManager.getInstance().getGroupId());
        assertFalse(VoiceChatRoom.Companion.getInstance().isConnected());
    }

    @Test
    public void aClosedRoomIsNotJoinedAndShowsNoFloatCard() throws Exception {
        User me = AppSession.newUser("Early");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Quiet", AppSession.newUser("Elder").id, 10);
        family.members.put(me.id, "DEFAULT");
        AppSession.signIn(me);

        PPConversationActivity chat = openGroupChat(family);
        AppSession.waitFor("the closed room", () -> {
            GroupChatHomeResult.GroupChatHome home = GroupVoiceChatManager.getInstance().getHomeData().getValue();
            return home != null && String.valueOf(family.id).equals(home.getId()) && "CLOSED".equals(home.getStatus());
        });
        assertFalse(VoiceChatRoom.Companion.getInstance().isConnected());
        assertFalse(chat.findViewById(R.id.view_group_chat_control).findViewById(R.id.view_chat_expand).isShown());
        AppCompatActivity next = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNull(next.getWindow().getDecorView().findViewById(R.id.group_voice_float_view));
    }

    /** The family's group chat, opened as the family page opens it. */
    private static PPConversationActivity openGroupChat(FamilyHandlers.Family family) {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(page, Conversation.ConversationType.GROUP, String.valueOf(family.id), "家族");
        Intent open = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(page, PPConversationActivity.class.getName())).setup().get();
    }

    private static long entries() throws Exception {
        return AppSession.server().requests().stream().filter(r -> r.startsWith("GET group-voice/enter")).count();
    }
}
