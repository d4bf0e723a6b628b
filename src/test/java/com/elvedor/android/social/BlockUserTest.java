package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PersonInfoActivity;
import com.elvedor.android.fragment.PPPersonalInfoFragment;
import com.elvedor.android.manager.PPUIManager;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Blocking from a user's profile (more menu): the block is stored on the server, a profile opened
 * again offers to take it back, and taking it back clears it. A remark given there names the user
 * on the profile as reloaded from the server (the nickname beside it); an empty one deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockUserTest {

    @Test
    public void blockThenUnblockFromProfile() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Blocker");
        User other = AppSession.newUser("Pest");
        AppSession.signIn(me);

        PPPersonalInfoFragment profile = openProfile(other);
        TextView black = moreMenu(profile);
        black.performClick();
        SocialSession.waitForToast("拉黑成功");
        assertEquals(Collections.singleton(other.id), SocialHandlers.state(server).blockedBy(me.id));

        profile = openProfile(other);
        black = moreMenu(profile);
        assertEquals("取消拉黑", black.getText().toString());
        black.performClick();
        SocialSession.waitForToast("已取消拉黑");
        assertTrue(SocialHandlers.state(server).blockedBy(me.id).isEmpty());
    }

    @Test
    public void aRemarkNamesTheUserOnTheProfileAndAnEmptyOneDeletesIt() throws Exception {
        User me = AppSession.newUser("Namer");
        User other = AppSession.newUser("Stranger");
        AppSession.signIn(me);

        PPPersonalInfoFragment profile = openProfile(other);
        remark(profile, "  Uncle B ");
        TextView name = profile.requireView().findViewById(R.id.tev_name);
        TextView nickName = profile.requireView().findViewById(R.id.text_nick_name);
        AppSession.waitFor("remark shown", () -> "Uncle B".equals(name.getText().toString())
                && "昵称：Stranger".equals(nickName.getText().toString()));

        remark(profile, "");
        AppSession.waitFor("remark deleted", () -> "已删除备注".equals(AppSession.lastToast())
                && "Stranger".equals(name.getText().toString()) && nickName.getVisibility() == View.GONE);
    }

    /** Types this remark in the remark dialog of the profile's more menu and confirms it. */
    private static void remark(PPPersonalInfoFragment profile, String text) {
        profile.requireView().findViewById(R.id.img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tev_remark).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_remark)).setText(text);
        dialog.findViewById(R.id.text_ok).performClick();
    }

    /** Opens the profile as the lists do (PPUIManager.openPersonInfo) and waits for it to load. */
    private static PPPersonalInfoFragment openProfile(User user) throws Exception {
        android.app.Activity app = SocialSession.caller();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(String.valueOf(user.id));
        PPUIManager.INSTANCE.openPersonInfo(ids, app, 0, 0, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        PersonInfoActivity page = Robolectric.buildActivity(PersonInfoActivity.class, started).setup().get();
        AppSession.waitFor("profile shown", () -> page.getSupportFragmentManager().findFragmentById(R.id.mFMControl) != null);
        PPPersonalInfoFragment profile = (PPPersonalInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.mFMControl);
        AppSession.waitFor("profile loaded", () -> user.nickName.equals(
                ((TextView) profile.requireView().findViewById(R.id.tev_title)).getText().toString()));
        return profile;
    }

    /** Taps "more" and returns the block item of the menu that opens. */
    private static TextView moreMenu(PPPersonalInfoFragment profile) {
        profile.requireView().findViewById(R.id.img_more).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.tev_black);
    }
}
