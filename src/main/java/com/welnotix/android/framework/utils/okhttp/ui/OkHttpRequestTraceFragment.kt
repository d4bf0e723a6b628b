/*
 * Shows the OkHttp traces held in IDataPoolHandleImpl.instance.traceDataMap in a RecyclerView,
 * newest first, and lets the user filter them by a url substring. traceList is the one list behind
 * the adapter: addData and the search button both clear and refill it, then pass it to
 * TraceAdapter.setData, so a click position indexes it directly. A tap looks up the entry's
 * requestId in feedDataMap and opens OkHttpRequestDetailActivity for each match. The clear button
 * restores the full list.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.okhttp.adapter.TraceAdapter
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl

class OkHttpRequestTraceFragment : Fragment() {
    /**
     * Refilled in place rather than replaced, so the adapter and the click listener read the same
     * list; a tap at position n reads traceList[n].
     */
    val traceList: MutableList<OkHttpTraceData> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.request_recycler_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
    }

    private fun initRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        val adapter = TraceAdapter(activity)
        // The list is filled before the adapter is attached, so the first layout already shows
        // every trace.
        addData(adapter)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position comes from the adapter, which was given traceList, so after a
                // search it refers to the filtered list.
                val data = traceList[position]
                if (data != null) {
                    // openDetail runs only for feeds whose requestId matches. With no match or a
                    // null feedDataMap the tap does nothing, and a null value in the map throws on
                    // the !!.
                    val map = IDataPoolHandleImpl.instance.feedDataMap
                    // The feed whose id equals the clicked entry's id opens its detail
                    // screen. Entries are matched by id, not by url.
                    map?.values?.forEach { feed ->
                        if (feed!!.requestId == data.requestId) openDetail(view.context, feed.requestId)
                    }
                }
            }
        })
        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Visibility follows whether the field currently has any content.
                if (!s.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.imgClear).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.imgClear).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        view.findViewById<TextView>(R.id.imgClear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Restores the unfiltered list first; setting empty text then triggers
                // onTextChanged, which hides this button.
                addData(adapter)
                view.findViewById<EditText>(R.id.editSearch).setText("")
            }
        })
        view.findViewById<TextView>(R.id.tvFind).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val keyword: CharSequence = view.findViewById<EditText>(R.id.editSearch)?.text.toString()
                // An empty field shows a toast and returns before traceList is cleared, so the
                // current list stays on screen.
                if (keyword.isNullOrEmpty()) {
                    PromptUtils.showToast("请输入搜索内容！")
                    return
                }
                // Cleared before the map is read: if traceDataMap is null, traceList ends up empty
                // and setData is not called.
                traceList.clear()
                val map = IDataPoolHandleImpl.instance.traceDataMap
                // contains is case-sensitive, so the keyword api matches /v1/api/user but not
                // /V1/API/user.
                map?.values?.let { values ->
                    // newest first, keeping only requests whose url contains the keyword
                    traceList.addAll(
                        values.sortedByDescending { it!!.requestId.toInt() }.filter { it!!.url.contains(keyword) })
                    adapter.setData(traceList)
                }
            }

        })
    }

    private fun addData(adapter: TraceAdapter) {
        traceList.clear()
        val map = IDataPoolHandleImpl.instance.traceDataMap
        map?.values?.let { values ->
            traceList.addAll(values.sortedByDescending { it!!.requestId.toInt() })
            adapter.setData(traceList)
        }
    }

    /**
     * Starts the detail screen from the given context and passes the id under the requestId extra;
     * a null id is put as-is.
     */
    fun openDetail(context: Context, requestId: String?) {
        val intent = Intent(context, OkHttpRequestDetailActivity::class.java)
        intent.putExtra("requestId", requestId)
        context.startActivity(intent)
    }
}
