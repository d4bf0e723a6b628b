/*
 * Drives one Robolectric test from start to finish. A signed-in user receives a system info
 * message from a fixed system account. The messages tab is polled until that account's row shows
 * the notice text with the account's title and an unread count of 1. Tapping the row gives an
 * intent, which the test turns into the chat activity itself. That chat must show the notice's
 * title and text and bring the unread count to zero.
 */
package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.activity.PPConversationActivity;
import com.elvedor.android.base.PPSystemUser;
import com.welnotix.android.framework.support.im.message.SystemInfoMessage;

import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.AppSession;

/**
 * System notices: a notice from the little butler shows in his pinned row of the messages tab
 * with its text and unread count; the row opens his chat, which shows the notice and marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    @Test
    public void noticeShowsInTheButlersRowAndChat() throws Exception {
        User me = AppSession.newUser("Reader");
        AppSession.signIn(me);
        String butler = PPSystemUser.SYSTEM_2339.getId();
        // The message body is JSON bytes; its title and txt values are the strings the row and the
        // chat are later expected to show.
        AppSession.receive(Conversation.ConversationType.PRIVATE, butler, new SystemInfoMessage(
                "{\"title\":\"充值到账\",\"txt\":\"你充值的100柠檬已到账\"}".getBytes(StandardCharsets.UTF_8)));

        AppCompatActivity main = AppSession.openMessagesTab();
        View list = main.getWindow().getDecorView();
        // Rows appear asynchronously, so the test polls before it looks the row up again and reads
        // it.
        AppSession.waitFor("the butler's row with the notice", () -> AppSession.rowShowing(list, "你充值的100柠檬已到账") != null);
        View row = AppSession.rowShowing(list, "你充值的100柠檬已到账");
        assertTrue(AppSession.texts(row).toString(), AppSession.texts(row).containsAll(
                List.of(PPSystemUser.SYSTEM_2339.getTitle(), "1")));

        row.performClick();
        // Robolectric only records the started intent, so the test checks its target id and builds
        // the activity with the class name set explicitly.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(butler, open.getStringExtra("targetId"));
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(main, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        AppSession.waitFor("the notice in the chat", () -> AppSession.texts(screen).containsAll(
                List.of("充值到账", "你充值的100柠檬已到账")));
        // The read state is taken from the IM store, not the screen, and is polled because it
        // changes after the chat loads.
        AppSession.waitFor("read", () -> AppSession.unread(Conversation.ConversationType.PRIVATE, butler) == 0);
    }
}
