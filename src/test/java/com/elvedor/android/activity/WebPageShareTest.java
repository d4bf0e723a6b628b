/*
 * Drives CommonWebActivity through two requests a web page makes via getJsCallNative, and checks
 * what the user then gets. Each test signs a user in against AppSession's StandInServer and has a
 * plain host Activity call startWebActivity. It then builds the page from the Intent Robolectric
 * recorded, because Robolectric does not run started activities by itself. The page's WebView,
 * reached through WebSession.systemView, receives the call as page script would send it. Results
 * are read from the fragment manager, the clipboard, the last toast, the server's recorded state
 * and requests, and the DCIM/Camera folder.
 */
package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.bean.H5Type;
import com.elvedor.android.dialog.PPShareChannelDialog;
import com.elvedor.android.dialog.PPSharePosterDialog;
import com.elvedor.android.fragment.PPPosterFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.WebSession;

/**
 * A web page asks the app to share its link (custom.share.link) and the user picks a channel; or
 * to share a poster (custom.share.pic): the configured posters carry the user's QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageShareTest {

    @Test
    public void pageOpensTheShareSheetWhoseChannelsShareTheUsersLink() throws Exception {
        // The server is kept so the share wait and the request check at the end can read what it
        // recorded.
        StandInServer server = AppSession.server();
        User user = AppSession.signIn(AppSession.newUser("小美"));
        // The bare Activity serves only as the Context whose shadow records the Intent that
        // startWebActivity sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.startWebActivity(host, PPConstant.PP_INVITE_GIFT, H5Type.DEFAULT);
        // getNextStartedActivity takes the recorded Intent, and the page is built from it so
        // whatever startWebActivity put in it reaches CommonWebActivity as a real start would.
        Intent started = shadowOf(host).getNextStartedActivity();
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, started).setup().visible().get();
        WebView view = WebSession.systemView(page.getMDXWeb());

        // The answer's data field is itself a JSON string, so it is parsed a second time before
        // its code is read; 0 is the value this test treats as success.
        JSONObject answer = WebSession.pageCall(view, "getJsCallNative",
                new JSONObject().put("action", "custom.share.link"), null);
        assertEquals(0, new JSONObject(answer.getString("data")).getInt("code"));
        // The one-slot array lets the lambda below store the dialog it finds, since a lambda can
        // only capture effectively final locals.
        PPShareChannelDialog[] sheet = new PPShareChannelDialog[1];
        // The wait polls until a fragment tagged PPShareChannelDialog exists and has created its
        // view; requireView below would throw before that.
        AppSession.waitFor("the share sheet", () -> (sheet[0] = (PPShareChannelDialog) page.getSupportFragmentManager()
                .findFragmentByTag("PPShareChannelDialog")) != null && sheet[0].getView() != null);
        // The expected link is the download share URL with the user's id as the userId query, e.g.
        // id 42 gives downloadShareUrl + "?userId=42".
        String link = PPConstant.downloadShareUrl + "?userId=" + user.id;

        // copy the link
        sheet[0].requireView().findViewById(R.id.mTVLink).performClick();
        // The copy item must have put exactly that link in the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", AppSession.lastToast());

        // WeChat is not installed: nothing is shared or registered
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric's package manager lists no other installed apps, so this tap takes the
        // not-installed branch even with storage access granted.
        sheet[0].requireView().findViewById(R.id.mTVWeChat).performClick();
        assertEquals("请先安装微信后，再进行分享", AppSession.lastToast());

        // QQ: the share is registered for this user on the server, then QQ answers
        sheet[0].requireView().findViewById(R.id.mTVQQ).performClick();
        // The registration is awaited first; the wait holds only at exactly one recorded share for
        // this user.
        AppSession.waitFor("the share registered", () -> server.state().shares.of(user.id).size() == 1);
        AppSession.waitFor("QQ's answer", () -> "QQ share not available".equals(AppSession.lastToast()));
        // The request log confirms the registration went through the share-register/operation GET
        // endpoint.
        assertTrue(server.requests().contains("GET share-register/operation"));
    }

    @Test
    public void pagePosterSheetShowsTheConfiguredPostersWithTheUsersCodeAndSavesOneToTheAlbum() throws Exception {
        StandInServer server = AppSession.server();
        // The poster list is a JSON array serialized to a string, stored as pp_share_poster in a
        // JSON object that is serialized again under the keys meme and android; two URLs should
        // give two poster pages.
        server.state().remoteConfigs.put("meme", "android", new JSONObject().put("pp_share_poster",
                new JSONArray().put("http://cdn.invalid/a.jpg").put("http://cdn.invalid/b.jpg").toString()).toString());
        User user = AppSession.signIn(AppSession.newUser("小丽"));
        // The properties request is sent by hand through CommandCenter, and the wait below holds
        // until Cache has pp_share_poster, so the sheet reads the configured list.
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_PROPERTIES_ANDROID));
        AppSession.waitFor("the posters", () -> Cache.getPropertiesList().get("pp_share_poster") != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.startWebActivity(host, PPConstant.PP_INVITE_GIFT, H5Type.DEFAULT);
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();

        WebSession.pageCall(WebSession.systemView(page.getMDXWeb()), "getJsCallNative",
                new JSONObject().put("action", "custom.share.pic"), null);
        PPSharePosterDialog[] sheet = new PPSharePosterDialog[1];
        AppSession.waitFor("the poster sheet", () -> (sheet[0] = (PPSharePosterDialog) page.getSupportFragmentManager()
                .findFragmentByTag("PPShareTypeDialog")) != null && sheet[0].getView() != null);
        // Two configured URLs give two adapter pages.
        assertEquals(2, sheet[0].getMAdapter().getCount());
        // getItem(0) is the first page's fragment; its view exists only once the pager has
        // attached it, hence the wait.
        PPPosterFragment poster = (PPPosterFragment) sheet[0].getMAdapter().getItem(0);
        AppSession.waitFor("the first poster", () -> poster.getView() != null);
        // The mIVMark image must hold a BitmapDrawable, or the cast fails the test.
        Bitmap code = ((BitmapDrawable) ((ImageView) poster.requireView().findViewById(R.id.mIVMark)).getDrawable()).getBitmap();
        // ZXing's RGBLuminanceSource takes ARGB ints row by row, so the array is width × height
        // with a stride equal to the width, e.g. a 300×300 code fills 90000 ints.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white and QRCodeReader decodes it;
        // decode throws if it finds no code, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(PPConstant.downloadShareUrl + "?userId=" + user.id, link);

        // saved to the album as a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // In the poster sheet, mTVLink saves the current poster: the toast and one new file in
        // DCIM/Camera are what it must produce.
        sheet[0].requireView().findViewById(R.id.mTVLink).performClick();
        assertEquals("图片已保存", AppSession.lastToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }
}
