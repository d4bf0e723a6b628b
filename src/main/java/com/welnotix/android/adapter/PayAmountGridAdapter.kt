/*
 * Backs a grid of payment amounts: one cell per preset amount of the current PayType, plus a last
 * cell holding a free-entry field. selectedPosition is the shared state. Clicks or focus on any
 * cell set it and call notifyDataSetChanged. The rebind then restyles every cell and publishes the
 * chosen amount through DataChangeNotification under ISSUE_SELECTED_PAY_AMOUNT. Preset cells may
 * show a title tag from the new-user config, chosen by amount range and shown only in mode 0,
 * while a text watcher cleans typed amounts and publishes them.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.TextView

import com.welnotix.android.cloudapi.config.PayType
import com.welnotix.android.cloudapi.data.NewUserShowTitleInPay
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.ClearEditText
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class PayAmountGridAdapter(private val context: Context) : BaseAdapter() {
    /**
     * Null until setPayType is called; until then getCount reports only the entry cell.
     */
    private var payType: PayType? = null
    /**
     * Read once at construction; when it is null, getTitleForAmount returns no title for any
     * amount.
     */
    private val newUserTitle: NewUserShowTitleInPay? = PropertiesUtils.getNewUserShowTitleInPay()
    /**
     * Index of the highlighted cell. Presets occupy 0 to size-1 and the entry field sits at index
     * size.
     */
    private var selectedPosition = 0

    // The new-user title tags are only shown while this is 0
    private var mode: Int = 0

    fun setPayType(payType: PayType) {
        this.payType = payType
        // Selection moves to the second cell when a pay type arrives. Nothing is refreshed here,
        // so the caller must trigger a refresh to show the new grid.
        selectedPosition = 1
    }

    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // One extra cell for the custom-amount field, so three presets give a count of 4.
        return if (payType == null) 1 else payType!!.supportMoney.size + 1
    }

    override fun getItem(position: Int): Any? {
        return payType?.let { it.supportMoney[position] }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        // Views are inflated once and their children are cached in a ViewHolder stored as the tag,
        // so recycled cells skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_pay_amount_grid_item, null)
            viewHolder = ViewHolder().apply {
                amountEt = convertView.findViewById<View>(R.id.amount_et) as ClearEditText
                amountTv = convertView.findViewById<View>(R.id.amount_tv) as TextView
                titleMoney = convertView.findViewById(R.id.title_money)
            }
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        // The text view and the field get the same styling, so the cell looks right whichever of
        // the two is visible.
        if (selectedPosition == position) {
            viewHolder.amountTv!!.setTextColor(Color.parseColor("#fffc455d"))
            viewHolder.amountTv!!.setBackgroundResource(R.drawable.shape_draw_cash_btn)
            viewHolder.amountEt!!.setTextColor(Color.parseColor("#ff999999"))
            viewHolder.amountEt!!.setBackgroundResource(R.drawable.shape_draw_cash_btn)
            applyButtonStyle(viewHolder.titleMoney, true)
        } else {
            viewHolder.amountTv!!.setTextColor(Color.parseColor("#ff999999"))
            viewHolder.amountTv!!.setBackgroundResource(R.drawable.shape_round_sign_btn)
            viewHolder.amountEt!!.setTextColor(Color.parseColor("#ff999999"))
            viewHolder.amountEt!!.setBackgroundResource(R.drawable.shape_round_sign_btn)
            applyButtonStyle(viewHolder.titleMoney, false)
        }

        // The last cell shows only the entry field. Its titleMoney is hidden here, after
        // applyButtonStyle may have made it visible.
        if (position + 1 == count) {
            viewHolder.amountTv!!.visibility = View.GONE
            viewHolder.amountEt!!.visibility = View.VISIBLE
            viewHolder.titleMoney!!.visibility = View.GONE
        } else {
            viewHolder.amountTv!!.visibility = View.VISIBLE
            viewHolder.amountEt!!.visibility = View.GONE
        }

        // This guard keeps the entry cell, at index size, from indexing supportMoney.
        if (payType?.supportMoney != null && position < payType!!.supportMoney.size) {
            var titleForAmount: String?
            if (payType!!.value == 5) { // amounts in US dollars
                viewHolder.amountTv!!.text = payType!!.supportMoney[position].toString() + " 美元"
                titleForAmount = getTitleForAmount(payType!!.supportMoney[position], true)
            } else {
                viewHolder.amountTv!!.text = payType!!.supportMoney[position].toString() + " 元"
                titleForAmount = getTitleForAmount(payType!!.supportMoney[position], false)
            }
            
            // A missing title hides the tag; otherwise its visibility stays as applyButtonStyle
            // left it.
            if (StringUtils.isEmpty(titleForAmount)) {
                viewHolder.titleMoney!!.visibility = View.GONE
            } else {
                viewHolder.titleMoney!!.text = titleForAmount
            }
            
            // Each rebind of the selected preset publishes its amount again, so observers receive
            // it after every notifyDataSetChanged.
            if (selectedPosition == position) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, payType!!.supportMoney[position])
            }
            
            viewHolder.amountTv!!.setOnClickListener { v ->
                val elementId = when(position) {
                    1 -> "A063b003"
                    2 -> "A063b004"
                    3 -> "A063b005"
                    4 -> "A063b006"
                    else -> "A063b002"
                }
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, elementId)
                // Clicking a preset selects it and rebinds the grid, which then publishes its
                // amount through the branch above.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

        // Selecting the entry field publishes its current text as the amount, and that text may be
        // empty.
        viewHolder.amountEt!!.setOnClickListener { v ->
            if (position == 5) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A063b007")
            }
            selectedPosition = position
            notifyDataSetChanged()
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, (v as EditText).text.toString())
        }
        
        viewHolder.amountEt!!.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            selectedPosition = position
            if (position == 5) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A063b007")
            }
            notifyDataSetChanged()
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, (v as EditText).text.toString())
        }

        // A recycled view still carries the watcher from its previous bind. Removing it first
        // keeps watchers from stacking on the same field.
        viewHolder.textWatcher?.let { viewHolder.amountEt!!.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s = s
                // keep at most two decimal places
                if (s.toString().contains(".") && s.length - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                    viewHolder.amountEt!!.setText(s)
                    viewHolder.amountEt!!.setSelection(s.length)
                }
                // A lone dot becomes 0. with the cursor placed after it.
                if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                    s = "0$s"
                    viewHolder.amountEt!!.setText(s)
                    viewHolder.amountEt!!.setSelection(2)
                }

                // A leading zero followed by anything but a dot, such as 05, is cut back to 0,
                // while 0.5 is left as it is.
                if (s.toString().startsWith("0") && s.toString().trim { it <= ' ' }.length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        viewHolder.amountEt!!.setText(s.subSequence(0, 1))
                        viewHolder.amountEt!!.setSelection(1)
                        return
                    }
                    return
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Publishes the trimmed field text on every edit, including the intermediate
                // states produced by the setText calls above.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, viewHolder.amountEt!!.text.toString().trim { it <= ' ' })
            }
        }
        viewHolder.textWatcher = watcher
        viewHolder.amountEt!!.addTextChangedListener(watcher)

        return convertView!!
    }
    
    /**
     * Only mode 0 shows the title tag, coloured by selection; any other mode hides it on every
     * cell.
     */
    private fun applyButtonStyle(titleMoney: RoundTextView?, selected: Boolean) {
        if (mode == 0) {
            titleMoney!!.visibility = View.VISIBLE
            if (selected) {
                titleMoney.delegate.setBackgroundColor(Color.parseColor("#FF2339"))
                titleMoney.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                titleMoney.delegate.setBackgroundColor(Color.parseColor("#F2F2F2"))
                titleMoney.setTextColor(Color.parseColor("#ff999999"))
            }
        } else {
            titleMoney!!.visibility = View.GONE
        }
    }
    
    // Picks the new-user title that matches the range of the amount
    private fun getTitleForAmount(amount: String, isHuiTag: Boolean): String? {
        // The amount is parsed as a whole number. Text that fails to parse, such as 9.9, keeps the
        // default of 1 and lands in the lowest range.
        if (newUserTitle == null) return null
        var miehao = 1
        try { miehao = Integer.parseInt(amount) } catch (e: NumberFormatException) {}
        var title: String? = null
        // The amount is scaled by 6 when isHuiTag is true, so 5 becomes 30 and gets title_10_100.
        if (isHuiTag) miehao *= 6

        // The ranges are 1 to 9, 10 to 99, and 100 and up; amounts below 1 get no title.
        if (miehao >= 1 && miehao < 10) {
            title = newUserTitle.title_1_10
        } else if (miehao >= 10 && miehao < 100) {
            title = newUserTitle.title_10_100
        } else if (miehao >= 100) {
            title = newUserTitle.title_100_over
        }
        return title
    }

    /**
     * Holds the views of one cell and the watcher currently attached to its field, so the next
     * bind can detach that watcher.
     */
    inner class ViewHolder {
        var amountEt: ClearEditText? = null
        var amountTv: TextView? = null
        var titleMoney: RoundTextView? = null
        var textWatcher: TextWatcher? = null
    }
}
