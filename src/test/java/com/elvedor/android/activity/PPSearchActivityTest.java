package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPPersonalInfoFragment;
import com.elvedor.android.fragment.PPSearchFragment;
import com.elvedor.android.manager.PPUIManager;
import com.welnotix.android.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/** Searching a user by the number users show each other, and opening the profile found and its "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class PPSearchActivityTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = StandInSession.start();
        AppSession.signIn(AppSession.newUser("Seeker"));
        main = StandInSession.openMain();
    }

    private PPSearchFragment search(String text) {
        PPUIManager.INSTANCE.openSearch(main);
        PPSearchActivity screen = StandInSession.follow(main, PPSearchActivity.class);
        type(screen.findViewById(R.id.mEdtSearch), text);
        screen.findViewById(R.id.mIVSearch).performClick();
        return StandInSession.fragment(screen, PPSearchFragment.class);
    }

    /** Types the text on the keyboard, key by key. */
    private static void type(EditText field, String text) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    /** The number finds the account; tapping the row opens its profile with the server's data. */
    @Test
    public void numberFindsTheUserWhoseProfileThenOpens() throws Exception {
        User found = AppSession.newUser("Found Person");
        found.location = "成都";
        PPSearchFragment results = search(String.valueOf(found.number));
        RecyclerView rows = results.requireView().findViewById(R.id.mRVSearch);
        AppSession.waitFor("one result row", () -> rows.getChildCount() == 1);
        assertTrue(AppSession.texts(rows.getChildAt(0)).contains("Found Person"));

        rows.getChildAt(0).performClick();
        PersonInfoActivity profile = StandInSession.follow(results.requireActivity(), PersonInfoActivity.class);
        PPPersonalInfoFragment info = StandInSession.fragment(profile, PPPersonalInfoFragment.class);
        AppSession.waitFor("the profile's name", () -> AppSession.texts(info.requireView()).contains("Found Person"));
        assertEquals(found.id, info.getPickUserId());
        assertTrue(AppSession.texts(info.requireView()).contains("成都"));

        // its "more" menu names its rows
        info.requireView().findViewById(R.id.img_more).performClick();
        List<String> menu = AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu.toString(), menu.containsAll(Arrays.asList("关注", "拉黑", "举报", "设置备注", "取消")));
        assertFalse(menu.contains("撤销举报"));
    }

    /** The field takes digits only: a nickname's letters stay out of it, and the search asks for an ID. */
    @Test
    public void lettersAreNotTakenAndTheSearchAsksForAnId() throws Exception {
        AppSession.newUser("Found Person");
        PPSearchFragment results = search("found");

        assertEquals("", ((EditText) results.requireActivity().findViewById(R.id.mEdtSearch)).getText().toString());
        assertEquals("请输入查询ID", AppSession.lastToast());
        assertFalse(results.requireActivity().isFinishing());
    }

    /** A number no account has leaves the list empty, with the empty-result view. */
    @Test
    public void unknownNumberShowsNoResult() {
        PPSearchFragment results = search("99999999");
        RecyclerView rows = results.requireView().findViewById(R.id.mRVSearch);
        AppSession.waitFor("the empty-result view", () -> rows.getChildCount() == 1
                && rows.getChildAt(0).findViewById(R.id.imgEmpty) != null);
    }
}
