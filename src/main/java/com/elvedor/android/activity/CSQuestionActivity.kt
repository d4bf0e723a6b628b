/*
 * Shows one help page at a time in a single container and switches pages when the shared view
 * model's state changes. The home page is added once, with no back-stack entry. Every other page
 * replaces the container, using its key as both the fragment tag and the back-stack name. After
 * each back-stack change, updateTitle reads that name back to restore the title. A category page's
 * title comes from its fragment's arguments.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.databinding.ActivityCsQuestionBinding
import com.elvedor.android.fragment.CSQuestionAccountAppealFragment
import com.elvedor.android.fragment.CSQuestionCategoryFragment
import com.elvedor.android.fragment.CSQuestionDetailFragment
import com.elvedor.android.fragment.CSQuestionHomeFragment
import com.elvedor.android.fragment.CSQuestionScamFeedbackFragment
import com.elvedor.android.fragment.CSQuestionSearchFragment
import com.elvedor.android.model.CSQuestionViewModel

/**
 * 客服问题：首页、搜索、分类、详情、封禁申诉、诈骗反馈。
 * The fragments share this activity's CSQuestionViewModel and ask for a page through its state
 * (a page key plus an optional Bundle); each page after the home page goes on the back stack, so
 * back returns to the page before.
 */
class CSQuestionActivity : BaseBindingActivity<ActivityCsQuestionBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CSQuestionActivity::class.java))
        }
    }

    private val viewModel: CSQuestionViewModel by viewModels()

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.viewStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.imageBack.setOnClickListener { onBackPressed() }
        supportFragmentManager.addOnBackStackChangedListener { updateTitle() }
        // After a recreation the container already holds a fragment, and the LiveData replays its
        // last state on observe. Remembering that exact state object lets the observer skip it
        // rather than push the page again. On a first start handled is null, so every state is
        // shown.
        val handled = if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) viewModel.state.value else null
        viewModel.state.observe(this) { state ->
            if (state === handled) return@observe
            val (page, bundle) = state
            showPage(page, bundle)
        }
        // This runs only on a first start, because after recreation the fragment manager restores
        // the container itself.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, CSQuestionHomeFragment(), "HOME")
                .commit()
        }
        binding.textTitle.text = titleOf("HOME")
    }

    private fun showPage(page: String, bundle: Bundle?) {
        val fragment: Fragment = when (page) {
            "SEARCH" -> CSQuestionSearchFragment()
            "QUESTION_CATEGORY" -> CSQuestionCategoryFragment.newInstance(bundle)
            "QUESTION_DETAIL" -> CSQuestionDetailFragment.newInstance(bundle)
            "ACCOUNT_APPEAL" -> CSQuestionAccountAppealFragment()
            "SCAM_FEEDBACK" -> CSQuestionScamFeedbackFragment()
            else -> return
        }
        // A repeated state (the LiveData replays its last value) does not stack the same page twice.
        val top = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // QUESTION_DETAIL is exempt, so opening a detail page while one is on top stacks a second
        // entry. Every other page is pushed only when it is not already on top.
        if (top != null && top.tag == page && page != "QUESTION_DETAIL") return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, page)
            .addToBackStack(page)
            .commit()
        binding.textTitle.text = titleOf(page, bundle)
    }

    private fun updateTitle() {
        val count = supportFragmentManager.backStackEntryCount
        // An entry with a null name falls back to HOME. Entries added here always carry their page
        // key, so the lookup by that tag finds the page's fragment.
        val page = if (count == 0) "HOME" else supportFragmentManager.getBackStackEntryAt(count - 1).name ?: "HOME"
        val fragment = supportFragmentManager.findFragmentByTag(page)
        binding.textTitle.text = titleOf(page, fragment?.arguments)
    }

    /**
     * Unknown keys, including HOME, give the home title. A category page whose arguments lack
     * category_name gets the generic category title.
     */
    private fun titleOf(page: String, bundle: Bundle? = null): String = when (page) {
        "SEARCH" -> "搜索问题"
        "QUESTION_CATEGORY" -> bundle?.getString("category_name") ?: "问题分类"
        "QUESTION_DETAIL" -> "问题详情"
        "ACCOUNT_APPEAL" -> "封禁申诉"
        "SCAM_FEEDBACK" -> "诈骗反馈"
        else -> "帮助与客服"
    }
}
