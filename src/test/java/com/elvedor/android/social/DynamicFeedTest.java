package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elvedor.android.bean.PPDynamicFile;
import com.elvedor.android.bean.PPDynamicInfo;
import com.elvedor.android.bean.PPDynamicRequest;
import com.elvedor.android.fragment.PPDynamicFragment;
import com.elvedor.android.fragment.PPDynamicListFragment;
import com.elvedor.android.repo.RetrofitRepo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.SocialSession;

/**
 * The dynamics feed (main tab 1): two posts published the way the publish screen sends them (text
 * plus the uploaded picture's URL) both show in the square list, newest first, under their
 * author's name.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {

    @Test
    public void twoPublishedPostsShowInTheFeed() throws Exception {
        User me = SocialSession.newUser("Poster");
        SocialSession.signIn(me);
        AtomicInteger published = new AtomicInteger();
        publish("first walk by the lake", "http://cdn.invalid/a.jpg", published);
        publish("second: dinner with friends", "http://cdn.invalid/b.jpg", published);
        SocialSession.waitFor("both posts published", () -> published.get() == 2);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicFragment tab = PPDynamicFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        PPDynamicListFragment square = (PPDynamicListFragment) tab.getFragments().get(0);
        SocialSession.waitFor("feed loaded", () -> square.getMAdapter().getData().size() == 2);

        List<PPDynamicInfo> items = square.getMAdapter().getData();
        assertEquals("second: dinner with friends", items.get(0).getText());
        assertEquals("first walk by the lake", items.get(1).getText());
        assertEquals("Poster", items.get(0).getNickname());
        assertEquals("http://cdn.invalid/a.jpg", items.get(1).getFiles().get(0).getUrl());
        assertTrue(SocialSession.texts(square.requireView()).contains("second: dinner with friends"));
    }

    /** As PublishDynamicActivity.checkTaskState builds the request once the picture is uploaded. */
    private static void publish(String text, String url, AtomicInteger published) {
        PPDynamicRequest request = new PPDynamicRequest();
        request.setText(text);
        PPDynamicFile file = new PPDynamicFile();
        file.setFormat("jpg");
        file.setType(0);
        file.setUrl(url);
        file.setPosition(0);
        ArrayList<PPDynamicFile> files = new ArrayList<>();
        files.add(file);
        request.setFiles(files);
        RetrofitRepo.INSTANCE.getPPApiService().publishDynamic(request).enqueue(new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                published.incrementAndGet();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
            }
        });
    }
}
