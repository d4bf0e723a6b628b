/*
 * A bottom, full-screen dialog that lists chat backgrounds for one target user in a three-column
 * grid and saves the one the user picks. The target id comes from the arguments that newInstance
 * sets. loadBgData fills the adapter through setData, and clickConfirm sends the selected url.
 * Both requests carry requestTag, so onDestroyView can unregister them before it clears the
 * binding.
 */
package com.welnotix.android.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.adapter.PrivateBgSettingAdapter
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.PrivateChatBgResult
import com.elvedor.android.databinding.DialogPrivateChatBgBinding
import com.elvedor.android.repo.RetrofitRepo

@NBSInstrumented
class PrivateChatBgDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(targetId: String): PrivateChatBgDialog {
            return PrivateChatBgDialog().apply {
                arguments = bundleOf("TARGET_ID" to targetId)
            }
        }
    }

    /**
     * Read once, on first use. A missing argument becomes an empty string, which onViewCreated
     * rejects.
     */
    private val targetId: String by lazy {
        arguments?.getString("TARGET_ID") ?: ""
    }
    /**
     * The one tag shared by both requests, which RetrofitManager.unregister uses to drop them when
     * the view goes away.
     */
    private val requestTag = this.hashCode().toString()
    /**
     * Holds a value only between onCreateView and onDestroyView, so every access goes through ?.
     * and does nothing once the view is gone.
     */
    private var binding: DialogPrivateChatBgBinding? = null
    private val settingAdapter = PrivateBgSettingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DialogPrivateChatBgBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This check runs before any listener is set or request is sent, so an empty id never
        // reaches the API.
        if (targetId.isEmpty()) {
            PromptUtils.showToast("用户ID异常")
            dismissAllowingStateLoss()
            return
        }

        binding?.rlRoot?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding?.recyclerBg?.apply {
            layoutManager = GridLayoutManager(this@PrivateChatBgDialog.context, 3)
            setHasFixedSize(true)
            adapter = settingAdapter
            addOnScrollListener(scrollListener)
        }

        // A tap only marks the selection in the adapter; nothing is sent until confirm is pressed.
        settingAdapter.setOnItemClickListener { _, _, position ->
            settingAdapter.selectItem(position)
        }

        binding?.textConfirm?.setOnClickListener {
            clickConfirm()
        }

        loadBgData()
    }

    /**
     * The window attributes are applied again on every resume, once the dialog's window exists.
     */
    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding?.recyclerBg?.removeOnScrollListener(scrollListener)
        RetrofitManager.unregister(requestTag)
        this.binding = null
    }

    /**
     * 设置window
     */
    private fun setWindowAttr() {
        dialog?.window?.apply {
            this.setGravity(Gravity.BOTTOM)
            this.setWindowAnimations(com.elvedor.android.R.style.AnimationDialog)
            // With no dim, a transparent background and MATCH_PARENT sizes, the window covers the
            // screen, and a tap on rlRoot dismisses the dialog.
            this.setDimAmount(0f)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * 加载背景数据
     */
    private fun loadBgData() {
        RetrofitRepo.PPApiService
            .getPrivateChatBgList(targetId)
            .setTag(requestTag)
            .enqueue(object : RequestCallback<PrivateChatBgResult> {
                override fun onRequestSuccess(t: PrivateChatBgResult) {
                    setData(t)
                }

                override fun onRequestFailure(t: PrivateChatBgResult?) {
                    // A failure shows the server's message, or the generic text when the result or
                    // its message is null.
                    PromptUtils.showToast(t?.serverMsg ?: "加载失败")
                }

            })
    }

    /**
     * 设置数据
     */
    private fun setData(t: PrivateChatBgResult?) {
        // A null result or null data becomes an empty list, which clears the grid.
        val data = t?.data ?: arrayListOf()
        settingAdapter.setList(data)
        // The scroll hint shows only when the list holds more than two full rows of three. For
        // example, 7 items show the hint and 6 do not.
        if (data.size > 6) {
            binding?.textBottomTips?.text = "上划可查看更多"
        } else {
            binding?.textBottomTips?.text = ""
        }
    }

    /**
     * 点击确定
     */
    private fun clickConfirm() {
        // Two guards stop the request: nothing selected, or a selection whose url is null or
        // empty. Each shows its own message and returns.
        val selectBgItem = settingAdapter.getSelectedItem()
        if (selectBgItem == null) {
            PromptUtils.showToast("未选择聊天背景")
            return
        }
        val url = selectBgItem.url
        if (url.isNullOrEmpty()) {
            PromptUtils.showToast("设置失败-背景无效")
            return
        }

        RetrofitRepo.PPApiService
            .setPrivateChatBg(targetId, url)
            .setTag(requestTag)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(t: BaseResult?) {
                    PromptUtils.showToast("设置成功")
                    // Posts "A" on the REPORT_REFRESH_USER channel so that observers elsewhere can
                    // refresh before the dialog closes.
                    LiveEventBus.get("REPORT_REFRESH_USER", String::class.java).post("A")
                    dismissAllowingStateLoss()
                }

                override fun onRequestFailure(t: BaseResult?) {
                    PromptUtils.showToast(t?.serverMsg ?: "设置失败")
                }
            })
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The hint is cleared as soon as scrolling starts and is set again only when setData
            // runs.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                binding?.textBottomTips?.text = ""
            }
        }
    }
}
