/*
 * Signs in a user set up as a host and opens ChatSettingActivity on its text-chat fragment. The
 * test checks the price label and the cupid switch against the settings map the test server keeps
 * for that user, then turns cupid matching off through its confirmation dialog.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.TextChatSettingFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * A host's chat settings, opened from the chat's settings entry on the text-chat page: the message
 * price and cupid switch come from the server; turning cupid matching off asks first, then the
 * server keeps it off.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {

    @Test
    public void hostTurnsCupidMatchingOff() throws Exception {
        // sex and pickStar are set before signIn, so the user record already holds them when the
        // session starts.
        User me = AppSession.newUser("Host");
        me.sex = 1;
        me.pickStar = 1;
        AppSession.signIn(me);
        Map<String, Object> stored = ImHandlers.state(AppSession.server()).pricesOf(me.id);

        // The extra names the fragment by its simple class name, and it is what selects the
        // text-chat settings.
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                        .putExtra("EXTRA_DEFAULT_FRAGMENT", TextChatSettingFragment.class.getSimpleName())).setup().get();
        TextView price = page.findViewById(R.id.text_message_price);
        View cupid = page.findViewById(R.id.image_cupid_connection);
        // The page loads from the server, so the test polls until the label reads the stored price
        // followed by its unit. For example, a price of 20 shows as 20柠檬/条.
        AppSession.waitFor("the server's price", () -> (stored.get("im_price") + "柠檬/条").equals(price.getText().toString()));
        assertTrue(cupid.isSelected());

        cupid.performClick();
        // The click alone only opens the confirmation dialog, so the server value is still true
        // until the dialog's confirm button is pressed.
        assertEquals(true, stored.get("set_cupid"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvConfirm).performClick();
        // The server value and the page's switch are awaited one after the other, since both
        // change only after the confirm.
        AppSession.waitFor("cupid off on the server", () -> Boolean.FALSE.equals(stored.get("set_cupid")));
        AppSession.waitFor("and on the page", () -> !cupid.isSelected());
        assertFalse(cupid.isSelected());
    }
}
