/*
 * Runs a search screen with an input box, a search icon and a cancel label, and places a
 * PPSearchFragment in mFMLayout. A non-empty query from the icon or the keyboard's search action
 * is written to viewModel.searchText. The ViewModel is scoped to this activity, so a fragment that
 * asks the activity's provider gets the same instance. The label reads "返回" while the box is empty
 * and "清空" otherwise.
 */
package com.elvedor.android.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.fragment.PPSearchFragment
import com.elvedor.android.model.PPSearchViewModel
import kotlinx.android.synthetic.main.activity_p_p_search.*

class PPSearchActivity : LocalActivity() {

    /**@see [PPSearchViewModel]*/
    val viewModel by lazy {
        // Created on first access and then kept for the lifetime of the activity's ViewModel
        // store.
        ViewModelProvider(this).get(PPSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needFixStatueBar = true
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.activity_p_p_search

    override fun initViews() {

        /**取消**/
        mTVCancel.setOnClickListener {
            // If the box is empty, a tap closes the screen; otherwise the tap only clears the
            // text, so a second tap is needed to leave.
            val query = mEdtSearch.text.toString()
            if (TextUtils.isEmpty(query)) {
                finish()
            } else {
                mEdtSearch.setText("")
                mTVCancel.text = "返回"
            }
        }

        /**内容改变**/
        mEdtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null s gives "清空", because null == true is false.
                mTVCancel.text = if (s?.isEmpty() == true) {
                    "返回"
                } else {
                    "清空"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        /**搜索**/
        mIVSearch.setOnClickListener {
            onSearch()
        }

        /**键盘输入**/
        mEdtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch()
            } else {
                false
            }
        }

        repelace()

        // Focuses the box and opens the keyboard so typing can start at once.
        mEdtSearch.requestFocus()
        InputMethodUtils.showKeyboard(mEdtSearch)
    }

    private fun onSearch(): Boolean {
        val query = mEdtSearch.text.toString()
        if (TextUtils.isEmpty(query)) {
            // An empty query only shows a toast and leaves searchText unchanged.
            PromptUtils.showToast("请输入查询ID")
            return true
        }
        viewModel.searchText.value = query
        return true
    }

    private fun repelace() {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.mFMLayout, PPSearchFragment.newInstance())
            // Allows the commit even after the state has been saved, but the change may then be
            // lost when the activity is restored.
            commitAllowingStateLoss()
        }
    }
}
