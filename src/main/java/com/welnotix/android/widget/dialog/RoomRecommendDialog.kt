/*
 * A bottom dialog that asks the V5 API for up to showCount room recommendations for the current
 * user and shows them in a two-column staggered grid. If the request fails or returns an empty
 * list, it falls back to the cached plaza recommendations, trimmed to showCount. The request is
 * tagged with TAG so dismiss can unregister it. Tapping a room updates the live room list, enters
 * that room and closes the dialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welnotix.android.adapter.BaseRoomAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.LableListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration
import com.elvedor.android.R

/**
 * 房间推荐窗口
 */
class RoomRecommendDialog(context: Context?) : BaseDialog(context, R.layout.dialog_room_recommend, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
{

    /**
     * Sent as the count argument of guessLikes and used as the cap on the fallback list, so it
     * must be set before show() to affect either.
     */
    var showCount = 2
    /**
     * The same tag is attached to the request in show() and passed to RetrofitManager.unregister
     * in dismiss(), so the two must stay equal.
     */
    val TAG: String = javaClass.simpleName

    var mAdapter: RecommendAdapter

    init {
        // Runs before the views are wired, so the window has no dim behind it from its first
        // display.
        this.setDialogAttributes(context)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }

        val mLayoutManager = NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        mAdapter = RecommendAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Both spacing values are passed through DisplayUtils.autoSizeInt before use.
        val spacesItemDecoration = SpacesItemDecoration(DisplayUtils.autoSizeInt(8), DisplayUtils.autoSizeInt(4))
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(spacesItemDecoration)
    }

    private fun setDialogAttributes(context: Context?) {
        val window = ActivityManager.getActivity(context).windowManager
        val dialogWindow = getWindow()
        val lp = dialogWindow?.attributes
        // The changed attributes take effect only when they are assigned back to the window below.
        lp?.dimAmount = 0.0f
        val d = window.defaultDisplay
        dialogWindow?.attributes = lp
    }

    /**
     * The dialog is shown first and the list fills in when the callback arrives; each call to
     * show() sends a new request.
     */
    override fun show() {
        super.show()
        val cryoliteApiV5Url: String = APIConfig.getCryoliteApiV5Url()
        val request = RetrofitManager.getApiService(cryoliteApiV5Url, ApiV5Service::class.java).guessLikes(0, UserUtils.getUserId(), showCount).setTag(TAG)
        request.retry(3).enqueue(object : NetCallBack<LableListResult>() {
            override fun onRequestSuccess(result: LableListResult?) {
                // A null result changes nothing and triggers no fallback, so the adapter keeps
                // whatever it held before.
                if (result != null) {
                    if (result.dataList.size > 0) {
                        // The server list replaces the adapter data whole and is not trimmed to
                        // showCount, unlike the fallback path.
                        mAdapter.mData = result.dataList
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // 获取广场推荐
                        fillPlazzData()
                    }
                }
            }

            override fun onRequestFailure(result: LableListResult?) {
                // 获取广场推荐
                fillPlazzData()
            }

        })
    }

    /**
     * Example with showCount 2: a cached list of 5 shows its first 2 through subList, a list of 1
     * is shown whole, and a missing list leaves the adapter data as it was but still notifies it.
     */
    private fun fillPlazzData() {
        val plazaData = Cache.getPlazaData()
        val recommandRoomList = plazaData?.recommandRoomList
        if (recommandRoomList != null && recommandRoomList.size >= showCount) {
            mAdapter.mData = recommandRoomList.subList(0, showCount)
            mAdapter.notifyDataSetChanged()
        } else {
            if (recommandRoomList != null) {
                mAdapter.mData = recommandRoomList
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The request is unregistered after the dialog closes, whether it finished or not.
     */
    override fun dismiss() {
        super.dismiss()
        RetrofitManager.unregister(TAG)
    }

    /**
     * Inner so that item clicks can use the dialog's context and call its dismiss().
     */
    inner class RecommendAdapter : BaseRoomAdapter() {
        var mData: List<RoomListResult.Data> = arrayListOf()

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * The holder is cast to RoomViewHolderStyle1, so the base adapter must create that holder
         * for the type returned by onGetItemType. The click captures the item bound at this
         * position.
         */
        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, viewType: Int, position: Int) {
            val data = mData.get(position)
            (holder as BaseRoomAdapter.RoomViewHolderStyle1).itemView.setOnClickListener{
                // The whole current list is passed along with the tapped room's live flag and id.
                LiveUtils.updateRoomList(data.isLive, data.id, mData)
                ShowUtils.enterLiveRoomFromData(context, data, "正在热播")
                dismiss()
            }
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        /**
         * Every position reports the same item type.
         */
        override fun onGetItemType(position: Int): Int {
            return 6
        }

        /**
         * Reads the same mData as the click handler, so the displayed room and the room entered
         * always match.
         */
        override fun onGetRoomData(position: Int): RoomListResult.Data {
            return mData[position]
        }

        /**
         * No item spans both columns, so every room takes one cell of the two-column grid.
         */
        override fun isFullItem(type: Int): Boolean {
            return false
        }

    }
}
