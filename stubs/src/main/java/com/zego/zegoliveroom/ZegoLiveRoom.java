// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): the room engine. There is no media
// server, camera or microphone behind it: logins succeed with an empty stream list, publishing and
// playing report success for the stream id given, stops and logouts succeed. Callbacks run on the
// main looper, with the callback set at the time they run.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLogInfoCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoUpdatePublishTargetCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ZegoLiveRoom {
    private static long playQualityMonitorCycleMs = 3000L;

    private final Handler main = new Handler(Looper.getMainLooper());

    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoLiveEventCallback liveEventCallback;
    private IZegoLogInfoCallback logInfoCallback;
    private IZegoIMCallback imCallback;

    private String roomId;
    private String publishingStreamId;
    private final Map<String, Object> playing = new LinkedHashMap<>();
    private Object previewView;
    private int previewViewMode;
    private int previewBackgroundColor;
    private boolean previewing;
    private boolean frontCam = true;
    private boolean cameraEnabled = true;
    private boolean micEnabled = true;
    private boolean speakerEnabled = true;
    private int playVolume = 100;

    /**
     * Empty body here, whereas the SDK uploads its local log files and reports the outcome through
     * IZegoLogInfoCallback.onLogUploadResult.
     */
    public static void uploadLog() {
    }

    public static void setPlayQualityMonitorCycle(long cycleMs) {
        playQualityMonitorCycleMs = cycleMs;
    }

    // --- callbacks ---

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
        liveEventCallback = callback;
    }

    public void setZegoLogInfoCallback(IZegoLogInfoCallback callback) {
        logInfoCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    // --- room ---

    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        return loginRoom(roomID, roomID, role, callback);
    }

    public boolean loginRoom(final String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (roomID == null || roomID.isEmpty()) return false;
        roomId = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
            }
        });
        return true;
    }

    public boolean switchRoom(String roomID, String roomName, int role, IZegoLoginCompletionCallback callback) {
        playing.clear();
        return loginRoom(roomID, roomName, role, callback);
    }

    public boolean logoutRoom() {
        playing.clear();
        publishingStreamId = null;
        roomId = null;
        return true;
    }

    // --- publishing ---

    public boolean startPublishing(String streamID, String title, int flag) {
        return startPublishing(streamID, title, flag, "");
    }

    public boolean startPublishing(final String streamID, String title, int flag, String extraInfo) {
        if (streamID == null || streamID.isEmpty()) return false;
        publishingStreamId = streamID;
        main.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePublisherCallback cb = publisherCallback;
                // The info map is always empty here, whereas the SDK fills it with the stream's
                // playback URL lists.
                if (cb != null) cb.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        publishingStreamId = null;
        return true;
    }

    public boolean addPublishTarget(String url, String streamID, IZegoUpdatePublishTargetCallback callback) {
        return updatePublishTarget(url, streamID, callback);
    }

    public boolean deletePublishTarget(String url, String streamID, IZegoUpdatePublishTargetCallback callback) {
        return updatePublishTarget(url, streamID, callback);
    }

    private boolean updatePublishTarget(String url, final String streamID, final IZegoUpdatePublishTargetCallback callback) {
        if (url == null || url.isEmpty()) return false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onUpdatePublishTargetState(0, streamID);
            }
        });
        return true;
    }

    /**
     * Returns true without muting anything, whereas the SDK stops sending the published audio.
     */
    public boolean muteAudioPublish(boolean mute) {
        return true;
    }

    public boolean muteAudioPublish(boolean mute, int channelIndex) {
        return true;
    }

    public boolean muteVideoPublish(boolean mute) {
        return true;
    }

    public boolean muteVideoPublish(boolean mute, int channelIndex) {
        return true;
    }

    // --- preview and devices ---

    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        previewViewMode = mode;
        return true;
    }

    public boolean setPreviewViewBackgroundColor(int color) {
        previewBackgroundColor = color;
        return true;
    }

    public boolean startPreview() {
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        frontCam = front;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        cameraEnabled = enable;
        return true;
    }

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    /**
     * Always true here, even with no camera, whereas the SDK switches the capturing camera's flash
     * light.
     */
    public boolean enableTorch(boolean enable) {
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    public void setAudioChannelCount(int count) {
    }

    public void setLatencyMode(int mode) {
    }

    public boolean setVideoMirrorMode(int mode, int channelIndex) {
        return true;
    }

    public boolean setVideoCodecId(int codecId, int channelIndex) {
        return true;
    }

    public boolean setCapturePipelineScaleMode(int mode) {
        return true;
    }

    public boolean setAppOrientation(int rotation) {
        return true;
    }

    // --- playing ---

    public boolean startPlayingStream(String streamID, Object view) {
        return startPlayingStream(streamID, view, null);
    }

    public boolean startPlayingStream(final String streamID, Object view, ZegoStreamExtraPlayInfo extraInfo) {
        if (streamID == null || streamID.isEmpty()) return false;
        playing.put(streamID, view);
        main.post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePlayerCallback cb = playerCallback;
                if (cb != null) cb.onPlayStateUpdate(0, streamID);
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        playing.remove(streamID);
        return true;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!playing.containsKey(streamID)) return false;
        playing.put(streamID, view);
        return true;
    }

    /** Turns the video of a stream being played on or off; false when the stream is not played. */
    public boolean activateVideoPlayStream(String streamID, boolean active) {
        // Only checks that the stream is in the played map and ignores the active flag, whereas
        // the SDK starts or stops pulling that stream's video.
        return playing.containsKey(streamID);
    }

    /** Turns the audio of a stream being played on or off; false when the stream is not played. */
    public boolean activateAudioPlayStream(String streamID, boolean active) {
        return playing.containsKey(streamID);
    }

    public boolean setViewMode(int mode, String streamID) {
        return streamID != null;
    }

    public boolean setPlayVolume(int volume) {
        playVolume = Math.max(0, Math.min(volume, 200));
        return true;
    }

    public boolean setPlayVolume(int volume, String streamID) {
        // Only checks the 0 to 200 range and stores nothing, whereas the SDK sets the playback
        // volume of that one stream.
        return streamID != null && volume >= 0 && volume <= 200;
    }
}
