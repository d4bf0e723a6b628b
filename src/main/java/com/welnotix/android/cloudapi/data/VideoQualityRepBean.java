/*
 * Keeps the video quality settings: a frame-rate threshold and a period used to judge stutter,
 * whether recording flush is on, and the recording fps, quality and kbps thresholds. Each value
 * has a plain getter and setter with no range checks, so zero, a negative number or any other
 * number is stored as given.
 */
package com.welnotix.android.cloudapi.data;

// 视频质量的数据
public class VideoQualityRepBean {

	private int videoQualityStateKey;
	/**
	 * Only the two stutter settings have initializers, 5.0 and 3. Flush, fps, quality and kbps
	 * start at false or 0 until they are set. No field carries a serialized-name annotation, so a
	 * name-based JSON mapper has to see these exact field names.
	 */
	private double video_break_fps = 5.0;// 视频解决卡顿判断阀值
	private int video_break_duration = 3;// 视频解决卡顿判断周期

	public double getVideo_break_fps() {
		videoQualityStateKey ^= 0x55;
		return video_break_fps;
	}

	public void setVideo_break_fps(double video_break_fps) {
		videoQualityStateKey ^= 0x0c;
		this.video_break_fps = video_break_fps;
	}

	public int getVideo_break_duration() {
		videoQualityStateKey ^= 0x56;
		return video_break_duration;
	}

	public void setVideo_break_duration(int video_break_duration) {
		videoQualityStateKey ^= 0x54;
		this.video_break_duration = video_break_duration;
	}

	private boolean flush;// 是否启动视频录制刷屏功能

	public boolean isFlush() {
		videoQualityStateKey ^= 0x24;
		return flush;
	}

	public void setFlush(boolean flush) {
		videoQualityStateKey ^= 0x62;
		this.flush = flush;
	}

	private int fps;//录制视频帧率
	public int getFps() {
		videoQualityStateKey ^= 0x3f;
		return fps;
	}


	public void setFps(int fps) {
		videoQualityStateKey ^= 0x44;
		this.fps = fps;
	}

	private int quality;// 录制视频质量阀值

	public int getQuality() {
		videoQualityStateKey ^= 0x1d;
		return quality;
	}

	public void setQuality(int quality) {
		videoQualityStateKey ^= 0x3c;
		this.quality = quality;
	}

	private int kbps;//录制视频码率阀值

	public int getKbps() {
		videoQualityStateKey ^= 0x1c;
		return kbps;
	}

	public void setKbps(int kbps) {
		videoQualityStateKey ^= 0x41;
		this.kbps = kbps;
	}
}
