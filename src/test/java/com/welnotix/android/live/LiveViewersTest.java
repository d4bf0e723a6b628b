/*
 * Checks the viewer pictures in a multi-PK room's title and the online-viewers tab of the room's
 * rank dialog. The room is given extensionType pkRoomType and two viewers on the server. A third
 * user signs in and the room screen is started through ShowUtils with a StarRoomInfo of that kind.
 * The test then waits for three pictures, opens the rank dialog by invoking the strip's item
 * listener, and reads the viewers tab's list. leaveRooms runs after the test.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.rowShowing;
import static testsupport.AppSession.signIn;
import static testsupport.AppSession.waitFor;
import static testsupport.LiveSession.leaveRooms;
import static testsupport.LiveSession.liveStar;
import static testsupport.LiveSession.newUser;
import static testsupport.LiveSession.openRoom;
import static testsupport.LiveSession.rooms;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.LiveRooms;
import standin.server.User;

/** Who is watching a multi-PK room, as a viewer sees it from the room's title. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewersTest {

    @After
    public void leave() {
        leaveRooms();
    }

    @Test
    public void theTitleShowsWhoIsWatchingAndATapOpensTheRoomsRanksWhoseViewersTabListsThem() throws Exception {
        LiveRooms.Room room = liveStar("擂台主播", 2);
        User front = newUser("前排观众", 0);
        User back = newUser("后排观众", 0);
        synchronized (rooms()) {
            // pkRoomType is set on the server's room here and is also passed in the StarRoomInfo
            // below.
            room.extensionType = LiveCommonData.pkRoomType;
            room.viewers.add(front.id);
            room.viewers.add(back.id);
        }
        // The signed-in user is a third viewer, so once it joins, the title holds three pictures:
        // front, back and this one.
        signIn(newUser("新来的", 0));

        // As the plaza's room entry opens a room of its kind.
        Application app = RuntimeEnvironment.getApplication();
        // This StarRoomInfo constructor takes a trailing room kind, given as pkRoomType. The room
        // id fills both id positions and every other field is blank, zero or null.
        ShowUtils.startRoomActivity(app, new StarRoomInfo(true, room.id, room.id, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0,
                null, LiveCommonData.pkRoomType), BroadCastRoomActivity.class);
        Activity live = openRoom(shadowOf(app).getNextStartedActivity());
        waitFor("in the room", () -> rooms().socket().inRoom(room.id) == 1);

        RecyclerView watching = live.findViewById(R.id.rvStarts);
        // The count of 3 is front, back and the signed-in viewer, and it is reached only after the
        // viewer has joined.
        waitFor("the three viewers' pictures in the title", () -> watching.getAdapter().getItemCount() == 3);
        // A picture tapped (the placeholder layout gives the row no size to lay out its items in).
        BaseQuickAdapter<?, ?> pictures = (BaseQuickAdapter<?, ?>) watching.getAdapter();
        // Calling the adapter's listener with position 0 has the effect of a tap on the first
        // picture.
        pictures.getOnItemClickListener().onItemClick(pictures, watching, 0);
        FragmentManager fragments = ((FragmentActivity) live).getSupportFragmentManager();
        // The dialog fragment is found by its tag, and it must have created its dialog before its
        // window can be searched.
        waitFor("the room's rank dialog", () -> fragments.findFragmentByTag("LiveRankDialogNew") instanceof DialogFragment
                && ((DialogFragment) fragments.findFragmentByTag("LiveRankDialogNew")).getDialog() != null);
        DialogFragment ranks = (DialogFragment) fragments.findFragmentByTag("LiveRankDialogNew");
        View dialog = ranks.getDialog().getWindow().getDecorView();
        ArrayList<View> tab = new ArrayList<>();
        // findViewsWithText collects the views whose text contains 在线观众. The parent of the first
        // match, the tab item holding that label, is clicked.
        dialog.findViewsWithText(tab, "在线观众", View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(0).getParent()).performClick();
        // The rank dialog's second child fragment, index 1, is taken as the viewers tab's page.
        View viewers = ranks.getChildFragmentManager().getFragments().get(1).getView();
        waitFor("the viewers tab listing the room's first viewer", () -> rowShowing(viewers, "前排观众") != null);
        // The three of them came in a short page, the last: no load-more row follows them.
        assertEquals(3, ((UltimateRecyclerView) viewers.findViewById(R.id.mUltimateRecyclerView)).getAdapter().getItemCount());
    }
}
