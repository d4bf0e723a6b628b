package com.elvedor.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * The real-person check (mine page -> 认证中心): the guide's button takes a photo with the camera,
 * the cropped photo is uploaded (token, the upload host) and its URL is sent as the check; the
 * server records the check with that photo, and the centre shows it passed.
 */
@RunWith(RobolectricTestRunner.class)
public class RealPersonCheckTest {

    @Test
    public void aCameraPhotoIsUploadedAndPassesTheCheck() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Real");
        AppSession.signIn(me);
        AppSession.routeUploadHostTo(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPAuthActivity.class);
        PPAuthActivity centre = Robolectric.buildActivity(PPAuthActivity.class, intent).setup().get();
        AppSession.waitFor("not checked yet", () -> "未认证".equals(text(centre, R.id.tev_people_state)));

        centre.findViewById(R.id.ll_real_people).performClick();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_guide).getVisibility());
        // the picker drops taps within 600 ms of the clock's start (a device is up for longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        centre.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("camera opened", () -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        // the camera hands back the photo, cropped
        File photo = new File(centre.getCacheDir(), "CROP_face.jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 7, 7, 7};
        Files.write(photo.toPath(), bytes);
        LocalMedia taken = new LocalMedia();
        taken.setPath(photo.getPath());
        taken.setCutPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(taken);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        AppSession.waitFor("check passed", () -> "真人认证成功".equals(AppSession.lastToast())
                && "已认证".equals(text(centre, R.id.tev_people_state))
                && centre.findViewById(R.id.auth_root).getVisibility() == View.VISIBLE);
        assertTrue(me.realPersonAuth);
        try (InputStream in = new URL(me.realPersonPic).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    private static String text(PPAuthActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
