/*
 * Shows the question list for one category and hands clicks to the detail screen through a view
 * model shared at activity scope. The category index comes from the fragment arguments. A list
 * observer is attached and then the load for that index starts, so results reach the adapter. A
 * row click sends a "QUESTION_DETAIL" event whose bundle carries the category index and the row
 * position.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvedor.android.adapter.CSQuestionsAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentCsQuestionCategoryBinding
import com.elvedor.android.model.CSQuestionViewModel

class CSQuestionCategoryFragment : BaseBindingFragment<FragmentCsQuestionCategoryBinding>() {

    /**
     * Activity-scoped, so the detail fragment gets this same instance and its loaded data.
     */
    private val viewModel by activityViewModels<CSQuestionViewModel>()

    private val questionsAdapter = CSQuestionsAdapter()

    /**
     * Read once on first use; null arguments or a missing key give 0, the first category.
     */
    private val index by lazy { arguments?.getInt(KEY_CATEGORY_POSITION) ?: 0 }

    override fun onInitFastData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = questionsAdapter
        }
        questionsAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt(CSQuestionDetailFragment.KEY_QUESTION_CATEGORY, index)
            bundle.putInt(CSQuestionDetailFragment.KEY_QUESTION_POSITION, position)
            viewModel.updateState("QUESTION_DETAIL", bundle)
        }
        // Bound to the view lifecycle, so it stops on view destruction and attaches again when the
        // view is rebuilt.
        viewModel.categoryQuestions.observe(viewLifecycleOwner) {
            questionsAdapter.setList(it)
        }
        viewModel.selectCategoryQuestions(index)
    }

    override fun onInitLazyData() {
    }

    companion object {

        const val KEY_CATEGORY_POSITION = "category_position"
        const val KEY_CATEGORY_NAME = "category_name"

        /**
         * A null bundle is allowed; the category index then falls back to 0.
         */
        fun newInstance(bundle: Bundle?): CSQuestionCategoryFragment {
            val fragment = CSQuestionCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
