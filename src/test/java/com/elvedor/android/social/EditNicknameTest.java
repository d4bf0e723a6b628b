/*
 * Exercises the profile-editing screens against the test server. Each Activity is built directly
 * from the intent its opener would start, or from the extras that opener passes. The test then
 * types or picks a value and taps save. Several tests count the server's requests ending in
 * user/update before an action and compare afterwards, to prove a refused input sent nothing.
 * Others read the stored user fields to prove a save. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each step works on the dialog opened by the click just before
 * it.
 */
package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.widget.PersonalItemView;
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity;
import com.welnotix.android.activity.user.account.EditUserInfoActivity;
import com.welnotix.android.activity.user.account.ModifyAutographActivity;
import com.welnotix.android.activity.user.account.ModifyNameActivity;
import com.welnotix.android.activity.user.account.ModifyNicknameActivity;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.widget.live.ModifyEnterRoomNameDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LiveRooms;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;
import testsupport.LiveSession;
import testsupport.SocialSession;

/**
 * Editing my nickname from my profile page (MyDetailInfoFragment opens the edit screen with the
 * current name): an empty name is refused without a request; a new one is stored on the server.
 * The signature screen (opened the same way with the current signature) sends neither a blank
 * signature nor the same one again (spaces around it aside); a new one is kept, shown on the page
 * and handed to the edit screen when it opens again. The constellation row lists the signs and
 * shows the one picked (the last one too) once the server stored it. The birthday picker reaches
 * today at the latest: its day wheel ends at today's day in today's month. The enter-room name
 * (on the names screen the room's own page opens) opens its editor, empty, for a user who never
 * set one.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNicknameTest {

    @Test
    public void emptyNameRefusedNewNameStored() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("OldName");
        AppSession.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity.class);
        intent.putExtra("NICK_NAME", me.nickName);
        ModifyNameActivity page = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        EditText edit = page.findViewById(R.id.edit_nick_name);
        assertEquals("OldName", edit.getText().toString());
        // A baseline of update requests sent so far. Comparing later counts against it, rather
        // than against zero, ignores any updates sent before this point.
        long updates = server.requests().stream().filter(r -> r.endsWith("user/update")).count();

        edit.setText("");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        // The unchanged count checked next proves the refusal went out without any request.
        SocialSession.waitForToast("昵称不能为空");
        assertEquals(updates, server.requests().stream().filter(r -> r.endsWith("user/update")).count());

        edit.setText("Moonlight");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        SocialSession.waitForToast("昵称修改成功");
        // A successful save finishes the edit screen.
        assertTrue(page.isFinishing());
        assertEquals("Moonlight", server.state().users.byId(me.id).nickName);
    }

    @Test
    public void aSignatureLeftBlankOrUnchangedIsNotSent() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Signer");
        AppSession.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyAutographActivity.class);
        intent.putExtra("AUTOGRAPH", "carpe diem");
        ModifyAutographActivity page = Robolectric.buildActivity(ModifyAutographActivity.class, intent).setup().get();
        EditText edit = page.findViewById(R.id.edit_autograph);
        assertEquals("carpe diem", edit.getText().toString());
        long updates = server.requests().stream().filter(r -> r.endsWith("user/update")).count();

        // A value made only of spaces counts as blank.
        edit.setText("   ");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        // The toast is read straight after the click, so this refusal and the unchanged one below
        // are shown synchronously on the click.
        assertEquals("签名为空", AppSession.lastToast());
        // Trimmed, this equals the AUTOGRAPH extra the screen was opened with, so it is refused as
        // unchanged.
        edit.setText(" carpe diem ");
        page.findViewById(R.id.id_modify_nick_name).performClick();
        assertEquals("签名未修改", AppSession.lastToast());
        // Waits before the negative checks, so any late request or finish would already have
        // happened.
        AppSession.pause(200);
        assertFalse(page.isFinishing());
        assertEquals(updates, server.requests().stream().filter(r -> r.endsWith("user/update")).count());
    }

    @Test
    public void aSignatureSavedIsShownAndOpensTheEditScreenAgain() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Signer");
        AppSession.signIn(me);
        // The controller is kept so this page can later be paused and resumed.
        ActivityController<EditUserInfoActivity> profile = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        EditUserInfoActivity page = profile.get();
        // The profile rows are read only after the profile request (user/doc) has reached the
        // server.
        AppSession.waitFor("my profile", () -> server.requests().stream().anyMatch(r -> r.endsWith("user/doc")));
        PersonalItemView row = page.findViewById(R.id.layout_autograph);
        AppSession.waitFor("the placeholder", () -> "填写个性签名".equals(row.getContent()));
        row.performClick();
        // AccountSession.nextStarted supplies the intent the row click started, so the edit screen
        // gets the extras the profile page passed.
        ModifyAutographActivity edit = Robolectric.buildActivity(ModifyAutographActivity.class, AccountSession.nextStarted(page)).setup().get();
        ((EditText) edit.findViewById(R.id.edit_autograph)).setText("carpe diem");
        edit.findViewById(R.id.id_modify_nick_name).performClick();
        SocialSession.waitForToast("签名修改成功");

        // The page is cycled through pause and resume before the wait for the saved signature to
        // show on the row.
        profile.pause().resume();
        AppSession.waitFor("the signature shown", () -> "carpe diem".equals(row.getContent()));
        row.performClick();
        // A second click hands the saved signature to the edit screen in the AUTOGRAPH extra.
        assertEquals("carpe diem", AccountSession.nextStarted(page).getStringExtra("AUTOGRAPH"));
    }

    @Test
    public void aConstellationPickedFromTheListIsShownOnTheProfilePage() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Stargazer");
        AppSession.signIn(me);
        EditUserInfoActivity page = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        AppSession.waitFor("my profile", () -> server.requests().stream().anyMatch(r -> r.endsWith("user/doc")));
        // Gives the profile response time to be applied before the row is clicked.
        AppSession.pause(200);
        PersonalItemView row = page.findViewById(R.id.A064b004);
        // The sign names come from the same array resource the list shows, so each sign's position
        // is looked up there.
        String[] signs = page.getResources().getStringArray(R.array.array_constellation);
        // Picks two signs in turn on the same row, each through a freshly opened dialog.
        for (String sign : new String[] {"天蝎座", "双鱼座"}) {
            row.performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.id_listview);
            assertEquals(signs.length, list.getAdapter().getCount());
            int position = Arrays.asList(signs).indexOf(sign);
            assertEquals(sign, ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txt)).getText().toString());
            // performItemClick receives the row view built for that position, as a tap on the row
            // would deliver it.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            // The row shows the sign followed by "(" and further text, so only that prefix is
            // compared.
            AppSession.waitFor(sign + " shown", () -> row.getContent().startsWith(sign + "("));
            // The server stores the sign as its 1-based position in the array. The first sign is
            // stored as 1, and 天蝎座 at index i is stored as i + 1.
            assertEquals(position + 1, server.state().users.byId(me.id).constellation);
        }
    }

    /** Turns a picker's wheel to the value as a swipe ends: the wheel takes it and tells its listener. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is a private NumberPicker method. Passing true as its second argument
        // makes the wheel call its value-change listener, which the public setValue does not do.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    @Test
    public void aBirthdayCanBePickedUpToTodayAndNoLater() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Newborn");
        AppSession.signIn(me);
        EditUserInfoActivity page = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        AppSession.waitFor("my profile", () -> server.requests().stream().anyMatch(r -> r.endsWith("user/doc")));
        page.findViewById(R.id.layout_age).performClick();
        // The dialog's content root holds a header row at child 0 and the wheels at child 1. The
        // wheels come in the order year, month, day.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        Calendar today = Calendar.getInstance();
        turn((NumberPicker) wheels.getChildAt(0), today.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added for the wheel's 1-to-12 numbering. March
        // is 2 in Calendar and 3 on the wheel.
        turn((NumberPicker) wheels.getChildAt(1), today.get(Calendar.MONTH) + 1);
        NumberPicker day = (NumberPicker) wheels.getChildAt(2);
        // Once today's year and month are chosen, the day wheel's maximum must be today's day, not
        // the month's length.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), day.getMaxValue());
        turn(day, day.getMaxValue());
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        SocialSession.waitForToast("年龄修改成功");
        // The server keeps the birthday as yyyy-MM-dd text. Locale.US keeps the digits ASCII when
        // the expected value is formatted.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today.getTime()), server.state().users.byId(me.id).birthday);
        // A birthday of today shows an age of 0.
        assertEquals("0", ((PersonalItemView) page.findViewById(R.id.layout_age)).getContent());
    }

    @Test
    public void theEnterRoomNameEditorOpensEmptyForAUserWhoNeverSetOne() throws Exception {
        LiveRooms.Room room = LiveSession.liveStar("Host", 2);
        User me = LiveSession.newUser("Newcomer", 0);
        AppSession.signIn(me);
        // The finally block leaves the rooms even when an assertion fails.
        try {
            Activity live = LiveSession.enterRoom(room.id);
            AppSession.waitFor("the room's star", () -> "Host".equals(LiveCommonData.getAnchorName()));
            live.findViewById(R.id.rivHead).performClick();
            // await polls until the click has started an activity and returns that activity's
            // intent.
            Intent toInfo = AppSession.await("the room's own page", () -> shadowOf(live).getNextStartedActivity());
            MyLiveInfoActivity info = Robolectric.buildActivity(MyLiveInfoActivity.class, toInfo).setup().get();
            info.findViewById(R.id.modify_name).performClick();
            Intent toNames = AppSession.await("the names screen", () -> shadowOf(info).getNextStartedActivity());
            ModifyNicknameActivity names = Robolectric.buildActivity(ModifyNicknameActivity.class, toNames).setup().get();
            names.findViewById(R.id.enter_room_name_tv).performClick();
            Dialog editor = ShadowDialog.getLatestDialog();
            assertTrue(editor instanceof ModifyEnterRoomNameDialog && editor.isShowing());
            // For a user who never set an enter-room name, the editor's field starts empty.
            assertEquals("", ((EditText) editor.findViewById(R.id.id_new_nickname_edittext)).getText().toString());
        } finally {
            LiveSession.leaveRooms();
        }
    }
}
