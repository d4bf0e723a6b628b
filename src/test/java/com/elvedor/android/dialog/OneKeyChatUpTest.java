/*
 * Runs one-key chat-up against the server AppSession runs, with the signed-in man and three other
 * users. The offer list is fetched through the app's own Retrofit service, then handed to
 * PPOneKeyAccostDialog on a bare activity. The dialog must show Ann and Bea but not Carl.
 * Confirming must report success and pass both ids to the callback in order. It must also record
 * one chat-up per woman on the server and close the dialog.
 */
package com.elvedor.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.elvedor.android.bean.PPOneKeyAccostDataInfo;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ImHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * One-key chat-up as the main screen offers it: the server's list of users (of the other sex, not
 * chatted up yet) shows in the dialog; confirming sends a chat-up to each of them and hands their
 * ids back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyChatUpTest {

    @Test
    public void offeredUsersAreChattedUpInOneTap() throws Exception {
        User me = AppSession.newUser("Seeker");
        // The signed-in user and Carl have sex 1, and Ann and Bea have 0; only users with the
        // other value are expected in the offer.
        me.sex = 1;
        User ann = AppSession.newUser("Ann");
        ann.sex = 0;
        User bea = AppSession.newUser("Bea");
        bea.sex = 0;
        User carl = AppSession.newUser("Carl");
        carl.sex = 1;
        AppSession.signIn(me);

        // The main screen asks for the users to offer, then shows the dialog with them.
        List<PersonInfoData> offered = new ArrayList<>();
        // The request runs asynchronously. The failure callback does nothing, so a failed request
        // shows up only as the wait below never being met.
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).getOneKeyChatUp()
                .enqueue(new RequestCallback<PPOneKeyAccostDataInfo>() {
                    @Override
                    public void onRequestSuccess(PPOneKeyAccostDataInfo result) {
                        offered.addAll(result.getData().getList());
                    }

                    @Override
                    public void onRequestFailure(PPOneKeyAccostDataInfo result) {
                    }
                });
        AppSession.waitFor("the offered users", () -> !offered.isEmpty());
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Long> chattedUp = new ArrayList<>();
        // The callback collects the ids the dialog hands back to the page, in the order it hands
        // them over.
        PPOneKeyAccostDialog dialog = new PPOneKeyAccostDialog(offered, main, ids -> {
            chattedUp.addAll(ids);
            return null;
        });
        dialog.show();
        View content = dialog.getWindow().getDecorView();
        AppSession.waitFor("both women offered", () -> AppSession.texts(content).containsAll(Arrays.asList("Ann", "Bea")));
        assertTrue(!AppSession.texts(content).contains("Carl"));

        dialog.findViewById(R.id.mIVConfirm).performClick();
        AppSession.waitFor("done", () -> "一键搭讪成功".equals(AppSession.lastToast()));
        // Both lists are compared in order, Ann before Bea, so the callback ids and the server's
        // chat-up records must follow the same order.
        assertEquals(Arrays.asList(ann.id, bea.id), chattedUp);
        assertEquals(Arrays.asList(me.id + " -> " + ann.id, me.id + " -> " + bea.id),
                ImHandlers.state(AppSession.server()).chatUps);
        // The dialog closes itself once the chat-ups are done.
        assertTrue(!dialog.isShowing());
    }
}
