/*
 * Drives a picture send in a private chat under Robolectric. It signs a user in, writes a real
 * 30x40 PNG into the app's cache directory and opens the chat with the intent that RongIM's
 * startConversation records. It then clicks the picture button and hands the photo to the picker
 * config's result listener. The test checks four things in order: the stored message count, an
 * image row in the chat view, the local URI of the latest stored ImageMessage, and the summary row
 * on the messages tab. The count starts at one because opening the chat first stores the peer's
 * card.
 */
package com.elvedor.android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvedor.android.R;
import com.elvedor.android.activity.PPConversationActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.User;
import testsupport.AppSession;

/**
 * An image in a private chat: the picture button opens the album picker; the picture it hands
 * back is sent through the IM service, stored as an image, shown in the chat as an image row and
 * summarised as such in the conversation list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImageTest {

    @Test
    public void pickedImageIsSentShownAndSummarised() throws Exception {
        User me = AppSession.newUser("Snapper");
        User peer = AppSession.newUser("Viewer");
        AppSession.signIn(me);
        String peerId = String.valueOf(peer.id);
        Application app = RuntimeEnvironment.getApplication();
        // The camera and storage permissions are granted before the picture button is clicked, so
        // any permission checks it makes find them already held.
        shadowOf(app).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File photo = new File(app.getCacheDir(), "photo.png");
        // try-with-resources closes the stream before the file's path is handed on, so the PNG is
        // complete on disk.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The bare activity only serves as a starting context. Its started intent is read through
        // the shadow, given PPConversationActivity as its component, and then built by hand.
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, peerId, "Viewer");
        Intent open = shadowOf(profile).getNextStartedActivity();
        PPConversationActivity chat = Robolectric.buildActivity(PPConversationActivity.class,
                open.setClassName(profile, PPConversationActivity.class.getName())).setup().get();
        View screen = chat.getWindow().getDecorView();
        // The peer's card is the first stored message, so the image later makes the count 2, not
        // 1.
        AppSession.waitFor("the peer's card put at the chat's top", () -> count(peerId) == 1);

        // The picture button opens the picker (which drops taps in the phone's first 600 ms since
        // boot, so the clock moves on first); the picker hands back the chosen photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.imgSendPic).performClick();
        // Both checks are needed: the selector config exists only after the click, and its result
        // listener is what the picked list is passed to.
        AppSession.waitFor("the picker open", () -> picker() != null && picker().onResultCallListener != null);
        LocalMedia picked = LocalMedia.generateLocalMedia(app, photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Passing a one-item list to onResult gives the chat the same result a finished selection
        // would, without any picker UI.
        picker().onResultCallListener.onResult(result);

        AppSession.waitFor("the image stored", () -> count(peerId) == 2);
        AppSession.waitFor("an image row in the chat", () -> screen.findViewById(R.id.rc_image) != null);
        assertEquals("file://" + photo.getAbsolutePath(), latest(peerId).getLocalUri().toString());

        AppCompatActivity main = AppSession.openMessagesTab();
        View list = main.getWindow().getDecorView();
        // The row is found by the text the list shows as the image summary, not by the message
        // content.
        AppSession.waitFor("the conversation row", () -> AppSession.rowShowing(list, "[图片]") != null);
        assertNotNull(AppSession.rowShowing(list, "[图片]"));
    }

    private static SelectorConfig picker() {
        return SelectorProviders.getInstance().getSelectorConfig();
    }

    /**
     * Reads the single newest message of the chat with the peer through the IM client's callback
     * API.
     */
    private static ImageMessage latest(String peerId) {
        List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, peerId, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        // If the callback has not filled the list before this line, get(0) throws
        // IndexOutOfBoundsException; a non-image newest message makes the cast throw
        // ClassCastException.
        return (ImageMessage) out.get(0).getContent();
    }

    private static int count(String peerId) {
        return AppSession.messageCount(Conversation.ConversationType.PRIVATE, peerId);
    }
}
