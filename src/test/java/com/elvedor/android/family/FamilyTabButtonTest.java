package com.elvedor.android.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.elvedor.android.R;
import com.elvedor.android.fragment.PPFamilyFragment;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.framework.utils.UserUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/**
 * The family tab's button, from the main screen of a fresh sign-in: a member, whose family comes
 * with their info, gets their family group chat; a user with no family gets the create check.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTabButtonTest {

    @Test
    public void aMemberSignedInFreshOpensTheirFamilyGroupChat() throws Exception {
        StandInServer server = StandInSession.start();
        User me = AppSession.newUser("Member");
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Clan", AppSession.newUser("Boss").id, 10);
        family.members.put(me.id, "DEFAULT");
        AppSession.signIn(me);

        MainActivity main = StandInSession.openMain();
        ImageView button = familyButton(main);
        // the family as the user's info tells it on the main screen, and the button offering it
        AppSession.waitFor("the button offers my family", () -> UserUtils.getFamilyId() == family.id
                && shows(button, R.drawable.icon_pp_my_family));
        int asked = server.requests().size();
        button.performClick();
        Intent chat = AppSession.await("a chat opened", () -> next(main));
        assertEquals(Conversation.ConversationType.GROUP.getName(), chat.getStringExtra(RouteUtils.CONVERSATION_TYPE));
        assertEquals(String.valueOf(family.id), chat.getStringExtra(RouteUtils.TARGET_ID));
        assertTrue(server.requests().subList(asked, server.requests().size()).stream()
                .noneMatch(r -> r.startsWith("GET family/create-check")));
    }

    @Test
    public void aUserWithNoFamilyGetsTheCreateCheck() throws Exception {
        StandInServer server = StandInSession.start();
        AppSession.signIn(AppSession.newUser("Loner"));

        MainActivity main = StandInSession.openMain();
        ImageView button = familyButton(main);
        AppSession.waitFor("the button offers to create", () -> shows(button, R.drawable.icon_pp_create_family));
        int asked = server.requests().size();
        button.performClick();
        AppSession.waitFor("the create check asked", () -> server.requests().subList(asked, server.requests().size())
                .stream().anyMatch(r -> r.startsWith("GET family/create-check")));
        assertNull(next(main));
    }

    /** The family tab's button, once the tab is chosen on the main screen. */
    private static ImageView familyButton(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.sliding_tab)).getTabAt(2).select();
        return StandInSession.fragment(main, PPFamilyFragment.class).requireView().findViewById(R.id.ivCreateFamily);
    }

    private static boolean shows(ImageView button, int drawable) {
        return button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == drawable;
    }

    /** The next chat the main screen opened (other screens it opens are passed over), or null. */
    private static Intent next(MainActivity main) {
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (started.hasExtra(RouteUtils.TARGET_ID)) {
                return started;
            }
        }
        return null;
    }
}
