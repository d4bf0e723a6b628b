/*
 * Parses a list of uid and score pairs with no grouping. A uid appears more than once if the
 * response repeats it, and a lookup by uid has to scan the list.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * What each PK star received from the user (score per star uid).
 */
public class UserContributeInfoResult extends BaseResult {

    private List<Item> items;
    public List<Item> getItems() { return items; }
    public void setItems(List<Item> items) { this.items = items; }
    public static class Item implements Serializable {
        private long uid;
        public long getUid() { return uid; }
        public void setUid(long uid) { this.uid = uid; }
        private long score;
        public long getScore() { return score; }
        public void setScore(long score) { this.score = score; }
    }
}
