/*
 * Comparator that puts RankSpendResult.Data entries in ascending order of their expense type's
 * rank value. The raw compare casts both arguments and delegates, so any other element type throws
 * ClassCastException. The stored outer reference is not read here.
 */
package com.welnotix.android.fragment.live.mobile;

import com.welnotix.android.cloudapi.result.RankSpendResult;

import java.util.Comparator;

class LiveOnlineRankFragment$1$1 implements Comparator {
    final LiveOnlineRankFragment$1 outer;

    LiveOnlineRankFragment$1$1(LiveOnlineRankFragment$1 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public int compare(Object x0, Object x1) {
        return this.compareByExpenseType(((RankSpendResult.Data) x0), ((RankSpendResult.Data) x1));
    }

    // Orders rank entries by the rank value of their expense type.
    public int compareByExpenseType(RankSpendResult.Data data, RankSpendResult.Data data1) {
        return data.getExpenseType().getRankValue() - data1.getExpenseType().getRankValue();
    }

}
