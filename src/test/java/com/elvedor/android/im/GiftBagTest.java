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

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ImHandlers;
import standin.server.LiveRooms;
import standin.server.Money;
import standin.server.User;
import testsupport.AppSession;

/**
 * The gift bag in a chat's gift panel: the bag tab shows the gifts the user holds and how many; one
 * given from the bag leaves the bag one fewer on the server and on the panel, and costs no coins;
 * more than the bag holds is stopped on the phone with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {

    @Test
    public void aGiftGivenFromTheBagLeavesOneFewer() throws Exception {
        LiveRooms.of(AppSession.server().state()).addGift(902, "Bear", 50);
        Money money = AppSession.server().state().money;
        User me = AppSession.newUser("Holder");
        User peer = AppSession.newUser("Friend");
        money.putInBag(me.id, 902, 2);
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Friend");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        chat.findViewById(R.id.imgSendGift).performClick();
        AppSession.waitFor("the gift panel", () -> panel(chat) != null && panel(chat).getView() != null);
        View view = panel(chat).requireView();

        // The bag tab: the bear, two of them.
        AppSession.waitFor("the gift list", () -> view.findViewById(R.id.gift_item_11) != null);
        view.findViewById(R.id.text_packet_title).performClick();
        AppSession.waitFor("two bears in the bag", () -> "2".equals(count(view)));
        assertEquals("Bear", AppSession.texts(view.findViewById(R.id.gift_item_11)).get(0));

        // One given: the server's bag holds one, no coin is taken, the panel shows one.
        view.findViewById(R.id.gift_item_11).performClick();
        view.findViewById(R.id.text_send_gift).performClick();
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        AppSession.waitFor("given", () -> im.gifts.contains(me.id + " -> " + peerId + ": 1 x 902"));
        assertEquals(Collections.singletonMap(902L, 1), money.bagOf(me.id));
        assertEquals(0, me.coins);
        AppSession.waitFor("one bear shown", () -> "1".equals(count(view)));

        // Two of the one left: stopped on the phone.
        Thread.sleep(250);
        view.findViewById(R.id.gift_item_11).performClick();
        view.<TextView>findViewById(R.id.text_gift_count).setText("2");
        view.findViewById(R.id.text_send_gift).performClick();
        AppSession.waitFor("toast", () -> "背包剩余礼物数量不足2个".equals(AppSession.lastToast()));
        assertEquals(1, im.gifts.size());
        assertEquals(Collections.singletonMap(902L, 1), money.bagOf(me.id));
    }

    private static String count(View panel) {
        View item = panel.findViewById(R.id.gift_item_11);
        TextView number = item == null ? null : item.findViewById(R.id.text_number);
        return number == null || number.getVisibility() != View.VISIBLE ? null : number.getText().toString();
    }

    private static Fragment panel(PPConversationActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof PPPrivateConversationFragment) {
                return f.getChildFragmentManager().findFragmentByTag("PPGiftPacketDialog");
            }
        }
        return null;
    }
}
