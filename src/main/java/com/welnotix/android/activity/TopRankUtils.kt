/*
 * Opens RankListActivity for a ranking only if the ranking's id equals a rank_id in the
 * search-rank config's lists; if that config or its list is null, nothing happens.
 */
package com.welnotix.android.activity

import android.content.Context
import android.content.Intent
import com.welnotix.android.cloudapi.result.HeatsRankingsResult
import com.welnotix.android.sdk.lib.util.PropertiesUtils

object TopRankUtils {

    //打开排行榜详情
    fun openRankDetail(context: Context, rankingsData: HeatsRankingsResult.RankingsData) {
        PropertiesUtils.getSearchRank()?.let { info ->
            info.lists?.let {
                it.forEach { item ->
                    if (item.rank_id.equals(rankingsData.id)) {
                        val intent = Intent(context, RankListActivity::class.java)
                        intent.putExtra("INTENT_KEY_RANK_ID", rankingsData.id)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}
