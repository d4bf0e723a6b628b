package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/** A family topic opened from the family page's topic list, and a member's comment on it behind the picture code. */
@RunWith(RobolectricTestRunner.class)
public class FamilyCommentTest {

    private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the screens a test opened: a writing screen left open would take the next test's picture code. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void aMemberOpensATopicAndCommentsOnIt() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Replier");
        User writer = AppSession.newUser("Writer");
        FamilyHandlers.Family family = FamilyHandlers.state(server).create("Talkers", writer.id, 10);
        family.members.put(me.id, "DEFAULT");
        family.topics.add(new long[] {900, writer.id, 1000});
        family.topicTitles.add("Weekend plans");
        family.topicTexts.put(900L, "Who comes along?");
        AppSession.signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDetailsActivity.class)
                .putExtra("family_id", family.id).putExtra("family_name", family.name);
        Activity page = open(FamilyDetailsActivity.class, intent).get();
        View root = page.getWindow().getDecorView();
        AppSession.waitFor("topic listed", () -> AppSession.texts(root).contains("Weekend plans"));
        clickableAround(textView(root, "Weekend plans")).performClick();
        ActivityController<FamilyCommentsActivity> topic = open(FamilyCommentsActivity.class, shadowOf(page).getNextStartedActivity());
        View topicRoot = topic.get().getWindow().getDecorView();

        findImage(topicRoot, R.drawable.icon_no_notice).performClick();
        Intent next = shadowOf(topic.get()).getNextStartedActivity();
        assertEquals(FamilyAddCommentActivity.class.getName(), next.getComponent().getClassName());
        topic.pause();
        Activity write = open(FamilyAddCommentActivity.class, next).get();
        ((EditText) write.findViewById(R.id.family_add_common_content)).setText("Count me in");
        write.findViewById(R.id.btn_commit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        AppSession.waitFor("picture code drawn", () -> server.state().authCodes.codeOf(UserUtils.getAccessToken()) != null);
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(server.state().authCodes.codeOf(UserUtils.getAccessToken()));
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("comment stored", () -> family.comments.size() == 1);
        assertEquals("Count me in", family.commentTexts.get(0));
        AppSession.waitFor("comment screen closed", write::isFinishing);
        topic.resume();
        AppSession.waitFor("comment listed", () -> AppSession.texts(topicRoot).contains("Count me in"));
        AppSession.waitFor("replier named", () -> AppSession.texts(topicRoot).contains("Replier"));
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

        // the extras FamilyTopicListAdapter puts when a topic row is tapped
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyCommentsActivity.class)
                .putExtra("topic_id", "901").putExtra("topic_title", "Dinner");
        ActivityController<FamilyCommentsActivity> topic = open(FamilyCommentsActivity.class, intent);
        View topicRoot = topic.get().getWindow().getDecorView();
        AppSession.waitFor("comment listed", () -> AppSession.texts(topicRoot).contains("Pizza again?"));
        android.widget.ListView list = topic.get().findViewById(R.id.refresh_load_list_view);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(topic.get()).getNextStartedActivity();
        assertEquals(FamilyReplyCommentActivity.class.getName(), next.getComponent().getClassName());
        topic.pause();
        Activity write = open(FamilyReplyCommentActivity.class, next).get();
        ((EditText) write.findViewById(R.id.family_add_common_content)).setText("Sushi");
        write.findViewById(R.id.btn_commit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        AppSession.waitFor("picture code drawn", () -> server.state().authCodes.codeOf(UserUtils.getAccessToken()) != null);
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(server.state().authCodes.codeOf(UserUtils.getAccessToken()));
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("reply screen closed", write::isFinishing);
        assertEquals(Integer.valueOf(0), family.replyTo.get(1));
        topic.resume();
        AppSession.waitFor("reply listed with its quote", () -> AppSession.texts(topicRoot).contains("Pizza again?   Asker"));
        assertEquals("Sushi", family.commentTexts.get(1));
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view around this one that reacts to a tap (a list row). */
    private static View clickableAround(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The action bar's image action showing this drawable. */
    private static android.widget.ImageView findImage(View view, int drawable) {
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return (android.widget.ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = findImage(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
