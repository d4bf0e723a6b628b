/*
 * Builds a help screen from an activity-scoped view model: buttons either request navigation by a
 * string key, sometimes with a Bundle, or open web pages. Three lists are set up: a horizontal
 * category strip, a flexbox category grid that a button shows and hides, and a vertical question
 * list. A choice in the grid closes the grid and moves the strip's selection. A choice in the
 * strip is passed to the view model. Observers fill the strip from the categories LiveData and the
 * question list from the questions LiveData. After the question list is laid out, one of two
 * contact views is chosen for display.
 */
package com.elvedor.android.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.CSQuestionCategoryAdapter
import com.elvedor.android.adapter.CSQuestionCategoryGridAdapter
import com.elvedor.android.adapter.CSQuestionsAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentCsQuestionHomeBinding
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.CSQuestionViewModel

class CSQuestionHomeFragment : BaseBindingFragment<FragmentCsQuestionHomeBinding>() {

    /**
     * Scoped to the host activity, so navigation requests and the category and question LiveData
     * are shared with the other fragments of that activity.
     */
    private val viewModel: CSQuestionViewModel by activityViewModels()
    private val questionCategoryAdapter = CSQuestionCategoryAdapter()
    private val questionCategoryGridAdapter = CSQuestionCategoryGridAdapter()
    private val questionsAdapter = CSQuestionsAdapter()

    override fun onInitFastData() {
        if (UserUtils.isSelfServiceEnabled()) {
            binding.llSelfServiceTwo.visibility = View.VISIBLE
        } else {
            binding.llSelfServiceTwo.visibility = View.GONE
        }

        //搜索按钮
        binding.textQuestionSearch.setOnClickListener {
            viewModel.updateState("SEARCH")
        }

        //绿色公约
        binding.textGreenPact.setOnClickListener {
            CommonWebActivity.start(it.context, PPConstant.GREEN_PACT_URL)
        }

        binding.textLogout.setOnClickListener {
            CommonWebActivity.start(it.context, PPConstant.LOGOUT_URL)
        }


        //聊天攻略
        binding.textChatStrategy.setOnClickListener {
            PPUIManager.openChatStrategy(it.context)
        }

        //封禁申诉
        binding.textBanAppeal.setOnClickListener {
            viewModel.updateState("ACCOUNT_APPEAL")
        }
        //诈骗反馈
        binding.textScamFeedback.setOnClickListener {
            viewModel.updateState("SCAM_FEEDBACK")
        }
        //联系我们
        binding.textContact.setOnClickListener {
            // The user ID is appended straight onto the contact URL with no separator.
            CommonWebActivity.start(context, PPConstant.CONTACT_URL + UserUtils.getUserId())
        }
        // Opens the same page as textContact; checkContactShow decides which of the two is
        // visible.
        binding.textContactFl.setOnClickListener {
            CommonWebActivity.start(context, PPConstant.CONTACT_URL + UserUtils.getUserId())
        }
        //更多问题分类按钮
        binding.imageQuestionCategoryMore.setOnClickListener {
            updateQuestionCategoryGridView()
        }

        binding.recyclerQuestionCategory.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = questionCategoryAdapter
        }
        binding.gridQuestionCategory.run {
            isNestedScrollingEnabled = false
            val manager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
            }

            layoutManager = manager
            adapter = questionCategoryGridAdapter
        }
        binding.recyclerQuestions.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = questionsAdapter
        }

        binding.textMoreQuestion.setOnClickListener {
            // The strip's selected index is used both for the name lookup and for the bundle; the
            // name falls back to empty when the categories LiveData holds no value yet.
            val position = questionCategoryAdapter.getSelectedPosition()
            val bundle = Bundle()
            val category =
                viewModel.titles.value?.get(position)?:""
            bundle.putString("category_name", category)
            bundle.putInt("category_position", position)
            viewModel.updateState("QUESTION_CATEGORY", bundle)
        }
        questionsAdapter.setOnItemClickListener { _, _, i ->
            val bundle = Bundle()
            // This is the category index, not its name, and i is the row within the capped list of
            // at most ten.
            bundle.putInt("question_category", questionCategoryAdapter.getSelectedPosition())
            bundle.putInt("question_position", i)
            viewModel.updateState("QUESTION_DETAIL", bundle)
        }

        questionCategoryGridAdapter.setOnSelected {
            updateCategorySelectIndex(it)
        }
        // Strip taps only pass the index to the view model; the grid path also reaches this strip
        // through selectPosition.
        questionCategoryAdapter.setOnSelected {
            viewModel.selectCategory(it)
        }

        viewModel.titles.observe(viewLifecycleOwner) {
            questionCategoryAdapter.setItems(it)
        }
        viewModel.problems.observe(viewLifecycleOwner) {
            // textContact is made visible again on every update so that checkContactShow measures
            // it against the new list height.
            binding.textContact.visibility = View.VISIBLE
            // With 15 questions, rows 0 to 9 are shown and the more button appears; with 10 or
            // fewer, all rows are shown and the button is hidden.
            if (it.size > 10) {
                questionsAdapter.setList(it.subList(0, 10))
                binding.textMoreQuestion.visibility = View.VISIBLE
            } else {
                questionsAdapter.setList(it)
                binding.textMoreQuestion.visibility = View.GONE
            }

            // Posting defers the check until after the new rows are laid out, so the visible rect
            // reflects the final positions.
            binding.recyclerQuestions.post {
                checkContactShow()
            }
        }

    }

    private fun updateQuestionCategoryGridView() {
        // Hiding the grid also clears its items. Showing it copies the strip's selection before
        // the items are set, so the grid draws with the current category highlighted.
        if (binding.gridQuestionCategory.isVisible) {
            questionCategoryGridAdapter.setItems(emptyList())
            binding.gridQuestionCategory.visibility = View.GONE
        } else {
            binding.gridQuestionCategory.visibility = View.VISIBLE
            questionCategoryGridAdapter.setSelectedPosition(questionCategoryAdapter.getSelectedPosition())
            questionCategoryGridAdapter.setItems(viewModel.titles.value ?: emptyList())
        }
    }

    private fun updateCategorySelectIndex(index: Int) {
        // Only reached from a grid selection, when the grid is visible, so this call hides the
        // grid.
        updateQuestionCategoryGridView()
        questionCategoryAdapter.selectPosition(index)
        val lastVisiblePos =
            ((binding.recyclerQuestionCategory.layoutManager) as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val firstVisiblePos =
            ((binding.recyclerQuestionCategory.layoutManager) as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // Scrolls only when the chosen item is not fully shown. For example, with items 2 to 5
        // fully visible, index 7 scrolls the strip and index 3 does not.
        if (firstVisiblePos > index || index > lastVisiblePos) {
            binding.recyclerQuestionCategory.scrollToPosition(index)
        }


    }


    override fun onInitLazyData() {
    }

    private fun checkContactShow() {
        val rect = Rect()
        // getGlobalVisibleRect returns false when textContact has no on-screen area. The result is
        // null once the view binding is gone.
        val visibility = bindingNull?.textContact?.getGlobalVisibleRect(rect)
        // If textContact is off-screen, it stays visible and textContactFl is hidden. Otherwise
        // textContactFl replaces it. When the binding is null, every call is skipped.
        if (visibility == false) {
            bindingNull?.textContactFl?.visibility = View.GONE
        } else {
            bindingNull?.textContact?.visibility = View.GONE
            bindingNull?.textContactFl?.visibility = View.VISIBLE
        }
    }

}
