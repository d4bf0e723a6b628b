package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.lastToast;
import static testsupport.AppSession.server;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.texts;
import static testsupport.AppSession.waitFor;
import static testsupport.LiveSession.clickText;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.openRoom;
import static testsupport.LiveSession.rooms;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.welnotix.android.activity.HomePublicActivity;
import com.welnotix.android.cloudapi.result.StageStar;
import com.welnotix.android.framework.modules.live.LiveCommonData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.LiveRooms;
import standin.server.StageRoomHandlers;
import standin.server.User;

/** A multiplayer (stage) room, entered from the room list: its seats, a seat asked for, the room kept as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerRoomTest {

    @After
    public void leave() {
        leaveRooms();
    }

    /** A live stage room hosted by the star, the only room on the air (the list shows it in full). */
    private static LiveRooms.Room stageRoom(String host, String theme) throws Exception {
        for (LiveRooms.Room other : rooms().hot(0, 0, 0)) {
            rooms().setLive(other.star, false, other.liveType);
        }
        LiveRooms.Room room = liveStar(host, 2);
        synchronized (rooms()) {
            room.extensionType = LiveCommonData.multiplayerRoomType;
            room.title = theme;
        }
        return room;
    }

    /** Taps the room on the phone-room list (as the search page opens it) and opens the room screen. */
    private static View enterFromList(String shown) {
        Intent intent = new Intent().putExtra(HomePublicActivity.INTENT_ID, HomePublicActivity.INTENT_MOBILE_ID);
        HomePublicActivity home = Robolectric.buildActivity(HomePublicActivity.class, intent).setup().get();
        View list = home.getWindow().getDecorView();
        waitFor("the room listed", () -> texts(list).contains(shown));
        clickText(list, shown);
        Activity live = openRoom(shadowOf(home).getNextStartedActivity());
        return live.getWindow().getDecorView();
    }

    @Test
    public void theRoomFromTheListShowsItsThemeItsHostAndTheSingerOnTheCentreSeat() throws Exception {
        StageRoomHandlers.Stage stage = StageRoomHandlers.stageOf(stageRoom("舞台主持", "周末舞台"));
        User singer = newUser("C位歌手", 0);
        synchronized (stage) {
            stage.seats.put(1, singer.id);
        }
        signIn(newUser("看客", 0));

        View room = enterFromList("舞台主持");

        waitFor("the seats", () -> texts(room).contains("C位歌手") && texts(room).contains("舞台主持"));
        assertTrue(texts(room).contains("周末舞台"));
    }

    @Test
    public void theRoomKeptAsAFavouriteIsShownKeptOnTheNextVisit() throws Exception {
        stageRoom("收藏主持", "夜场舞台");
        signIn(newUser("老观众", 0));

        View room = enterFromList("收藏主持");
        waitFor("the favourite button", () -> texts(room).contains("收藏"));
        clickText(room, "收藏");
        waitFor("kept", () -> texts(room).contains("已收藏"));

        leaveRooms();
        View again = enterFromList("收藏主持");
        waitFor("still kept", () -> texts(again).contains("已收藏"));
    }

    /**
     * Seats the singer on seat 1 of the room, signs the viewer in, enters the room from the list and
     * taps a picture in the title's strip, which opens the room's ranks on the support tab; gives
     * that tab's page (the follow tab has a rank list of its own).
     */
    private static View supportRanks(LiveRooms.Room room, String host, String singerName, String viewer) throws Exception {
        StageRoomHandlers.Stage stage = StageRoomHandlers.stageOf(room);
        User singer = newUser(singerName, 0);
        synchronized (stage) {
            stage.seats.put(1, singer.id);
        }
        synchronized (rooms()) {
            room.viewers.add(singer.id);
        }
        signIn(newUser(viewer, 0));
        View screen = enterFromList(host);
        waitFor("the seats", () -> texts(screen).contains(singerName));

        RecyclerView strip = screen.findViewById(R.id.roomTitleVIew).findViewById(R.id.rvStarts);
        waitFor("the title's pictures", () -> strip.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> pictures = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        pictures.getOnItemClickListener().onItemClick(pictures, strip, 0);
        waitFor("the rank dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rv_star_list) != null);
        return (View) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rv_star_list).getParent();
    }

    @Test
    public void theRanksStarListOpenedOnTheWholeRoomOffersTheSingerOnTheSeat() throws Exception {
        View ranks = supportRanks(stageRoom("榜单主持", "榜单舞台"), "榜单主持", "上座歌手", "翻榜观众");

        // The label shows the whole room, so the list opens with the stars alone.
        ranks.findViewById(R.id.imArrow).performClick();
        BaseQuickAdapter<?, ?> stars = (BaseQuickAdapter<?, ?>) ((RecyclerView) ranks.findViewById(R.id.rv_star_list)).getAdapter();
        assertEquals(1, stars.getData().size());
        assertEquals("上座歌手", ((StageStar) stars.getData().get(0)).getNickname());
    }

    @Test
    public void aStarPickedAfterTheRanksSecondPageShowsTheStarsFirstPage() throws Exception {
        LiveRooms.Room room = stageRoom("翻页主持", "翻页舞台");
        // 31 senders: a page of 30 and a second page of one.
        LiveRooms.Gift rose = rooms().addGift(301, "小玫瑰", 10);
        for (int i = 0; i < 31; i++) {
            rooms().send(newUser("送礼" + i, 10), room, rose, 1);
        }
        View ranks = supportRanks(room, "翻页主持", "翻页歌手", "翻页观众");
        RecyclerView rank = ranks.findViewById(R.id.rv_auto);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rank.getAdapter();
        waitFor("the first page", () -> rows.getData().size() == 30);

        // Scrolled to its end, the rank pulled up loads the second page.
        rank.scrollToPosition(29);
        waitFor("the rank's end", () -> !rank.canScrollVertically(1));
        View pull = ranks.findViewById(R.id.refresh_layout);
        int y = pull.getHeight() - 10;
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, y - 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 10, y - 1000, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 10, y - 1000, 0));
        waitFor("the second page", () -> rows.getData().size() == 31);

        // The singer picked from the star list shows the first page again, not the second.
        ranks.findViewById(R.id.imArrow).performClick();
        BaseQuickAdapter<?, ?> stars = (BaseQuickAdapter<?, ?>) ((RecyclerView) ranks.findViewById(R.id.rv_star_list)).getAdapter();
        assertEquals("翻页歌手", ((StageStar) stars.getData().get(0)).getNickname());
        stars.getOnItemClickListener().onItemClick(stars, ranks, 0);
        waitFor("the star's first page", () -> rows.getData().size() == 30);
    }

    @Test
    public void askingForTheFreeCentreSeatOffersVideoOrVoiceAndStopsAtTheBeautyEnginesLicence() throws Exception {
        stageRoom("空位主持", "空位舞台");
        User me = newUser("想上台", 0);
        // Video asks for a bound phone and the real-name check before the licence; voice only for the licence.
        me.mobile = "13800000007";
        me.identityAuth = true;
        signIn(me);
        View room = enterFromList("空位主持");
        waitFor("the seats", () -> texts(room).contains("空位主持"));

        for (String kind : new String[]{"发起视频连麦", "发起语音连麦"}) {
            ShadowToast.reset();
            room.findViewById(R.id.vcCenter).performClick();
            waitFor("video or voice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(kind));
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind);

            waitFor("the licence refused", () -> "请检查License授权！".equals(lastToast()));
        }
        assertTrue(server().requests().stream().noneMatch(r -> r.contains("stage-room/user-apply")));
    }
}
