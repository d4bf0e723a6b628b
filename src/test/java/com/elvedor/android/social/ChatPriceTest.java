/*
 * Opens the chat settings page directly on its text-chat fragment as a signed-in user and waits
 * for the default price text. It then opens the price picker dialog and taps the first choice. The
 * test checks both the text the page shows afterwards and the value the test server stored under
 * im_price.
 */
package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.ChatSettingActivity;
import com.welnotix.android.framework.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ImHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * A companion's message price (private chat -> ChatSettingActivity opened on the text-chat
 * settings): with no price set it shows the default 20 a message; picking "free" in the price
 * list stores 0 on the server and the page shows it as reloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPriceTest {

    @Test
    public void pickingFreeStoresAndShowsIt() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Companion");
        me.sex = 1;
        me.pickStar = 1;
        AppSession.signIn(me);
        // The extra names the fragment the page opens on. BaseApplication.mContext serves as the
        // intent's context.
        Intent intent = new Intent(BaseApplication.mContext, ChatSettingActivity.class)
                .putExtra("EXTRA_DEFAULT_FRAGMENT", "TextChatSettingFragment");
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        // The price row is polled for rather than read right after setup, since it may only appear
        // once the page has loaded.
        AppSession.waitFor("settings shown", () -> page.findViewById(R.id.text_message_price) != null);
        TextView price = page.findViewById(R.id.text_message_price);
        AppSession.waitFor("default price", () -> "20柠檬/条".equals(price.getText().toString()));

        page.findViewById(R.id.rl_message_price).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView choices = picker.findViewById(R.id.mRVContent);
        // Measuring and laying out the list at a fixed 720x1280 makes the RecyclerView create its
        // row views. Without this, findViewHolderForAdapterPosition(0) would return null.
        choices.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 720, 1280);
        View free = choices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("免费", ((TextView) free.findViewById(R.id.mTVTitle)).getText().toString());
        free.performClick();

        AppSession.waitFor("free shown", () -> "免费".equals(price.getText().toString()));
        // The stored price is read through Number and compared as a long, so the check holds
        // whatever boxed numeric type the server keeps. Free is stored as 0.
        assertEquals(0L, ((Number) ImHandlers.state(server).pricesOf(me.id).get("im_price")).longValue());
    }
}
