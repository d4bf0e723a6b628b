/*
 * Shows the details of one red packet and the list of its receipts, loaded by an id passed in the
 * launching intent. Callers go through `start`, which puts the id under the same key that
 * `mRedPacketId` reads lazily. `initViews` sizes a spacer to the status bar, sets the bar colours
 * and attaches the adapter. `doRequestData` fetches the packet, and on success the header views
 * and the adapter are filled from the same response.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPReceiveRedPacketAdapter
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.bean.PPRedPacketReceiveStatus
import kotlinx.android.synthetic.main.activity_pp_red_pack_detail.*

/**
 * 红包详情：显示红包信息及领取列表
 */
class PPRedPacketDetailActivity : LocalActivity() {
    // The extra is read once, on first use. A missing extra becomes an empty string, which is then
    // passed to `getRedPacketInfo`.
    private val mRedPacketId: String by lazy { intent.getStringExtra("RED_PACKET_ID") ?: "" }
    val mAdapter by lazy { PPReceiveRedPacketAdapter() }
    companion object {
        /**
         * Use this to open the screen. It writes the id under `RED_PACKET_ID`, the key
         * `mRedPacketId` reads.
         */
        fun start(context: Context, redPacketId: String) {
            val intent = Intent(context, PPRedPacketDetailActivity::class.java)
            intent.putExtra("RED_PACKET_ID", redPacketId)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_pp_red_pack_detail
    }

    override fun initViews() {
        val statusBarheight =  ImmersionBar.getStatusBarHeight(this)  // 获取到状态栏高度

        // The spacer view's height is set to the measured status bar height, so it fills exactly
        // the space the bar takes.
        val params: ViewGroup.LayoutParams = viewStatus.layoutParams
        params.height = statusBarheight
        viewStatus.layoutParams = params
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.color_F25542)
            .statusBarDarkFont(true, 0.2f) // 原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
            .navigationBarDarkIcon(true, 0.2f) // 不支持变成黑色，支持变成深灰色
            .init()
        rvReceiveList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled only by `showRedPacketDetail` after a successful
        // request.
        rvReceiveList.adapter = mAdapter

    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        DisplayUtils.getStatusBarHeight()

    }

    override fun doRequestData() {
        super.doRequestData()

        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getRedPacketInfo(mRedPacketId)
            .setTag("ConversationFragment")
            .enqueue(object : RequestCallback<PPRedPacketDetailResult> {
                override fun onRequestFailure(result: PPRedPacketDetailResult?) {
                    handleRedPacketDetailFailure(result)
                }

                override fun onRequestSuccess(result: PPRedPacketDetailResult?) {
                    showRedPacketDetail(result)
                }
            })
    }
    private fun showRedPacketDetail(result: PPRedPacketDetailResult?) {
        // Each step returns early on null. If the response, its `data` or `get_info_list_vo` is
        // missing, neither the header nor the list is filled.
        val redPacketDetail = result ?: return
        val redPacketDetailInfo = redPacketDetail.data ?: return
        val receiveList = redPacketDetailInfo.get_info_list_vo ?: return
        // The header is filled before the receipt list, using the same `data` object.
        showRedPacketInfo(redPacketDetail.data)
        mAdapter.setList(receiveList)

    }

    // 显示红包信息
    private fun showRedPacketInfo(redPacketDetailInfo: PPRedPacketDetailResult.PPRedPacketDetailInfo?) {
        redPacketDetailInfo ?: return
        // For the two `NOT_FINISH` states, the hint is shown with progress text. For example,
        // `get_count` 3 of `count` 10 and `get_coin` 30 of `coin` 100 gives "已领取3/10,共30/100柠檬".
        // Any other state hides the hint and shows the totals with `finish_time_diff`.
        val visible = (redPacketDetailInfo.state == PPRedPacketReceiveStatus.ALR_RECEIVE_AND_NOT_FINISH.status
        || redPacketDetailInfo.state == PPRedPacketReceiveStatus.NOT_RECEIVE_AND_NOT_FINISH.status
        )
        if (visible) {
            tvUnReceiveHint.visibility = View.VISIBLE
            tvReceiveInfo.text = "已领取${redPacketDetailInfo.get_count}/${redPacketDetailInfo.count},共${redPacketDetailInfo.get_coin}/${redPacketDetailInfo.coin}柠檬"
        } else {
            tvUnReceiveHint.visibility = View.GONE
            tvReceiveInfo.text = "${redPacketDetailInfo.count}个红包共${redPacketDetailInfo.coin}柠檬，${redPacketDetailInfo.finish_time_diff}被抢光"
        }

        // The coin block is visible only for the two `ALR_RECEIVE` states, whether finished or
        // not.
        clLemonInfo.visibility = if (redPacketDetailInfo.state == PPRedPacketReceiveStatus.ALR_RECEIVE_AND_FINISH.status
            || redPacketDetailInfo.state == PPRedPacketReceiveStatus.ALR_RECEIVE_AND_NOT_FINISH.status
        ) View.VISIBLE else View.GONE
        // The avatar is loaded as a 360 thumbnail, with a placeholder drawable shown while loading
        // or on failure.
        ImageUtils.loadImage(ivAvatar, ImageUtils.getThumbnail360Url(redPacketDetailInfo.pic), R.drawable.pp_list_pic_placeholder_8dp)
        tvName.text = redPacketDetailInfo.nickname + "的红包"
        tvRedPacketDesc.text = redPacketDetailInfo.text
        // `me_get_coin` is written whatever the state, even when `clLemonInfo` is hidden.
        tvReceiveMoney.text = redPacketDetailInfo.me_get_coin.toString()
    }

    private fun handleRedPacketDetailFailure(result: PPRedPacketDetailResult?) {

    }

}
