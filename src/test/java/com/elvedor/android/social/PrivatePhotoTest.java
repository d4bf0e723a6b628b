package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.NewUploadMoodActivity;
import com.elvedor.android.activity.PhotoActivity;
import com.elvedor.android.fragment.PPDynamicFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnotix.android.framework.base.BaseApplication;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * A host's private photo: uploaded from the dynamics tab's "upload a photo" entry with the private
 * switch on, it shows locked in the host's album to another user; unlocking it with too few coins
 * is refused and offers the pay dialog, and with enough coins costs its price and shows it open.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivatePhotoTest {

    @Test
    public void aPrivatePhotoShowsLockedToOthersAndOpensOncePaidFor() throws Exception {
        StandInServer server = AppSession.server();
        User host = AppSession.newUser("Host");
        // Set before sign-in, so the session that uploads is that of a host.
        host.pickStar = 1;
        AppSession.signIn(host);
        AppSession.routeUploadHostTo(server);
        // Granted before the upload screen exists, so tapping its media field opens the gallery
        // and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPDynamicFragment tab = PPDynamicFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView on the next line already has its
        // view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.requireView().findViewById(R.id.image_publish_news).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.mLLTakeAPhone).performClick();
        // The intent the main activity started for the photo entry builds the upload screen, so
        // the screen gets the extras that entry sets.
        Intent started = shadowOf(main).getNextStartedActivity();
        NewUploadMoodActivity upload = Robolectric.buildActivity(NewUploadMoodActivity.class, started).setup().get();

        // the picker drops taps within 600 ms of the clock's start (a device is up for longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        upload.findViewById(R.id.fl_media).performClick();
        AppSession.waitFor("gallery opened", () -> shadowOf(upload).peekNextStartedActivity() != null);
        File file = new File(upload.getCacheDir(), "private.jpg");
        // The file only needs to exist with some bytes; the upload sends its content as it is.
        Files.write(file.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 7, 7, (byte) 0xff, (byte) 0xd9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Calls the listener the gallery itself would call after a pick, handing the screen one
        // picked item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        upload.findViewById(R.id.ll_private_desc).performClick();
        upload.findViewById(R.id.tev_confirm).performClick();
        // Waiting for this toast ensures the photo is stored on the server before the viewer signs
        // in.
        AppSession.waitFor("uploaded", () -> "已成功上传，请关注系统消息，查看审核结果".equals(AppSession.lastToast()));

        // another user opens the host's album (the profile page's album entry)
        User viewer = AppSession.newUser("Viewer");
        AppSession.signIn(viewer);
        Intent intent = new Intent(BaseApplication.mContext, PhotoActivity.class).putExtra("EXTRA_USER_ID", host.id);
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        // The list is null until the album's first load returns, so it is checked before its size.
        AppSession.waitFor("the host's photo listed", () -> album.getAlbumList() != null && album.getAlbumList().size() == 1);
        GridView grid = album.findViewById(R.id.album_grid_view);
        View tile = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.image_lock_tag).getVisibility());

        // Tapping the locked tile opens the unlock dialog, taken next as the latest dialog.
        tile.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.text_get).performClick();
        // The freshly made viewer has too few coins for the price, so the server refuses the
        // unlock.
        AppSession.waitFor("refused", () -> "余额不足".equals(AppSession.lastToast()));
        assertTrue(unlock.isShowing());
        assertTrue("the pay dialog offered", album.getMPayLiveDialog() != null && album.getMPayLiveDialog().isShowing());

        // Price plus 100 coins: after the unlock exactly 100 must be left, so the unlock takes the
        // price and nothing more.
        viewer.coins = SocialHandlers.PRIVATE_PHOTO_PRICE + 100;
        unlock.findViewById(R.id.text_get).performClick();
        AppSession.waitFor("unlocked", () -> "成功解锁私密图片".equals(AppSession.lastToast()));
        assertEquals(100, viewer.coins);
        // The tile is made again from the adapter, since the view taken earlier keeps its old lock
        // state.
        tile = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.GONE, tile.findViewById(R.id.image_lock_tag).getVisibility());
        // and so it stays when the album is opened again
        PhotoActivity again = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        AppSession.waitFor("listed again", () -> again.getAlbumList() != null && again.getAlbumList().size() == 1);
        // A new album loads its list from the server, so this shows the server keeps the unlock
        // for this viewer.
        assertEquals(Boolean.FALSE, again.getAlbumList().get(0).getEncrypt());
    }
}
