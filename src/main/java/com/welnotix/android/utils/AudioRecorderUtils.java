/*
 * Wraps one MediaRecorder to record microphone audio as AAC in an MPEG-4 file, capped at
 * MAX_DURATION_MS. startRecording resets and reconfigures the recorder on every call, so one
 * instance can record repeatedly. stopRecording sets durationMs from wall-clock time. The info
 * listener calls stopRecording and then notifies the caller when the cap is hit. getAmplitudeDb
 * turns the peak amplitude into a small level value. release stops the recorder and frees it,
 * after which every method does nothing.
 */
package com.welnotix.android.utils;

import android.media.MediaRecorder;

import com.welnotix.android.framework.utils.PromptUtils;

/**
 * Description:语音录制助手类
 */
public final class AudioRecorderUtils {

    /**
     * 120000 ms is two minutes. It is passed to setMaxDuration and also reported to the listener
     * as-is.
     */
    public static final int MAX_DURATION_MS = 120000;
    /**
     * Peak amplitude is divided by this before the log; see getAmplitudeDb for a worked value.
     */
    private static final int AMPLITUDE_SCALE = 600;
    private static final int DECIBEL_FACTOR = 20;
    private MediaRecorder recorder;
    private boolean recording;
    private long startTime;
    private OnRecordMaxDurationListener maxDurationListener;
    private int durationMs;
    private MediaRecorder.OnInfoListener infoListener;

    public boolean isRecording() {
        return recording;
    }

    public int getDuration() {
        return this.durationMs;
    }

    public AudioRecorderUtils(OnRecordMaxDurationListener listener) {
        // If construction throws, recorder stays null and the recorder-using methods all skip
        // their work.
        try {
            recorder = new MediaRecorder();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        maxDurationListener = listener;
        infoListener = new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                // Only the max-duration event is handled. stopRecording runs first so durationMs
                // is set before the listener is told, and the listener gets the fixed cap rather
                // than the measured time.
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecording();
                    if (maxDurationListener != null) {
                        maxDurationListener.onMaxDurationReached(MAX_DURATION_MS);
                    }
                }
            }
        };
    }

    public void startRecording(String filepath) {
        if (recorder != null) {
            try {
                if (!com.welnotix.android.sdk.lib.util.FileUtils.isFileExist(filepath)) {
                    com.welnotix.android.sdk.lib.util.FileUtils.createFile(filepath);
                }
                // reset makes the recorder reusable. The setters then follow the sequence
                // MediaRecorder requires: source, format, output file, encoder, then prepare and
                // start.
                recorder.reset();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setOutputFile(filepath);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setMaxDuration(MAX_DURATION_MS);
                recorder.setOnInfoListener(infoListener);
                recorder.prepare();
                recorder.start();
                recording = true;
                // Wall-clock start time that stopRecording subtracts to get durationMs.
                startTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
                PromptUtils.showToast("录音设备出现异常，请重试！");
            }
        }
    }

    public int getAmplitudeDb() {
        int result = 0;
        if (recorder != null) {
            try {
                // getMaxAmplitude gives the peak since the last call. For example, 6000 / 600 = 10
                // gives 20 * log10(10) = 20, and 60000 / 600 = 100 gives 40. Any raw value below
                // 1200 becomes at most 1 after integer division and yields 0.
                int rawAmplitude = recorder.getMaxAmplitude() / AMPLITUDE_SCALE;
                if (rawAmplitude > 1) {
                    result = (int) (DECIBEL_FACTOR * Math.log10(rawAmplitude));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = 0;
            }
        }
        return result;
    }

    public void stopRecording() {
        // Because of the recording flag, a second call or a call before any start leaves
        // durationMs unchanged.
        if (recording && recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The flag and duration are updated even when stop threw, so the state always reads as
            // stopped afterwards.
            recording = false;
            durationMs = (int) (System.currentTimeMillis() - startTime);
        }
    }

    public void release() {
        stopRecording();
        if (recorder != null) {
            // Nulling the field makes every later start, stop and amplitude call a no-op on this
            // instance.
            recorder.release();
            recorder = null;
        }
    }

    public interface OnRecordMaxDurationListener {
        void onMaxDurationReached(int maxDuration);
    }
}
