package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elvedor.android.bean.PPDYNAMICTYPE;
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

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * The dynamics feed (main tab 1): two posts published the way the publish screen sends them (text
 * plus the uploaded picture's URL) both show in the square list, newest first, under their
 * author's name; a like counts once, and a second tap takes it back. The follow tab lists only the
 * posts of the users the reader follows, and says so when there are none. A user's posts come ten
 * a page, newest first; the rest load at the end of the list, which then ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {

    @Test
    public void twoPublishedPostsShowInTheFeed() throws Exception {
        User me = AppSession.newUser("Poster");
        AppSession.signIn(me);
        AtomicInteger published = new AtomicInteger();
        publish("first walk by the lake", "http://cdn.invalid/a.jpg", published);
        AppSession.waitFor("first post published", () -> published.get() == 1);
        publish("second: dinner with friends", "http://cdn.invalid/b.jpg", published);
        AppSession.waitFor("both posts published", () -> published.get() == 2);

        PPDynamicListFragment square = openFeed("second: dinner with friends");

        List<PPDynamicInfo> items = square.getMAdapter().getData();
        assertEquals("second: dinner with friends", items.get(0).getText());
        assertEquals("first walk by the lake", items.get(1).getText());
        assertEquals("Poster", items.get(0).getNickname());
        assertEquals("http://cdn.invalid/a.jpg", items.get(1).getFiles().get(0).getUrl());
    }

    @Test
    public void aLikeCountsOnceAndTapsAgainTakeItBack() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Liker");
        AppSession.signIn(me);
        AtomicInteger published = new AtomicInteger();
        publish("sunset", "http://cdn.invalid/s.jpg", published);
        AppSession.waitFor("post published", () -> published.get() == 1);

        PPDynamicListFragment square = openFeed("sunset");
        long id = square.getMAdapter().getData().get(0).getId();
        thumb(square).performClick();
        SocialSession.waitForToast("点赞成功");
        assertEquals(1, SocialHandlers.state(server).likesOf(id));

        square = openFeed("sunset");
        PPDynamicInfo shown = square.getMAdapter().getData().get(0);
        assertEquals(Boolean.TRUE, shown.getSelf_like());
        assertEquals(Integer.valueOf(1), shown.getLikes_count());
        thumb(square).performClick();
        SocialSession.waitForToast("取消成功");
        assertEquals(0, SocialHandlers.state(server).likesOf(id));
    }

    @Test
    public void theFollowTabListsOnlyPostsOfFollowedUsers() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Fan");
        User idol = AppSession.newUser("Idol");
        User stranger = AppSession.newUser("Stranger");
        AppSession.signIn(me);
        PPDynamicListFragment none = openFollowTab();
        AppSession.waitFor("empty hint", () -> none.getMAdapter().getEmptyLayout() != null
                && AppSession.texts(none.getMAdapter().getEmptyLayout()).contains("没有发现任何动态"));

        AtomicInteger published = new AtomicInteger();
        AppSession.signIn(idol);
        publish("idol on stage", "http://cdn.invalid/i.jpg", published);
        AppSession.waitFor("idol's post published", () -> published.get() == 1);
        AppSession.signIn(stranger);
        publish("stranger at home", "http://cdn.invalid/h.jpg", published);
        AppSession.waitFor("stranger's post published", () -> published.get() == 2);
        server.state().relations.follow(me.id, idol.id);
        AppSession.signIn(me);

        PPDynamicListFragment follow = openFollowTab();
        AppSession.waitFor("follow tab loaded", () -> follow.getMAdapter().getData().size() == 1
                && "idol on stage".equals(follow.getMAdapter().getData().get(0).getText()));
    }

    @Test
    public void aUsersPostsComeTenAPageAndTheRestLoadAtTheEnd() throws Exception {
        User me = AppSession.newUser("Diarist");
        AppSession.signIn(me);
        AtomicInteger published = new AtomicInteger();
        for (int i = 1; i <= 12; i++) {
            int n = i;
            publish("day " + i, "http://cdn.invalid/d" + i + ".jpg", published);
            AppSession.waitFor("post " + i + " published", () -> published.get() == n);
        }

        // the posts tab of the user's profile, built as PPPersonalInfoFragment builds it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicListFragment posts = PPDynamicListFragment.Companion.newInstance(PPDYNAMICTYPE.DEFAULT, me.id, PPDYNAMICTYPE.PERSONAL);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, posts).commitNow();
        AppSession.waitFor("first page", () -> posts.getMAdapter().getData().size() == 10);
        assertEquals("day 12", posts.getMAdapter().getData().get(0).getText());

        // the footer at the end asks for the next page when tapped, and the list ends with it
        SocialSession.row(posts.requireView().findViewById(R.id.mRVDynamic), 10).performClick();
        AppSession.waitFor("second page", () -> posts.getMAdapter().getData().size() == 12
                && posts.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals("day 1", posts.getMAdapter().getData().get(11).getText());
    }

    /**
     * Main tab 1's follow page, built as PPDynamicFragment builds it (the pager shows it once the
     * user has swiped to it), once it has resumed.
     */
    private static PPDynamicListFragment openFollowTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicListFragment follow = PPDynamicListFragment.Companion.newInstance(PPDYNAMICTYPE.FOLLOW, null, PPDYNAMICTYPE.DEFAULT);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, follow).commitNow();
        AppSession.waitFor("follow tab shown", follow::isResumed);
        return follow;
    }

    /** Main tab 1 as MainActivity shows it; its square list once it has loaded (the newest post has this text). */
    private static PPDynamicListFragment openFeed(String newest) throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicFragment tab = PPDynamicFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        PPDynamicListFragment square = (PPDynamicListFragment) tab.getFragments().get(0);
        AppSession.waitFor("feed loaded", () -> square.getView() != null
                && !square.getMAdapter().getData().isEmpty()
                && newest.equals(square.getMAdapter().getData().get(0).getText()));
        return square;
    }

    /** The thumb of the first row of the list. */
    private static View thumb(PPDynamicListFragment square) throws InterruptedException {
        RecyclerView list = square.requireView().findViewById(R.id.mRVDynamic);
        // the list as the screen lays it out (the pager's page gets no size without a window pass)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        AppSession.waitFor("row laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mIVThumb);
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
