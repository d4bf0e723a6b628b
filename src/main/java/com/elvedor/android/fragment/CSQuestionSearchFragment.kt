/*
 * Lists customer-service questions for a search term and sends item taps to the activity-scoped
 * view model for navigation. The fragment observes the view model's question list, runs a search
 * with the trimmed input on the keyboard search action, and starts with an empty search so the
 * list fills on open. The hot-questions header shows only while the search box is empty. An empty
 * result shows a view whose button opens the exclusive customer-service group chat.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.framework.utils.InputMethodUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.CSQuestionsAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.CsQuestionItem
import com.elvedor.android.databinding.FragmentCsQuestionSearchBinding
import com.elvedor.android.model.CSQuestionViewModel
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 客服---问题搜索
 **/
class CSQuestionSearchFragment : BaseBindingFragment<FragmentCsQuestionSearchBinding>() {

    /**
     * activityViewModels gives this fragment the host activity's instance, so navigate, search and
     * the observed list share state with the activity and its other fragments.
     */
    private val viewModel: CSQuestionViewModel by activityViewModels()

    private val questionsAdapter = CSQuestionsAdapter()

    override fun onInitFastData() {
        binding.textCancel.setOnClickListener {
            InputMethodUtils.hideSoftInput(it)
            activity?.onBackPressed()
        }
        questionsAdapter.setEmptyView(createEmptyView())
        questionsAdapter.setOnItemClickListener { _, _, position ->
            viewModel.updateState("QUESTION_DETAIL", Bundle().apply {
                putBoolean("question_search", true)
                // The position indexes the list currently shown, which is the last search result,
                // so it matches only the list the view model last emitted.
                putInt("question_position", position)
            })
        }
        binding.recyclerQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerQuestions.adapter = questionsAdapter

        binding.editQuestionSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchQuestions(binding.editQuestionSearch.text.toString().trim())
                InputMethodUtils.hideSoftInput(v)
                true
            } else {
                false
            }
        }
        viewModel.searchResults.observe(viewLifecycleOwner) {
            setData(it)
        }
        viewModel.searchQuestions("")
    }

    private fun setData(data: List<CsQuestionItem>) {
        // Visibility follows the box text when data arrives, not the term that produced the data;
        // for example, "  " trims to empty and shows the header.
        val searchText = binding.editQuestionSearch.text?.toString()?.trim() ?: ""
        if (searchText.isEmpty()) {
            binding.textQuestionHot.visibility = View.VISIBLE
        } else {
            binding.textQuestionHot.visibility = View.GONE
        }
        questionsAdapter.setList(data)
    }

    private fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_cs_question_search_empty, null)
        emptyView.findViewById<TextView>(R.id.textContactCs).setOnClickListener { view ->
            //联系专属客服群聊
            PPUserGroupData.exclusiveCSInfo?.let {
                // Nothing happens when there is no exclusive info or group id; the id is passed as
                // a string with an empty title.
                it.groupId?.let { groupId -> RongIM.getInstance().startConversation(view.context, Conversation.ConversationType.GROUP, groupId.toString(), "") }
            }
        }
        return emptyView
    }

    override fun onInitLazyData() {
    }

}
