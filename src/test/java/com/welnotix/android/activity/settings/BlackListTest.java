package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * The black list in the settings: two users blocked the way a profile's more menu blocks them
 * are listed; taking one off the list unblocks them on the server and leaves the other listed.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @Test
    public void blockedUsersAreListedAndOneIsTakenOff() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Me");
        User first = AppSession.newUser("Pest");
        User second = AppSession.newUser("Troll");
        AppSession.signIn(me);
        AtomicInteger blocked = new AtomicInteger();
        block(first, blocked);
        block(second, blocked);
        AppSession.waitFor("both blocked", () -> blocked.get() == 2);

        android.app.Activity caller = SocialSession.caller();
        BlackUserListManagerActivity.Companion.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        BlackUserListManagerActivity page = Robolectric.buildActivity(BlackUserListManagerActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_list);
        AppSession.waitFor("list shown", () -> page.getMAdapter().getData().size() == 2);
        assertEquals("Pest", ((TextView) SocialSession.row(list, 0).findViewById(R.id.mTVName)).getText().toString());
        assertEquals("Troll", ((TextView) SocialSession.row(list, 1).findViewById(R.id.mTVName)).getText().toString());

        SocialSession.row(list, 0).findViewById(R.id.unAddBlack).performClick();
        SocialSession.waitForToast("解除拉黑成功");
        assertEquals(Collections.singleton(second.id), SocialHandlers.state(server).blockedBy(me.id));
        AppSession.waitFor("row gone", () -> page.getMAdapter().getData().size() == 1);
        assertEquals("Troll", page.getMAdapter().getData().get(0).getNickname());
    }

    /** Blocks the user as the profile's more menu does (PPAPIService.blockUser). */
    private static void block(User user, AtomicInteger done) {
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).blockUser(String.valueOf(user.id))
                .setClass(BaseResult.class).enqueue(new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        done.incrementAndGet();
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                    }
                });
    }
}
