package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The categories a star applicant can pick as favourite, each an id and a name.
 */
public class FavorCategoryResult extends BaseResult {

    @SerializedName("data")
    private ArrayList<FavorCategory> data;

    public ArrayList<FavorCategory> getData() {
        return data;
    }

    public static class FavorCategory implements Serializable {
        @SerializedName("_id")
        private long _id;
        @SerializedName("name")
        private String name;

        public long get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }
    }
}
