/*
 * A popup list of gift counts for the room's bottom bar. The caller binds the selected gift, fills
 * the list with setBagMode or setNormalMode, then calls show to place the popup above an anchor
 * view. Both modes start from the count list returned by PropertiesUtils and drop EDIT_CLEAR, and
 * bag mode also caps numeric entries at the gift's bag count. The inner adapter draws each entry
 * as a row and, on tap, publishes the choice through DataChangeNotification and dismisses the
 * popup. Because show sizes the window from the adapter's item count, the list must be filled
 * before show is called.
 */
package com.welnotix.android.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.elvedor.android.R

class RoomChooseGiftCountPop(context: Context) : BasePopupWindow(context) {
    /**
     * Read by setBagMode for the cap and by the EDIT_CLEAR row for the count it publishes; null
     * means no gift is bound, and setBagMode then caps at 1.
     */
    var mSelectedGift: GiftListResult.Gift? = null
    /**
     * Row labels matched by exact equality in onExtendBindView to choose a row's colour and click
     * action.
     */
    val EDIT_SELF = "自定义"
    val EDIT_CLEAR = "清空余额"

    // 直播间底部弹框的 选择礼物数量的弹框

    lateinit var mAdapter: ChooseGiftCountAdapter

    init {

        setOutsideTouchable(true)

        // The adapter is created here, so the lateinit mAdapter is ready before any setData or
        // show call.
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = ChooseGiftCountAdapter()
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    // 背包礼物：可选数量不超过背包中的数量
    fun setBagMode() {
        // Only a gift whose tab name matches the bag tab uses its bag count; any other gift, or no
        // gift, gives a cap of 1.
        val giftCount: Int = if (mSelectedGift != null && mSelectedGift!!.getTabName() == "背包") {
            mSelectedGift!!.getBagNum();
        } else {
            1
        }
        val list = PropertiesUtils.getGiftNumberInputList()

        list.remove(EDIT_CLEAR)
        // Adds the cap as an entry when it is missing, so the exact remaining count stays
        // selectable, then sorts so larger numbers come first.
        if (!list.contains(giftCount.toString())) {
            list.add(giftCount.toString())
            list.sortWith(Comparator { o1: String?, o2: String? ->
                try{
                    val l1 = o1?.toLong()?:0;
                    val l2 = o2?.toLong()?:0;
                    (l2 - l1).toInt();
                }catch ( e: Exception){
                    1
                }

            })

        }

        // list的内容，超过比如20,则不能超过 背包礼物的数量；
        val recycleList = mutableListOf<String>()
        // Entries above the cap are collected here. With a cap of 7 and numeric entries 1, 10 and
        // 66, the value 7 is added first, then 10 and 66 are collected, leaving 7 and 1.
        // Non-numeric labels such as EDIT_SELF fail toLong, are skipped and stay in the list.
        for (item in list) {
            try {
                val itemInt = item.toLong()
                if (giftCount < itemInt) {
                    recycleList.add(item)
                }
            } catch (e: Exception) {
                continue;
            }
        }
        // Removing after the loop rather than inside it keeps the list from changing while it is
        // iterated.
        list.removeAll(recycleList)
        mAdapter.setData(list)


    }

    /**
     * Shows the configured counts minus EDIT_CLEAR, with no cap.
     */
    fun setNormalMode() {
        val list = PropertiesUtils.getGiftNumberInputList()
        list.remove(EDIT_CLEAR)

        mAdapter.setData(list)
    }


    fun bindSelectGift(gift: GiftListResult.Gift?) {
        mSelectedGift = gift
    }

    fun show(view: View) {
        // The height is one 32-unit row per entry plus 8 units of padding, so four entries give 4
        // × 32 + 8 = 136 units before scaling.
        setHeight(mAdapter.adapterItemCount * DisplayUtils.autoSizeInt(32) + DisplayUtils.autoSizeInt(8))
        // 测量弹窗的宽和高

        mRootView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centers the popup horizontally over the anchor: half the anchor's width minus half the
        // popup's measured width.
        val offsetXPx =
                view.measuredWidth / 2 - mRootView.measuredWidth / 2;
        // showAsDropDown places the popup below the anchor by default. Shifting it up by the
        // anchor's height plus the popup's height, plus 7 more units, puts it above the anchor
        // with a small gap.
        val offsetYPx =
                -(view.measuredHeight + mRootView.measuredHeight) - DisplayUtils.autoSizeInt(7)
        showAsDropDown(view, offsetXPx, offsetYPx)
    }

    private fun getBottomMargin(): Int {
        val mContext: Context = mContext
        var bottomMargin = 0
        val activity: Activity = ActivityManager.instance().currentActivity
        if (KeyboardHeightProvider.hasNavigationBar(mContext, activity.window)) {
            val resources: Resources = mContext.resources
            val resourceId: Int =
                    mContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            bottomMargin = resources.getDimensionPixelSize(resourceId)
        }
        return bottomMargin;
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_room_choose_giftcount
    }


    // 礼物数量列表 适配器

    inner class ChooseGiftCountAdapter : BaseRecyclerViewAdapter() {


        var mData = mutableListOf<String>()

        /**
         * Replaces the whole contents and redraws every row, so each mode call fully resets the
         * list.
         */
        fun setData(list: List<String>) {
            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged();
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return ChooseGiftCountViewHolder(
                    LayoutInflater.from(parent?.context).inflate(R.layout.item_choose_giftcount, parent, false)
            )
        }

        inner class ChooseGiftCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        }

        /**
         * Each row's colour and click action depend only on its text. The listener is set again on
         * every bind, so recycled rows never keep the action of a row they showed earlier.
         */
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as ChooseGiftCountViewHolder
            val content = mData[position];
            holder.itemView.findViewById<TextView>(R.id.tvContent).text = content;
            if (content == EDIT_SELF) {
                holder.itemView.findViewById<TextView>(R.id.tvContent)
                        .setTextColor(Color.parseColor("#ff292929"))
                // The custom row publishes ISSUE_CHANGE_BOTTOM_EDITSELF with its own label, so
                // observers can open custom input.
                holder.itemView.setOnClickListener {
                    DataChangeNotification.getInstance()
                            .notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDITSELF, content)
                    dismiss()
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b012")
            } else if (content == EDIT_CLEAR) {
                holder.itemView.findViewById<TextView>(R.id.tvContent)
                        .setTextColor(Color.parseColor("#ffa3a3a3"))

                // The clear row publishes the bound gift's bag number as text under
                // ISSUE_CHANGE_BOTTOM_EDIT_NUM; with no gift bound it publishes an empty string.
                holder.itemView.setOnClickListener {
                    var num: String = "";
                    if (mSelectedGift != null)
                        num =  mSelectedGift?.getBagNum().toString()

                            DataChangeNotification.getInstance()
                            .notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, num)
                    dismiss()
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvContent)
                        .setTextColor(Color.parseColor("#ff292929"))

                // Any other row publishes its own text as the chosen count.
                holder.itemView.setOnClickListener {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, content)
                    dismiss()
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b013")

            }
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }
    }
}
