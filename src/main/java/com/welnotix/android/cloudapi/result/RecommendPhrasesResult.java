package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.ArrayList;

/**
 * The quick phrases suggested in the private chat input.
 */
public class RecommendPhrasesResult extends BaseResult {

    private ArrayList<String> items;
    public ArrayList<String> getItems() { return items; }
    public void setItems(ArrayList<String> items) { this.items = items; }
}
