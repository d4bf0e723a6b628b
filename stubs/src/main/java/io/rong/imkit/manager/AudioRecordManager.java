/*
 * Stand-in for the IM UI kit (io.rong.imkit.manager): records a voice clip with MediaRecorder while the
 * record button is held and, on release, sends it as a voice message (high quality when RongIM is set so)
 * to the conversation (unless the
 * user slid to cancel or held it for less than a second).
 */
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import java.io.File;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.VoiceMessage;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private static final int MAX_DURATION_SECONDS = 60;

    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private boolean cancel;
    private Conversation.ConversationType type;
    private String targetId;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public int getMaxVoiceDuration() {
        return MAX_DURATION_SECONDS;
    }

    public void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        startRecord(rootView, type, targetId, false, 0L);
    }

    public void startRecord(View rootView, Conversation.ConversationType type, String targetId, boolean destruct, long destructTime) {
        stopRecorder();
        Context context = rootView.getContext();
        this.type = type;
        this.targetId = targetId;
        cancel = false;
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        try {
            // The clip file is there from the start (it stays empty where no microphone records).
            file.createNewFile();
            MediaRecorder r = new MediaRecorder();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setMaxDuration(MAX_DURATION_SECONDS * 1000);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            recorder = null;
        }
        startedAt = SystemClock.elapsedRealtime();
    }

    /** The finger moved into the cancel zone. */
    public void willCancelRecord() {
        cancel = true;
    }

    /** The finger moved back out of the cancel zone. */
    public void continueRecord() {
        cancel = false;
    }

    public void stopRecord() {
        boolean recorded = recorder != null;
        stopRecorder();
        int seconds = (int) Math.min(MAX_DURATION_SECONDS, (SystemClock.elapsedRealtime() - startedAt) / 1000);
        if (!recorded || cancel || seconds < 1 || file == null || !file.exists()) {
            if (file != null) file.delete();
            return;
        }
        MessageContent content = RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality
                ? HQVoiceMessage.obtain(Uri.fromFile(file), seconds) : VoiceMessage.obtain(Uri.fromFile(file), seconds);
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }
}
