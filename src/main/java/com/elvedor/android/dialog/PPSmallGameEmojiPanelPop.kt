/*
 * Shows a popup grid of small-game emojis read from a cached JSON entry; tapping one sends it as a
 * chat message and closes the popup. showEmojiPanel refills the shared adapter from
 * getEmojiListConfig, measures the root view and then shows the window. When an item is bound, it
 * gets a click listener that calls sendEmojiMessage and then dismiss on the enclosing popup. The
 * adapter is created once in init, and every opening reuses it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.dialog.BasePopupWindow
import com.elvedor.android.R
import com.elvedor.android.bean.SmallGameEmojiItem

class PPSmallGameEmojiPanelPop(context: Context) : BasePopupWindow(context) {

    /**
     * The same instance serves every opening, and its list is refilled in place rather than
     * replaced.
     */
    private var adapter: SmallGameEmojiListAdapter

    init {
        // The layout must contain a RecyclerView with id emojiList, because the setup below
        // dereferences it without a null check.
        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.emojiList)

        // 点击弹窗以外区域可以关闭弹窗
        isOutsideTouchable = true

        // 每行6列的网格布局
        recyclerView.layoutManager = GridLayoutManager(context, 6)

        // 添加适配器
        adapter = SmallGameEmojiListAdapter()
        recyclerView.adapter = adapter
    }

    // 获取缓存的表情列表
    fun getEmojiListConfig(): List<SmallGameEmojiItem>? {
        // Returns null if Cache.getPropertiesList() is null, if the gameEmojis entry is null or empty, or if
        // parsing yields null or an empty list, so a non-null result is always non-empty.
        val appConfig = Cache.getPropertiesList()
        appConfig?.let {
            val gameEmojis = it["gameEmojis"]
            if(gameEmojis.isNullOrEmpty()) {
                return null
            }
            // An anonymous TypeToken subclass keeps the full List<SmallGameEmojiItem> type, which
            // erasure would otherwise lose, so the parser knows the element type.
            val jsonType = object : TypeToken<List<SmallGameEmojiItem>>() {}.type
            val emojiList: List<SmallGameEmojiItem>? = JSONUtils.fromJson2(gameEmojis, jsonType)

            // 异常情况处理
            if (emojiList != null && emojiList.isNotEmpty()) {
                return emojiList
            }
        }
        return null
    }

    // 表情发送
    fun sendEmojiMessage(smallGameEmojiItem: SmallGameEmojiItem?) {
        // A null item still produces a message, with pic and id left null. The sender id comes
        // from UserUtils.getUserId().
        val mMessage = Message.SmallGameEmojiMsg()
        mMessage.action = "game_emoji"
        mMessage.data = Message.SmallGameEmojiMsg.Data()
        mMessage.data.sender_user_id = UserUtils.getUserId()
        mMessage.data.pic = smallGameEmojiItem?.pic
        mMessage.data.id = smallGameEmojiItem?.id

        // The message goes out as JSON inside a SEND_MESSAGE command, and this popup does not wait
        // for or inspect any result.
        val messageJson = mMessage.toJsonString()
        CommandCenter.getInstance().execute(Command(CommandID.SEND_MESSAGE, messageJson))
    }

    // 显示表情选择面板
    fun showEmojiPanel(view: View) {
        // When the cache yields null, the adapter keeps the items from the previous opening, or
        // none on the first opening.
        getEmojiListConfig()?.let {
            adapter.replaceItems(it)
            adapter.notifyDataSetChanged()
        }

        // 按内容测量弹窗尺寸
        mRootView?.run {
            // Measuring with UNSPECIFIED specs lets the root view size itself to its content
            // before showAtLocation places it at the top of the anchor's window.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        // 在指定位置显示弹窗
        showAtLocation(view, Gravity.TOP, 0, DisplayUtils.dpToPx(74))
    }

    // 获取导航栏高度
    private fun getNavigationBarHeight(): Int {
        // Returns 0 when KeyboardHeightProvider.hasNavigationBar is false for the current activity's window, and
        // otherwise reads the platform dimen navigation_bar_height in pixels.
        if(!KeyboardHeightProvider.hasNavigationBar(mContext, ActivityManager.getInstance().currentActivity.window)) {
            return 0
        }
        val resources = mContext.resources
        return resources.getDimensionPixelSize(
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.small_game_emoji_panel_dialog
    }

    /**
     * It is inner rather than nested so that item clicks can reach the enclosing popup's
     * sendEmojiMessage and dismiss.
     */
    inner class SmallGameEmojiListAdapter : BaseRecyclerViewAdapter() {
        private var items: MutableList<SmallGameEmojiItem> = mutableListOf()

        fun getItems(): List<SmallGameEmojiItem> {
            return items
        }

        /**
         * Adopts the caller's list instance, so the caller's later edits show up here, and unlike
         * replaceItems it does not notify the view.
         */
        fun setItems(items: MutableList<SmallGameEmojiItem>) {
            this.items = items
        }

        /**
         * Copies into the existing list and then notifies. Passing the list returned by getItems
         * would clear it before copying and leave it empty.
         */
        fun replaceItems(items: List<SmallGameEmojiItem>) {
            this.items.clear()
            this.items.addAll(items)
            this.notifyDataSetChanged()
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }

        override fun getAdapterItemCount(): Int {
            return items.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent?.context).inflate(
                R.layout.small_game_emoji_panel_item,
                parent,
                false
            )
            return SmallGameEmojiViewHolder(itemView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val smallGameEmojiViewHolder = viewHolder as SmallGameEmojiViewHolder
            val smallGameEmojiItem = items[position]

            ImageUtils.displayImage(
                smallGameEmojiViewHolder.picView, smallGameEmojiItem.pic, DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(
                    40), R.drawable.default_img
            )

            // The listener captures the item bound at this position, and because a tap also
            // dismisses the popup, each opening sends at most one emoji.
            smallGameEmojiViewHolder.itemView.setOnClickListener {
                sendEmojiMessage(smallGameEmojiItem)
                dismiss()
            }
        }

        inner class SmallGameEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val picView: ImageView = itemView.findViewById(R.id.pic)
        }
    }
}
