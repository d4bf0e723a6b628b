/*
 * Shows a searchable, single-choice list of agents loaded from the server and hands the chosen
 * agent back to the calling screen. onCreate reads the preselected id and adds the save button,
 * then initView attaches the RecyclerView and search box and starts the request. handleAgentList
 * reorders the loaded list, marks the preselected row and keeps it as the full list. search then
 * filters that full list into the adapter and carries the selection across filters by object
 * identity. Saving reads the adapter's current list and its selectedPosition, which is an index
 * into that shown list.
 */
package com.welnotix.android.activity.mobile.apply

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.result.AgentResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import java.util.Collections

@EnableDragToClose
class AgentSelectActivity : BaseTitleBarActivity() {
    var TAG: String = "AgentSelectActivity"
    /**
     * Full, unfiltered list. It is null until the request succeeds, and search returns early while
     * it is null.
     */
    var mAgentList: ArrayList<AgentResult.Agent>? = null
    var mAdapter: AgentAdapter = AgentAdapter()
    /**
     * Agent id from the caller. -1 means nothing is preselected, and it is matched against the
     * list only when the list arrives.
     */
    var selectId:Long = -1;
    /**
     * Remembers the selection while a filter hides it. For example, select id 7, then type a key
     * that excludes it (position becomes -1). Clearing the key finds agent 7 again through this
     * field.
     */
    private var selectedAgent: AgentResult.Agent? = null

    companion object {
        val REQUEST_CATEGORY_CODE = 1
        val REQUEST_AGENT_CODE = 2
        val REQUEST_AGENT = "REQUEST_AGENT"
        val KEY_AGENT_ID = "KEY_AGENT_ID"
        val KEY_AGENT_NAME = "KEY_AGENT_NAME"
        val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_select)
        selectId = intent.getLongExtra(KEY_AGENT_ID, -1L)
        setTitle("经纪人")
        addSaveAction()
        initView()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        // mAgentList is still null here, so getItemCount returns 0 until handleAgentList fills the
        // adapter.
        mAdapter.agents = mAgentList
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // Runs on every edit, including clearing the box, which restores the full list.
        findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    search(it.toString())
                }
            }

        })
        requestAgentList()
    }


    /**
     * 用于保存
     *
     */
    private fun addSaveAction() {
        val tvRight = findViewById<TextView>(R.id.tvRight)

        tvRight.visibility = View.VISIBLE
        val drawable = resources.getDrawable(R.drawable.icon_start_save)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        tvRight.setCompoundDrawables(drawable, null, null, null)

        // The id and name extras are added only when the selected position is valid for the list
        // currently shown. Otherwise an intent without extras is still returned.
        tvRight.setOnClickListener {
            val intent = Intent()
            val agents = mAdapter.agents
            if (agents != null && mAdapter.selectedPosition != -1 && mAdapter.selectedPosition < agents.size) {
                val agent = agents[mAdapter.selectedPosition]
                intent.putExtra(KEY_AGENT_ID, agent.id)
                intent.putExtra(KEY_AGENT_NAME, agent.name)
            }

            // The caller receives REQUEST_AGENT_CODE (2) as the result code in both cases.
            setResult(REQUEST_AGENT_CODE, intent)
            finish()
        }
    }


    /**
     * A case-sensitive substring match on the name or on the decimal id. Key "12" matches id 312
     * as well as any name containing "12".
     */
    private fun search(key: String) {
        mAgentList ?: return
        var filterList = ArrayList<AgentResult.Agent>()
        if (key.isEmpty()) {
            // An empty key gives the adapter the same list object as mAgentList, not a copy.
            filterList = mAgentList!!
        } else {
            for (item in mAgentList!!) {
                if (item.name.contains(key) || item.id.toString().contains(key)) {
                    filterList.add(item)
                }
            }
        }
        // The selection must be read before the adapter's list is replaced, because
        // selectedPosition indexes the old list.
        val selected = mAdapter.agents?.getOrNull(mAdapter.selectedPosition) ?: selectedAgent
        selectedAgent = selected
        mAdapter.agents = filterList
        // The match is by identity, giving -1 when the agent is filtered out, so no row shows as
        // selected.
        mAdapter.selectedPosition = filterList.indexOfFirst { it === selected }
        mAdapter.notifyDataSetChanged()
    }

    private fun requestAgentList() {
        UserSystemAPI.getAgentList()
                .setTag(TAG)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(baseResult: BaseResult?) {
                        // The cast expects the response to be an AgentResult or null.
                        handleFailure(baseResult as AgentResult?)
                    }

                    override fun onRequestSuccess(baseResult: BaseResult?) {
                        handleAgentList(baseResult as AgentResult?)
                    }


                })
    }


    private fun handleAgentList(result: AgentResult?) {
        // A null result or null listData leaves the adapter unchanged.
        result?.let {
            val list = result.listData
            list?.let {
                // Move the official agent to the top; stays at 0 when absent
                var index = 0
                for (i in it.indices) {
                    if (StringUtils.isEqual("官方代理", it[i].name)) {
                        index = i
                        break
                    }
                }

                // This is a swap, not a shift. If the matching name is at index 3, the former
                // first agent moves to index 3. When there is no match, index stays 0 and the swap
                // does nothing.
                if (it.isNotEmpty()) {
                    Collections.swap(it, 0, index);
                }

                // This runs after the swap, so indices match the final order. If several agents
                // match, the last one wins; with no match, selectedPosition keeps its earlier
                // value.
                for (i in it.indices) {
                    if (selectId != -1L && selectId == it.get(i).id) {
                        mAdapter.selectedPosition = i;
                    }
                }

                mAgentList = list
                mAdapter.agents = mAgentList
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun handleFailure(result: AgentResult?) {
        // The result is ignored and a fixed toast is shown.
        PromptUtils.showToast(R.string.apply_star_agent_failed)
    }


    /**
     * 列表
     *
     */
    class AgentAdapter : RecyclerView.Adapter<ListViewHodler>() {

        /**
         * This is either mAgentList itself or a filtered list built by search.
         */
        var agents: List<AgentResult.Agent>? = null

        /**
         * Index into agents, or -1 for no selection.
         */
        var selectedPosition = -1

        override fun onBindViewHolder(holder: ListViewHodler, position: Int) {
            val item = agents!![position]
            item?.let {
                holder.setStateVisible(selectedPosition == position)
                holder.setTitle2("${it.id} ${it.name}")
                // Hides the divider on the last row.
                holder.setDecorationVisible(position < agents!!.size - 1)
                // Stores the bound position and rebinds every row, so the previous row's check
                // icon is cleared.
                holder.itemView.setOnClickListener {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHodler {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_star_list_item, parent, false)
            return ListViewHodler(itemView)
        }

        override fun getItemCount(): Int {
            return if (agents == null) {
                0
            } else {
                agents!!.size
            }
        }


    }


    /**
     * Each setter looks up its view with findViewById on every bind.
     */
    class ListViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setTitle2(title: String) {
            itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
        }

        fun setStateVisible(enable: Boolean) {
            itemView.findViewById<ImageView>(R.id.imgState)?.visibility = if (enable) View.VISIBLE else View.GONE
        }

        fun setDecorationVisible(enable: Boolean) {
            itemView.findViewById<View>(R.id.vDecoration)?.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }


}
