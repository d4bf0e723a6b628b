/*
 * Runs two chats that each receive a love-house invitation through the messaging client. In the
 * first, the signed-in man opens the house from its row: a price offer, a refusal for lack of
 * coins, then a paid open, after which the same button starts the house page. In the second, the
 * signed-in woman taps it: she gets only a waiting toast, no offer, and no new open request. The
 * helpers open the chat as the chat list would, read the house data the chat's
 * private-conversation fragment holds, and tap the invitation row's look button.
 */
package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.im.PPPrivateConversationFragment;
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.im.message.PPInviteOpenLoveHouseMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * The love house from a private chat: her invitation shows in his chat; its button offers him the
 * house for the price the app's config names; with too few coins the server refuses (the offer
 * closes); with enough it is opened and paid for, and the button then leads into the house's page.
 * A woman's tap on an invitation offers nothing and tells her to wait for him.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveHouseTest {

    @Test
    public void anInvitationLetsHimOpenTheHouseOnceHeHasTheCoins() throws Exception {
        StandInServer server = AppSession.server();
        // The config names 1314 as the price, and both the offer text and the coin check below
        // rely on it.
        server.state().remoteConfigs.put("meme", "android", "{\"open_love_house_price\":\"1314\"}");
        User me = AppSession.newUser("Him");
        User her = AppSession.newUser("Her");
        // Sex 1 for him and 0 for her; these values decide which branch the tap takes.
        me.sex = 1;
        her.sex = 0;
        AppSession.signIn(me);
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_PROPERTIES_ANDROID));
        // The price must already be in the properties cache before the offer is built, otherwise
        // the dialog could not show 1314.
        AppSession.waitFor("the price", () -> "1314".equals(Cache.getPropertiesList().get("open_love_house_price")));
        String herId = String.valueOf(her.id);
        AppSession.receive(Conversation.ConversationType.PRIVATE, herId,
                PPInviteOpenLoveHouseMessage.obtain("INVITE", "http://cdn.invalid/her.jpg", ""));

        PPConversationActivity chat = openChat(herId, "Her");
        View screen = chat.getWindow().getDecorView();
        // The row is found by its text, and the look helper relies on it being visible.
        AppSession.waitFor("the invitation", () -> AppSession.rowShowing(screen, "看看我们的真爱小屋") != null);

        look(screen);
        AppSession.waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppSession.texts(offer.getWindow().getDecorView()).contains("限时特惠 1314 柠檬"));
        offer.findViewById(R.id.tvConfirm).performClick();
        // At the account's starting coins the open is refused. The toast must appear and the offer
        // must close.
        AppSession.waitFor("refused", () -> "余额不足".equals(AppSession.lastToast()) && !offer.isShowing());

        // Coins are set on the server's user, so the next open request is judged against 1400.
        me.coins = 1400;
        look(screen);
        Dialog again = ShadowDialog.getLatestDialog();
        // A fresh dialog, not the closed one reopened, must be showing.
        assertTrue(again != offer && again.isShowing());
        again.findViewById(R.id.tvConfirm).performClick();
        AppSession.waitFor("opened", () -> !again.isShowing());
        // 1400 − 1314 = 86, which shows the configured price was charged once.
        assertEquals(86, me.coins);
        // the chat reloads the house: the same button now leads into it
        LiveData<PPLoveHouseInfoResult.PPLoveHouseInfo> house = house(chat);
        // The chat reloads the house after opening; state 1 is what marks it open here.
        AppSession.waitFor("the house reloaded", () -> house.getValue().getState() == 1);
        look(screen);
        Intent next = shadowOf(chat).getNextStartedActivity();
        // The page is started with the house URL built from the base constant plus her id.
        assertEquals(PPConstant.LOVE_HOUSE_URL + herId, next.getStringExtra("REQUEST_URL"));
    }

    @Test
    public void herTapOnAnInvitationWaitsForHimAndSendsNothing() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("She");
        User him = AppSession.newUser("He");
        me.sex = 0;
        him.sex = 1;
        AppSession.signIn(me);
        String hisId = String.valueOf(him.id);
        AppSession.receive(Conversation.ConversationType.PRIVATE, hisId,
                PPInviteOpenLoveHouseMessage.obtain("INVITE", "http://cdn.invalid/him.jpg", ""));
        PPConversationActivity chat = openChat(hisId, "He");
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the invitation", () -> AppSession.rowShowing(screen, "看看我们的真爱小屋") != null);
        // The tap is judged on loaded house data, so the test waits for it before tapping.
        AppSession.waitFor("the house loaded", () -> house(chat).getValue() != null);

        // Counts open requests before the tap; the pause below gives any asynchronous request time
        // to arrive before the count is compared.
        long opens = server.requests().stream().filter(r -> r.contains("love-house/open")).count();
        look(screen);
        assertEquals("等待对方开启小屋", AppSession.lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppSession.pause(200);
        assertEquals(opens, server.requests().stream().filter(r -> r.contains("love-house/open")).count());
    }

    /** The private chat with this user, as the chat list opens it. */
    private static PPConversationActivity openChat(String id, String name) {
        // A bare activity serves only as the context that starts the conversation.
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, id, name);
        Intent open = shadowOf(profile).getNextStartedActivity();
        // The captured Intent is pointed explicitly at the chat activity so Robolectric can build
        // that activity from it.
        return Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
    }

    /** The love house of the chat's pair as the chat last loaded it. */
    private static LiveData<PPLoveHouseInfoResult.PPLoveHouseInfo> house(PPConversationActivity chat) {
        PPPrivateConversationFragment fragment = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            // Keeps the last matching fragment. The chat must hold one, or the next line has
            // nothing to read.
            fragment = f instanceof PPPrivateConversationFragment ? (PPPrivateConversationFragment) f : fragment;
        }
        return fragment.getConversationViewModel().getLoveHouseInfo();
    }

    private static void look(View screen) {
        // The invitation row must be showing; its look button is what the tests tap.
        AppSession.rowShowing(screen, "看看我们的真爱小屋").findViewById(R.id.tv_look_love_house).performClick();
    }
}
