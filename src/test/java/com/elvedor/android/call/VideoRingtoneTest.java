/*
 * Tests the video ringtone against the server AppSession runs, driving real screens built by
 * Robolectric. Each screen is reached by clicking, then replaying the intent the click recorded
 * into Robolectric.buildActivity. Loads that finish later are awaited with AppSession.waitFor
 * polls rather than fixed idling. The hosts' ringtones are set either by a real upload from my
 * ringtone or by passRingtoneReview. Private helpers search view trees for setting rows, player
 * views and user names. The invited helper sends a real call invitation through the IM path, so
 * the call screen receives the data the app itself would pass on.
 */
package com.elvedor.android.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.MyRingtoneActivity;
import com.elvedor.android.activity.PPLiveActivity;
import com.elvedor.android.activity.RingDetailActivity;
import com.elvedor.android.fragment.PrettyHomeFragment;
import com.google.android.exoplayer2.ui.PlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnotix.android.cloudapi.data.PrettyHomeListResult;
import com.elvedor.android.fragment.PPMineFragment;
import com.elvedor.android.view.PPLivePrepareShowView;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnotix.android.cloudapi.data.PickInviteData;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.im.message.PPPickMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CallHandlers;
import standin.server.Picks;
import standin.server.SocialHandlers;
import standin.server.User;
import testsupport.AppSession;

/**
 * The video ringtone: a host uploads a video from the gallery on "my ringtone" (mine page), it waits
 * for review; once reviewed, a user the host calls sees it play on the incoming call screen, and
 * the hosts' list pages through the hosts' ringtones, from which a user calls the host.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRingtoneTest {

    /**
     * Returns the row of the mine page's settings list that shows the given title, as rowShowing
     * finds it; callers compare the result with null. The list is measured and laid out at 1080 by
     * 1920 first, because a RecyclerView that was never laid out has no child rows to search.
     */
    private static View settingRow(PPMineFragment mine, String title) {
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_more_setting);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return AppSession.rowShowing(list, title);
    }

    @Test
    public void videoPickedOnMyRingtoneIsUploadedAndWaitsForReview() throws Exception {
        // Uploads are sent to the same server the API calls use, so the file recorded as in review
        // can be checked against that server below.
        AppSession.routeUploadHostTo(AppSession.server());
        User host = AppSession.newUser("Singer");
        host.pickStar = 1;
        AppSession.signIn(host);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File video = new File(app.getCacheDir(), "ring.mp4");
        // Writes a small file under the cache dir; only its path and the video/mp4 type reach the
        // app, through the picker result built below.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PPMineFragment mine = new PPMineFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The settings list fills after the mine page loads, so the upload prompt is polled for;
        // clicking the ringtone row before that would find no row.
        AppSession.waitFor("the ringtone item asks for an upload", () -> settingRow(mine, "立即上传") != null);
        settingRow(mine, "我的彩铃").performClick();
        // The click only records a start intent, which is replayed to build MyRingtoneActivity.
        Intent started = shadowOf(main).getNextStartedActivity();
        MyRingtoneActivity ringtone = Robolectric.buildActivity(MyRingtoneActivity.class, started).setup().get();
        // The review label starts hidden, since nothing is in review yet.
        assertEquals(View.GONE, ringtone.findViewById(R.id.mTVReview).getVisibility());

        // the picker drops taps in the phone's first 600 ms since boot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ringtone.findViewById(R.id.mTVShooting).performClick();
        // The shooting button first opens a dialog; confirming it is what opens the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tev_confirm).performClick();
        // The picker counts as open only once its current config holds a result listener, which
        // the next steps call.
        AppSession.waitFor("the video picker open", () -> picker() != null && picker().onResultCallListener != null);
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getAbsolutePath());
        picked.setRealPath(video.getAbsolutePath());
        picked.setMimeType("video/mp4");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The listener is called directly with the single picked video, as the picker would on
        // return, so no gallery screen ever runs.
        picker().onResultCallListener.onResult(result);

        AppSession.waitFor("the upload reported", () -> "彩铃上传成功".equals(AppSession.lastToast()));
        assertEquals("审核中", ((android.widget.TextView) ringtone.findViewById(R.id.mTVReview)).getText().toString());
        // The file recorded on the host as in review must be one the server received from this
        // host, and no reviewed ringtone is set on the host yet.
        assertEquals(Long.valueOf(host.id), SocialHandlers.uploaderOf(AppSession.server(), host.ringtoneInReview));
        assertNull(host.ringtone);
    }

    /**
     * The host's ringtone is set without an upload: a file URL is put in review and then passed.
     * The invitation comes through invited, and the call screen is launched with it plus the
     * extras below. The screen's player must end up on host.ringtone, with the avatar hidden.
     */
    @Test
    public void aReviewedRingtonePlaysOnTheCallScreenOfTheUserTheHostCalls() throws Exception {
        User host = AppSession.newUser("Singer2");
        User callee = AppSession.newUser("Listener");
        host.ringtoneInReview = AppSession.server().baseUrl() + "/file/ring/" + host.id + ".mp4";
        CallHandlers.passRingtoneReview(host);
        AppSession.signIn(callee);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        PickInviteData invite = invited(host, callee);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPLiveActivity.class)
                .putExtra("EXTRA_INVITE_DATA", invite).putExtra("EXTRA_USER_ACTIVE", false)
                .putExtra("EXTRA_SYSTEM_PROXY", false).putExtra("EXTRA_PUSH_TYPE", 0);
        PPLiveActivity screen = Robolectric.buildActivity(PPLiveActivity.class, intent).setup().visible().get();
        PPLivePrepareShowView prepare = screen.findViewById(R.id.ppPrepareView);
        // The player receives its media item asynchronously, so it is polled before its URI is
        // compared.
        AppSession.waitFor("the ringtone playing", () -> prepare.getVideoPlayer().getCurrentMediaItem() != null);
        assertEquals(host.ringtone, prepare.getVideoPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(View.GONE, prepare.findViewById(R.id.imgAvatar).getVisibility());
    }

    /**
     * Two hosts are listed, but only Lark has a ringtone. Tapping Lark opens the ringtone pages,
     * which must show Lark alone playing the ringtone. Tapping call there must leave one pending
     * pick for Lark on the server, with the user as caller.
     */
    @Test
    public void hostsListedWithARingtonePageThroughItAndCallingFromThePagePlacesTheCall() throws Exception {
        User plain = AppSession.newUser("Mute");
        plain.pickStar = 1;
        User host = AppSession.newUser("Lark");
        host.pickStar = 1;
        host.ringtoneInReview = AppSession.server().baseUrl() + "/file/ring/" + host.id + ".mp4";
        CallHandlers.passRingtoneReview(host);
        User user = AppSession.newUser("Browser");
        user.coins = 1000;
        AppSession.signIn(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PrettyHomeFragment()).commitNow();
        RecyclerView list = main.findViewById(R.id.mRVAnchor);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Both hosts must be in the adapter before the names are read, hence the wait for at least
        // two rows.
        AppSession.waitFor("the hosts listed", () -> adapter.getData().size() >= 2);
        List<String> listed = new ArrayList<>();
        for (Object item : adapter.getData()) {
            listed.add(((PrettyHomeListResult.PrettyHomeItem) item).getNick_name());
        }
        assertTrue(listed.containsAll(java.util.Arrays.asList("Lark", "Mute")));
        // Scrolling to Lark and then laying out at 1080 by 1920 makes Lark's row one of the bound
        // children that rowShowing searches.
        list.scrollToPosition(listed.indexOf("Lark"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AppSession.rowShowing(list, "Lark").performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        RingDetailActivity ring = Robolectric.buildActivity(RingDetailActivity.class, started).setup().visible().get();
        View page = ring.findViewById(R.id.view_pager);
        AppSession.waitFor("the host's page playing the ringtone", () -> player(page) != null && player(page).getPlayer() != null);
        // The pager shows exactly one name, Lark's; Mute, listed on the home page, has no page
        // here.
        assertEquals(Collections.singletonList("Lark"), names(page));
        assertEquals(host.ringtone, player(page).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

        page.findViewById(R.id.llCallStart).performClick();
        Picks picks = AppSession.server().state().picks;
        // The call is placed asynchronously, so the server's picks for the host are polled until
        // one exists; it must name the user as caller and still be PENDING.
        AppSession.waitFor("the call placed", () -> picks.of(host.id).size() == 1);
        assertEquals(user.id, picks.of(host.id).get(0).caller);
        assertEquals("PENDING", picks.of(host.id).get(0).status);
    }

    /**
     * After the host's page is opened from the home list, recreate rebuilds RingDetailActivity
     * from the same launch intent. The new instance must not be finishing and must show Finch
     * again.
     */
    @Test
    public void theHostsPageStaysOpenWhenTheScreenIsRecreated() throws Exception {
        User host = AppSession.newUser("Finch");
        host.pickStar = 1;
        host.ringtoneInReview = AppSession.server().baseUrl() + "/file/ring/" + host.id + ".mp4";
        CallHandlers.passRingtoneReview(host);
        AppSession.signIn(AppSession.newUser("Turner"));

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PrettyHomeFragment()).commitNow();
        RecyclerView list = main.findViewById(R.id.mRVAnchor);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<String> listed = new ArrayList<>();
        // The names are re-read on every poll, with the list cleared first so an earlier poll's
        // entries are not counted twice; the final list gives Finch's index for the scroll.
        AppSession.waitFor("the host listed", () -> {
            listed.clear();
            for (Object item : adapter.getData()) {
                listed.add(((PrettyHomeListResult.PrettyHomeItem) item).getNick_name());
            }
            return listed.contains("Finch");
        });
        list.scrollToPosition(listed.indexOf("Finch"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AppSession.rowShowing(list, "Finch").performClick();
        ActivityController<RingDetailActivity> ring =
                Robolectric.buildActivity(RingDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible();
        AppSession.waitFor("the host's page shown", () -> names(ring.get().findViewById(R.id.view_pager)).contains("Finch"));

        // a rotation or theme switch destroys the screen and builds it again from the same launch
        ring.recreate();
        // After recreate, ring.get() returns the rebuilt instance, so this check and the lookup
        // below run on the new screen, not the destroyed one.
        assertFalse(ring.get().isFinishing());
        AppSession.waitFor("the host's page shown again", () -> names(ring.get().findViewById(R.id.view_pager)).contains("Finch"));
    }

    /** The player view of the page shown, or null. */
    private static PlayerView player(View root) {
        // Depth-first search that tests the view itself, then each child in index order; the first
        // PlayerView found is returned, and null if the tree has none.
        if (root instanceof PlayerView) {
            return (PlayerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                PlayerView found = player(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user names on the pages laid out. */
    private static List<String> names(View root) {
        List<String> out = new ArrayList<>();
        // Walks the tree parent before children, so names come out in view-tree order; the list is
        // empty when no textUserName view is present.
        if (root.getId() == R.id.textUserName) {
            out.add(((android.widget.TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(names(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The host's app places a video call to the callee (pick/launch-invite with the host's token);
     * the server's invitation reaches the callee's app over IM (system sender 2339), which passes
     * it on as MainActivity receives it.
     */
    private static PickInviteData invited(User host, User callee) throws Exception {
        // The host's token is issued straight from server state, which leaves the app signed in as
        // the callee while the host's call is placed.
        String form = "access_token=" + AppSession.server().state().tokens.issue(host.id).accessToken
                + "&invitees=" + callee.id + "&category=VIDEO&call_status=NORMAL";
        HttpURLConnection http = (HttpURLConnection) new URL(AppSession.server().baseUrl() + "/pick/launch-invite").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // A non-200 answer fails the test here, before any invitation is read.
        assertEquals(200, http.getResponseCode());
        PickInviteData[] got = new PickInviteData[1];
        OnDataChangeObserver observer = (k, value) -> got[0] = (PickInviteData) value;
        // The observer is registered before delivery so the invitation passed on during delivery
        // is caught; if several arrive, got keeps the last one.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK, observer);
        // picks.take hands over the JSON invitations queued for the callee. Each one is wrapped as
        // the content field of a pick message from system sender 2339 and delivered as if it came
        // in over IM.
        for (String json : AppSession.server().state().picks.take(callee.id)) {
            Message message = Message.obtain("2339", Conversation.ConversationType.SYSTEM, new PPPickMessage(
                    ("{\"content\":" + JSONObject.quote(json) + "}").getBytes(StandardCharsets.UTF_8)));
            message.setSenderUserId("2339");
            message.setSentTime(System.currentTimeMillis());
            RongIMClient.getInstance().deliver(message);
        }
        AppSession.waitFor("the invitation passed on", () -> got[0] != null);
        // The observer is removed after the wait, so later notifications in the same run do not
        // write into got.
        DataChangeNotification.getInstance().unregisterObserver(observer);
        return got[0];
    }

    /**
     * Returns the picker's current config from the shared SelectorProviders; the upload test reads
     * its result listener from here.
     */
    private static SelectorConfig picker() {
        return SelectorProviders.getInstance().getSelectorConfig();
    }
}
