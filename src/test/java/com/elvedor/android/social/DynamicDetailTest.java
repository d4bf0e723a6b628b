/*
 * Publishes a post as the author through the app's API service. It then signs in as the reader,
 * fetches the author's first page of posts and opens the detail screen on the first post. Both API
 * calls report through callback into one shared AtomicReference. The reference is cleared between
 * the calls and polled by AppSession.waitFor. The like thumb is then tapped twice on the same
 * detail screen, and the server's like count goes from 1 back to 0.
 */
package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvedor.android.R;
import com.elvedor.android.activity.DynamicDetailActivity;
import com.elvedor.android.bean.PPDynamicDataInfo;
import com.elvedor.android.bean.PPDynamicFile;
import com.elvedor.android.bean.PPDynamicInfo;
import com.elvedor.android.bean.PPDynamicRequest;
import com.elvedor.android.repo.RetrofitRepo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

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
 * A post opened from its author's profile (DynamicDetailActivity.start with the listed post): a
 * reader's like there counts on the server, and a second tap on the same thumb takes it back (the
 * screen uses one call for both).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {

    @Test
    public void aLikeFromTheDetailCountsAndASecondTapTakesItBack() throws Exception {
        StandInServer server = AppSession.server();
        User author = AppSession.newUser("Author");
        User reader = AppSession.newUser("Reader");
        AppSession.signIn(author);
        // Holds the latest answer: a BaseResult on success, the string "failed" on failure, and
        // null while a call is pending.
        AtomicReference<Object> answer = new AtomicReference<>();
        PPDynamicRequest request = new PPDynamicRequest();
        request.setText("autumn leaves");
        PPDynamicFile file = new PPDynamicFile();
        file.setFormat("jpg");
        file.setType(0);
        file.setUrl("http://cdn.invalid/leaves.jpg");
        ArrayList<PPDynamicFile> files = new ArrayList<>();
        files.add(file);
        request.setFiles(files);
        RetrofitRepo.INSTANCE.getPPApiService().publishDynamic(request).enqueue(callback(answer));
        // Any answer ends this wait, a failure included. Only the instanceof check on the next
        // request tells a real page apart.
        AppSession.waitFor("post published", () -> answer.get() != null);

        AppSession.signIn(reader);
        // Cleared so the next wait sees only the page request's answer, not the publish result
        // still held here.
        answer.set(null);
        // Requests page 1, with 10 posts per page, of the author's posts. With one post published,
        // get(0) below is that post.
        RetrofitRepo.INSTANCE.getPPApiService().getDynamicPage(author.id, 1, 10, "DEFAULT").enqueue(callback(answer));
        AppSession.waitFor("author's posts", () -> answer.get() instanceof PPDynamicDataInfo);
        PPDynamicInfo post = ((PPDynamicDataInfo) answer.get()).getData().getItems().get(0);

        Activity caller = SocialSession.caller();
        // start only records an intent on the caller. The shadow's next started intent then builds
        // the detail activity as the app would open it.
        DynamicDetailActivity.Companion.start(caller, post, "CLOSEFRIEND");
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.mIVThumb).performClick();
        SocialSession.waitForToast("点赞成功");
        assertEquals(1, SocialHandlers.state(server).likesOf(post.getId()));

        // The second tap is on the same screen, not reloaded, and the server count drops back to
        // 0.
        detail.findViewById(R.id.mIVThumb).performClick();
        SocialSession.waitForToast("取消成功");
        assertEquals(0, SocialHandlers.state(server).likesOf(post.getId()));
    }

    /**
     * Generic in T, so one helper serves both the publish call and the page call, whose result
     * types differ. Failure stores the marker "failed", which is never a PPDynamicDataInfo, so it
     * cannot pass the page wait's instanceof check.
     */
    private static <T extends BaseResult> RequestCallback<T> callback(AtomicReference<Object> answer) {
        return new RequestCallback<T>() {
            @Override
            public void onRequestSuccess(T result) {
                answer.set(result);
            }

            @Override
            public void onRequestFailure(T result) {
                answer.set("failed");
            }
        };
    }
}
