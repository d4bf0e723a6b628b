/*
 * Keeps a list of candidate follow prompts; getFollowStr picks one at random on its first
 * successful call and then keeps returning it.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class FollowStarMessage implements Serializable {
    private static final long serialVersionUID = -3852970463756922648L;
    @SerializedName("list")
    private List<ListBean> list;
    /**
     * Cache for getFollowStr, reused only while StringUtils.isEmpty reports it non-empty, so an
     * empty pick leads to a fresh random draw on the next call.
     */
    private String followStr = null;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }

    public String getFollowStr() {
        if (!StringUtils.isEmpty(followStr)) {
            return followStr;
        }

        // With three entries, nextInt(3) yields 0, 1 or 2. A null entry at that index leaves the
        // cache as it was, and a null or empty list falls back to the fixed default prompt
        // instead.
        if (list != null && list.size() > 0) {
            Random rand =new Random();
            int index = rand.nextInt(list.size());
            if (list.get(index) != null) {
                followStr = list.get(index).getMessage();
            }
        } else {
            followStr = "点关注，不迷路";
        }
        return followStr;
    }
}
