/*
 * Adds an ordering step to a list result of family stars, putting live stars before those not live
 * and ordering stars within each group by nickname under Chinese collation.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyStar;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FamilyStarListResult extends DataListResult<FamilyStar> {


    private static final long serialVersionUID = -6633355139432780648L;


    public void sort() {
        final List<FamilyStar> dataList = this.getDataList();

        // A null or one-item list is left as is; otherwise the list from getDataList is sorted in
        // place, with a live star always comparing as -1 against one not live.
        if (dataList == null || dataList.size() < 2) return;

        Collections.sort(dataList, new Comparator<FamilyStar>() {
            @Override
            public int compare(FamilyStar c1, FamilyStar c2) {
                if (c1.isLive() == c2.isLive()) {
                    return Collator.getInstance(Locale.CHINESE).compare(c1.getNickName(), c2.getNickName());
                } else {
                    return c1.isLive() ? -1 : 1;
                }
            }
        });
    }
}
