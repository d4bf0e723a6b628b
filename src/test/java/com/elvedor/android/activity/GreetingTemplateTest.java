/*
 * Drives one greeting through its whole life on the page, in an order where each step needs the
 * one before it: refuse an empty text, add a greeting, edit it, delete it. The submit helper does
 * the tapping for each save, and the test then polls with AppSession.waitFor until the views
 * change. The server's stored greetings are read through ImHandlers.state, which is what tells an
 * edit that replaced the greeting apart from one that added a second.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;

import java.util.List;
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
 * My greeting templates, opened from the mine page: an empty text is refused; a text confirmed in
 * the dialog is stored on the server and shows as under review; editing it changes the stored one
 * instead of adding another; deleting it empties the page.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingTemplateTest {

    @Test
    public void textGreetingIsAddedEditedAndDeleted() throws Exception {
        // Signing in before the activity is built makes the page load this user's greetings and
        // not another session's.
        User me = AppSession.newUser("Greeter");
        AppSession.signIn(me);
        MySayHelloActivity page = Robolectric.buildActivity(MySayHelloActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySayHelloActivity.class)).setup().get();
        TextView shown = page.findViewById(R.id.tev_text);
        // Polled, not asserted at once, so the check passes only after the page has filled in what
        // the server holds, which for a new user is nothing.
        AppSession.waitFor("nothing uploaded yet", () -> page.findViewById(R.id.tev_no_text).getVisibility() == View.VISIBLE);

        EditText edit = page.findViewById(R.id.edit_say_hello);
        // The upload button is tapped first each time so that the text field is in use when its
        // text is set.
        page.findViewById(R.id.tev_upload_text).performClick();
        edit.setText("");
        page.findViewById(R.id.tev_confirm_text).performClick();
        // No dialog is confirmed on this path: an empty text stops at the toast and never reaches
        // the preview dialog.
        assertEquals("文字招呼不能为空", AppSession.lastToast());

        submit(page, edit, "Hi, nice to meet you");
        AppSession.waitFor("greeting shown", () -> "Hi, nice to meet you".equals(shown.getText().toString())
                && shown.getVisibility() == View.VISIBLE);
        // Read right after the first save, when the greeting is on the page but has not yet been
        // approved.
        assertEquals("审核中", ((TextView) page.findViewById(R.id.tev_text_in_use)).getText().toString());

        submit(page, edit, "Hello again");
        AppSession.waitFor("edited greeting shown", () -> "Hello again".equals(shown.getText().toString()));
        List<Map<String, Object>> stored = ImHandlers.state(AppSession.server()).greetsOf(me.id);
        // Two saves that leave exactly one entry prove the second save edited the greeting, since
        // an added one would make the size 2.
        assertEquals(1, stored.size());
        assertEquals("Hello again", stored.get(0).get("content"));

        page.findViewById(R.id.tev_delete_text).performClick();
        // Deleting asks first, so the latest dialog is the confirmation and its confirm button
        // does the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("greeting gone", () -> page.findViewById(R.id.tev_no_text).getVisibility() == View.VISIBLE);
        // Checks the server as well as the page, so a greeting that was only hidden on screen
        // would fail here.
        assertTrue(ImHandlers.state(AppSession.server()).greetsOf(me.id).isEmpty());
    }

    /** Types the text, taps confirm and confirms the preview dialog. */
    private static void submit(MySayHelloActivity page, EditText edit, String text) {
        page.findViewById(R.id.tev_upload_text).performClick();
        edit.setText(text);
        page.findViewById(R.id.tev_confirm_text).performClick();
        // Relies on the confirm tap having just shown the preview dialog, so that it is the latest
        // dialog when this line runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.tev_confirm).performClick();
    }
}
