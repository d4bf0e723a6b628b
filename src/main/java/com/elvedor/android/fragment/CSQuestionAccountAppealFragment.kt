/*
 * Shows the current user's ban state and ban-log list on the appeal screen. It observes ban logs
 * from the activity-scoped view model and starts a load. It also fills the name and avatar from
 * cached user info. While the logs are non-empty, a main-looper handler rebinds every adapter row
 * once per second. That loop stops when an empty list arrives or the view is destroyed.
 */
package com.elvedor.android.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.CsQuestionAccountAppealAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.BannedLogItem
import com.elvedor.android.databinding.FragmentCsQuestionAccountAppealBinding
import com.elvedor.android.model.CSQuestionViewModel

/**
 * 封禁申诉-基础申诉
 */
class CSQuestionAccountAppealFragment: BaseBindingFragment<FragmentCsQuestionAccountAppealBinding>() {

    private val viewModel: CSQuestionViewModel by activityViewModels()
    internal val mAdapter = CsQuestionAccountAppealAdapter()
    /**
     * Each handled message posts the next one 1000 ms later, forming a loop that runs until its
     * messages are removed.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun onInitFastData() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.bannedLogs.observe(viewLifecycleOwner, Observer {
            updateBanState(it)
        })
        viewModel.queryBannedLogs()

        // If no cached info exists, the name and avatar keep their layout defaults.
        PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())?.data?.run {
            binding.textName.text = nick_name
            ImageUtils.displayImage(binding.imageAvatar, pic)
        }
    }

    /**
     * 更新封禁状态
     */
    private fun updateBanState(data: List<BannedLogItem?>) {
        // Pending ticks are cleared first, so two non-empty updates in a row keep one loop instead
        // of two self-reposting messages.
        handler.removeCallbacksAndMessages(null)
        mAdapter.setResults(data.filterNotNull())
        if(data.isEmpty()) {
            binding.clUserInfo.setBackgroundResource(R.drawable.bg_account_appeal_green)
            binding.textState.text = "状态：正常"
            binding.textState.setTextColor(Color.parseColor("#00CD39"))
        } else {
            binding.clUserInfo.setBackgroundResource(R.drawable.bg_account_appeal_red)
            binding.textState.text = "状态：封禁中"
            binding.textState.setTextColor(Color.parseColor("#E00000"))
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This ends the refresh loop so that no tick touches the adapter after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onInitLazyData() {
    }
}
