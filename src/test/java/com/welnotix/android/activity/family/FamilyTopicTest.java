package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.elvedor.android.R;
import com.welnotix.android.framework.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Writing a family topic from the family page: the topic screen asks for the picture code the
 * server drew for the user's token, and the server keeps the topic only when the code matches.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTopicTest {

    @Test
    public void aMemberWritesATopicWithThePictureCodeAndSeesItListed() throws Exception {
        FamilyHandlers.Family family = memberOf("Writers");
        ActivityController<FamilyDetailsActivity> page = openPage(family);
        FamilyAddTopicActivity write = openWriter(page);

        Dialog ask = send(write, "Hello all", "First words");
        String code = AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken());
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(code);
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("topic stored", () -> family.topics.size() == 1);
        assertEquals("Hello all", family.topicTitles.get(0));
        assertEquals("First words", family.topicTexts.get(family.topics.get(0)[0]));
        AppSession.waitFor("screen closed", write::isFinishing);
        assertEquals("提交成功", AppSession.lastToast());
        page.resume();
        View root = page.get().getWindow().getDecorView();
        AppSession.waitFor("topic listed", () -> AppSession.texts(root).contains("Hello all"));
    }

    @Test
    public void aWrongPictureCodeStoresNothingAndUsesTheCodeUp() throws Exception {
        FamilyHandlers.Family family = memberOf("Guessers");
        FamilyAddTopicActivity write = openWriter(openPage(family));

        Dialog ask = send(write, "Guess", "Any text");
        String code = AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken());
        ((EditText) ask.findViewById(R.id.id_auth_code_edittext)).setText(code.equals("0000") ? "1111" : "0000");
        ask.findViewById(R.id.id_positive_button).performClick();

        AppSession.waitFor("refused", () -> "验证码错误".equals(AppSession.lastToast()));
        assertTrue(family.topics.isEmpty());
        assertNull(AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken()));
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

    /** The family page with the extras FamilyListAdapter puts, once it shows the family. */
    private static ActivityController<FamilyDetailsActivity> openPage(FamilyHandlers.Family family) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDetailsActivity.class)
               .putExtra("family_id", family.id).putExtra("family_name", family.name);
        ActivityController<FamilyDetailsActivity> page = Robolectric.buildActivity(FamilyDetailsActivity.class, intent).setup();
        View root = page.get().getWindow().getDecorView();
        AppSession.waitFor("family info", () -> AppSession.texts(root).contains("族长：Head"));
        return page;
    }

    /** Taps the page's write action and starts the screen it asks for. */
    private static FamilyAddTopicActivity openWriter(ActivityController<FamilyDetailsActivity> page) {
        findImage(page.get().getWindow().getDecorView(), R.drawable.img_write_topic).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(FamilyAddTopicActivity.class.getName(), next.getComponent().getClassName());
        page.pause();
        return Robolectric.buildActivity(FamilyAddTopicActivity.class, next).setup().get();
    }

    /** Fills the topic, sends it and waits until the code dialog's picture was fetched from the server. */
    private static Dialog send(FamilyAddTopicActivity write, String title, String content) throws Exception {
        ((EditText) write.findViewById(R.id.title)).setText(title);
        ((EditText) write.findViewById(R.id.content)).setText(content);
        write.findViewById(R.id.id_send_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        AppSession.waitFor("picture code drawn", () -> {
            try {
                return AppSession.server().state().authCodes.codeOf(UserUtils.getAccessToken()) != null;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return ask;
    }

    private static ImageView findImage(View view, int drawable) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
