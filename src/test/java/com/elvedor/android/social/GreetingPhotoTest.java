package com.elvedor.android.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvedor.android.R;
import com.elvedor.android.activity.MySayHelloActivity;
import com.welnotix.android.activity.ImageSelectorActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ImHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;

/**
 * My greeting photo (mine page -> greetings): a picture chosen in the image selector is uploaded
 * and set as the picture greeting, shown under review; a second one replaces it (the one greeting
 * of that kind is changed, not another added), and its URL answers the new picture.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingPhotoTest {

    @Test
    public void aChosenPictureBecomesTheGreetingAndASecondReplacesIt() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Greeter");
        AppSession.signIn(me);
        AppSession.routeUploadHostTo(server);
        MySayHelloActivity page = Robolectric.buildActivity(MySayHelloActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySayHelloActivity.class)).setup().get();
        // The page starts with no greeting, so the empty-picture view must appear before any
        // choice is made.
        AppSession.waitFor("no picture yet", () -> page.findViewById(R.id.tev_no_img).getVisibility() == View.VISIBLE);

        choose(page, new byte[] {1, 2, 3}, "one.jpg");
        AppSession.waitFor("set", () -> "图片招呼设置成功".equals(AppSession.lastToast()));
        AppSession.waitFor("shown", () -> page.findViewById(R.id.img_select).getVisibility() == View.VISIBLE);
        assertEquals("审核中", ((TextView) page.findViewById(R.id.tev_img_in_use)).getText().toString());
        assertEquals("重新上传", ((TextView) page.findViewById(R.id.tev_upload_img)).getText().toString());

        // Keeps the first greeting's content so the wait below can tell when the second upload has
        // replaced it.
        Object first = ImHandlers.state(server).greetsOf(me.id).get(0).get("content");
        byte[] second = {9, 8, 7, 6};
        choose(page, second, "two.jpg");
        AppSession.waitFor("replaced", () -> {
            List<Map<String, Object>> greets = ImHandlers.state(server).greetsOf(me.id);
            // Requiring a size of 1 separates a replacement from a second greeting added alongside
            // the first.
            return greets.size() == 1 && !first.equals(greets.get(0).get("content"));
        });
        // The stored content is a URL; reading it must yield {9, 8, 7, 6}, which proves the
        // greeting now points at the second file.
        try (InputStream in = new URL((String) ImHandlers.state(server).greetsOf(me.id).get(0).get("content")).openStream()) {
            assertArrayEquals(second, in.readAllBytes());
        }
    }

    /** Taps upload and hands back the file as the image selector's result. */
    private static void choose(MySayHelloActivity page, byte[] bytes, String name) throws Exception {
        page.findViewById(R.id.tev_upload_img).performClick();
        // Takes the Intent the upload tap started, and the result is later delivered against it,
        // so the tap must come first.
        Intent selector = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        File file = new File(page.getCacheDir(), name);
        // The page gets only a path, so the bytes are written to a real file in the cache
        // directory, named after the given name.
        Files.write(file.toPath(), bytes);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Delivers RESULT_OK with a one-element "selector_results" list, the extra the page reads
        // as the chosen pictures.
        shadowOf(page).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
    }
}
