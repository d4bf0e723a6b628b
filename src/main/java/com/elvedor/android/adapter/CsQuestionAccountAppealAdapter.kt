/*
 * Lays out an account appeal list. When ban logs exist, it shows one BanResultVH row per log and
 * then a foot row. Without logs, it shows a fixed NormalResultVH row and the foot. The view types
 * from getItemViewType decide which holder onCreateViewHolder builds. setResults must be called to
 * switch between the two layouts, because it refreshes hasLogs and the list together.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.BannedLogItem

@NBSInstrumented
class CsQuestionAccountAppealAdapter :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val typeNormal: Int = 0
    private val typeBan: Int = 1
    private val typeFoot: Int = 2
    private val typeFootNoLogs: Int = 3
    private var hasLogs: Boolean = false
    private val resultList = mutableListOf<BannedLogItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // The foot holder receives whether logs exist from its view type, so each layout keeps its own foot.
        return when (viewType) {
            typeNormal -> NormalResultVH(
                android.widget.TextView(parent.context)
            )

            typeBan -> BanResultVH(
                android.widget.TextView(parent.context)
            )

            else -> FootVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_cs_question_account_appeal_foot,
                    parent,
                    false
                ), viewType == typeFoot
            )
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // Only log rows are bound here. The normal and foot rows get no per-position data.
        if (hasLogs && position < resultList.size) {
            if (holder is BanResultVH) {
                holder.bindLog(resultList[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 logs, positions 0 to 2 are ban rows and position 3 is the foot.
        return if (hasLogs) {
            when {
                position < resultList.size -> typeBan
                else -> typeFoot
            }
        } else {
            when (position) {
                0 -> typeNormal
                else -> typeFootNoLogs
            }
        }
    }

    override fun getItemCount(): Int {
        return if (hasLogs) {
            // The extra 1 is the foot. With no logs, the count is always 2: the normal row plus
            // the foot.
            resultList.size + 1
        } else {
            2
        }
    }

    fun setResults(list: List<BannedLogItem>) {
        // An empty list switches to the no-logs layout and leaves resultList empty.
        hasLogs = list.isNotEmpty()
        resultList.clear()
        if (hasLogs) {
            resultList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
