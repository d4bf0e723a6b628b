/*
 * Tests the messages tab on stored private chats. The first test receives two chats a few
 * milliseconds apart and checks the newer one sorts on top. It then pins the older one above it
 * and deletes the newer one, both through the control sheet that a long press opens. The second
 * test receives three unread messages over two chats, checks the badge reads 3, and clears them.
 * Row order is read from RecyclerView adapter positions, where -1 means the row is not shown.
 */
package com.elvedor.android.im;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPMessageFragment;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/**
 * The messages tab: a long press on a chat row pins an older chat above a newer one or deletes
 * the chat from the list; the unread badge and its "clear" button.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void longPressPinsAndDeletesAChat() throws Exception {
        User me = AppSession.newUser("Lister");
        String older = String.valueOf(AppSession.newUser("Older").id);
        String newer = String.valueOf(AppSession.newUser("Newer").id);
        AppSession.signIn(me);
        AppSession.receive(Conversation.ConversationType.PRIVATE, older, TextMessage.obtain("first one"));
        // The 5 ms gap gives the two chats different receive times, so the newer one reliably
        // sorts first before pinning.
        Thread.sleep(5);
        AppSession.receive(Conversation.ConversationType.PRIVATE, newer, TextMessage.obtain("second one"));

        AppCompatActivity main = AppSession.openMessagesTab();
        View list = main.getWindow().getDecorView();
        // The >= 0 check guards against -1 for a missing row, which would otherwise count as
        // above.
        AppSession.waitFor("both rows, newest above", () -> position(list, "second one") >= 0
                && position(list, "second one") < position(list, "first one"));

        // Pinning the older chat has to move it above the newer one, reversing the order by time.
        sheetFor(list, "first one").findViewById(R.id.mTVTop).performClick();
        AppSession.waitFor("the pinned chat above", () -> position(list, "first one") >= 0
                && position(list, "first one") < position(list, "second one"));

        sheetFor(list, "second one").findViewById(R.id.mTVDelete).performClick();
        // The toast, the missing deleted row and the remaining pinned row must all hold at once,
        // so a toast alone cannot pass the check.
        AppSession.waitFor("deleted", () -> "删除会话成功".equals(AppSession.lastToast())
                && position(list, "second one") < 0 && position(list, "first one") >= 0);
    }

    /** The messages page's unread badge counts every chat's unread; "clear" reads them all. */
    @Test
    public void clearingUnreadEmptiesTheBadgeAndTheRows() throws Exception {
        StandInSession.start();
        User me = AppSession.newUser("Reader");
        String first = String.valueOf(AppSession.newUser("First").id);
        String second = String.valueOf(AppSession.newUser("Second").id);
        AppSession.signIn(me);
        // Two messages from the first peer and one from the second make the badge total 2 + 1 = 3.
        AppSession.receive(Conversation.ConversationType.PRIVATE, first, TextMessage.obtain("one"));
        AppSession.receive(Conversation.ConversationType.PRIVATE, first, TextMessage.obtain("two"));
        AppSession.receive(Conversation.ConversationType.PRIVATE, second, TextMessage.obtain("three"));

        MainActivity main = StandInSession.openMain();
        ((TabLayout) main.findViewById(R.id.sliding_tab)).getTabAt(MainActivity.PAGE_MESSAGE).select();
        View page = StandInSession.fragment(main, PPMessageFragment.class).requireView();
        TextView badge = page.findViewById(R.id.unReadMsgCount);
        AppSession.waitFor("3 unread", () -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString()));
        page.findViewById(R.id.image_clear_message).performClick();
        // Hidden badge plus zero unread in each chat: the badge count and the stored unread state
        // must both be cleared.
        AppSession.waitFor("none unread", () -> badge.getVisibility() == View.GONE
                && AppSession.unread(Conversation.ConversationType.PRIVATE, first) == 0
                && AppSession.unread(Conversation.ConversationType.PRIVATE, second) == 0);
    }

    /** The chat control sheet a long press on the row showing this text brings up. */
    private static Dialog sheetFor(View list, String text) {
        AppSession.rowShowing(list, text).performLongClick();
        // await keeps polling until the lambda returns non-null. Requiring mTVDelete skips any
        // other dialog that happens to be the latest one.
        return AppSession.await("the chat's control sheet", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.mTVDelete) != null ? d : null;
        });
    }

    /** The adapter position of the row showing this text, or -1. */
    private static int position(View list, String text) {
        View row = AppSession.rowShowing(list, text);
        // Assumes the row is a direct child of the RecyclerView; its adapter position gives the
        // order, and an absent row maps to -1.
        return row == null ? -1 : ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }
}
