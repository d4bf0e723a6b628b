/*
 * Lists the network requests held in the shared pool IDataPoolHandleImpl.instance.feedDataMap,
 * newest first, and lets the user narrow, search, clear and open them. onViewCreated runs
 * initRecyclerView, which binds the adapter, loads the default list through addData and attaches
 * every listener. Every load, search or filter clears and refills the one dataList, then hands it
 * to the adapter. Row clicks index into that same list, so it must match what the adapter shows.
 * contentTyps is rebuilt from each load or search and supplies the choices in the long-press
 * filter dialog.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import com.welnotix.android.framework.utils.okhttp.adapter.NetworkFeedAdapter
import com.welnotix.android.framework.utils.okhttp.data.NetworkFeedData
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl
import com.welnotix.android.framework.widget.dialog.ListBaseDialog

class OkHttpRequestListFragment : Fragment() {

    /**
     * Set in onAttach by casting the context, so a host that is not an Activity throws there.
     */
    private var activity: Activity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as Activity
    }

    /**
     * The same instance is refilled in place and passed to adapter.setData each time; click
     * positions are resolved against it.
     */
    var dataList = arrayListOf<NetworkFeedData>()
    /**
     * Distinct content types from the last load or search. It is not rebuilt after a long-press
     * filter, so the dialog keeps offering types from the wider list.
     */
    private var contentTyps: HashSet<String> = hashSetOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.request_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView relies on requireView(), so it can only run once the view exists.
        initRecyclerView()
    }

    /**
     * 初始化Recyclerview
     */
    private fun initRecyclerView() {
        val activity = this.activity
        val linearLayoutManager = LinearLayoutManager(activity)
        val llMenu = requireView().findViewById<LinearLayout>(R.id.llMenu)
        llMenu.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            linearLayoutManager
        val adapter = NetworkFeedAdapter(context!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The first load runs before any listener is attached.
        addData(adapter)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                // i is the adapter position, used directly as an index into dataList.
                dataList[i]?.let {
                    openDetail(activity!!, it.requestId)
                }
            }
        })


        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(view: View?, i: Int): Boolean {
                // The HashSet gives no fixed order, so the content-type rows can appear in any
                // order. Because row 0 is inserted into this copy, which always maps to
                // items[which].
                val items = contentTyps.toMutableList()
                // Row 0 is "filter by this link", and every content type follows it.
                items.add(0, "过滤当前链接")
                ListBaseDialog(context!!).addTitle("请选择过滤条件")
                    .addItems(
                        items, object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, which: Int) {
                                // The pressed row's URL is read before dataList is cleared below.
                                val data = dataList[i]
                                val url = data?.url
                                val feedDataMap = IDataPoolHandleImpl.instance.feedDataMap
                                // With no pool, nothing changes and the dialog stays open.
                                if (feedDataMap != null) {
                                    dataList.clear()
                                    dataList.addAll(feedDataMap.values.filter {
                                        // For example, which 0 keeps exact URL matches, while
                                        // which 2 keeps requests whose contentType equals
                                        // items[2].
                                        if (which == 0) {
                                            it.url == url
                                        } else {
                                            it.contentType == items[which]
                                        }
                                    }.sortedByDescending {
                                        // The sort is numeric, so id "10" comes before "9". A
                                        // requestId that is not an integer throws here.
                                        it.requestId.toInt()
                                    }.toMutableList())
                                    requireView().findViewById<TextView>(R.id.tvTitle).text =
                                        "请求数量：" + dataList.size
                                    adapter.setData(dataList)
                                    di.dismiss()
                                }
                            }
                        }).show()
                return true
            }
        })


        // Tapping the title reloads the default list and drops any search or filter.
        requireView().findViewById<TextView>(R.id.tvTitle)
            .setOnClickListener {
                addData(adapter)
            }
        requireView().findViewById<TextView>(R.id.tvMore)
            .setOnClickListener {
                ListBaseDialog(context!!).addTitle("操作选项")
                    .addItems(
                        arrayListOf("清除当前所有记录")
                    , object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                if (i == 0) {
                                    // This empties the shared pool itself, not only this screen's
                                    // list.
                                    IDataPoolHandleImpl.instance.feedDataMap?.clear()
                                    dataList.clear()
                                    adapter.setData(dataList)
                                    requireView().findViewById<TextView>(R.id.tvTitle).text =
                                        "请求数量：" + dataList.size
                                    di.dismiss()
                                }
                            }
                        }).show()
            }
        requireView().findViewById<EditText>(R.id.editSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field's total length decides whether the clear button shows.
                if ((s?.length ?: 0) > 0) {
                    requireView().findViewById<TextView>(R.id.imgClear).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.imgClear).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        requireView().findViewById<TextView>(R.id.imgClear)
            .setOnClickListener {
                // The list is reloaded first, then the search text is emptied.
                addData(adapter)
                requireView().findViewById<EditText>(R.id.editSearch).setText("")
            }

        requireView().findViewById<TextView>(R.id.tvFind)
            .setOnClickListener {
                // An empty query only shows a toast and leaves the list as it is.
                val text = requireView().findViewById<EditText>(R.id.editSearch)?.text.toString()
                if (text.isEmpty()) {
                    PromptUtils.showToast("请输入搜索内容！")
                    return@setOnClickListener
                }
                val feedDataMap = IDataPoolHandleImpl.instance.feedDataMap
                if (feedDataMap != null) {
                    dataList.clear()
                    // The search scans the whole pool, images included, unlike addData. The match
                    // is a case-sensitive substring of the URL, so "api" matches ".../api/login"
                    // but not ".../API/login".
                    dataList.addAll(feedDataMap.values.sortedByDescending {
                        it.requestId.toInt()
                    }.filter { it.url.contains(text) }.toMutableList())
                    // The long-press choices now come only from the search results.
                    contentTyps.clear()
                    dataList.forEach {
                        if (!contentTyps.contains(it.contentType)) {
                            contentTyps.add(it.contentType)
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvTitle).text =
                        "请求数量：" + dataList.size
                    adapter.setData(dataList)
                }

            }

    }

    /**
     * Loads the default view: all pooled requests, sorted by numeric requestId descending, without
     * images. It then rebuilds contentTyps and updates the count title. If the pool is null, the
     * list and title are left untouched.
     */
    private fun addData(adapter: NetworkFeedAdapter) {
        val feedDataMap = IDataPoolHandleImpl.instance.feedDataMap
        if (feedDataMap != null) {
            dataList.clear()
            dataList.addAll(feedDataMap.values
                .sortedByDescending {
                    it.requestId.toInt()
                }.filter { it.contentType !in listOf("gif", "png", "jpeg") }
                .filter { !(it.url ?: "").endsWith(".jpg") }.toMutableList())
            contentTyps.clear()
            dataList.forEach {
                if (!contentTyps.contains(it.contentType)) {
                    contentTyps.add(it.contentType)
                }
            }
            requireView().findViewById<TextView>(R.id.tvTitle).text = "请求数量：" + dataList.size
            adapter.setData(dataList)
        }
    }

    /**
     * Starts the detail activity with the request id under the extra key "requestId"; a null id is
     * passed through as is.
     */
    fun openDetail(context: Context, requestId: String?) {
        val intent = Intent(context, OkHttpRequestDetailActivity::class.java)
        intent.putExtra("requestId", requestId)
        context.startActivity(intent)
    }


}
