/*
 * Covers two ways into family creation. The family tab, hosted in a bare AppCompatActivity,
 * answers a plain user with a toast and no launch. For a user with pickStar 1, it starts a page
 * whose REQUEST_URL is the family editor URL. From FamilyCreateActivity, the details screen
 * submits a name that the server records in createNames. Submitting again while that request waits
 * brings a confirm dialog, and confirming leaves only the new name.
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.fragment.PPFamilyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Creating a family: the family tab's button asks the server whether the user may, and opens the
 * family editor page or tells the refusal. From the family home's create action: the request waits
 * for review; asking again while it waits offers to withdraw it, and confirming withdraws it and
 * sends the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCreateTest {

    @Test
    public void theFamilyTabsButtonOpensTheEditorForAHostAndTellsAPlainUserNo() throws Exception {
        User plain = AppSession.newUser("Plain");
        // Both users get 40000 coins, so the difference between the refusal and the editor lies in
        // pickStar.
        plain.coins = 40000;
        AppSession.signIn(plain);
        AppCompatActivity main = familyTab();
        main.findViewById(R.id.ivCreateFamily).performClick();
        SocialSession.waitForToast("没有权限");
        assertNull(shadowOf(main).getNextStartedActivity());

        User host = AppSession.newUser("Founder");
        host.pickStar = 1;
        host.coins = 40000;
        // Signing in the second user switches the session, and a new tab is built so it reads that
        // user.
        AppSession.signIn(host);
        AppCompatActivity hostMain = familyTab();
        hostMain.findViewById(R.id.ivCreateFamily).performClick();
        // await polls because the launch follows the server's answer.
        Intent page = AppSession.await("the editor page", () -> shadowOf(hostMain).getNextStartedActivity());
        assertEquals(PPConstant.familyEditUrl, page.getStringExtra("REQUEST_URL"));
    }

    /** The main screen's family tab. */
    private static AppCompatActivity familyTab() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's views exist before findViewById runs on the returned
        // activity.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PPFamilyFragment.newInstance()).commitNow();
        return main;
    }

    @Test
    public void aHostAsksForAFamilyAndReplacesTheWaitingRequest() throws Exception {
        User me = AppSession.newUser("Founder");
        me.pickStar = 1;
        me.coins = 40000;
        me.coinsSpent = 100000000;
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        AppSession.signIn(me);

        // FamilyActivity's action opens this for a user with no family; its button checks level, coins and family
        Activity entry = Robolectric.buildActivity(FamilyCreateActivity.class,
                new Intent(SocialSession.caller(), FamilyCreateActivity.class)).setup().get();
        entry.findViewById(R.id.id_create_family_btn).performClick();
        // This Intent is kept and reused, so each submission builds a new details screen from the
        // same extras.
        Intent details = shadowOf(entry).getNextStartedActivity();
        assertEquals(FamilyCreateDetailsActivity.class.getName(), details.getComponent().getClassName());

        Activity first = submit(details, "Dawn");
        SocialSession.waitForToast("创建申请已提交，请等待审核");
        assertEquals(java.util.Arrays.asList("Dawn"), families.createNames);
        // The details screen closes once the first request has been accepted.
        AppSession.waitFor("screen closed", first::isFinishing);

        submit(details, "Dusk");
        // The dialog is polled until it has the confirm button, since the offer comes after the
        // server's answer to the second submission.
        AppSession.waitFor("offer to withdraw", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        // The withdrawn request is gone from createNames and only the new name remains.
        AppSession.waitFor("replaced", () -> java.util.Arrays.asList("Dusk").equals(families.createNames));
        assertEquals(3, families.creates.get(0)[2]);
    }

    /**
     * Fills the name, sets the badge to "D", presses create, and returns the screen so callers can
     * wait for it to finish.
     */
    private static Activity submit(Intent details, String name) {
        Activity page = Robolectric.buildActivity(FamilyCreateDetailsActivity.class, details).setup().get();
        ((EditText) page.findViewById(R.id.id_family_name_edit)).setText(name);
        ((EditText) page.findViewById(R.id.id_family_badage_name)).setText("D");
        page.findViewById(R.id.id_create_family_btn).performClick();
        return page;
    }
}
