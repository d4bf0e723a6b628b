/*
 * Shows three asset counts in tvVcNum, tvlemonNum and tvEquipNum and opens the related pages;
 * MyRecoderHelper does all the display and navigation work. onViewCreated draws the counts once
 * and binds six click targets. Each onResume requests the profile at once and the user info two
 * seconds later. The command map sends profile replies to a redraw of the equipment count only,
 * and user info replies to a redraw of all three counts. Queued work lives on mHandler and is
 * cleared when the view is destroyed.
 */
package com.welnotix.android.activity.user.my.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.helper.MyRecoderHelper
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.lang.reflect.Method

@Deprecated("不区分主播和用户")
class StarPacketFragment: BaseFragment(), View.OnClickListener {

    lateinit var mHandler: Handler
    lateinit var mMyRecoderHelper: MyRecoderHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_star_packet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHandler = Handler()
        // This must be created before bindClickListener and before onResume, since both use it.
        mMyRecoderHelper = MyRecoderHelper()
        mMyRecoderHelper.showAssetCounts(requireView().findViewById(R.id.tvVcNum),
            requireView().findViewById(R.id.tvlemonNum),
            requireView().findViewById(R.id.tvEquipNum))
        bindClickListener()
    }

    override fun onResume() {
        super.onResume()
        mMyRecoderHelper.requestUserProfile()
        // Removes a user info request still queued from an earlier resume, so that quick pause and
        // resume cycles leave only one pending.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(object:Runnable{
            override fun run() {
                mMyRecoderHelper.requestUserInfo()
            }
        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        super.onLoadCommandMap(commandMap)
        // Handlers are given by their names as strings. Success and failure of each request run
        // the same redraw, so the counts are redrawn even when a request fails.
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.REQUEST_USER_PROFILE_SUCCESS, "getUserProfileSuccess")
            .register(CommandID.REQUEST_USER_PROFILE_FAIL, "getUserProfileFailed")
            .register(CommandID.REQUEST_USER_INFO_SUCCESS, "getUserInfo")
            .register(CommandID.REQUEST_USER_INFO_FAIL, "getUserInfo")
    }

    fun getUserProfileSuccess(){
        // A reply can arrive after the view is destroyed; in that case the update is skipped.
        val root = view ?: return
        mMyRecoderHelper.showEquipCount(root.findViewById(R.id.tvEquipNum))
    }

    fun getUserProfileFailed(){
        val root = view ?: return
        mMyRecoderHelper.showEquipCount(root.findViewById(R.id.tvEquipNum))
    }

    fun getUserInfo(){
        mMyRecoderHelper.showAssetCounts(requireView().findViewById(R.id.tvVcNum),
            requireView().findViewById(R.id.tvlemonNum),
            requireView().findViewById(R.id.tvEquipNum))
    }

    private fun bindClickListener(){
        requireView().findViewById<RoundTextView>(R.id.tvVcBut).setOnClickListener(this)
        requireView().findViewById<View>(R.id.vcClickView).setOnClickListener(this)
        requireView().findViewById<RoundTextView>(R.id.tvEquipBut).setOnClickListener(this)
        requireView().findViewById<View>(R.id.equipClickView).setOnClickListener(this)
        requireView().findViewById<RoundTextView>(R.id.tvLemonBut).setOnClickListener(this)
        requireView().findViewById<View>(R.id.lemonClickView).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // when compares the clicked view with each freshly looked-up view by equality, which for
        // views is identity. Each count has a button and a separate click area, and the two lead
        // to different pages.
        when(v){
            requireView().findViewById<RoundTextView>(R.id.tvVcBut) -> {
                mMyRecoderHelper.openWithdraw(activity)
            }
            requireView().findViewById<View>(R.id.vcClickView) -> {
                mMyRecoderHelper.openDataDetail(activity)
            }
            requireView().findViewById<RoundTextView>(R.id.tvEquipBut) -> {
                mMyRecoderHelper.openGameEquip(activity)
            }
            requireView().findViewById<View>(R.id.equipClickView) -> {
                mMyRecoderHelper.openFragmentRecord(activity)
            }
            requireView().findViewById<RoundTextView>(R.id.tvLemonBut) -> {
                mMyRecoderHelper.openPersonalPay(activity)
            }
            requireView().findViewById<View>(R.id.lemonClickView) -> {
                mMyRecoderHelper.openPayRecord(activity)
            }
        }
    }
}
