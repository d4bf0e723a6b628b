package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.LaunchImageData;

/**
 * The launch (splash) images, with the server's timestamp in hex to tell a newer set.
 */
public class LaunchImageResult extends DataListResult<LaunchImageData> {

    @SerializedName("timestamp") private String hexTimeStamp;
    public String getHexTimeStamp() { return hexTimeStamp; }
}
