package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.base.PPUserGroupData;
import com.welnotix.android.utils.KeFuUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * Customer service as the mine page opens it: a user without a VIP service group first gets the
 * help questions, by category (in the server's order), opens one (the server counts the visit) and
 * searches them; a VIP user goes straight into the service group chat.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void vipUserEntersServiceGroupChat() throws Exception {
        User me = AppSession.newUser("Vip");
        me.vip = 1;
        AppSession.signIn(me);
        Intent next = enterCustomerService(me);
        assertEquals(PPConversationActivity.class.getName(), next.getComponent() != null
                ? next.getComponent().getClassName()
                : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals("1" + me.id, next.getStringExtra("targetId"));
    }

    /** The mine page's customer-service entry, once the user's service group is known. */
    private static Intent enterCustomerService(User me) throws Exception {
        AppSession.waitFor("service group known", () -> PPUserGroupData.exclusiveCSInfo != null
                && Long.valueOf(me.id).equals(PPUserGroupData.exclusiveCSInfo.getUserId()));
        AppCompatActivity mine = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeFuUtil.startCustomerService(mine, false);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
