/*
 * Renders one gift panel tab as a grid of TypeViewData items: titles (12) and web sections (14)
 * span the whole row, while gift items (6 and 13) share it. A type 14 item holds a web view that
 * loads the tab's activity page and a nested RoomGiftAdapter for its own gift list, which receives
 * that list on bind without a refresh and shares the outer touch listener. selectGift walks the
 * top-level list and these nested lists to set each gift's checked flag and can scroll to the
 * match. nativeToJsWebView sends a message to the web view held in webView, and release clears the
 * data and destroys that view. updateDataList only refreshes a view that attachRecyclerView has
 * set.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welnotix.android.activity.mobile.room.view.RoomGiftItemView
import com.welnotix.android.cloudapi.data.BaseMessage
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.OnReturnValue
import com.welnotix.android.hybrid.dsbridge.action.system.PublishAction
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.data.PublishData
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.getActivityName
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.tencent.smtt.sdk.WebSettings
import java.util.UUID

class RoomGiftAdapter(var tabName: String):BaseRecyclerViewAdapter() {
    /**
     * The type.type of each entry is its view type; data is a String for 12, a Gift for 6 and 13,
     * and a MutableList<TypeViewData> for 14.
     */
    var mDataList: MutableList<TypeViewData> = mutableListOf<TypeViewData>()
    var itemTouchListener: OnGiftItemTouchListener? = null
    var recyclerView: UltimateRecyclerView?=null
    /**
     * Set by the latest type 14 holder created; cleared when that view is recycled or on release.
     */
    var webView: DX5WebView?=null
    init {
        // getItemId returns the position, so an id stays with the slot rather than with the gift.
        setHasStableIds(true)
    }

    fun attachRecyclerView(view:UltimateRecyclerView) {
        this.recyclerView = view
        this.recyclerView?.setAdapter(this)
    }

    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 12) { //gift title
            return RoomGiftViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_gift_title, parent, false),viewType)
        }else if (viewType == 14) { //activity web page
            (parent as? RecyclerView)?.recycledViewPool?.setMaxRecycledViews(14, 0)
            // The pool for type 14 was set just above to keep no spare views, so a recycled web
            // holder is never reused; onViewRecycled destroys its web view and a new holder loads
            // the page again.
            return RoomGiftViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_web, parent, false),viewType)
        }else{

            return RoomGiftViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_gift_normal, parent, false),viewType)
        }
    }


    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // onExtendCreateView only creates RoomGiftViewHolder, so the cast holds for its holders.
        val roomGiftViewHolder = viewHolder as RoomGiftAdapter.RoomGiftViewHolder
        val data: Any? = mDataList[position].data
        val itemViewType = getItemViewType(position)
        with(roomGiftViewHolder.itemView){
            when(itemViewType){
                12->{ //gift title
                    if( data is String ){
                        findViewById<TextView>(R.id.tvTitle).text = data
                    }
                }
                6, 13->{ //gift item
                    if(data is GiftListResult.Gift){
                        // RoomGiftItemView gets this adapter, the holder, the position and the
                        // listener so it can report clicks back.
                        findViewById<RoomGiftItemView>(R.id.roomGiftItemView).bind(itemViewType,data,this@RoomGiftAdapter,viewHolder, position,itemTouchListener)
                    }
                }
                14->{ //activity web page with its own gift list
                    // The nested adapter takes this same list instance without
                    // notifyDataSetChanged or refreshState, and gets the current listener on every
                    // bind.
                    val list = data as MutableList<TypeViewData>
                    roomGiftViewHolder.adapter?.updateDataList(list,false)
                    roomGiftViewHolder.adapter?.itemTouchListener = itemTouchListener
                }
            }

        }

    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RoomGiftAdapter.RoomGiftViewHolder) {
            // Only web items own a web view to destroy; the outer webView is cleared if it points
            // at the destroyed one, so nativeToJsWebView and release no longer reach it.
            if(holder.itemViewType == 14){
                val itemView = holder.itemView
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb)?.let {
                    it.destroy()
                    if (webView === it) webView = null
                }
            }

        }
    }
    override fun isFullItem(type: Int): Boolean {
        return when(type){
            14,
            12->true
            else ->
                false
        }
    }

    override fun getAdapterItemCount(): Int {
        return mDataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type.type
    }
    fun updateDataList(list:MutableList<TypeViewData>,isNeedRefresh:Boolean = true){
       // The list is held by reference, so release's clear() also empties the caller's list.
       this.mDataList = list
        // Passing false only swaps the list, which is how the nested adapter is fed from
        // onExtendBindView.
        if(isNeedRefresh){
            this.notifyDataSetChanged()
            recyclerView?.refreshState()
        }
    }

    inner class RoomGiftViewHolder(itemView: View,viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var adapter:RoomGiftAdapter?=null
        init {
            // The web setup runs once when the holder is created, not on each bind.
            if(viewType == 14){
                this@RoomGiftAdapter.webView=itemView.findViewById<DX5WebView>(R.id.mActivityWeb);
                //获取礼物页面链接
                val actPreview: String = PropertiesUtils.getAct2339Config().getActivity_preview()
                // The activity name for tabName replaces the "{actKey}" placeholder in the
                // configured preview url.
                val paramsMap: MutableMap<String, String?> = LinkedHashMap()
                paramsMap["{actKey}"] = getActivityName(this@RoomGiftAdapter.tabName)
                val url: String = UrlUtils.replacePlaceholders(actPreview, paramsMap)
                // Color 0 is fully transparent, so the page shows over the panel's background.
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).setBackgroundColor(0)
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).invalidate()
                // The JsApi bridge is bound to the current activity and this item view and is
                // registered before the page is loaded.
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).addJavascriptObject(JsApi(ActivityManager.getActivity(itemView.context), itemView), null)

                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).loadUrl(url)
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).getSettings().setJavaScriptEnabled(true)
                itemView.findViewById<DX5WebView>(R.id.mActivityWeb).getSettings().setDomStorageEnabled(true)
                // Three-column vertical staggered grid for the page's own gifts, inside a list
                // that itself scrolls.
                val headLayoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

                itemView.findViewById<UltimateRecyclerView>(R.id.giftHeadRecyclerView).setLayoutManager(headLayoutManager)
                itemView.findViewById<UltimateRecyclerView>(R.id.giftHeadRecyclerView).setupDefaults()
                itemView.findViewById<UltimateRecyclerView>(R.id.giftHeadRecyclerView).setHasFixedSize(true)
                itemView.findViewById<UltimateRecyclerView>(R.id.giftHeadRecyclerView).setRecylerViewBackgroundColor(itemView.context.resources.getColor(com.elvedor.android.R.color.transparent))


                // The nested adapter shares tabName; its data only arrives later, in
                // onExtendBindView.
                adapter= RoomGiftAdapter(tabName)
                adapter?.attachRecyclerView(itemView.findViewById<UltimateRecyclerView>(R.id.giftHeadRecyclerView))
            }
        }
    }

    fun selectGift(selectedGift: GiftListResult.Gift, needScrollToPosition: Boolean = false) {
        var checkPos = 0
        // A gift from this tab checks its match here; a gift from another tab unchecks every gift
        // in this one.
        if (tabName == selectedGift.tabName) { //当前面板tabName
            checkPos = updateGiftCheckedState(true, selectedGift)
        } else { //不是当前面板
            checkPos = updateGiftCheckedState(false, selectedGift)
        }
        // A whole-list refresh, since checks can change anywhere, including inside nested lists.
        this.notifyDataSetChanged()
        if (needScrollToPosition) {
            // checkPos stays 0 when nothing matches, so the list scrolls to the top.
            recyclerView?.getRecyclerView()?.scrollToPosition(checkPos)
        }

    }
    /**
     * A gift matches on both subGroupName and id, and the last matching top-level index is
     * returned; a match inside the nested list of item 4 returns 4, the web item's position, not
     * the gift's.
     */
    private fun updateGiftCheckedState(checked: Boolean, selectedGift: GiftListResult.Gift): Int {
        var checkPos = 0
        for (i in 0 until  mDataList.size) {
            val gift = mDataList[i].data
            if (gift is GiftListResult.Gift) {
                //普通礼物
                if (checked) {
                    gift.setChecked(gift.subGroupName == selectedGift.subGroupName && selectedGift.id == gift.id)
                    if (gift.isChecked) checkPos = i
                } else {
                    gift.setChecked(false)
                }
            } else if (gift is MutableList<*> ) {
                //套装礼物
                for (typeViewData in gift as MutableList<TypeViewData>) {
                    val gift1 = typeViewData.data
                    if (gift1 is GiftListResult.Gift) {
                        //普通礼物
                        if (checked) {
                            gift1.setChecked(gift1.subGroupName == selectedGift.subGroupName && selectedGift.id == gift1.id)
                            if (gift1.isChecked) checkPos = i
                        } else {
                            gift1.setChecked(false)
                        }
                    }
                }
            }
        }
        return checkPos
    }

    /**
     * 激活活动key
     */
    fun nativeToJsWebView(activityName: String) {

        // The envelope carries PublishAction's name and a random trackId, and its inner message
        // has the action "bridge.giftPanel.activeActKey" and an ActKeyBean holding the activity
        // name; it is sent as JSON through "nativeCallJs", and nothing is sent while webView is
        // null.
        val publishData = PublishData<BaseMessage<Any>>()
        publishData.action =PublishAction().getActionName()
        publishData.trackId =  UUID.randomUUID().toString()
        publishData.data= BaseMessage<Any>()
        val bean = ActKeyBean()
        bean.content = activityName
        publishData.data.data = bean
        publishData.data.action = "bridge.giftPanel.activeActKey"
        LogUtils.info("js",JSONUtils.toJson2(publishData))
        val userAgent: String? = webView?.getSettings()?.getUserAgentString()
        LogUtils.info("js",userAgent)
        webView?.callHandler("nativeCallJs", arrayOf<Any>(JSONUtils.toJson2(publishData)), object : OnReturnValue<String> {
            override fun onValue(retValue: String?) {
                // Whatever the page returns is shown as a toast.
                PromptUtils.showToast(retValue)
            }
        })
    }
    /**
     * Clears the data, then destroys the current web view and drops the reference, then releases
     * the attached recycler view.
     */
    fun release(){
       mDataList.clear()
       webView?.destroy()
        webView=null
        recyclerView?.release()
    }
    /**
     * RoomGiftItemView receives this listener in bind, together with the adapter, holder and
     * position.
     */
    interface OnGiftItemTouchListener{
        fun onItemClick(adapter: RoomGiftAdapter, viewHolder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(adapter: RoomGiftAdapter, viewHolder: RecyclerView.ViewHolder, position: Int)
    }
}
