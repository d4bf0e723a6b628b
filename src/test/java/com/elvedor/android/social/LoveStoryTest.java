/*
 * Creates a stage-1 story with a partner through the same API call the submit screen uses. The
 * test then opens the story list from a plain caller activity and finds the first row of the
 * resumed page. That row must carry the stage's label and open the story's detail. On the detail,
 * the text must load and one wish must be counted. The first-row helper forces a layout because
 * rows only get view holders after measuring. The create helper is shared with the publish test
 * and reports success through a counter.
 */
package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPLoverStoryDetailActivity;
import com.elvedor.android.activity.PPLoverStoryListActivity;
import com.elvedor.android.bean.PPDynamicFile;
import com.elvedor.android.bean.PPLoveStoryCreateRequest;
import com.elvedor.android.repo.RetrofitRepo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Love stories (home -> PPLoverStoryListActivity.start): a story sent as the submit screen sends
 * it shows in the list under its stage; tapping it opens its detail with the text, and a wish
 * there counts once on the detail as reloaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryTest {

    @Test
    public void aPublishedStoryOpensFromTheListAndTakesAWish() throws Exception {
        User me = AppSession.newUser("Romeo");
        User lover = AppSession.newUser("Juliet");
        AppSession.signIn(me);
        AtomicInteger created = new AtomicInteger();
        // Stage 1 is the stage the list must label for this story below.
        create(lover.id, 1, "we met at the library", created);
        // The list is opened only after the server confirms the story, so the first row is this
        // story.
        AppSession.waitFor("story created", () -> created.get() == 1);

        Activity caller = SocialSession.caller();
        PPLoverStoryListActivity.Companion.start(caller);
        Activity list = Robolectric.buildActivity(PPLoverStoryListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View row = firstRow(list);
        assertEquals("我们恋爱了", ((TextView) row.findViewById(R.id.loveStoryTag)).getText().toString());
        row.performClick();

        // Tapping the row starts the detail, and that Intent is what the detail activity is built
        // from.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(PPLoverStoryDetailActivity.class, detailIntent).setup().get();
        TextView text = detail.findViewById(R.id.text);
        AppSession.waitFor("detail loaded", () -> "we met at the library".equals(text.getText().toString()));
        detail.findViewById(R.id.wishBtn).performClick();
        TextView wishes = detail.findViewById(R.id.wishCount);
        // The count comes from the detail as reloaded, so the wait covers the round trip after the
        // tap.
        AppSession.waitFor("wish counted", () -> "收到的祝福(1)".equals(wishes.getText().toString()));
        assertEquals("已祝福", ((TextView) detail.findViewById(R.id.wishStatus)).getText().toString());
    }

    /** The first row of the page the screen opens on (newest first), laid out once it has loaded. */
    private static View firstRow(Activity list) throws InterruptedException {
        Fragment host = ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        RecyclerView[] rv = new RecyclerView[1];
        // Each poll takes the RecyclerView of the resumed child page, the one on screen. It
        // succeeds only once that list's adapter has at least one item.
        AppSession.waitFor("list shown", () -> {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page.isResumed()) {
                    rv[0] = page.requireView().findViewById(R.id.mRVAnchor);
                }
            }
            return rv[0] != null && rv[0].getAdapter().getItemCount() > 0;
        });
        // Without a measure and layout pass, the RecyclerView creates no view holders. An exact
        // 720 × 1280 pass gives row 0 a holder.
        rv[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv[0].layout(0, 0, 720, 1280);
        AppSession.waitFor("row laid out", () -> rv[0].findViewHolderForAdapterPosition(0) != null);
        return rv[0].findViewHolderForAdapterPosition(0).itemView;
    }

    /** As SubmitLoveStoryPicsActivity.publishLoveStory sends a new story once its picture is uploaded. */
    static void create(long loverId, int stage, String text, AtomicInteger created) {
        // The request carries one jpg file with type 0 at a placeholder URL, the text, the
        // partner's id and the stage.
        PPLoveStoryCreateRequest request = new PPLoveStoryCreateRequest();
        request.setText(text);
        PPDynamicFile file = new PPDynamicFile();
        file.setFormat("jpg");
        file.setType(0);
        file.setUrl("http://cdn.invalid/us.jpg");
        ArrayList<PPDynamicFile> files = new ArrayList<>();
        files.add(file);
        request.setFiles(files);
        request.setLover_user_id(loverId);
        request.setStage(stage);
        RetrofitRepo.INSTANCE.getPPApiService().createLoveStory(request).enqueue(new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                // The counter rises only on success, so callers wait for 1.
                created.incrementAndGet();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
            }
        });
    }
}
