/*
 * Signs a new user in and drives the invite-code screen by typing a code and clicking its check
 * button. A code that is another user's number binds that user as the inviter and closes the
 * screen with a toast. On reopening, the screen shows the code in a disabled field with the button
 * gone. The user's own number is refused with a visible error, and nothing is bound.
 */
package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.AppSession;

/** The invite-code screen of the settings: one code of another user is bound, once. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {
    private User user;

    @Before
    public void logIn() throws Exception {
        // Called first, ahead of creating and signing in the user; the returned server is not
        // needed here.
        AppSession.server();
        user = AppSession.signIn(AppSession.newUser("invitee"));
    }

    @Test
    public void anotherUsersCodeIsBoundAndShownAfterwards() throws Exception {
        User inviter = AppSession.newUser("inviter");
        InviteCodeActivity screen = enter(String.valueOf(inviter.number));
        // The screen closes itself on success, so finishing is the sign that the bind went
        // through.
        AppSession.waitFor("bound", screen::isFinishing);
        // invitedBy holds the inviter's id, not the number that was typed.
        assertEquals(inviter.id, user.invitedBy);
        assertEquals("绑定成功", AppSession.lastToast());

        // A second, fresh screen must get the bound code on its own, not from the first screen's
        // field.
        InviteCodeActivity again = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText code = again.findViewById(R.id.tvEdit);
        AppSession.waitFor("bound code shown", () -> String.valueOf(inviter.number).equals(code.getText().toString()));
        assertFalse(code.isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.tvCheckBut).getVisibility());
    }

    @Test
    public void ownCodeIsRefused() {
        InviteCodeActivity screen = enter(String.valueOf(user.number));
        TextView error = screen.findViewById(R.id.tvError);
        AppSession.waitFor("refusal", () -> "不能填写自己的邀请码".equals(error.getText().toString()));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(screen.isFinishing());
        // 0 means no inviter is bound.
        assertEquals(0, user.invitedBy);
    }

    /** Opens the screen as the settings do, types the code and taps the check button. */
    private static InviteCodeActivity enter(String code) {
        // setup runs the full lifecycle, so the field and the button exist before the code is
        // typed and clicked.
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        screen.<EditText>findViewById(R.id.tvEdit).setText(code);
        screen.findViewById(R.id.tvCheckBut).performClick();
        return screen;
    }
}
