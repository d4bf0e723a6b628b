/*
 * A dialog for the multi-person PK rules, built on BaseViewPagerDialog. It has a single page
 * holding the rule fragment, one matching tab title, and no tag ids.
 */
package com.welnotix.android.widget.dialog

import androidx.fragment.app.Fragment
import com.welnotix.android.fragment.live.MultiStarPkRuleFragment

/**
 * 描述：多人PK规则说明
 **/
class MulitStarRuleDialog: BaseViewPagerDialog(){

    companion object {
        fun newInstance() :MulitStarRuleDialog{
            return MulitStarRuleDialog()
        }
    }
    private val mTabTitles: MutableList<String> = mutableListOf()
    private val mFragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Filled once per instance; the lists returned below are these same objects, so fragment index
     * 0 pairs with title index 0.
     */
    init {
        mFragments.clear()
        mFragments.add(MultiStarPkRuleFragment.newInstance())
        mTabTitles.clear()
        mTabTitles.add("多人PK规则说明")
    }


    override fun bindFragments(): ArrayList<Fragment> {
        return mFragments

    }

    override fun bindTags(): MutableList<String> {
       return mTabTitles
    }

    override fun bindTagId(): MutableList<String>? {
        return null
    }
}
