/*
 * Builds a search landing screen: a recycler list with a header that holds a back button, a
 * tappable search field, and a panel of trend categories above a ranked list. onCreateView
 * inflates and wires the views once and caches the root; later calls reuse it and only attach a
 * new layout manager. Every onCreateView call then runs loadData. loadData sends a network request
 * for trends, which fill or hide the header panel, and reads ranked entries from stored
 * properties, which are filtered by platform and given to the adapter. Tapping the search field or
 * the search button opens the search dialog, or closes it if it is already showing.
 */
package com.welnotix.android.fragment.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.welnotix.android.activity.HomePublicActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.SearchRankResult
import com.welnotix.android.cloudapi.result.TrendResult
import com.welnotix.android.fragment.ParentVisibleCallback
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.SearchDialogFragment
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.search.SearchRecommendCategoryView
import com.elvedor.android.R

class SearchFragment : BaseFragment(), ParentVisibleCallback {

    private var mUltimateRecyclerView: UltimateRecyclerView? = null

    private var mLayoutManager: LinearLayoutManager? = null

    private var mHeaderView: View? = null

    private var mAdapter: SearchRankListAdapter? = null

    private var mSearchEditText: TextView? = null

    /**
     * Kept across view recreation; a non-null value makes onCreateView take the reuse branch
     * instead of inflating again.
     */
    private var rootView: View? = null

    private var trend_title: TextView? = null

    private var mSearchPopupWindow: SearchDialogFragment? = null

    private var mSearchRecommendCategoryView: SearchRecommendCategoryView? = null

    /**
     * Filled by each trend response; it is cleared before every request so repeated loads do not
     * add the same categories twice.
     */
    private val mTagList = ArrayList<SearchRecommendCategoryView.CategoryItem>()

    private var mRankResult: SearchRankResult? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates and wires everything. A later call keeps the cached view tree
        // but assigns a new LinearLayoutManager and refreshes the list state.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.search_fragment, null)
            initView(rootView!!, inflater)
        } else {
            mLayoutManager = LinearLayoutManager(context)
            mUltimateRecyclerView!!.setLayoutManager(mLayoutManager)
            mUltimateRecyclerView!!.refreshState()
        }
        setAutoTrack()
        // Runs on every onCreateView, so both the trends and the ranked list are loaded again
        // whenever the view is recreated.
        loadData()
        return rootView
    }

    override fun loadData() {
        getSearchCategoryConfig()
        getRankList()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView(mView: View, inflater: LayoutInflater) {
        mUltimateRecyclerView = mView.findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(false)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        mLayoutManager = LinearLayoutManager(context)
        mUltimateRecyclerView!!.setLayoutManager(mLayoutManager)
        mHeaderView = inflater.inflate(R.layout.search_fragment_header, null)
        // This field is only a tap target that opens the search dialog; text is not entered into
        // it here.
        mSearchEditText = mHeaderView!!.findViewById<View>(R.id.A014t01b001) as TextView
        mHeaderView!!.findViewById<View>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity!!.finish()
            }
        })
        mHeaderView!!.findViewById<View>(R.id.tvSearch)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    showSearchPopWindow()
                }
            })

        this.trend_title = mHeaderView!!.findViewById<View>(R.id.trend_title) as TextView
        mSearchEditText!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showSearchPopWindow()
            }
        })
        //创建推荐分区
        mSearchRecommendCategoryView =
            mHeaderView!!.findViewById<View>(R.id.id_recomm_category_view) as SearchRecommendCategoryView
        if (null != mSearchRecommendCategoryView) {
            mSearchRecommendCategoryView!!.setOnItemClickListener(object :
                SearchRecommendCategoryView.OnItemClickListener {
                override fun onItemClick(item: SearchRecommendCategoryView.CategoryItem) {
                    val intent = Intent(context, HomePublicActivity::class.java)
                    // A category tap opens HomePublicActivity with a fixed mode value and the
                    // tapped item's name and id.
                    intent.putExtra("intent_id", 8)
                    intent.putExtra("trend_title", item.name)
                    intent.putExtra("trend_id", item.id)
                    startActivity(intent)
                }
            })
        }
        mAdapter = SearchRankListAdapter(context)
        // The header is attached as a list header, so it scrolls with the ranked entries.
        // Pull-to-refresh is turned off, so new data arrives only through loadData.
        mUltimateRecyclerView!!.setNormalHeader(mHeaderView)
        mUltimateRecyclerView!!.setEnableRefresh(false)
        mUltimateRecyclerView!!.addItemDivider()
        mUltimateRecyclerView!!.setAdapter(mAdapter)
    }

    /**
     * Works as a toggle: the dialog is created on first use, closed if it is showing, and
     * otherwise shown with a listener that hides the keyboard when it is dismissed.
     */
    private fun showSearchPopWindow() {
        if (null == mSearchPopupWindow) {
            mSearchPopupWindow = SearchDialogFragment()
        }
        if (null != mSearchPopupWindow!!.getDialog()) {
            if (mSearchPopupWindow!!.getDialog()?.isShowing() == true) {
                mSearchPopupWindow!!.getDialog()?.dismiss()
                return
            }
        }
        mSearchPopupWindow!!.setListener(object : SearchDialogFragment.OnWindowDismissListener {
            override fun onWindowDismiss(isFromSearchWindow: Boolean) {
                InputMethodUtils.hideKeyboardFromActivity(getActivity())
            }
        })
        // The isAdded check keeps the same dialog fragment from being shown a second time while it
        // is still attached.
        if (!mSearchPopupWindow!!.isAdded()) {
            mSearchPopupWindow!!.dismiss()
            mSearchPopupWindow!!.show(getChildFragmentManager(), "SearchDialogFragment")
        }
    }

    private fun getSearchCategoryConfig() {
        mTagList.clear()
        PublicAPI.requestTrends().enqueue(object : RequestCallback<BaseResult> {

            override fun onRequestFailure(result: BaseResult) {
                handleFailure(result as TrendResult)
            }

            override fun onRequestSuccess(result: BaseResult) {
                handleSuccess(result as TrendResult)
            }

            fun handleSuccess(result: TrendResult?) {
                // A null or empty list hides the panel and its title, the same result as a failed
                // request.
                if (result != null && result.list != null && !result.list!!.isEmpty()) {
                    for (item in result.list!!) {
                        val categoryItem = SearchRecommendCategoryView.CategoryItem()
                        // Each trend id is converted to Long to match the category item's id
                        // field.
                        categoryItem.id = item.id.toLong()
                        categoryItem.name = item.name
                        mTagList.add(categoryItem)
                    }
                    mSearchRecommendCategoryView!!.setCategories(mTagList)
                    // The panel is reset to collapsed on every successful load.
                    mSearchRecommendCategoryView!!.setCategoryCollapsed(true)
                    mSearchRecommendCategoryView!!.setVisibility(View.VISIBLE)
                    trend_title!!.setVisibility(View.VISIBLE)
                } else {
                    mSearchRecommendCategoryView!!.setVisibility(View.GONE)
                    trend_title!!.setVisibility(View.GONE)
                }
            }

            fun handleFailure(result: TrendResult) {
                mSearchRecommendCategoryView!!.setVisibility(View.GONE)
                trend_title!!.setVisibility(View.GONE)
            }
        })
    }

    private fun getRankList() {
        // The ranked list comes from stored properties, not from a network call. If the result is
        // missing or its lists are empty, the method returns early and the adapter keeps its
        // previous rows.
        mRankResult = PropertiesUtils.getSearchRank()
        if (mRankResult == null) {
            return
        }

        if (mRankResult == null || mRankResult!!.lists == null || mRankResult!!.lists.isEmpty()) {
            return
        }

        // Entries are filtered by platform. For the platforms "all", "", "ios" and "android,ios",
        // only the first and last are kept. "all" is checked before the empty test, and the match
        // is a substring match, so "android,ios" passes.
        var rankList = ArrayList<SearchRankResult.RankInfo>()
        for (rankInfo in mRankResult!!.lists) {
            val platform = rankInfo.platform
            if ("all" == platform) {
                rankList.add(rankInfo)
                continue
            }
            if (TextUtils.isEmpty(platform)) {
                continue
            }
            if (!platform.contains("android")) {
                continue
            }
            rankList.add(rankInfo)
        }

        // The filtered list replaces the adapter data, and a full data-set change redraws every
        // row.
        mAdapter!!.setRankList(rankList)
        mAdapter!!.notifyDataSetChanged()

    }

    /**
     * Only a true value is passed on, so this method never sets the visible hint back to false.
     */
    override fun onParentVisible(isVisibile: Boolean) {
        if (isVisibile) {
            setUserVisibleHint(isVisibile)
        }
    }

    companion object {

        /**
         * Takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): SearchFragment {
            val fragment = SearchFragment()
            return fragment
        }
    }
}
