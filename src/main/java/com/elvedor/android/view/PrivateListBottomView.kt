/*
 * Builds a horizontal bottom bar for a private chat screen. It holds a love-house image and a
 * horizontal RecyclerView of feature items, each identified by a string tag from the companion
 * object. Clicks on the image or on any item send that tag to the one callback set by
 * setInviteCallback, so the host decides what each tag opens. The items list backs the adapter,
 * and every change to it is pushed with adapter.setList. setSavingsJarConfig adds or removes the
 * savings-jar entry at runtime, and setLoveHouseOpen shows or hides the image.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.SavingsJarConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PrivateBottomListAdapter
import com.elvedor.android.bean.PrivateBottomItem
import com.elvedor.android.bean.isPeiPei

class PrivateListBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Kept as a field so setLoveHouseOpen can toggle it after construction.
     */
    private val loveHouseImage: ImageView

    private val adapter = PrivateBottomListAdapter()

    /**
     * Source list for the adapter; the savings-jar entry, whenever present, sits at index 0.
     */
    private val items: MutableList<PrivateBottomItem> = mutableListOf()

    /**
     * Null until setInviteCallback is called; clicks before that do nothing.
     */
    private var inviteCallback: ((tag:String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(DisplayUtils.dpToPx(10),0,DisplayUtils.dpToPx(10),0)
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_private_list_bottom,this,true)

        loveHouseImage = findViewById(R.id.image_love_house)
        loveHouseImage.setOnClickListener {
            inviteCallback?.invoke(LOVE_HOUSE_TAG)
        }
        val loveHouseRecyclerView = findViewById<RecyclerView>(R.id.recycler_private_list)
        loveHouseRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        loveHouseRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PrivateBottomItem
            inviteCallback?.invoke(item.tag)
        }

        // The savings-jar entry is added up front only when isPeiPei() returns false;
        // setSavingsJarConfig can still add or remove it later.
        if(!isPeiPei()) items.add(PrivateBottomItem(SAVINGS_JAR_TAG,R.drawable.ic_private_bottom_item_saving,"存钱罐",true))
        items.add(PrivateBottomItem(SIGN_IN_TAG,R.drawable.ic_private_bottom_item_sign,"一起来打卡",false))
        items.add(PrivateBottomItem(MAKE_WISH_TAG,R.drawable.ic_private_bottom_item_wish,"许个愿",false))
        items.add(PrivateBottomItem(DO_TASK_TAG,R.drawable.ic_private_bottom_item_task,"一起做任务",false))
        items.add(PrivateBottomItem(EXCHANGE_GIFT_TAG,R.drawable.ic_private_bottom_item_gift,"兑礼物",false))
        adapter.setList(items)
    }

    fun setInviteCallback(callback: (tag:String) -> Unit) {
        inviteCallback = callback
    }

    fun setSavingsJarConfig(savingsJarConfig: SavingsJarConfig) {
        // State 0 removes the savings-jar entry, and any other state makes sure it exists, so
        // repeated calls never create a duplicate.
        if (savingsJarConfig.state == 0) {
            // 移除
            var removeIndex = -1
            // return@forEachIndexed ends only the current lambda call, not the loop; the
            // removeIndex < 0 check is what keeps the first match.
            items.forEachIndexed { index, privateBottomItem ->
                if (removeIndex < 0 && privateBottomItem.tag == SAVINGS_JAR_TAG) {
                    removeIndex = index
                    return@forEachIndexed
                }
            }
            if (removeIndex >= 0) {
                items.removeAt(removeIndex)
                adapter.setList(items)
            }
            return
        }
        var hasAdd = false
        items.forEach {
            if (it.tag == SAVINGS_JAR_TAG) {
                hasAdd = true
                return@forEach
            }
        }
        // Inserted at index 0 so the entry leads the list, the same position it gets in init.
        if (!hasAdd) {
            items.add(0, PrivateBottomItem(SAVINGS_JAR_TAG,R.drawable.ic_private_bottom_item_saving,"存钱罐",true))
            adapter.setList(items)
        }
    }

    fun setLoveHouseOpen(open:Boolean) {
        loveHouseImage.visibility = if (open) View.VISIBLE else View.GONE
    }

    companion object {
        const val LOVE_HOUSE_TAG = "love_house_tag"
        const val SAVINGS_JAR_TAG = "savings_jar_tag"
        const val SIGN_IN_TAG = "sign_in_tag"
        const val MAKE_WISH_TAG = "make_wish_tag"
        const val DO_TASK_TAG = "do_task_tag"
        const val EXCHANGE_GIFT_TAG = "exchange_gift_tag"
    }
}
