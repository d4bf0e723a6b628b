/*
 * Collects the plaza screen's content into one Serializable result: banners, hot rooms, GM room
 * banners, categories, recommended rooms, stage rooms, labels and an update timestamp. Four lists
 * are keyed for Gson. Banners, categories, hot rooms and the timestamp have no key annotation and
 * have setters. List getters never return null. The hot, GM and stage getters create and store an
 * empty list, while the recommended and label getters return a new unstored empty list each time.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.CategorieResult;
import com.welnotix.android.cloudapi.result.RoomLableListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlazaData extends BaseResult implements Serializable {
    private static final long serialVersionUID = 4756360590877172727L;
    
    private BannerResult mBannerResult;
    
    private List<RoomListResult.Data> mHotRoomList;
    
    /**
     * Public, unlike the other fields, so it can also be read or replaced without the accessors.
     */
    @SerializedName("gm_room")
    public List<GMBanner> mGMRoom;
    
    private CategorieResult categorieResult;
    
    @SerializedName("recommed_rooms")
    private List<RoomListResult.Data> mRecommandRoomList;
    
    @SerializedName("stage_recomm")
    private List<RoomListResult.Data> mRoomStageList;
    
    @SerializedName("labels")
    private List<RoomLableListResult.Data> mLabelsList;
    
    private long updateTimeStamp;
    
    public List<RoomListResult.Data> getRoomStageList() {
        // The new empty list is stored, so items a caller adds to it stay in this object.
        if (mRoomStageList == null) {
            mRoomStageList = new ArrayList<RoomListResult.Data>();
        }
        return mRoomStageList;
    }

    public BannerResult getBannerResult() {
        return mBannerResult;
    }

    public void setBannerResult(BannerResult mBannerResult) {
        this.mBannerResult = mBannerResult;
    }

    public List<RoomListResult.Data> getHotRoomList() {
        if (mHotRoomList == null) {
            mHotRoomList = new ArrayList<RoomListResult.Data>();
        }
        return mHotRoomList;
    }

    public CategorieResult getCategorieResult() {
        return categorieResult;
    }

    public void setCategorieResult(CategorieResult categorieResult) {
        this.categorieResult = categorieResult;
    }
    
    public void setHotRoomList(List<RoomListResult.Data> mHotRoomList) {
        this.mHotRoomList = mHotRoomList;
    }
    
    public List<GMBanner> getGMRoom() {
        if (mGMRoom == null) {
            mGMRoom = new ArrayList<GMBanner>();
        }
        return mGMRoom;
    }
    
    public void setGMRoom(List<GMBanner> GMRoom) {
        this.mGMRoom = GMRoom;
    }

    public void setRecommandRoomList(List<RoomListResult.Data> mRecommandRoomList) {
        this.mRecommandRoomList = mRecommandRoomList;
    }

    public List<RoomListResult.Data> getRecommandRoomList() {
        // The fallback list is not stored, so items added to it are not kept. setRecommandRoomList
        // must be used to keep a list.
        return mRecommandRoomList == null ? new ArrayList<RoomListResult.Data>() : mRecommandRoomList;
    }

    public List<RoomLableListResult.Data> getLabelsList() {
        // There is no setter, so labels come only from the labels key; a missing key yields a new
        // empty list on each call.
        return mLabelsList == null ? new ArrayList<RoomLableListResult.Data>() : mLabelsList;
    }

    /**
     * Has no key annotation; returns whatever setUpdateTimeStamp stored, or 0 if it was never set.
     */
    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    @Override
    public String toString() {
        return JSONUtils.toJson2(this);
    }
}
