/*
 * Pairs a stream id with its sound level as a float. Gson maps the snake_case keys stream_id and
 * sound_level onto the camelCase fields.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The sound level of one stream in a voice room.
 */
public class StreamSoundLevel implements Serializable {

    @SerializedName("stream_id") private String streamId;
    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    /**
     * Defaults to 0.0 when the key is absent.
     */
    @SerializedName("sound_level") private float soundLevel;
    public float getSoundLevel() { return soundLevel; }
    public void setSoundLevel(float soundLevel) { this.soundLevel = soundLevel; }
}
