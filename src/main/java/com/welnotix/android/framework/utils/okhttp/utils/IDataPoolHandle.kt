/*
 * Declares a store for network-inspection data: feed and trace records keyed by channel id, logged
 * actions removable by key, block entries stored under a caller key, and one call that empties
 * everything.
 */
package com.welnotix.android.framework.utils.okhttp.utils

import com.welnotix.android.framework.utils.okhttp.data.BlockData
import com.welnotix.android.framework.utils.okhttp.data.NetworkFeedData
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData

interface IDataPoolHandle {
    fun recordAction(action: String?, content: String?)
    fun clearAll()
    fun putFeedData(channelId: String?, feedData: NetworkFeedData?)
    fun removeFeedData(channelId: String?)
    fun getFeedData(channelId: String?): NetworkFeedData?
    fun getTraceData(channelId: String?): OkHttpTraceData?
    fun putBlockData(key: String, data: BlockData)
    fun removeAction(key: String)
}
