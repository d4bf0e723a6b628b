/*
 * Shows one question's title, its "useful" count and selection state, and its HTML answer in a web
 * view built on demand, with buttons to mark it useful or not useful. The arguments choose which
 * question the shared view model loads. That load feeds currentQuestion, and each value it emits
 * is rendered by showItem. Feedback clicks read the latest value and submit a vote, and the
 * refreshed item comes back through the same observer. The web view is created once per view and
 * destroyed with it.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.CsQuestionItem
import com.elvedor.android.databinding.FragmentCsQuestionDetailBinding
import com.elvedor.android.model.CSQuestionViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

@NBSInstrumented
class CSQuestionDetailFragment : BaseBindingFragment<FragmentCsQuestionDetailBinding>() {

    private val viewModel by activityViewModels<CSQuestionViewModel>()

    /**
     * Built on the first showItem call and reused for later questions while the view lives.
     */
    private var webView: DX5WebView? = null

    override fun onInitFastData() {
        // Attached before the load below, so the loaded item always passes through showItem.
        viewModel.questionDetail.observe(viewLifecycleOwner) {
            showItem(it)
        }
        // In search mode the position indexes search results and the category is ignored; with no
        // arguments this gives non-search mode, category 0, position 0.
        val searchModel = arguments?.getBoolean(KEY_QUESTION_SEARCH) ?: false
        val questionPositionKey = KEY_QUESTION_POSITION
        val questionPosition = arguments?.getInt(questionPositionKey) ?: 0
        if (searchModel) {
            viewModel.showSearchQuestionDetail(questionPosition)
        } else {
            val questionCategoryKey = KEY_QUESTION_CATEGORY
            val questionCategory = arguments?.getInt(questionCategoryKey) ?: 0
            viewModel.showQuestionDetail(questionCategory, questionPosition)
        }
        binding.textGood.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            val item = viewModel.questionDetail.value
            // A status of 1 means "useful" is already selected, so a repeat vote is skipped; from
            // status 2 or 0 the vote is sent.
            if (item != null && item.action_status != 1) {
                viewModel.recordQuestionDetailAction(item, "PRAISE")
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.textBad.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            val item = viewModel.questionDetail.value
            // Same guard for "not useful", which is status 2.
            if (item != null && item.action_status != 2) {
                viewModel.recordQuestionDetailAction(item, "BAD")
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super; flAnswer is reached through bindingNull because the binding may
        // already be cleared here.
        webView?.destroy()
        webView = null
        bindingNull?.flAnswer?.removeAllViews()
    }

    private fun showItem(item: CsQuestionItem) {
        binding.textPraiseCount.text = "${item.praise_count}人觉得有用"
        // Status 1 and 2 show the matching selected label; any other value clears it.
        when (item.action_status) {
            1 -> binding.textSelectState.text = "已选“有用”"
            2 -> binding.textSelectState.text = "已选“没用”"
            else -> binding.textSelectState.text = ""
        }

        val questionText = "问：${item.title}"

        // Skip reloading when the same question is already shown
        if (questionText == (binding.textQuestion?.text?.toString() ?: "")) return

        bindingNull?.textQuestion?.text = questionText

        if (webView == null) {
            // Clears the container before the first web view is added; file access lets a local
            // HTML answer load, and zoom is on with no on-screen controls.
            binding.flAnswer.removeAllViews()
            val dX5WebView = DX5WebView(requireContext())
            dX5WebView.settings?.setDefaultFontSize(DisplayUtils.dipToPx(12))
            dX5WebView.settings?.setDefaultTextEncodingName("utf-8")
            dX5WebView.settings?.setAllowFileAccess(true)
            dX5WebView.settings?.setSupportZoom(true)
            dX5WebView.settings?.setBuiltInZoomControls(false)
            dX5WebView.settings?.setDisplayZoomControls(false)
            dX5WebView.settings?.setLoadWithOverviewMode(true)
            dX5WebView.settings?.setUseWideViewPort(true)
            dX5WebView.setInitialScale(100)

            bindingNull?.flAnswer?.addView(dX5WebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            webView = dX5WebView
        }

        val localHtml = item.localHtml
        // A stored local file is preferred; an empty path or a missing file falls back to the
        // inline answer HTML.
        if (localHtml.isNullOrEmpty()) {
            webView?.loadData(item.answer, "text/html; charset=utf-8", "UTF-8")
        } else {
            val file = File(localHtml)
            val url = file.toURI().toString()
            if (file.exists()) {
                // The file URI is loaded through an instrumentation helper instead of calling
                // loadUrl directly.
                webView?.let { NBSWebLoadInstrument.loadUrl(it, url) }
            } else {
                webView?.loadData(item.answer, "text/html; charset=utf-8", "UTF-8")
            }
        }
    }

    override fun onInitLazyData() {
    }

    companion object {

        const val KEY_QUESTION_CATEGORY = "question_category"
        const val KEY_QUESTION_POSITION = "question_position"
        const val KEY_QUESTION_SEARCH = "question_search"

        /**
         * A null bundle leads to search mode off, category 0 and position 0.
         */
        fun newInstance(bundle: Bundle?): CSQuestionDetailFragment {
            val fragment = CSQuestionDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
