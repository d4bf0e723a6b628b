package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.activity.PersonInfoActivity;
import com.elvedor.android.manager.PPUIManager;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.utils.ViewClickDelay;
import com.welnotix.android.widget.AppNotificationView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;
import testsupport.CallSession;
import testsupport.StandInSession;

/**
 * Private chat from the messages tab: what the peer wrote shows in the conversation list with its
 * unread count; the row opens the chat, which shows the messages and marks them read; a reply is
 * sent (and reported to the server), an empty one is not, and one holding a word the server
 * filters stays on this phone, marked as not sent. From a profile's chat button: a host's chat
 * opens, an ordinary user's is refused to an ordinary user. A text that comes while the main screen
 * is up shows in a bar at its top, which slides away by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

    @Test
    public void messagesShowInChatAndListAndEmptyIsNotSent() throws Exception {
        User me = AppSession.newUser("Me");
        User peer = AppSession.newUser("Peer");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        AppSession.receive(Conversation.ConversationType.PRIVATE, peerId, TextMessage.obtain("hello there"));
        AppSession.receive(Conversation.ConversationType.PRIVATE, peerId, TextMessage.obtain("are you in"));

        // The messages tab: the peer's row (below the pinned service rows) with the latest text
        // and two unread.
        AppCompatActivity main = AppSession.openMessagesTab();
        View list = main.getWindow().getDecorView();
        AppSession.waitFor("the conversation row", () -> AppSession.rowShowing(list, "are you in") != null);
        List<String> row = AppSession.texts(AppSession.rowShowing(list, "are you in"));
        assertTrue(row.toString(), row.contains("2"));

        // A tap on the row opens the chat the IM kit routes to.
        AppSession.rowShowing(list, "are you in").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PPConversationActivity.class.getName(), open.getComponent() == null
                ? main.getPackageManager().resolveActivity(open, 0).activityInfo.name
                : open.getComponent().getClassName());
        open.setClassName(main, PPConversationActivity.class.getName());
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class, open).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("both messages in the chat", () -> AppSession.texts(screen).contains("hello there")
                && AppSession.texts(screen).contains("are you in"));
        AppSession.waitFor("read once shown", () -> AppSession.unread(Conversation.ConversationType.PRIVATE, peerId) == 0);
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 3);

        // An empty message is refused with a toast; nothing is stored.
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("   ");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("toast", () -> "不能发送空白消息".equals(AppSession.lastToast()));
        assertEquals(3, count(peerId));

        // A reply (a second after, as the send button drops quicker repeats) goes out: it leaves
        // the input, shows in the chat, is stored, and the server hears of it.
        Thread.sleep(ViewClickDelay.TIME + 50);
        input.setText("yes, here");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("reply in the chat", () -> input.getText().length() == 0
                && AppSession.texts(screen).contains("yes, here"));
        assertEquals(4, count(peerId));
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        AppSession.waitFor("reported", () -> im.reports.contains(me.id + " -> " + peerId));
    }

    @Test
    public void textWithAFilteredWordStaysOnThisPhone() throws Exception {
        ImHandlers.ImState im = ImHandlers.state(AppSession.server());
        im.sensitiveWords.add("微信");
        User me = AppSession.newUser("Careful");
        User peer = AppSession.newUser("Stranger");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);

        // The chat as a profile page opens it.
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Stranger");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);

        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("加我微信吧");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("kept here, marked unsent", () -> AppSession.texts(screen).contains("消息未发送成功"));
        assertEquals(3, count(peerId));
        assertTrue(!im.reports.contains(me.id + " -> " + peerId));
    }

    /**
     * Writing first to a host who asks a message price, from the host's profile's chat button: the
     * chat asks whether to go on paying and sends only on "确定"; once the host has written back,
     * texts go out without asking.
     */
    @Test
    public void writingFirstToAPaidHostAsksUntilTheHostWrites() throws Exception {
        User me = AppSession.newUser("Payer");
        User host = AppSession.newUser("Hostess");
        host.pickStar = 1;
        AppSession.signIn(me);
        String hostId = String.valueOf(host.id);
        PersonInfoActivity profile = openProfile(host);
        profile.findViewById(R.id.img_private_chat).performClick();
        Intent open = AppSession.await("the chat started", () -> shadowOf(profile).getNextStartedActivity());
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the host's card put at the chat's top", () -> count(hostId) == 1);

        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("hello there");
        chat.findViewById(R.id.ivSend).performClick();
        android.app.Dialog ask = CallSession.tipDialog("如果您主动向对方发起聊天会话，在互相关注之前，您将全程支付对方的聊天费用");
        assertEquals(1, count(hostId));
        ask.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("sent once confirmed", () -> AppSession.texts(screen).contains("hello there"));

        AppSession.receive(Conversation.ConversationType.PRIVATE, hostId, TextMessage.obtain("hi, welcome"));
        AppSession.waitFor("the host's reply", () -> AppSession.texts(screen).contains("hi, welcome"));
        Thread.sleep(ViewClickDelay.TIME + 50);
        input.setText("thanks");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("sent without asking", () -> AppSession.texts(screen).contains("thanks"));
    }

    /** Cancelling the paid-chat ask sends nothing; the next tap on send asks again. */
    @Test
    public void cancellingThePaidChatAskLetsTheNextSendAskAgain() throws Exception {
        User me = AppSession.newUser("Hesitant");
        User host = AppSession.newUser("Hostess");
        host.pickStar = 1;
        AppSession.signIn(me);
        String hostId = String.valueOf(host.id);
        PersonInfoActivity profile = openProfile(host);
        profile.findViewById(R.id.img_private_chat).performClick();
        Intent open = AppSession.await("the chat started", () -> shadowOf(profile).getNextStartedActivity());
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the host's card put at the chat's top", () -> count(hostId) == 1);

        String ask = "如果您主动向对方发起聊天会话，在互相关注之前，您将全程支付对方的聊天费用";
        ((EditText) chat.findViewById(R.id.edit_conversation_pp)).setText("hello there");
        chat.findViewById(R.id.ivSend).performClick();
        CallSession.tipDialog(ask).findViewById(R.id.tev_cancel).performClick();
        Thread.sleep(ViewClickDelay.TIME + 50);
        chat.findViewById(R.id.ivSend).performClick();
        CallSession.tipDialog(ask).findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("sent once confirmed", () -> AppSession.texts(screen).contains("hello there"));
    }

    /** An ordinary user's profile refuses another ordinary user's chat: a toast, no chat. */
    @Test
    public void anOrdinaryUsersProfileRefusesAnOrdinaryUsersChat() throws Exception {
        User me = AppSession.newUser("Plain");
        User peer = AppSession.newUser("AlsoPlain");
        AppSession.signIn(me);
        PersonInfoActivity profile = openProfile(peer);
        profile.findViewById(R.id.img_private_chat).performClick();
        AppSession.waitFor("refused", () -> "该用户设置了仅密友可以私信".equals(AppSession.lastToast()));
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    /** The user's profile, opened as the lists open it (PPUIManager.openPersonInfo), once loaded. */
    private static PersonInfoActivity openProfile(User user) {
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPUIManager.INSTANCE.openPersonInfo(new ArrayList<>(Arrays.asList(String.valueOf(user.id))), list, 0, 0, false);
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        AppSession.waitFor("the profile loaded", () -> page.findViewById(R.id.tev_title) != null && user.nickName.equals(
                ((TextView) page.findViewById(R.id.tev_title)).getText().toString()));
        return page;
    }

    /**
     * A long press on a sent text opens the message menu (copy, delete, recall); delete drops the
     * row from the chat and the message from the store.
     */
    @Test
    public void longPressedSentTextIsDeleted() throws Exception {
        User me = AppSession.newUser("Deleter");
        User peer = AppSession.newUser("Friend");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        AppSession.receive(Conversation.ConversationType.PRIVATE, peerId, TextMessage.obtain("hi"));
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Friend");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 2);
        EditText input = chat.findViewById(R.id.edit_conversation_pp);
        input.setText("oops, wrong chat");
        chat.findViewById(R.id.ivSend).performClick();
        AppSession.waitFor("sent", () -> AppSession.rowShowing(screen, "oops, wrong chat") != null);

        longClickable(AppSession.rowShowing(screen, "oops, wrong chat"), "oops, wrong chat").performLongClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        List<String> items = AppSession.texts(menu.getContentView());
        assertTrue(items.toString(), items.contains("删除") && items.contains("撤回"));
        menu.getContentView().findViewById(R.id.message_control_delete).performClick();
        AppSession.waitFor("row gone", () -> AppSession.rowShowing(screen, "oops, wrong chat") == null
                && "删除成功".equals(AppSession.lastToast()));
        assertEquals(2, count(peerId));
    }

    /**
     * A text that comes while the main screen is up shows in a bar at the top; nudged and let go
     * (no swipe), the bar still slides away by itself.
     */
    @Test
    public void aNudgedMessageBarStillGoesAway() throws Exception {
        StandInSession.start();
        User me = AppSession.newUser("Nudger");
        String peerId = String.valueOf(AppSession.newUser("Caller").id);
        AppSession.signIn(me);
        MainActivity main = StandInSession.openMain();
        AppSession.receive(Conversation.ConversationType.PRIVATE, peerId, TextMessage.obtain("look up"));
        ViewGroup content = main.findViewById(android.R.id.content);
        View bar = AppSession.await("the message bar", () -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (child instanceof AppNotificationView && AppSession.texts(child).contains("look up")) return child;
            }
            return null;
        });
        AppSession.pause(500);

        View card = bar.findViewById(R.id.root);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 40, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 43, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 43, 0));
        AppSession.waitFor("the bar gone", () -> bar.getVisibility() == View.GONE);
    }

    /** The innermost long-clickable view showing the text (the message content, not its row). */
    private static View longClickable(View root, String text) {
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = longClickable(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.isLongClickable() && AppSession.texts(root).contains(text) ? root : null;
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
