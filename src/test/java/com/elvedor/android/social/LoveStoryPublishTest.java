package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPLoverStoryListActivity;
import com.elvedor.android.activity.PPPublishLoveStoryActivity;
import com.elvedor.android.activity.SubmitLoveStoryPicsActivity;
import com.elvedor.android.base.PPUserGroupData;
import com.welnotix.android.framework.utils.UserUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Publishing a love story: from the story list, a user without real-name verification is told to
 * verify and the server is not asked; once verified, the list's button passes the server's check and
 * opens the publish screen, where a stage needs a partner; after a story
 * with her, the screen names her and keeps her, a stage opens the submit screen under that stage,
 * and the submit screen refuses words under 100 characters and fewer than three pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryPublishTest {

    @Test
    public void onlyAVerifiedUserPassesTheListsCheckAndAStageNeedsAPartner() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Loner");
        AppSession.signIn(me);
        Activity caller = SocialSession.caller();
        PPLoverStoryListActivity.Companion.start(caller);
        Activity list = Robolectric.buildActivity(PPLoverStoryListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.publishLoveStoryBtn).performClick();
        assertEquals("还未实名认证，请先实名认证", AppSession.lastToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("love-story/check-publish")));

        // verified by name and in person; the app learns it when it next fetches the user's own profile
        me.identityAuth = true;
        me.realPersonAuth = true;
        PPUserGroupData.Companion.getInstance().requestPersonInfo(String.valueOf(me.id), null);
        AppSession.waitFor("own profile read as verified", UserUtils::isAuthenticated);
        list.findViewById(R.id.publishLoveStoryBtn).performClick();
        Intent[] started = new Intent[1];
        AppSession.waitFor("publish screen started after the check",
                () -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("love-story/check-publish")));
        Activity publish = build(started[0], server);
        publish.findViewById(R.id.loveStoryLoveing).performClick();
        assertEquals("请先选择那个TA", AppSession.lastToast());
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @Test
    public void anEarlierPartnerIsKeptAndTheStoryNeedsWordsAndPictures() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Paris");
        User lover = AppSession.newUser("Helen");
        AppSession.signIn(me);
        AtomicInteger created = new AtomicInteger();
        LoveStoryTest.create(lover.id, 0, "a first date by the sea", created);
        AppSession.waitFor("story created", () -> created.get() == 1);

        Activity publish = openPublish(SocialSession.caller(), server);
        TextView partner = publish.findViewById(R.id.rightNick);
        AppSession.waitFor("her name", () -> "Helen".equals(partner.getText().toString()));
        publish.findViewById(R.id.addLoverLayout).performClick();
        assertEquals("已发布过与该用户的脱单故事，无法更换用户", AppSession.lastToast());
        assertNull(shadowOf(publish).getNextStartedActivity());

        publish.findViewById(R.id.loveStoryDinghun).performClick();
        Activity submit = Robolectric.buildActivity(SubmitLoveStoryPicsActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup().get();
        assertEquals("我们订婚了", ((TextView) submit.findViewById(R.id.tev_title)).getText().toString());
        EditText words = submit.findViewById(R.id.edit_content);
        words.setText("we got engaged");
        submit.findViewById(R.id.tev_confirm).performClick();
        assertEquals("故事内容最少100字，请补充", AppSession.lastToast());
        words.setText(new String(new char[120]).replace('\0', '爱'));
        submit.findViewById(R.id.tev_confirm).performClick();
        assertEquals("请添加3张及以上的图片", AppSession.lastToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("qiniu/token")));
    }

    /** The publish screen as the list's button starts it, once it has asked for the last partner. */
    private static Activity openPublish(Activity caller, StandInServer server) {
        PPPublishLoveStoryActivity.Companion.start(caller);
        return build(shadowOf(caller).getNextStartedActivity(), server);
    }

    /** The publish screen from the Intent that started it, once it has asked for the last partner. */
    private static Activity build(Intent started, StandInServer server) {
        Activity publish = Robolectric.buildActivity(PPPublishLoveStoryActivity.class, started).setup().get();
        AppSession.waitFor("last partner asked", () -> server.requests().stream().anyMatch(r -> r.contains("love-story/last-lover")));
        return publish;
    }
}
