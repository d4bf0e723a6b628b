/*
 * Shows the result of a user search as a list. It observes the search text held by an
 * activity-scoped view model and requests the matching user by numeric id. It then puts either one
 * PickStarInfo row or an empty-result view into the adapter. Tapping a row opens the person page
 * for the listed ids, and tapping the chat icon starts a private conversation. Requests are tagged
 * with TAG so that onDestroyView can unregister them.
 */
package com.elvedor.android.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPNewUserAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPSearchViewModel
import com.elvedor.android.widget.PPFindItemDecoration

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.pp_fragment_search.view.*

class PPSearchFragment : LocalFragment() {

    companion object {
        fun newInstance(): PPSearchFragment {
            return PPSearchFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.pp_fragment_search

    // The view model is scoped to the activity, so any screen in the same activity that posts to
    // searchText triggers this fragment's search.
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PPSearchViewModel::class.java) }

    override fun onInitFastData() {
        viewModel.searchText.observe(this, Observer { getUserData(it) })
        onInitRV()
    }

    // toLong throws on empty text or on digits beyond the Long range. Both callbacks cast the
    // result to PersonInfoResult because setClass asks for that type.
    private fun getUserData(it: String) {
        // The search text is a number: the search field (mEdtSearch) takes digits only.
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        )
            .getPickStarInfo(UserUtils.getAccessToken(), it.toLong())
            .setClass(PersonInfoResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    onSearchSuccess(result as PersonInfoResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    onSearchFailure(result as PersonInfoResult?)
                }
            })
    }

    private fun onSearchSuccess(result: PersonInfoResult?) {
        val actualData = result?.data
        // A missing user ends the same way as a failed request: the list is cleared and the
        // empty-result layout is shown instead.
        if (actualData == null) {
            mAdapter?.setList(null)
            mAdapter?.setEmptyView(R.layout.pp_fragment_search_empty_result)
            return
        }
        // The single user found is copied into a new PickStarInfo through coverPageInfo, so
        // PPNewUserAdapter can show it as one row.
        mAdapter?.setList((mutableListOf(PickStarInfo().apply { coverPageInfo(actualData) })))
    }

    private fun onSearchFailure(result: PersonInfoResult?) {
        mAdapter?.setList(null)
        mAdapter?.setEmptyView(R.layout.pp_fragment_search_empty_result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the requests tagged in getUserData once this fragment's view is gone.
        RetrofitManager.unregister(TAG)
    }

    private fun onInitRV() {
        requireView().mRVSearch.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.pp_friends_divider)
            ?.let { dividerItemDecoration.setDrawable(it) }
        requireView().mRVSearch.addItemDecoration(
            PPFindItemDecoration(
                DisplayUtil.dip2px(requireContext(), 10f),
                DisplayUtil.dip2px(requireContext(), 10f)
            )
        )
        // The chat icon must be registered as a child click view, or the child click listener
        // below never fires for it.
        mAdapter?.addChildClickViewIds(R.id.mIVToChat)
        requireView().mRVSearch.adapter = mAdapter
        // The ids are collected in adapter order, so position points to the tapped user within
        // uidList.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val mList = adapter.data as MutableList<PickStarInfo>
            val uidList = arrayListOf<String>()
            mList.forEach {
                uidList.add(it.id.toString())
            }
            PPUIManager.openPersonInfo(
                uidList,
                requireContext(),
                position = position
            )
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as PickStarInfo
            when (view.id) {
                R.id.mIVToChat -> {
                    // Opens a private conversation with the row's user id as the target and also
                    // passes the row's nickname.
                    RongIM.getInstance().startConversation(
                        context,
                        Conversation.ConversationType.PRIVATE,
                        item.id.toString(), item.nickname
                    )
                }
            }
        }
    }

    // The adapter is created together with the fragment, so it already exists when onInitFastData
    // attaches it to the list.
    val mAdapter = PPNewUserAdapter(PPFRIENDTYPE.FIND, 1)

    val TAG = "PPSearchFragment"

    override fun onInitLazyData() {
    }

}
