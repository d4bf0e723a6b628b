package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.elvedor.android.R;
import com.elvedor.android.activity.PhotoActivity;
import com.welnotix.android.framework.base.BaseApplication;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * My photo album (mine page -> PhotoActivity with my id): photos sent once their upload is done
 * show in the album, newest first; in edit mode a photo's delete icon takes it out of the album on
 * the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumTest {

    @Test
    public void uploadedPhotosShowAndEditModeDeletesOne() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Album");
        AppSession.signIn(me);
        Intent intent = new Intent(BaseApplication.mContext, PhotoActivity.class).putExtra("EXTRA_USER_ID", me.id);
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();

        album.reportToServer("http://cdn.invalid/one.jpg", "jpg", false);
        AppSession.waitFor("first photo shown", () -> album.getAlbumList().size() == 1);
        album.reportToServer("http://cdn.invalid/two.jpg", "jpg", false);
        AppSession.waitFor("second photo shown", () -> album.getAlbumList().size() == 2);
        assertEquals("http://cdn.invalid/two.jpg", album.getAlbumList().get(0).getUrl());
        assertEquals("http://cdn.invalid/one.jpg", album.getAlbumList().get(1).getUrl());

        album.findViewById(R.id.tev_edit).performClick();
        GridView grid = album.findViewById(R.id.album_grid_view);
        View first = grid.getAdapter().getView(0, null, grid);
        first.findViewById(R.id.img_delete).performClick();
        SocialSession.waitForToast("删除成功");
        assertEquals(Collections.singletonList("http://cdn.invalid/one.jpg"), SocialHandlers.state(server).photoUrls(me.id));
        // what is left, and the add tile edit mode appends
        assertEquals(Arrays.asList("http://cdn.invalid/one.jpg", null),
                Arrays.asList(album.getAlbumList().get(0).getUrl(), album.getAlbumList().get(1).getUrl()));
    }
}
