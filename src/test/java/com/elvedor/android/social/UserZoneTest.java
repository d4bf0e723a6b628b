package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.widget.HorizontalListView;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Money;
import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * Another user's zone, opened as a chat's "enter zone" item opens it (from_user_name/id/pic_url):
 * the profile, level, badges and a host's album photos come from the server; of the user's mounts, those
 * whose time has not run out by the server's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class UserZoneTest {

    @Test
    public void hostZoneShowsProfileBadgesAndPublicPhotos() throws Exception {
        StandInServer server = AppSession.server();
        User host = AppSession.newUser("Hostess");
        host.pickStar = 1;
        host.location = "广东-深圳-南山";
        SocialHandlers.Social social = SocialHandlers.state(server);
        long given = social.addMedal("first", 1);
        social.addMedal("second", 2);
        social.award(host.id, given);
        String token = server.state().tokens.issue(host.id).accessToken;
        addPhoto(server, token, "http://cdn.invalid/a.jpg", false);
        addPhoto(server, token, "http://cdn.invalid/b.jpg", false);
        addPhoto(server, token, "http://cdn.invalid/paid.jpg", true);
        User me = AppSession.newUser("Viewer");
        server.state().relations.follow(me.id, host.id);
        AppSession.signIn(me);

        UserZoneActivity zone = open(host);
        TextView photoNum = zone.findViewById(R.id.txt_photo_num);
        AppSession.waitFor("photos counted", () -> "共2张".equals(photoNum.getText().toString()));
        LinearLayout badges = zone.findViewById(R.id.user_medal_layout);
        AppSession.waitFor("badges shown", () -> badges.getChildCount() == 2);
        assertEquals("Hostess", ((TextView) zone.findViewById(R.id.txt_nick_name)).getText().toString());
        assertEquals("广东-深圳", ((TextView) zone.findViewById(R.id.txt_location)).getText().toString());
        assertEquals("1", ((TextView) zone.findViewById(R.id.txt_fans_num)).getText().toString());
        assertEquals(View.VISIBLE, zone.findViewById(R.id.img_star_icon).getVisibility());
    }

    @Test
    public void plainUserZoneShowsLevelFollowedHostsAndNoPhotos() throws Exception {
        StandInServer server = AppSession.server();
        User plain = AppSession.newUser("Plain");
        plain.coinsSpent = LevelUtils.USER_LEVELS[5];
        User hostOne = AppSession.newUser("H1");
        User hostTwo = AppSession.newUser("H2");
        server.state().relations.follow(plain.id, hostOne.id);
        server.state().relations.follow(plain.id, hostTwo.id);
        User me = AppSession.newUser("Looker");
        AppSession.signIn(me);

        UserZoneActivity zone = open(plain);
        TextView follows = zone.findViewById(R.id.txt_fans_num);
        AppSession.waitFor("profile shown", () -> "Plain".equals(((TextView) zone.findViewById(R.id.txt_nick_name)).getText().toString()));
        assertEquals("2", follows.getText().toString());
        assertEquals("关注主播", ((TextView) zone.findViewById(R.id.fans_num_txt)).getText().toString());
        assertEquals("未知", ((TextView) zone.findViewById(R.id.txt_location)).getText().toString());
        assertEquals(View.GONE, zone.findViewById(R.id.id_photo_layout).getVisibility());
        // a plain user without VIP or badges: the level icon (level 5 from the coins spent), then the account-number icon
        Spanned icons = (Spanned) ((TextView) zone.findViewById(R.id.user_icons_view)).getText();
        assertEquals("level  cuteNum", icons.toString());
        assertEquals(1, icons.getSpans(0, "level".length(), CenterVerticalImageSpan.class).length);
    }

    @Test
    public void onlyMountsStillHeldShowInTheZone() throws Exception {
        StandInServer server = AppSession.server();
        Money money = server.state().money;
        money.addCar(8101, "Held", 3000);
        money.addCar(8102, "RunOut", 3000);
        User rider = AppSession.newUser("Rider");
        long now = server.state().now();
        money.holdCar(rider.id, 8101, now + 86400000L);
        money.holdCar(rider.id, 8102, now - 86400000L);
        AppSession.signIn(AppSession.newUser("Watcher"));
        // the shop's mounts, asked for as the mount centre asks (the zone finds the mounts held in them)
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MOUNTS));
        AppSession.waitFor("the shop's mounts", () -> Cache.getMountMall() != null);

        UserZoneActivity zone = open(rider);
        ListAdapter cars = zone.<HorizontalListView>findViewById(R.id.id_cars_list).getAdapter();
        AppSession.waitFor("the mount held shown", () -> cars.getCount() > 0);
        assertEquals(1, cars.getCount());
    }

    private static UserZoneActivity open(User user) {
        Intent intent = new Intent(BaseApplication.mContext, UserZoneActivity.class)
                .putExtra("from_user_name", user.nickName)
                .putExtra("from_user_id", user.id)
                .putExtra("from_user_pic_url", user.pic);
        return Robolectric.buildActivity(UserZoneActivity.class, intent).setup().get();
    }

    /** The host's album upload as its album screen reports it (photo/add). */
    private static void addPhoto(StandInServer server, String token, String url, boolean paid) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/photo/add?access_token=" + token
                + "&url=" + URLEncoder.encode(url, "UTF-8") + "&format=jpg&need_pay=" + paid).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().close();
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }
}
