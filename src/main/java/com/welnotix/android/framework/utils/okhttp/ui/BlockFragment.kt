/*
 * Lists the entries held in IDataPoolHandleImpl.blockDataMap and lets the user copy any one of
 * them. The fragment reuses the request_recycler_view layout, hides its search bar and "more"
 * view, and shows its menu row. When the view is created, initRecyclerView builds a BlockAdapter
 * and fills actionList from the map through addData. Only then does it attach the adapter. Tapping
 * a row opens a NetInfoUrlDialog with that entry's content.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.okhttp.adapter.BlockAdapter
import com.welnotix.android.framework.utils.okhttp.data.BlockData
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl

class BlockFragment : BaseFragment() {
    /**
     * Backing list for the adapter, which click positions index into. It is cleared and refilled
     * on each addData call, so its order must match the data given to the adapter.
     */
    val actionList: MutableList<BlockData> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.request_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view = view)
    }

    private fun initRecyclerView(view: View) {
        // requireView() returns the view from onCreateView here, because onViewCreated runs after
        // that view is set.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = BlockAdapter(activity)
        val llSearch = requireView().findViewById<LinearLayout>(R.id.llSearch)
        llSearch.visibility = View.GONE

        val llMenu = requireView().findViewById<LinearLayout>(R.id.llMenu)
        llMenu.visibility = View.VISIBLE

        val tvMore = requireView().findViewById<TextView>(R.id.tvMore)
        tvMore.visibility = View.GONE

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position maps straight into actionList. When the map is null or empty no
                // rows exist, so this never runs.
                var blockData = actionList[position].content
                // The content goes in as the dialog's url. If it is null, the dialog dismisses
                // itself in its onCreate.
                val dialog = NetInfoUrlDialog(context).setUrl(blockData).setTitle("复制卡顿数据")
                dialog.show()
            }
        })
        // Filled before the adapter is attached, so the first layout already has the rows.
        addData(adapter)
        val recyclerViewd: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerViewd.adapter = adapter
    }

    private fun addData(adapter: BlockAdapter) {
        actionList.clear()
        val blockDataMap = IDataPoolHandleImpl.blockDataMap
        // With a null map, actionList stays empty, the title keeps its layout text and setData is
        // never called.
        if (blockDataMap != null) {
            // Rows follow the iteration order of the map's values.
            actionList.addAll(blockDataMap.values)

            val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
            // The title shows the row count, e.g. three map entries give a count of 3.
            tvTitle.text = "卡顿数量：${actionList.size}"

            adapter.setData(actionList)
        }
    }


}
