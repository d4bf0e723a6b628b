/*
 * Shows a family's member list fetched from the PP API and, depending on the launch flags, lets
 * the user browse members, pick gift recipients, pick a new patriarch, or pick one member to
 * mention in chat. launch packs the flags into the Intent, and lazy properties read them back and
 * derive the viewer's role, which the adapter is built with. initViews and initListener wire up
 * the list, the select-all checkboxes and the dialogs. doRequestData fetches the list, and its
 * callback either fills the adapter or lets setErrorView choose an empty view. Selection lives in
 * each item's isSelect flag, which the checkboxes, the count text and setFinishResult all read;
 * setFinishResult returns the selected items to the caller as JSON.
 */
package com.elvedor.android.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.common.reflect.TypeToken
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPFamilyMemberAdapter
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.bean.FamilyMemberRole
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.bean.PPFamilyMemberInfo
import com.elvedor.android.bean.Sex
import com.elvedor.android.dialog.PPFamilyMemberOperateDialog
import com.elvedor.android.dialog.PPFamilyOperateConfirmDialog
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import kotlinx.android.synthetic.main.activity_pp_nobility_member.*

class PPFamilyMemberActivity : LocalActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnLoadMoreListener, OnDataChangeObserver, OnRefreshListener {
    companion object {
        /**
         * The extra keys written here must match the ones the lazy properties below read back.
         * selectedIds is a JSON array of member ids, which is only applied in gift mode by
         * updateMemberSelectStatus. The caller receives the result in onActivityResult under
         * requestCode.
         */
        fun launch(
                activity: Activity,
                familyId: String,
                isSendGift: Boolean = false,
                isTransferPatriarch: Boolean = false,
                isChat: Boolean = false,
                selectedIds: String? = null,
                requestCode: Int = 0
        ) {
            val intent = Intent(activity, PPFamilyMemberActivity::class.java)
            intent.putExtra("FAMILY_ID", familyId)
            intent.putExtra("IS_SEND_GIFT", isSendGift)
            intent.putExtra("SELECT_IDS", selectedIds)
            intent.putExtra("isChat", isChat)
            intent.putExtra("isTransferPatriarch", isTransferPatriarch)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // Recomputed on every successful load, so updateAllSelectStatus only syncs the select-all
    // checkbox for a sex that is present in the list.
    var mHaveGirlMember = false
    var mHaveBoyMember = false
    // Gift mode, chat mode and any family other than the user's own room all yield the tourist
    // title; only when mFamilyId equals the user's room id is the stored family role used. Because
    // it is lazy, the value is fixed at its first read, which happens when mAdapter is built.
    val mCurrentRole: String by lazy {
        if (mIsSendGift) {
            FamilyMemberRole.TOURIST.title
        } else if (mIsChat) {
            FamilyMemberRole.TOURIST.title
        } else if (mFamilyId == UserUtils.getRoomIdText()) {
            UserUtils.getFamilyRole()
        } else {
            FamilyMemberRole.TOURIST.title
        }
    }

    private val mIsSendGift by lazy { intent.getBooleanExtra("IS_SEND_GIFT", false) }
    private val mIsTransferPatriarch by lazy { intent.getBooleanExtra("isTransferPatriarch", false) }
    private val mIsChat: Boolean by lazy { intent.getBooleanExtra("isChat", false) }
    // The adapter receives the gift flag and the role once, at construction, and keeps them for
    // the life of the screen.
    val mAdapter: PPFamilyMemberAdapter by lazy { PPFamilyMemberAdapter(mIsSendGift, mCurrentRole) }
    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }
    val mFamilyId: String by lazy { intent.getStringExtra("FAMILY_ID") }
    // While this is 1, a response replaces the whole list; handleMemberData and setErrorView both
    // branch on it.
    var currentPage = 1

    override fun getLayoutId(): Int = R.layout.activity_pp_nobility_member

    override fun initViews() {
        // Registering here lets onDataChanged reload the list whenever member info changes
        // elsewhere.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_FAMILY_MEMBER_INFO_CHANGE, this)
        mSmartRefreshLayout?.setOnRefreshListener(this)
        if (mIsSendGift || mIsChat) mSmartRefreshLayout.setEnableLoadMore(false)
        mRvFamilyMember.layoutManager = LinearLayoutManager(this)
        // Load-more and auto-load are both switched off, so only pull-to-refresh and change
        // notifications trigger a reload.
        with(loadMoreModule) {
            isEnableLoadMore = false
            setOnLoadMoreListener(this@PPFamilyMemberActivity)
            isEnableLoadMoreIfNotFullPage = false
            isAutoLoadMore = false
            loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        }
        mRvFamilyMember.adapter = mAdapter
        // The choose bar with the select-all checkboxes appears only in gift mode, the only mode
        // that supports multiple selection.
        if (mIsSendGift) {
            mLLChoose.visibility = View.VISIBLE
        } else {
            mLLChoose.visibility = View.GONE
        }
        mTvMemberQuantity.visibility = if (mIsSendGift || mIsTransferPatriarch || mIsChat) View.GONE else View.VISIBLE
        mTvTitle.text = if (mIsSendGift) "请选择送礼对象" else if (mIsTransferPatriarch) "请选择新的家族长" else if (mIsChat) "请选择@对象" else "家族成员"
        // This placeholder shows until the first response replaces it, either with the list or
        // with another empty view.
        val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "正在加载...")
        mAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        mIvBack.setOnClickListener(this)
        mTVConfirm.setOnClickListener(this)
        mCBAllGirl.setOnCheckedChangeListener(this)
        mCBAllBoy.setOnCheckedChangeListener(this)
        // In gift mode taps are ignored, because selection there goes through the select icon. In
        // chat mode the tap makes a single selection and returns at once. In transfer mode a
        // confirm dialog runs setFamilyRole. In every other case the member-operation dialog
        // opens.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mIsSendGift) return@setOnItemClickListener
            val familyMemberInfo = mAdapter.getItem(position)
            if (mIsChat) {
                // Only the tapped item toggles and all others are cleared. For example, tapping an
                // already selected member unselects it, so setFinishResult returns an empty list.
                mAdapter.data.forEach {
                    if (it.id == mAdapter.data[position].id) {
                        it.isSelect = !it.isSelect
                    } else {
                        it.isSelect = false
                    }
                }
                setFinishResult()
            } else if (mIsTransferPatriarch) {
                PPFamilyOperateConfirmDialog(this@PPFamilyMemberActivity,
                        "确认转让族长给Ta吗",
                        familyMemberInfo.pic,
                        familyMemberInfo.getFormatNickName(),
                        object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                            override fun onConfirm() {
                                setFamilyRole(familyMemberInfo, FamilyMemberRole.PATRIARCH.title, "转让成功")
                            }
                        }).show()
            } else {
                PPFamilyMemberOperateDialog(this, mFamilyId, mAdapter.getItem(position)).show()
            }
        }

        // The select icon toggles membership only in gift mode. The whole list is redrawn because
        // the icon state of every row derives from isSelect.
        mAdapter.addChildClickViewIds(R.id.mIVSelectMember)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIVSelectMember) {
                if (mIsSendGift) {
                    mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
                    updateAllSelectStatus()
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // A sex's select-all box is checked when no unselected member of that sex remains. For
    // example, with three girls of whom two are selected, the girl box is unchecked. The silent
    // setter is used because going through onCheckedChanged would apply the box state to every
    // member of that sex.
    private fun updateAllSelectStatus() {
        if (mHaveGirlMember) {
            mCBAllGirl.setCheckedSilently(mAdapter.data.none { !it.isSelect && it.sex == Sex.Girl.sex }, false)
        }
        if (mHaveBoyMember) {
            mCBAllBoy.setCheckedSilently(mAdapter.data.none { !it.isSelect && it.sex == Sex.BOY.sex }, false)
        }
        mTVSelectNum.text = "共${mAdapter.data.filter { it.isSelect }.size}人"
    }

    // Gift mode requests the "all-members" list and the other modes request "members". Success and
    // failure both end the refresh spinner, in handleMemberData and setErrorView respectively.
    override fun doRequestData() {
        super.doRequestData()
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getFamilyMembers(if (mIsSendGift) "all-members" else "members", mFamilyId)
                .setClass(PPFamilyMemberDataInfo::class.java)
                .enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
                    override fun onRequestSuccess(result: PPFamilyMemberDataInfo) {
                        handleMemberData(result)
                    }

                    override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {
                        handleRequestError(result)
                    }

                    private fun handleMemberData(result: PPFamilyMemberDataInfo?) {
                        mSmartRefreshLayout?.finishRefresh()
                        // In gift and transfer modes the current user is removed, comparing the
                        // item id with the user id as a string, so the user cannot pick
                        // themselves. The count text reflects this filtered list.
                        val familyMemberInfoList = if (mIsSendGift || mIsTransferPatriarch) {
                            result?.data?.list?.filter { it.id != UserUtils.getUserId().toString() }
                        } else {
                            result?.data?.list
                        }
                        mTvMemberQuantity.text = "${familyMemberInfoList?.size}人"
                        mHaveGirlMember = familyMemberInfoList?.any { it.sex == Sex.Girl.sex }
                                ?: false
                        mHaveBoyMember = familyMemberInfoList?.any { it.sex == Sex.BOY.sex } ?: false
                        // Only first-page responses replace the data. An empty result swaps in the
                        // "no members" view and returns before loadMoreEnd.
                        if (currentPage == 1) {
                            mAdapter.setList(familyMemberInfoList)
                            // Pre-selection has to run after setList because it marks items
                            // already held in mAdapter.data.
                            if (mIsSendGift) updateMemberSelectStatus()
                            if (familyMemberInfoList.isNullOrEmpty()) {
                                val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "还没有家族成员哦~")
                                mAdapter.setEmptyView(emptyView)
                                return
                            }
                        }
                        loadMoreModule.loadMoreEnd()
                    }

                    private fun handleRequestError(result: PPFamilyMemberDataInfo?) {
                        setErrorView(result)
                    }
                })
    }

    private fun updateMemberSelectStatus() {
        // SELECT_IDS is parsed as a JSON list of id strings, and every list item whose id matches
        // is marked selected. Ids with no matching member, and duplicate ids, change nothing.
        val selectId: List<String> = JSONUtils.fromJsonString(intent.getStringExtra("SELECT_IDS"), object : TypeToken<List<String>>() {}.type)
        if (!selectId.isNullOrEmpty() && mAdapter.data.isNotEmpty()) {
            selectId.forEach { select ->
                mAdapter.data.forEach {
                    if (select == it.id) {
                        it.isSelect = true
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
            updateAllSelectStatus()
        }
    }

    // Resetting to page 1 makes the next response replace the list instead of appending to it.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        doRequestData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> {
                finish()
            }
            R.id.mTVConfirm -> {
                setFinishResult()
            }
        }
    }

    // Serializes every item with isSelect set under SELECT_MEMBER_LIST, sets RESULT_OK and closes
    // the screen. Both the confirm button and a chat-mode tap lead here.
    fun setFinishResult() {
        val intent = Intent()
        val selectedList = mAdapter.data.filter { it.isSelect }
        intent.putExtra("SELECT_MEMBER_LIST", JSONUtils.toJson2(selectedList.toList()))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Sets isSelect on every member of the checkbox's sex to the new state. The count then covers
    // all selected members, including those of the other sex.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.mCBAllBoy -> {
                mAdapter.data.filter { it.sex == Sex.BOY.sex }.forEach { it.isSelect = isChecked }
                mAdapter.notifyDataSetChanged()
            }
            R.id.mCBAllGirl -> {
                mAdapter.data.filter { it.sex == Sex.Girl.sex }.forEach { it.isSelect = isChecked }
                mAdapter.notifyDataSetChanged()
            }
        }
        mTVSelectNum.text = "共${mAdapter.data.filter { it.isSelect }.size}人"
    }

    // On success this shows the toast, opens MainActivity with SWITCH_PAGE 2 and broadcasts
    // PP_REFRESH_USER_INFO. On failure it shows the server's message, or a fallback text when
    // there is none.
    private fun setFamilyRole(familyMemberInfo: PPFamilyMemberInfo, roleName: String, message: String) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .setFamilyRole(mFamilyId, familyMemberInfo.id, roleName)
                .setClass(BaseResult::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.showToast(message)
                        val intent = Intent(this@PPFamilyMemberActivity, MainActivity::class.java)
                        intent.putExtra("SWITCH_PAGE", 2)
                        startActivity(intent)
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                    }
                })
    }

    // Inflates a fresh view on each call; every setEmptyView call replaces the adapter's previous
    // empty view.
    private fun createEmptyView(@DrawableRes imgRes: Int, msg: String): View {
        val view = View.inflate(this, R.layout.pp_user_friends_empty, null)
        view.findViewById<ImageView>(R.id.mIVCover).setImageResource(imgRes)
        view.findViewById<TextView>(R.id.mTVHint).text = msg
        return view
    }

    // On page 1, a missing network connection wins first, then code 1 is shown as "no members",
    // and anything else gets the generic error view. On later pages, code 1 ends loading; any
    // other failure steps currentPage back so that the same page is requested again, and then
    // marks the load as failed.
    private fun setErrorView(result: PPFamilyMemberDataInfo?) {
        mSmartRefreshLayout?.finishRefresh()
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(this)) {
                val emptyView = createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦")
                mAdapter.setEmptyView(emptyView)
                return
            }
            if (result != null && result.code == 1) {
                val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "还没有家族成员哦")
                mAdapter.setEmptyView(emptyView)
                return
            }
            val emptyView = createEmptyView(R.drawable.pp_icon_message_friends_empty, "加载出错，请稍后重试")
            mAdapter.setEmptyView(emptyView)
            return
        } else {
            if (result != null && result.code == 1) {
                loadMoreModule.loadMoreEnd()
            } else {
                if (currentPage > 1) {
                    currentPage--
                }
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onLoadMore() {

    }

    // Reloads using the current currentPage without resetting it; other keys are ignored.
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_FAMILY_MEMBER_INFO_CHANGE -> {
                doRequestData()
            }
            else -> {
            }
        }
    }
}
