package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.config.PayType
import com.welnotix.android.cloudapi.data.PayChooseData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.elvedor.android.R
import java.math.BigDecimal

/**
 * 充值金额选择
 * The amount cells of the pay page: type 1 is a preset amount, type 2 the cell where the user
 * types an amount. Selecting a cell broadcasts its amount as ISSUE_SELECTED_PAY_AMOUNT; each cell
 * shows the lemons the amount buys at the current pay type's rate.
 */
class ChooseMoneyAdapter(private val context: Context, var payType: PayType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = mutableListOf<PayChooseData>()
    private var payCount = -1

    /** How often the user has paid before; the cells' tip shows only before the first payment. */
    fun setPayCount(count: Int) {
        payCount = count
        notifyDataSetChanged()
    }

    fun setDataList(list: List<PayChooseData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun selectPayType(type: PayType) {
        payType = type
        notifyDataSetChanged()
    }

    private fun lemons(price: String?): String {
        return try {
            BigDecimal(price ?: "0").multiply(BigDecimal(payType.rate.toString())).toLong().toString()
        } catch (e: NumberFormatException) {
            "0"
        }
    }

    private fun select(position: Int, amount: String?) {
        dataList.forEachIndexed { index, data -> data.isSelected = index == position }
        notifyDataSetChanged()
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, amount ?: "0")
    }

    override fun getItemViewType(position: Int): Int = dataList[position].type

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 2) R.layout.pay_choose_edit_item else R.layout.pay_choose_normal_item
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.ivRight)?.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        val color = if (data.isSelected) Color.parseColor("#FC455D") else Color.parseColor("#333333")
        if (data.type == 2) {
            val edit = itemView.findViewById<EditText>(R.id.tvEdit)
            val lemonView = itemView.findViewById<TextView>(R.id.tvLemonNumEdit)
            lemonView?.text = lemons(data.price)
            edit?.setTextColor(color)
            (edit?.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    data.price = if (s.isNullOrEmpty()) "0" else s.toString()
                    lemonView?.text = lemons(data.price)
                    if (data.isSelected) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, data.price)
                    }
                }
            }
            edit?.addTextChangedListener(watcher)
            edit?.tag = watcher
            edit?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !data.isSelected) {
                    select(holder.adapterPosition, data.price)
                }
            }
            itemView.setOnClickListener { select(holder.adapterPosition, data.price) }
        } else {
            itemView.findViewById<TextView>(R.id.tvMoneyNum)?.apply {
                text = data.price
                setTextColor(color)
            }
            itemView.findViewById<TextView>(R.id.tvLemonNum)?.text = lemons(data.price)
            itemView.findViewById<View>(R.id.itemTip)?.visibility = if (payCount == 0) View.VISIBLE else View.GONE
            itemView.setOnClickListener { select(holder.adapterPosition, data.price) }
        }
    }
}
