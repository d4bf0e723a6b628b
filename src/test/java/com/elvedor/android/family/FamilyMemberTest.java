/*
 * Exercises the family member page from a deputy's side. The server is seeded with a family
 * created by Boss, with the signed-in user as DEPUTY and a third user as DEFAULT. The page is
 * opened from the intent its own launch helper builds, and the operation dialog is driven row by
 * row. openMenu finds a member by nickname in the adapter data, taps the matching row and waits
 * until the dialog has filled to the expected number of operations, because the menu loads
 * asynchronously. choose taps an operation by its label's position in that menu.
 */
package com.elvedor.android.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPFamilyMemberActivity;
import com.elvedor.android.bean.PPFamilyMemberInfo;
import com.elvedor.android.dialog.PPFamilyMemberOperateDialog;
import com.welnotix.android.framework.utils.UserUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Managing members as a deputy, from the member list of one's own family (each row with the
 * member's prestige today): on the patriarch only
 * "see profile" is offered; a plain member can be muted (then offered "lift mute") and, after the
 * confirmation, kicked, and the list shows the family without them.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberTest {

    @Test
    public void aDeputyMutesAndKicksAMemberButCannotActOnThePatriarch() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Deputy");
        User boss = AppSession.newUser("Boss");
        User member = AppSession.newUser("Member");
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Clan", boss.id, 10);
        // Roles are plain strings in the server's member map; Boss needs no entry because create
        // is given Boss's id.
        family.members.put(me.id, "DEPUTY");
        family.members.put(member.id, "DEFAULT");
        // The 15 put here is expected as "威望值 15" on the third row below.
        family.memberPrestige.put(member.id, 15);
        AppSession.signIn(me);
        // what the person-info answer leaves in UserUtils
        UserUtils.setFamilyId(family.id);
        UserUtils.setFamilyRole("DEPUTY");

        android.app.Activity caller = SocialSession.caller();
        // launch starts the page from the caller; taking the intent it produced gives the built
        // activity exactly the extras launch sets.
        PPFamilyMemberActivity.Companion.launch(caller, String.valueOf(family.id), false, false, false, null, 0);
        Intent started = shadowOf(caller).getNextStartedActivity();
        PPFamilyMemberActivity page = Robolectric.buildActivity(PPFamilyMemberActivity.class, started).setup().get();
        RecyclerView rows = page.findViewById(R.id.mRvFamilyMember);
        // Three rows are expected: Boss, the deputy and Member.
        AppSession.waitFor("members shown", () -> page.getMAdapter().getData().size() == 3);
        assertTrue(AppSession.texts(SocialSession.row(rows, 2)).contains("威望值 15")); // Boss, Deputy, Member

        // Only two operations are awaited for Boss, and the next line checks they are "see
        // profile" and "cancel".
        PPFamilyMemberOperateDialog menu = openMenu(page, rows, "Boss", 2);
        assertEquals(Arrays.asList("查看资料", "取消"), menu.getAdapter().getData());
        choose(menu, "取消");

        // Before the mute, Member's menu is expected to hold five operations; "禁言" is picked from
        // it.
        choose(openMenu(page, rows, "Member", 5), "禁言");
        SocialSession.waitForToast("禁言成功");
        // The mute is confirmed on the server: its end must lie after the server's current time.
        assertTrue(family.mutedUntil.get(member.id) > server.state().now());

        // The menu is reopened after the mute; it still has five entries, but "解除禁言" now takes the
        // mute's place.
        menu = openMenu(page, rows, "Member", 5);
        assertEquals(Arrays.asList("设为长老", "踢出家族", "查看资料", "解除禁言", "取消"), menu.getAdapter().getData());
        choose(menu, "踢出家族");
        // Kicking asks for confirmation in a separate dialog, which is now the latest one, so its
        // confirm view is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTVConfirm).performClick();
        SocialSession.waitForToast("踢出成功");
        assertFalse(family.members.containsKey(member.id));
        // The page reloads the list after the kick, so the adapter drops to two members.
        AppSession.waitFor("list refreshed", () -> page.getMAdapter().getData().size() == 2);
    }

    /** Taps the member's row; returns the operation menu once it lists its operations. */
    private static PPFamilyMemberOperateDialog openMenu(PPFamilyMemberActivity page, RecyclerView rows, String nick,
            int operations) throws InterruptedException {
        // Rows are matched by adapter position; the i-th data item is taken to be the i-th row of
        // the RecyclerView.
        List<PPFamilyMemberInfo> data = page.getMAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            if (nick.equals(data.get(i).getNickname())) {
                SocialSession.row(rows, i).performClick();
                // The dialog opened by the row tap is assumed to be the latest one; the cast fails
                // if another dialog shows instead.
                PPFamilyMemberOperateDialog menu = (PPFamilyMemberOperateDialog) ShadowDialog.getLatestDialog();
                AppSession.waitFor("menu of " + nick, () -> menu.getAdapter().getData().size() == operations);
                return menu;
            }
        }
        // Reached only when no loaded member has the nickname, which fails the test.
        throw new AssertionError("no member " + nick);
    }

    private static void choose(PPFamilyMemberOperateDialog menu, String operation) throws InterruptedException {
        RecyclerView list = menu.findViewById(R.id.mRVMemberOperate);
        // The label must be in the menu's data; its index there picks the row to tap.
        SocialSession.row(list, menu.getAdapter().getData().indexOf(operation)).performClick();
    }
}
