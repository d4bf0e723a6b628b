/*
 * Follows a star and joins its love group from the star's user card in a live room, then finds the
 * group in MyLoveGroupsActivity. The group's fields are set directly on the FamilyHandlers state
 * kept for the star, and the fan starts with 500 coins. The fan's followed-star list is fetched
 * and the room's group name and audience list are awaited before the card opens. The card's
 * home_layout control is pressed twice: first it follows, then, once tvFav reads 真爱团, it opens the
 * join dialog.
 */
package com.welnotix.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elvedor.android.R;
import com.welnotix.android.activity.user.my.MyLoveGroupsActivity;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.widget.dialog.LoveGroupInfoDialog;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.FamilyHandlers;
import standin.server.LiveRooms;
import standin.server.User;
import testsupport.AppSession;
import testsupport.LiveSession;

/** A star's love group (fan club): a viewer follows the star from its card, joins the group for its price and finds it among their groups. */
@RunWith(RobolectricTestRunner.class)
public class LoveGroupTest {

    @After
    public void leave() {
        LiveSession.leaveRooms();
    }

    @Test
    public void aViewerFollowsTheStarThenJoinsItsLoveGroupFromTheCard() throws Exception {
        LiveRooms.Room room = LiveSession.liveStar("Idol", 2);
        // The group object is the one later read back through group.fans, so the fields written
        // here are the ones the app is served.
        FamilyHandlers.LoveGroup group = FamilyHandlers.state(AppSession.server()).loveGroup(room.star.id);
        group.name = "IdolFans";
        group.desc = "For the fans";
        group.status = 1;
        User fan = LiveSession.newUser("Fan", 500);
        AppSession.signIn(fan);
        // the followed stars, as the follow tab asks for them
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST));
        AppSession.waitFor("followed stars known", () -> Cache.getFavStarList() != null);
        Activity live = LiveSession.enterRoom(room.id);
        AppSession.waitFor("room and audience known", () -> LiveCommonData.hasGroupName()
                && LiveCommonData.getAudienceListResult() != null);

        // the star's card, as the room's audience list opens it
        ChatUserInfo star = new ChatUserInfo();
        star.setId(room.star.id);
        UserInfoDialogNew card = new UserInfoDialogNew(live);
        card.showOperatePanel(star);
        View follow = card.findViewById(R.id.home_layout);
        // The first press follows the star. This is checked on the server's Relations, not in the
        // app.
        follow.performClick();
        standin.server.Relations relations = AppSession.server().state().relations;
        AppSession.waitFor("followed", () -> relations.follows(fan.id, room.star.id));

        android.widget.TextView state = card.findViewById(R.id.tvFav);
        // After following, tvFav switches to 真爱团, and the same control then opens the join dialog
        // instead.
        AppSession.waitFor("card offers the love group", () -> "真爱团".equals(state.getText().toString()));
        follow.performClick();
        Dialog join = ShadowDialog.getLatestDialog();
        assertTrue(join instanceof LoveGroupInfoDialog);
        join.findViewById(R.id.tvJoinLoveGroup).performClick();
        // Membership is checked on the server side, as the fan's id in the group's fans map.
        AppSession.waitFor("joined", () -> group.fans.containsKey(fan.id));
        // 500 − 300 = 200 coins were taken for joining.
        assertEquals(300, fan.coins);
        // The app must record the membership in LiveCommonData and close the join sheet. The label
        // is then read in its joined state.
        AppSession.waitFor("membership taken, the join sheet closed", () -> LiveCommonData.hasAddGroup() && !join.isShowing());
        assertEquals("0天", state.getText().toString());

        // my love groups, as the privileges page opens it
        View mine = Robolectric.buildActivity(MyLoveGroupsActivity.class, new Intent(live, MyLoveGroupsActivity.class))
                .setup().get().getWindow().getDecorView();
        // The page lists the group's name, and the star's nickname Idol is checked after it.
        AppSession.waitFor("listed", () -> AppSession.texts(mine).contains("IdolFans"));
        assertTrue(AppSession.texts(mine).contains("Idol"));
    }
}
