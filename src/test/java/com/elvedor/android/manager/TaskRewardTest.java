/*
 * Drives the task reward path end to end. offer injects a task-finish message as a private message
 * from the system account. It then waits for the reward view to appear on the visible screen. The
 * test taps the view's take button and checks the reward record kept by the test server. A second
 * offer of the same daily task must be refused with a toast and leave the record at one entry.
 * Server state, the signed-in user and the screen are shared by both offers, so the refusal
 * depends on the first take having been stored.
 */
package com.elvedor.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvedor.android.R;
import com.elvedor.android.base.PPSystemUser;
import com.welnotix.android.framework.support.im.message.PPTaskFinishDialogMessage;

import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * A task the server tells finished (MM:TaskFinish) offers its reward over the current screen; the
 * tap takes it at the server, once a day for a daily task.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest {

    /**
     * Encodes a JSON payload as UTF-8 bytes, naming a daily sign-in task with its title and icon
     * text, and delivers it through AppSession.receive. AppSession.await then polls until the
     * dialog view can be found in this screen and returns it.
     */
    private static View offer(FragmentActivity screen) {
        AppSession.receive(Conversation.ConversationType.PRIVATE, PPSystemUser.SYSTEM_2339.getId(), new PPTaskFinishDialogMessage(
                "{\"label\":\"EVERY_DAY_TASK\",\"task_type\":\"SIGN_IN\",\"title\":\"签到完成\",\"icon_text\":\"经验+10\"}"
                        .getBytes(StandardCharsets.UTF_8)));
        return AppSession.await("the reward offered", () -> screen.findViewById(R.id.task_finish_dialog_view));
    }

    @Test
    public void aFinishedDailyTasksRewardIsTakenOnceADay() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.signIn(AppSession.newUser("Tasker"));
        // visible() goes past setup and shows the activity, because the reward view is looked up
        // inside this screen.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();

        View first = offer(screen);
        assertTrue(AppSession.texts(first).containsAll(Set.of("签到完成", "经验+10")));
        first.findViewById(R.id.image_get).performClick();
        AppSession.waitFor("taken", () -> "领取成功".equals(AppSession.lastToast()));
        // The server keys a taken reward by its current day and the task type, as
        // "<today>:SIGN_IN". A set holding exactly that one entry proves the reward was taken
        // once.
        assertEquals(Set.of(server.state().money.today() + ":SIGN_IN"), server.state().taskRewards.of(me.id));
        // Once the reward is taken, its view is gone from the screen.
        assertNull(screen.findViewById(R.id.task_finish_dialog_view));

        // The same message on the same day brings the offer back, but the server refuses the take.
        offer(screen).findViewById(R.id.image_get).performClick();
        AppSession.waitFor("refused", () -> "奖励已领取".equals(AppSession.lastToast()));
        assertEquals(1, server.state().taskRewards.of(me.id).size());
    }
}
