/*
 * Shows the pooled action records in a list, with a search box, a clear control and a copy dialog
 * for each item. All views are wired in onViewCreated. The contents come from
 * IDataPoolHandleImpl's actionDataMap and are held in actionList. Both a full reload and a search
 * rebuild that list before handing it to the adapter. A full reload sorts by descending id and
 * updates the count title, while a search keeps only the matching entries and leaves the title
 * unchanged.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.okhttp.adapter.ActionAdapter
import com.welnotix.android.framework.utils.okhttp.data.ActionData
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl

class ActionListFragment : Fragment() {
    /**
     * Backing list for the adapter. Item clicks index into it by position, so it must stay in the
     * order last passed to setData.
     */
    val actionList: MutableList<ActionData> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.request_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
    }

    private fun initRecyclerView(view: View) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val actionAdapter = ActionAdapter(activity)

        // A click opens NetInfoUrlDialog with the clicked item's content, looked up in actionList
        // by position.
        actionAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(itemView: View, position: Int) {
                val content = actionList[position].content
                val dialog = NetInfoUrlDialog(context)
                dialog.setUrl(content)
                dialog.setTitle("复制Action数据")
                dialog.show()
            }

        })

        val tvMore = requireView().findViewById<TextView>(R.id.tvMore)
        tvMore.text = "清空"

        // Loads the list before the adapter is attached to the RecyclerView, so the adapter
        // already has data when it is set.
        addData(actionAdapter)

        val recyclerViewX = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerViewX.adapter = actionAdapter

        val editSearch = requireView().findViewById<EditText>(R.id.editSearch)
        editSearch.hint = "请输入搜索内容，支持全文搜索"

        val llMenu = requireView().findViewById<LinearLayout>(R.id.llMenu)
        llMenu.visibility = View.VISIBLE


        val textView = requireView().findViewById<TextView>(R.id.tvMore)
        // Empties the action pool when an instance exists, then reloads, which refreshes both the
        // list and the count title.
        textView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (IDataPoolHandleImpl.instance != null) {
                IDataPoolHandleImpl.clearActions()
                }
            addData(actionAdapter)

            }
        })
        val editSearchX = requireView().findViewById<EditText>(R.id.editSearch)
        editSearchX.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Shows the clear control only while the search box has text.
            override fun onTextChanged(
                p0: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int
            ) {
                if (!p0.isNullOrEmpty()) {
                    val textView = requireView().findViewById<TextView>(R.id.imgClear)
                    textView.visibility = View.VISIBLE
                } else {
                    val textView = requireView().findViewById<TextView>(R.id.imgClear)
                    textView.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        val textViewClear = requireView().findViewById<TextView>(R.id.imgClear)
        // Restores the full list, then empties the box. The resulting text change hides the clear
        // control again.
        textViewClear.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                addData(actionAdapter)
                requireView().findViewById<EditText>(R.id.editSearch).setText("")
            }

        })
        val textViewFind = requireView().findViewById<TextView>(R.id.tvFind)
        textViewFind.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // An empty query only shows a toast and leaves the current list as it is.
                val content = requireView().findViewById<EditText>(R.id.editSearch)?.text.toString()
                if (content.isEmpty()){
                    PromptUtils.showToast("请输入搜索内容！")
                    return
                }
                actionList.clear()
                val actionDataMap = IDataPoolHandleImpl.instance.actionDataMap
                if (actionDataMap != null) {
                    // Case-sensitive substring match on each action's content. Results keep the
                    // map's iteration order, not the id order of a full reload.
                    actionList.addAll(actionDataMap.values.filter {
                        it.content.contains(content)
                    })
                    actionAdapter.setData(actionList)
                }
            }

        })
    }

    /**
     * Rebuilds actionList from the pool. When the map is null, actionList is left empty but
     * neither the adapter nor the title is updated.
     */
    private fun addData(actionAdapter: ActionAdapter) {
        actionList.clear()
        val actionDataMap = IDataPoolHandleImpl.instance.actionDataMap
        if (actionDataMap != null) {
            // Sorts by id as an Int ascending, then reverses, so ids 3, 10, 7 show as 10, 7, 3. A
            // null id sorts first in ascending order and so ends up last.
            actionList.addAll(actionDataMap.values.sortedBy {
                return@sortedBy it.id?.toInt()
            }.reversed())
            val textViewTitle = requireView().findViewById<TextView>(R.id.tvTitle)
            textViewTitle.text = "Action数量：" + actionList.size
            actionAdapter.setData(actionList)
        }
    }
}
