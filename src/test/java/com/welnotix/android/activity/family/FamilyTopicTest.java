package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvedor.android.R;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;
import testsupport.LiveSession;
import testsupport.SocialSession;

/**
 * Writing on the family page: the topic and comment screens ask for the picture code the server
 * drew for the user's token, and the server keeps the text only when the code matches. The app
 * keeps the one picture of that address for the session, and its code stays good until a new
 * picture is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTopicTest {

    @Test
    public void aMemberWritesTwoTopicsAndACommentInOneSessionEachWithTheCodeShown() throws Exception {
        FamilyHandlers.Family family = memberOf("Writers");
        ActivityController<FamilyDetailsActivity> page = openPage(family);
        View root = page.get().getWindow().getDecorView();
        for (String title : new String[] {"Hello all", "Once more"}) {
            ActivityController<FamilyAddTopicActivity> write = openWriter(page);
            answer(send(write.get(), title, title + " words"));
            AppSession.waitFor("screen closed", write.get()::isFinishing);
            assertEquals("提交成功", AppSession.lastToast());
            write.pause().stop().destroy(); // as the system ends a finished screen
            page.resume();
            AppSession.waitFor("topic listed", () -> AppSession.texts(root).contains(title));
        }
        assertEquals(java.util.List.of("Hello all", "Once more"), family.topicTitles);
        assertEquals("Once more words", family.topicTexts.get(family.topics.get(1)[0]));

        // the topic's row opens it; its write action opens the comment screen
        LiveSession.clickText(root, "Once more");
        ActivityController<FamilyCommentsActivity> topic = Robolectric.buildActivity(FamilyCommentsActivity.class,
                shadowOf(page.get()).getNextStartedActivity()).setup();
        View topicRoot = topic.get().getWindow().getDecorView();
        SocialSession.image(topicRoot, R.drawable.icon_no_notice).performClick();
        topic.pause();
        Activity comment = Robolectric.buildActivity(FamilyAddCommentActivity.class,
                shadowOf(topic.get()).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.family_add_common_content)).setText("Count me in");
        comment.findViewById(R.id.btn_commit).performClick();
        answer(ShadowDialog.getLatestDialog());
        AppSession.waitFor("comment stored", () -> family.comments.size() == 1);
        assertEquals(family.topics.get(1)[0], family.comments.get(0)[0]);
        assertEquals("Count me in", family.commentTexts.get(0));
        AppSession.waitFor("comment screen closed", comment::isFinishing);
        topic.resume();
        AppSession.waitFor("comment listed", () -> AppSession.texts(topicRoot).contains("Count me in"));
        AppSession.waitFor("commenter named", () -> AppSession.texts(topicRoot).contains("Author"));
    }

    @Test
    public void aWrongPictureCodeIsRefusedAndStoresNothing() throws Exception {
        FamilyHandlers.Family family = memberOf("Guessers");
        FamilyAddTopicActivity write = openWriter(openPage(family)).get();

        Dialog ask = send(write, "Guess", "Any text");
        String code = AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken());
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(code.equals("0000") ? "1111" : "0000");
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("refused", () -> "验证码错误".equals(AppSession.lastToast()));
        assertTrue(family.topics.isEmpty());
        assertFalse(write.isFinishing());
    }

    /** A family with a new signed-in user as a member (the user's info then names the family). */
    private static FamilyHandlers.Family memberOf(String name) throws Exception {
        User me = AppSession.newUser("Author");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server())
                .create(name, AppSession.newUser("Head").id, 10);
        family.members.put(me.id, "DEFAULT");
        AppSession.signIn(me);
        return family;
    }

    /** The family page as the member reaches it from the patriarch's live room, once it shows the family. */
    private static ActivityController<FamilyDetailsActivity> openPage(FamilyHandlers.Family family) throws Exception {
        ActivityController<FamilyDetailsActivity> page = SocialSession.familyPage(family);
        View root = page.get().getWindow().getDecorView();
        AppSession.waitFor("family info", () -> AppSession.texts(root).contains("族长：Head"));
        return page;
    }

    /** Taps the page's write action and starts the screen it asks for. */
    private static ActivityController<FamilyAddTopicActivity> openWriter(ActivityController<FamilyDetailsActivity> page) {
        SocialSession.image(page.get().getWindow().getDecorView(), R.drawable.img_write_topic).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(FamilyAddTopicActivity.class.getName(), next.getComponent().getClassName());
        page.pause();
        return Robolectric.buildActivity(FamilyAddTopicActivity.class, next).setup();
    }

    /** Fills the topic, sends it and waits until the server holds the code of the dialog's picture. */
    private static Dialog send(FamilyAddTopicActivity write, String title, String content) throws Exception {
        ((EditText) write.findViewById(R.id.title)).setText(title);
        ((EditText) write.findViewById(R.id.content)).setText(content);
        write.findViewById(R.id.id_send_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        AppSession.waitFor("picture code drawn", () -> code() != null);
        return ask;
    }

    /** Types the code of the picture shown (the last one drawn for the token) and confirms it. */
    private static void answer(Dialog ask) {
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(code());
        ask.findViewById(R.id.id_positive_button).performClick();
    }

    private static String code() {
        try {
            return AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
