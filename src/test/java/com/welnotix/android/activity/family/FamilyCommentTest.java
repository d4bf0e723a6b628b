/*
 * Sets up a family with one topic and one comment written by another user, signs in as a member,
 * and follows the path from the family page to the topic and then to the reply screen. The reply
 * is sent only after the picture-code dialog is filled with the code the server holds for this
 * user's access token. Each opened screen is recorded in opened, through open() or directly, so
 * closeScreens can tear them down after the test.
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.LiveSession;
import testsupport.SocialSession;

/** A reply to a comment of a family topic opened from the family page's topic list, behind the picture code. */
@RunWith(RobolectricTestRunner.class)
public class FamilyCommentTest {

    /**
     * Static so the static open() helper can add to it; it is cleared after each test.
     */
    private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the screens a test opened: a writing screen left open would take the next test's picture code. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Calls pause, stop and destroy in lifecycle order for each recorded screen.
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void aMemberRepliesToACommentAndTheReplyQuotesIt() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Answerer");
        User writer = AppSession.newUser("Asker");
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Talkers", writer.id, 10);
        family.members.put(me.id, "DEFAULT");
        family.topics.add(new long[] {901, writer.id, 1000});
        family.topicTitles.add("Dinner");
        family.comments.add(new long[] {901, writer.id, 2000});
        family.commentTexts.add("Pizza again?");
        AppSession.signIn(me);

        ActivityController<FamilyDetailsActivity> page = SocialSession.familyPage(family);
        opened.add(page);
        View root = page.get().getWindow().getDecorView();
        AppSession.waitFor("topic listed", () -> AppSession.texts(root).contains("Dinner"));
        LiveSession.clickText(root, "Dinner");
        ActivityController<FamilyCommentsActivity> topic = open(FamilyCommentsActivity.class, shadowOf(page.get()).getNextStartedActivity());
        View topicRoot = topic.get().getWindow().getDecorView();
        AppSession.waitFor("comment listed", () -> AppSession.texts(topicRoot).contains("Pizza again?"));
        android.widget.ListView list = topic.get().findViewById(R.id.refresh_load_list_view);
        // Clicks the first row after the headers, which is the only comment.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(topic.get()).getNextStartedActivity();
        assertEquals(FamilyReplyCommentActivity.class.getName(), next.getComponent().getClassName());
        // The topic screen is paused while the reply screen is on top, and resumed afterwards so
        // it shows the new reply.
        topic.pause();
        Activity write = open(FamilyReplyCommentActivity.class, next).get();
        ((EditText) write.findViewById(R.id.family_add_common_content)).setText("Sushi");
        write.findViewById(R.id.btn_commit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog can appear before the server has a code, so the test waits until codeOf
        // returns one rather than typing null.
        AppSession.waitFor("picture code drawn", () -> server.state().authCodes.codeOf(UserUtils.getAccessToken()) != null);
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(server.state().authCodes.codeOf(UserUtils.getAccessToken()));
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("reply screen closed", write::isFinishing);
        // The new comment, at index 1, records that it replies to the comment at index 0.
        assertEquals(Integer.valueOf(0), family.replyTo.get(1));
        topic.resume();
        // The quote shows the original text and its writer's name, separated by three spaces.
        AppSession.waitFor("reply listed with its quote", () -> AppSession.texts(topicRoot).contains("Pizza again?   Asker"));
        assertEquals("Sushi", family.commentTexts.get(1));
    }

    /**
     * Builds and sets up the screen, and records its controller so closeScreens destroys it.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }
}
