package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPInterestActivity;
import com.elvedor.android.manager.PPUIManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

import static org.robolectric.Shadows.shadowOf;

/**
 * Editing my interests (my profile -> PPUIManager.openInterest with the saved tags as JSON): the
 * saved tags come up selected, a tapped tag joins them, and saving stores the chosen tags per
 * category on the server and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInterestsTest {

    @Test
    public void savedTagsComeUpSelectedAndATappedOneIsSaved() throws Exception {
        User me = AppSession.newUser("Hobbies");
        AppSession.signIn(me);
        android.app.Activity caller = SocialSession.caller();
        PPUIManager.INSTANCE.openInterest(caller, "{\"运动\":[\"游泳\"]}");
        Intent started = shadowOf(caller).getNextStartedActivity();
        PPInterestActivity page = Robolectric.buildActivity(PPInterestActivity.class, started).setup().get();
        assertTrue(page.getMExerciseData().get(2).getFirst());

        tapTag(page.findViewById(R.id.mRVFood), "火锅");
        page.findViewById(R.id.tev_save).performClick();
        SocialSession.waitForToast("兴趣爱好修改成功");

        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("运动", Arrays.asList("游泳"));
        expected.put("美食", Arrays.asList("火锅"));
        assertEquals(expected, me.interest);
        assertTrue(page.isFinishing());
    }

    /** Lays the tag list out and taps the tag with this text. */
    private static void tapTag(RecyclerView list, String tag) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (tag.equals(((TextView) row.findViewById(R.id.mTVTag)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + tag);
    }
}
