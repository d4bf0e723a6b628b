package com.elvedor.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvedor.android.R;
import com.elvedor.android.activity.UserReportActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * Reporting a user from the profile's more menu: a report without a reason is not sent, nor one
 * with a reason but no evidence picture; the server gets nothing. With a reason, a picture picked
 * in the gallery and words, the picture is uploaded and the report names the reason, the words and
 * the uploaded picture's URL; the screen says so and closes. Words typed into the middle of a
 * description past 100 characters are cut, not the description's end.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void reportWithoutReasonOrEvidenceIsNotSent() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Reporter");
        User other = AppSession.newUser("Spammer");
        AppSession.signIn(me);

        android.app.Activity caller = SocialSession.caller();
        UserReportActivity.start(caller, String.valueOf(other.id), other.nickName);
        Intent started = shadowOf(caller).getNextStartedActivity();
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class, started).setup().get();
        AppSession.waitFor("reported user loaded", () -> server.requests().stream()
                .anyMatch(r -> r.contains("pick_star/info") || r.contains("user/info")));

        page.findViewById(R.id.text_determine).performClick();
        SocialSession.waitForToast("请选择举报类型");

        page.findViewById(R.id.ll_report_two).performClick();
        page.findViewById(R.id.text_determine).performClick();
        SocialSession.waitForToast("请上传举报凭证");

        AppSession.waitFor("idle", () -> true);
        assertFalse(page.isFinishing());
        // (the class's tests share the server: none of its reports is this user's)
        assertTrue(SocialHandlers.state(server).reports().stream().noneMatch(r -> Long.valueOf(me.id).equals(r.get("by"))));
    }

    @Test
    public void reportWithReasonEvidenceAndWordsIsSentWithTheUploadedPicture() throws Exception {
        StandInServer server = AppSession.server();
        User me = AppSession.newUser("Witness");
        User other = AppSession.newUser("Cheat");
        AppSession.signIn(me);
        AppSession.routeUploadHostTo(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.app.Activity caller = SocialSession.caller();
        UserReportActivity.start(caller, String.valueOf(other.id), other.nickName);
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.ll_report_two).performClick();
        // the grid's add cell opens the gallery, which hands back the picked picture;
        // the picker drops taps within 600 ms of the clock's start (a device is up for longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // (the grid wraps its cells, so it is laid out at the width the page gives it on a phone)
        RecyclerView grid = page.findViewById(R.id.recycler_report_photo);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 180);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppSession.waitFor("gallery opened", () -> shadowOf(page).peekNextStartedActivity() != null);
        File file = new File(page.getCacheDir(), "CMP_receipt.png");
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7});
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ((EditText) page.findViewById(R.id.edit_content)).setText("asked me to pay first");
        page.findViewById(R.id.text_determine).performClick();

        AppSession.waitFor("report sent", () -> "举报成功".equals(AppSession.lastToast()) && page.isFinishing());
        Map<String, Object> report = SocialHandlers.state(server).reports().stream()
                .filter(r -> Long.valueOf(me.id).equals(r.get("by"))).findFirst().get();
        assertEquals("涉嫌欺诈", report.get("type"));
        assertEquals("asked me to pay first", report.get("text"));
        assertEquals(String.valueOf(other.id), String.valueOf(report.get("user_id")));
        List<?> imgs = (List<?>) report.get("imgs");
        assertEquals(1, imgs.size());
        assertTrue(String.valueOf(imgs.get(0)), String.valueOf(imgs.get(0)).startsWith(server.baseUrl() + "/file/"));
    }

    @Test
    public void wordsInsertedIntoAFullDescriptionAreCutNotItsEnd() throws Exception {
        User me = AppSession.newUser("Typist");
        User other = AppSession.newUser("Troll");
        AppSession.signIn(me);
        android.app.Activity caller = SocialSession.caller();
        UserReportActivity.start(caller, String.valueOf(other.id), other.nickName);
        UserReportActivity page = Robolectric.buildActivity(UserReportActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // 95 characters, then ten more typed after the tenth: the ten typed ones go, the end stays
        String words = "0123456789".repeat(9) + "paid!";
        EditText edit = page.findViewById(R.id.edit_content);
        edit.setText(words);
        edit.getText().insert(10, "and again ");

        assertEquals(words, edit.getText().toString());
    }
}
