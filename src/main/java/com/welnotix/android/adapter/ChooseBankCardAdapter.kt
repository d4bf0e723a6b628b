/*
 * Lists the user's bank cards for selection, optionally followed by one add-card row. updateItems
 * fills a mixed list of card beans and a BankType marker. getItemViewType maps that marker to
 * addCardViewType, and onExtendCreateView inflates the matching layout. onExtendBindView fills the
 * card rows and wires their clicks to onCardItemClickListener, passing the row position or the add
 * action.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.result.BankCardResult
import com.elvedor.android.R

class ChooseBankCardAdapter(mContext: Context) : BaseRecyclerViewAdapter() {

    val context = mContext

    /**
     * View type that only the add-card marker gets; every other item uses the base adapter's type.
     */
    val addCardViewType = 6

    var items = ArrayList<Any>()

    /**
     * Must be assigned before any row is clicked, since the click handlers read it without a
     * check.
     */
    lateinit var onCardItemClickListener: OnCardItemClickListener

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BankCardResult -> {
                super.getItemViewType(position)
            }
            BankType.AddBankCardType -> {
                addCardViewType
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun getAdapterItemCount(): Int {
        return items.size
    }

    override fun onExtendCreateView(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == addCardViewType) {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_bank_card_add, null)
            AddCardHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_bank_card_normal, null)
            ChooseCardHolder(inflate)
        }
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        if (viewHolder is ChooseCardHolder) {
            val item = items[position]
            if (item is BankCardResult.ItemsBean) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvBankName).text = item.bank_name
                // Masks the number down to its first and last four digits, so 6222021234567890
                // shows as 6222 **** **** **** 7890; the number needs at least four characters.
                viewHolder.itemView.findViewById<TextView>(R.id.tvBankNumber).text =
                    item.bank_card_no.substring(0, 4) + " **** **** **** " + item.bank_card_no.substring(
                        item.bank_card_no.length - 4,
                        item.bank_card_no.length
                    );
                viewHolder.itemView.findViewById<TextView>(R.id.tvBankRemain).text =
                    "本月剩余额度：" + item.balance

                viewHolder.itemView.setOnClickListener {
                    // Positions match indexes in the list given to updateItems, because the cards
                    // are added first and in order.
                    onCardItemClickListener.onCardClick(position)
                }
            }
        } else if (viewHolder is AddCardHolder) {
            viewHolder.itemView.setOnClickListener {
                onCardItemClickListener.onAddCardClick()
            }
        }
    }

    /**
     * Replaces all rows; a null list leaves at most the add-card row, which is always placed last.
     */
    fun updateItems(list: List<BankCardResult.ItemsBean>?, addCard: Boolean) {
        items.clear()
        list?.apply {
            items.addAll(this)
        }
        if (addCard) {
            items.add(BankType.AddBankCardType)
        }
        notifyDataSetChanged()
    }

    override fun isFullItem(type: Int): Boolean {
        return true
    }

    enum class BankType {
        AddBankCardType
    }

    inner class ChooseCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class AddCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnCardItemClickListener {
        fun onAddCardClick()
        fun onCardClick(position: Int)
    }
}
