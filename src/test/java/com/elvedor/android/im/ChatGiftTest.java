package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.welnotix.android.framework.support.im.message.GiftMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ImHandlers;
import standin.server.LiveRooms;
import standin.server.User;
import testsupport.AppSession;

/**
 * A gift in a private chat: the gift button opens the gift panel with the user's coins; a gift
 * picked there is sent and paid for on the server, and the panel shows the coins left; a gift the
 * coins left do not cover is stopped on the phone with a toast, and the server hears nothing. The
 * gift sent shows as a gift row in the giver's chat and, once the taker signs in, in the taker's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    @Test
    public void giftIsPaidForAndStoppedWhenCoinsRunShort() throws Exception {
        LiveRooms.of(AppSession.server().state()).addGift(901, "Rose", 20);
        User me = AppSession.newUser("Giver");
        User peer = AppSession.newUser("Taker");
        me.coins = 30;
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Taker");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);

        // The gift button opens the panel: the coins and the gifts on offer.
        chat.findViewById(R.id.imgSendGift).performClick();
        AppSession.waitFor("the gift panel", () -> panel(chat) != null && panel(chat).getView() != null);
        View view = panel(chat).requireView();
        TextView coins = view.findViewById(R.id.text_coin);
        AppSession.waitFor("the coins and the gift", () -> "30".equals(coins.getText().toString())
                && view.findViewById(R.id.gift_item_11) != null);
        view.findViewById(R.id.gift_item_11).performClick();

        // Sent: the server takes 20 coins and the panel shows the 10 left.
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        view.findViewById(R.id.text_send_gift).performClick();
        AppSession.waitFor("the gift paid for", () -> im.gifts.contains(me.id + " -> " + peerId + ": 1 x 901"));
        assertEquals(10, me.coins);
        AppSession.waitFor("the coins left", () -> "10".equals(coins.getText().toString()));
        // The server sends the gift message over IM: a gift row in the sender's chat.
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the gift row", () -> giftRow(screen) != null);

        // Again: 10 coins do not cover it; the phone stops it.
        Thread.sleep(250);
        view.findViewById(R.id.text_send_gift).performClick();
        AppSession.waitFor("toast", () -> "柠檬余额不足".equals(AppSession.lastToast()));
        assertEquals(1, im.gifts.stream().filter(g -> g.startsWith(me.id + " -> ")).count());
        assertEquals(10, me.coins);

        // The taker, signed in, finds the one gift message from the giver in the chat with them.
        AppSession.signIn(peer);
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, String.valueOf(me.id), "Giver");
        Intent back = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity peerChat = Robolectric.buildActivity(PPConversationActivity.class,
                back.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View peerScreen = peerChat.getWindow().getDecorView();
        AppSession.waitFor("the gift row at the taker's", () -> giftRow(peerScreen) != null);
        assertEquals(1, AppSession.messagesOf(Conversation.ConversationType.PRIVATE, String.valueOf(me.id)).stream()
                .filter(m -> m.getContent() instanceof GiftMessage).count());
    }

    /** The text of a gift row (gift name and number) under root, or null. */
    private static String giftRow(View root) {
        for (String text : AppSession.texts(root)) {
            if (text.endsWith("Rose×1")) {
                return text;
            }
        }
        return null;
    }

    private static Fragment panel(PPConversationActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof PPPrivateConversationFragment) {
                return f.getChildFragmentManager().findFragmentByTag("PPGiftPacketDialog");
            }
        }
        return null;
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
