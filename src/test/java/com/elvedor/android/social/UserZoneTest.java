package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.AccuseActivity;
import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.widget.HorizontalListView;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Money;
import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * Another user's zone, opened as a chat's "enter zone" item opens it (from_user_name/id/pic_url):
 * the profile, level, badges and a host's album photos come from the server; of the user's mounts, those
 * whose time has not run out by the server's clock. A host is reported from the zone's menu: not without
 * a picture; with one, the picture is uploaded and the report names the reason, the words and its URL.
 */
@RunWith(RobolectricTestRunner.class)
public class UserZoneTest {

    @Test
    public void hostZoneShowsProfileBadgesAndPublicPhotos() throws Exception {
        StandInServer server = AppSession.server();
        User host = AppSession.newUser("Hostess");
        // With pickStar set, the zone shows the host's photo count and star icon.
        host.pickStar = 1;
        host.location = "广东-深圳-南山";
        SocialHandlers.Social social = SocialHandlers.state(server);
        // Two medals exist but only the first is awarded; the zone still shows two badges, so that
        // count does not come from the awarded one alone.
        long given = social.addMedal("first", 1);
        social.addMedal("second", 2);
        social.award(host.id, given);
        // A token issued straight on the server lets addPhoto post as the host without signing the
        // app in as the host.
        String token = server.state().tokens.issue(host.id).accessToken;
        addPhoto(server, token, "http://cdn.invalid/a.jpg", false);
        addPhoto(server, token, "http://cdn.invalid/b.jpg", false);
        // Two photos are free and one is paid, and the count shown below is two.
        addPhoto(server, token, "http://cdn.invalid/paid.jpg", true);
        User me = AppSession.newUser("Viewer");
        // The viewer's follow is the host's one fan, shown in the fans count.
        server.state().relations.follow(me.id, host.id);
        AppSession.signIn(me);

        UserZoneActivity zone = open(host);
        TextView photoNum = zone.findViewById(R.id.txt_photo_num);
        // Only the two photos added with need_pay false are counted.
        AppSession.waitFor("photos counted", () -> "共2张".equals(photoNum.getText().toString()));
        LinearLayout badges = zone.findViewById(R.id.user_medal_layout);
        AppSession.waitFor("badges shown", () -> badges.getChildCount() == 2);
        assertEquals("Hostess", ((TextView) zone.findViewById(R.id.txt_nick_name)).getText().toString());
        // The stored location has three parts; the zone shows only the first two.
        assertEquals("广东-深圳", ((TextView) zone.findViewById(R.id.txt_location)).getText().toString());
        assertEquals("1", ((TextView) zone.findViewById(R.id.txt_fans_num)).getText().toString());
        assertEquals(View.VISIBLE, zone.findViewById(R.id.img_star_icon).getVisibility());
    }

    @Test
    public void plainUserZoneShowsLevelFollowedHostsAndNoPhotos() throws Exception {
        StandInServer server = AppSession.server();
        User plain = AppSession.newUser("Plain");
        // Coins spent equal to the level table's entry at index 5, so the zone shows the level
        // icon for level 5.
        plain.coinsSpent = LevelUtils.USER_LEVELS[5];
        User hostOne = AppSession.newUser("H1");
        User hostTwo = AppSession.newUser("H2");
        // For a plain user the same count field shows the hosts followed, two here, under a
        // different label.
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
        // The label text is the icon placeholders joined by spaces; the level icon spans the
        // "level" part, as the next assertion checks.
        assertEquals("level  cuteNum", icons.toString());
        assertEquals(1, icons.getSpans(0, "level".length(), CenterVerticalImageSpan.class).length);
    }

    @Test
    public void onlyMountsStillHeldShowInTheZone() throws Exception {
        StandInServer server = AppSession.server();
        Money money = server.state().money;
        // Both mounts are set up the same way; only their end times differ.
        money.addCar(8101, "Held", 3000);
        money.addCar(8102, "RunOut", 3000);
        User rider = AppSession.newUser("Rider");
        long now = server.state().now();
        // One ends a day after the server's clock and one ended a day before it, so only the first
        // is still held.
        money.holdCar(rider.id, 8101, now + 86400000L);
        money.holdCar(rider.id, 8102, now - 86400000L);
        AppSession.signIn(AppSession.newUser("Watcher"));
        // the shop's mounts, asked for as the mount centre asks (the zone finds the mounts held in them)
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MOUNTS));
        AppSession.waitFor("the shop's mounts", () -> Cache.getMountMall() != null);

        UserZoneActivity zone = open(rider);
        ListAdapter cars = zone.<HorizontalListView>findViewById(R.id.id_cars_list).getAdapter();
        AppSession.waitFor("the mount held shown", () -> cars.getCount() > 0);
        // The mount whose time has run out is left out, so exactly one shows.
        assertEquals(1, cars.getCount());
    }

    @Test
    public void aReportFromAHostsZoneIsSentOnlyWithAPicture() throws Exception {
        StandInServer server = AppSession.server();
        User host = AppSession.newUser("Accused");
        // The report entry is checked here on a host's zone, so the accused user is made a host.
        host.pickStar = 1;
        User me = AppSession.signIn(AppSession.newUser("Accuser"));
        AppSession.routeUploadHostTo(server);
        UserZoneActivity zone = open(host);
        View more = zone.findViewById(R.id.img_more_view);
        // The menu button is waited for because it shows only after the zone has loaded.
        AppSession.waitFor("the zone's menu", () -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        TextView report = (TextView) ShadowDialog.getLatestDialog().<ViewGroup>findViewById(R.id.root_layout).getChildAt(0);
        assertEquals("举报", report.getText().toString());
        report.performClick();
        // The controller is kept so the page can later be paused and resumed.
        ActivityController<AccuseActivity> accuse = Robolectric.buildActivity(AccuseActivity.class,
                shadowOf(zone).getNextStartedActivity()).setup();
        AccuseActivity page = accuse.get();
        // Spinner position 4 is sent to the server as type "5".
        page.<Spinner>findViewById(R.id.spinner_accuse_type).setSelection(4);
        page.<EditText>findViewById(R.id.et_accuse_desc).setText("not the person in her photos");
        page.findViewById(R.id.btn_accuse).performClick();
        // With no picture the page shows the upload-failure toast and sends nothing.
        AppSession.waitFor("no picture: nothing sent", () -> "图片上传失败，请重试".equals(AppSession.lastToast()));

        // the add tile offers the camera or the gallery; with the storage permission granted the gallery
        // hands back a picture, which the page keeps in a new media store entry (its stream played by the test)
        GridView grid = page.findViewById(R.id.accuse_upload_grid_view);
        grid.getAdapter().getView(0, null, grid).performClick();
        // Picks the list's second entry, which asks for the storage permission.
        ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.id_listview).performItemClick(null, 1, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission result is handed to the page by hand with the request code the shadow
        // recorded, as the system would after the user grants it.
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        File file = new File(page.getCacheDir(), "chat.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        // Returns the gallery's answer to the intent the page started, pointing at the PNG file
        // written above.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Sorted by _id descending, the first row is the entry the page has just inserted for the
        // picture.
        Cursor entries = page.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_id DESC");
        entries.moveToFirst();
        // Reading that entry's content URI then yields the file's bytes, which the page uploads.
        shadowOf(page.getContentResolver()).registerInputStreamSupplier(ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entries.getLong(entries.getColumnIndexOrThrow("_id"))), () -> stream(file));
        // Pauses and resumes the page before the second submit.
        accuse.pause().resume();
        page.findViewById(R.id.btn_accuse).performClick();

        AppSession.waitFor("report sent", () -> "举报成功".equals(AppSession.lastToast()) && page.isFinishing());
        Map<String, Object> sent = SocialHandlers.state(server).reports().stream()
                .filter(r -> Long.valueOf(me.id).equals(r.get("by"))).findFirst().get();
        assertEquals(host.id, sent.get("user_id"));
        assertEquals("5", sent.get("type"));
        assertEquals("not the person in her photos", sent.get("text"));
        assertTrue(String.valueOf(sent.get("imgs")).startsWith("[" + server.baseUrl() + "/file/"));
    }

    @Test
    public void wordsTypedIntoAFullReportAreRefusedAndTheReportKeepsItsOwn() throws Exception {
        User host = AppSession.newUser("Reported");
        host.pickStar = 1;
        AppSession.signIn(AppSession.newUser("Reporter"));
        UserZoneActivity zone = open(host);
        View more = zone.findViewById(R.id.img_more_view);
        AppSession.waitFor("the zone's menu", () -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        ShadowDialog.getLatestDialog().<ViewGroup>findViewById(R.id.root_layout).getChildAt(0).performClick();
        AccuseActivity page = Robolectric.buildActivity(AccuseActivity.class, shadowOf(zone).getNextStartedActivity()).setup().get();
        EditText words = page.findViewById(R.id.et_accuse_desc);
        // Ten repeats of ten digits make exactly 100 characters, the limit the toast names.
        String full = "0123456789".repeat(10);
        words.setText(full);
        // the user goes back into the middle of the full text and types one more word
        words.getText().insert(50, "x");
        assertEquals("举报描述最多100字", AppSession.lastToast());
        assertEquals(full, words.getText().toString());
    }

    private static InputStream stream(File file) {
        // A missing file becomes an AssertionError, so it fails the test and the supplier lambda
        // that calls this needs no try block.
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static UserZoneActivity open(User user) {
        // Name, id and picture URL go under the keys a chat's enter-zone item uses, so the zone
        // starts as it does from a chat.
        Intent intent = new Intent(BaseApplication.mContext, UserZoneActivity.class)
                .putExtra("from_user_name", user.nickName)
                .putExtra("from_user_id", user.id)
                .putExtra("from_user_pic_url", user.pic);
        // setup takes the activity through create, start and resume, so its loads from the server
        // have already started.
        return Robolectric.buildActivity(UserZoneActivity.class, intent).setup().get();
    }

    /** The host's album upload as its album screen reports it (photo/add). */
    private static void addPhoto(StandInServer server, String token, String url, boolean paid) throws Exception {
        // Every field travels in the query string, the URL encoded, with the host's token, the way
        // the album screen reports an upload.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/photo/add?access_token=" + token
                + "&url=" + URLEncoder.encode(url, "UTF-8") + "&format=jpg&need_pay=" + paid).openConnection();
        http.setRequestMethod("POST");
        // Output is enabled and the stream closed at once, so the POST goes with an empty body.
        http.setDoOutput(true);
        http.getOutputStream().close();
        // Any status other than 200 fails the test before a zone is opened with missing photos.
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }
}
