package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.ArrayList;
import java.util.List;

/**
 * The artists (singers) seated in a chat room, by user id.
 */
public class ArtistsListResult extends BaseResult {

    @SerializedName("artists") private List<Long> mArtistslist;
    public List<Long> getmArtistslist() { if (mArtistslist == null) { mArtistslist = new ArrayList<>(); } return mArtistslist; }
}
