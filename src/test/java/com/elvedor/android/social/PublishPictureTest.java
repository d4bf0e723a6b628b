package com.elvedor.android.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.UploadMoodActivity;
import com.elvedor.android.bean.PPDynamicInfo;
import com.elvedor.android.fragment.PPDynamicFragment;
import com.elvedor.android.fragment.PPDynamicListFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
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
 * Publishing a post with a picture from the dynamics tab: its publish button, the pop's photo
 * post entry, the screen it opens; without a picture, or with one but no words, nothing is sent;
 * a picture picked in the gallery is uploaded (token from the
 * server, the file sent to the upload host) and the post names its URL; the feed then shows the
 * post, and its picture's URL answers the bytes of the picked file.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPictureTest {

    @Test
    public void aPostWithAPickedPictureIsPublishedAndShownInTheFeed() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Painter");
        AppSession.signIn(me);
        AppSession.routeUploadHostTo(server);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicFragment tab = PPDynamicFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.requireView().findViewById(R.id.image_publish_news).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.mLLDynamicPhoto).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadMoodActivity screen = Robolectric.buildActivity(UploadMoodActivity.class, started).setup().get();

        // nothing picked, or a picture without words: nothing is sent
        screen.findViewById(R.id.tev_confirm).performClick();
        assertEquals("请选择您要发布的图片", AppSession.lastToast());
        GridView grid = screen.findViewById(R.id.album_grid_view);
        // the picker drops taps within 600 ms of the clock's start (a device is up for longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.getAdapter().getView(0, null, grid).performClick();
        AppSession.waitFor("gallery opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the gallery hands back the picked picture, compressed by the screen's engine
        File file = new File(screen.getCacheDir(), "CMP_painting.png");
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, (byte) 0xff, 42};
        Files.write(file.toPath(), picture);
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setCompressPath(file.getPath());
        picked.setCompressed(true);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        screen.findViewById(R.id.tev_confirm).performClick();
        assertEquals("快给图片配个优美的文案吧", AppSession.lastToast());
        assertFalse(server.requests().contains("GET qiniu/token/upload-img"));

        ((EditText) screen.findViewById(R.id.edit_content)).setText("my first painting");
        screen.findViewById(R.id.tev_confirm).performClick();
        AppSession.waitFor("post published", () -> "动态发布成功".equals(AppSession.lastToast()));

        PPDynamicFragment again = PPDynamicFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        PPDynamicListFragment square = (PPDynamicListFragment) again.getFragments().get(0);
        AppSession.waitFor("feed loaded", () -> square.getView() != null && !square.getMAdapter().getData().isEmpty());
        PPDynamicInfo shown = square.getMAdapter().getData().get(0);
        assertEquals("my first painting", shown.getText());
        String url = shown.getFiles().get(0).getUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/file/") && url.endsWith(".png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }
}
