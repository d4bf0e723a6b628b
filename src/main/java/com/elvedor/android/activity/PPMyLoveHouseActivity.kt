/*
 * Shows the user's love-house list in a pull-to-refresh RecyclerView and routes taps on each row
 * to a web page, a user profile or a call dialog. initViews wires the refresh layout, the adapter
 * and its load-more footer, and initListener sets the title bar and the click routing.
 * doRequestData fetches the whole list in one request. A successful response fills the adapter,
 * and a failed one goes through setErrorView, which picks an empty view or a load-more state. The
 * currentPage field is shared by the refresh, success and error paths to tell a first load from a
 * later page.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.cloudapi.data.PPLoveHouseListResult
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMyLoveHouseAdapter
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.ActivityPpMyLoveHouseBinding
import com.elvedor.android.dialog.PPLoveHouseRecordHintDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

class PPMyLoveHouseActivity : BaseBindingActivity<ActivityPpMyLoveHouseBinding>(),
    View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * hashCode makes the tag distinct per instance, so onDestroy unregisters only this activity's
     * key from RetrofitManager.
     */
    private val TAG = "PPMyLoveHouse_" + this.hashCode()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PPMyLoveHouseActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first use in initViews; loadMoreModule below is taken from this same
     * adapter instance, so both always refer to one list.
     */
    private val mAdapter: PPMyLoveHouseAdapter by lazy {
        PPMyLoveHouseAdapter()
    }

    private val loadMoreModule by lazy { mAdapter.loadMoreModule }

    /**
     * The value 1 means the first page; onRefresh resets it to 1, and setErrorView lowers it only
     * while it is above 1, so it never drops below 1.
     */
    private var currentPage = 1

    override fun initViews() {
        binding.mSmartRefreshLayout?.setOnRefreshListener(this)
        binding.rvMyLoveHouse.layoutManager = LinearLayoutManager(this)
        loadMoreModule.run {
            isEnableLoadMore = false
            setOnLoadMoreListener(this@PPMyLoveHouseActivity)
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
            // The footer shown at the end of the list carries a fixed text passed in here.
            loadMoreView = PPRoomListMoreView("\u2014\u2014 \u5df2\u7ecf\u5230\u5e95\u4e86 \u2014\u2014")
        }
        binding.rvMyLoveHouse.adapter = mAdapter
        // This placeholder stays visible until the first response or failure replaces it through
        // setEmptyView.
        createEmptyView(R.drawable.pp_icon_message_friends_empty, "\u6b63\u5728\u52a0\u8f7d...").run {
            mAdapter.setEmptyView(this)
        }
    }

    override fun initListener() {
        binding.run {
            titleGroup.imgBack.setOnClickListener(this@PPMyLoveHouseActivity)
            titleGroup.tvRight.setOnClickListener(this@PPMyLoveHouseActivity)
            titleGroup.tvRight.visibility = View.VISIBLE
            titleGroup.tvTitle.text = "\u6211\u7684\u771f\u7231\u5c0f\u5c4b"
            titleGroup.tvRight.text = "\u65b0\u7684\u7231\u60c5"
            titleGroup.tvRight.setTextColor(ContextCompat.getColor(this@PPMyLoveHouseActivity,R.color.color_5F5F64))
            // Registering these ids sends taps on them to the child listener below instead of the
            // whole-row listener.
            mAdapter.addChildClickViewIds(
                R.id.iv_record,
                R.id.iv_enter_house,
                R.id.mRIVAvatar,
                R.id.mTVName
            )
            mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                val model = mAdapter.data[i] as PPLoveHouseListResult.PPLoveHouseListModel
                when (view.id) {
                    R.id.iv_enter_house -> {
                        CommonWebActivity.start(this@PPMyLoveHouseActivity,
                            PPConstant.LOVE_HOUSE_URL + model.target_id,
                            H5Type.PP_LOVE_HOUSE
                        )
                    }

                    R.id.iv_record -> {
                        // target_id is passed as a string here, and toPPLive later parses that
                        // same string back with toLong.
                        getLoveHouseInfo(model.target_id.toString())
                    }
                    R.id.mRIVAvatar,R.id.mTVName  -> {
                        // The profile screen receives a one-element id list plus the target's
                        // picture.
                        PPUIManager.openPersonInfo(ArrayList<String>().apply {
                            add(model.target_id.toString())
                        },this@PPMyLoveHouseActivity,0,0,false)
                    }
                }
            }
            // A tap anywhere else on the row opens the same page as the enter-house icon:
            // LOVE_HOUSE_URL with target_id appended.
            mAdapter.setOnItemClickListener { adapter, view, i ->
                val model = mAdapter.data[i] as PPLoveHouseListResult.PPLoveHouseListModel
                CommonWebActivity.start(this@PPMyLoveHouseActivity,
                    PPConstant.LOVE_HOUSE_URL + model.target_id,
                    H5Type.PP_LOVE_HOUSE
                )
            }
        }
    }

    override fun doRequestData() {
        super.doRequestData()
        RetrofitRepo.PPApiService.getLoveHouseList().enqueue(object : RequestCallback<PPLoveHouseListResult> {
            override fun onRequestSuccess(result: PPLoveHouseListResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PPLoveHouseListResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PPLoveHouseListResult?) {
                // This runs before any list update, and setErrorView makes the same call, so the
                // refresh layout gets it on both outcomes.
                binding.mSmartRefreshLayout?.finishRefresh()
                result?.data.let {
                    // The list request takes no page argument, so the first page replaces all
                    // rows. For example, an empty or null data list swaps in a second empty view
                    // and returns from let, skipping loadMoreEnd.
                    if (currentPage == 1) {
                        mAdapter.setList(it)
                        if (it.isNullOrEmpty()) {
                            createEmptyView(
                                R.drawable.pp_icon_message_friends_empty,
                                "\u8fd8\u6ca1\u6709\u771f\u7231\u5c0f\u5c4b\u6210\u5458\u54e6~"
                            ).run {
                                mAdapter.setEmptyView(this)
                            }
                            return@let
                        }
                    }
                    // Reached when data is non-empty or currentPage is above 1; it ends paging
                    // because a single response carries the whole list.
                    loadMoreModule.loadMoreEnd()
                }
            }

            private fun handleFailure(result: PPLoveHouseListResult?) {
                setErrorView(result)
            }
        })
    }

    private fun getLoveHouseInfo(targetId:String) {
        // Passing the activity with the callback ties this request to it; only a non-null data
        // object opens the dialog, whose confirm callback starts a call to the same target.
        RetrofitRepo.PPApiService.getLoveHouseInfo(targetId).enqueue(this,object : RequestCallback<PPLoveHouseInfoResult> {
            override fun onRequestSuccess(result: PPLoveHouseInfoResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PPLoveHouseInfoResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PPLoveHouseInfoResult?) {
                result?.data?.let {
                    PPLoveHouseRecordHintDialog(this@PPMyLoveHouseActivity,it){
                        toPPLive(targetId)
                    }.show()
                }
            }

            private fun handleFailure(result: PPLoveHouseInfoResult?) {
            }
        })
    }

    override fun onLoadMore() {

    }

    /**
     * A refresh restarts from page 1 and reruns the whole doRequestData, including the base class
     * step.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        doRequestData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back arrow closes the screen; the right title text opens the invite screen.
            R.id.imgBack -> finish()
            R.id.tvRight ->{
                PPInviteEnterLoveHouseActivity.start(this)
            }
        }
    }


    //generate empty view
    private fun createEmptyView(img: Int, text: String): View {
        // Inflating with a null parent gives a new detached view on every call, which suits
        // setEmptyView replacing the previous one.
        return View.inflate(this, R.layout.pp_user_friends_empty, null).apply {
            findViewById<ImageView>(R.id.mIVCover).setImageResource(img)
            findViewById<TextView>(R.id.mTVHint).text = text
        }
    }

    //set error view
    private fun setErrorView(result: PPLoveHouseListResult?) {
        binding.mSmartRefreshLayout?.finishRefresh()
        // On a first load, a device with no network gets the no-network image. For example, a
        // connected device with a null result takes the else branch and gets the load-error text.
        // A result marked successful that still arrived here gets the no-members text.
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(this)) {
                createEmptyView(R.drawable.pp_icon_friends_no_network, "\u7f51\u7edc\u5f00\u5c0f\u5dee\u5566").run {
                    mAdapter.setEmptyView(this)
                }
            } else {
                if (result != null && result.isSuccess) {
                    createEmptyView(R.drawable.pp_icon_message_friends_empty, "\u8fd8\u6ca1\u6709\u771f\u7231\u5c0f\u5c4b\u6210\u5458\u54e6")
                } else {
                    createEmptyView(R.drawable.pp_icon_message_friends_empty, "\u52a0\u8f7d\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                }.run {
                    mAdapter.setEmptyView(this)
                }
            }
        } else {
            // On a later page, a successful result ends paging. Otherwise the page number is
            // rolled back, for example from 3 to 2, so a retry asks for the same page again.
            if (result != null && result.isSuccess) {
                loadMoreModule.loadMoreEnd()
            } else {
                if (currentPage > 1) {
                    currentPage--
                }
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering by TAG happens after the base class teardown, when the screen is gone.
        RetrofitManager.unregister(TAG)
    }

    //start a call with the target user
    private fun toPPLive(targetId: String) {
        // The call is launched with the parsed numeric id, a false flag and an empty string.
        PPCallManager.getInstance().launchCall(targetId.toLong(), false,"")
    }
}
