/*
 * Shows one user's profile inside a fragment container and lets the viewer step through a list of
 * user ids passed in the launch intent. The start index comes from the intent, and onInitTab
 * places the fragment for that id. The next and previous handlers move position and push the
 * chosen id into the shared view model's userId. They do not replace the fragment. The id list, ad
 * flag and source value are read lazily from the intent, so they stay fixed once first read.
 */
package com.elvedor.android.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.fragment.PPPersonalInfoFragment
import com.elvedor.android.manager.PPPersonalModel
import kotlinx.android.synthetic.main.pp_activity_person_info1.*

class PersonInfoActivity:LocalActivity() {
    val model: PPPersonalModel by lazy {
        ViewModelProvider(this).get(PPPersonalModel::class.java)
    }

    // Ids arrive as strings and are converted with toLong wherever they are used.
    val pickUserIdList by lazy {
        intent.getStringArrayListExtra(EXTRA_USER_ID)
    }

    var position = 0

    val dataSize by lazy {
        pickUserIdList.size
    }

    val topIsAD by lazy {
        intent?.getBooleanExtra(EXTRA_LIST_TOP_IS_AD, false) ?: false
    }

    val from by lazy {
        intent?.getIntExtra(EXTRA_USER_FROM, 0) ?: 0
    }


    override fun getLayoutId() = R.layout.pp_activity_person_info1
    override fun initViews() {
        // This must run before onInitTab, which indexes the id list by position.
        position = intent.getIntExtra(EXTRA_POSITION, 0)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .init()
        onInitTab()
        onInitClick()
    }


    private fun onInitClick() {
        if (dataSize==1){
            mIVNext.visibility=View.GONE
            mIVLast.visibility=View.GONE
        }else{
            mIVNext.visibility=View.GONE
            mIVLast.visibility=View.GONE
        }
        // If the id is not numeric, toLong throws after the loading prompt has already been shown.
        mIVNext.setOnClickListener {
            val i = toNext()
            // With 3 ids at position 2, toNext returns 3, so position is set back to 2 and only
            // the toast is shown.
            if (dataSize <= i) {
                position = dataSize - 1
                PromptUtils.showToast("已经到底了")
                return@setOnClickListener
            }

            PromptUtils.showLoadingPrompt(this,"正在加载下一个")
            val it = pickUserIdList[i].toLong()
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b026", it);
            // A new profile is loaded only by writing the view model's userId; no fragment
            // transaction happens here.
            model.userId.value=it
        }

        mIVLast.setOnClickListener {
            // Going below 0, or to 0 when the top entry is an ad, restores the previous position
            // without loading.
            val i = toLast()
            // The first entry cannot be opened when it is an ad
            if (i < 0 || i == 0 && topIsAD) {
                position = i + 1
                PromptUtils.showToast("已经是第一条了")
                return@setOnClickListener
            }

            PromptUtils.showLoadingPrompt(this,"正在加载上一个")
            val it = pickUserIdList[i].toLong()
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b025", it);
            model.userId.value=it
        }
    }

    // toNext and toLast change position before any bounds check, so each click handler must undo
    // an out-of-range move itself.
    private fun toNext(): Int {
        position += 1
        return position
    }

    private fun toLast(): Int {
        position -= 1
        return position
    }

    private fun onInitTab() {
        val trans = supportFragmentManager.beginTransaction()
        // For ids ["5", "9"] and position 1, the fragment opens user 9 with the intent's from
        // value.
        trans.replace(R.id.mFMControl, PPPersonalInfoFragment.newInstance(pickUserIdList[position].toLong(),from))
        trans.commit()
    }

}
