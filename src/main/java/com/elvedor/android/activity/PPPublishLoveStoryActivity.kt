/*
 * Lets the user choose a partner and a relationship stage, then hands both to
 * SubmitLoveStoryPicsActivity to continue publishing. On setup it subscribes to the
 * publish-success notification, shows the user's own avatar and nickname, and asks the server for
 * the last partner. If one exists, that partner is preselected and the picker is locked. Otherwise
 * the partner comes back from LoveStorySelectPersonActivity through onActivityResult. Each stage
 * button records its stage code and moves on only once a partner is set. The companion exposes the
 * request code, extra keys and stage codes to other screens.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.LoveStoryLastLoverResult
import com.elvedor.android.bean.LoveStoryUser
import com.elvedor.android.databinding.ActivityPublishLoveStoryBinding
import com.elvedor.android.repo.RetrofitRepo

/**
 * 发布爱的故事页面
 */
@NBSInstrumented
class PPPublishLoveStoryActivity : BaseBindingActivity<ActivityPublishLoveStoryBinding>(), OnDataChangeObserver {

    /**
     * Chosen partner, set from the server's last partner or from the picker result; goNextPage
     * refuses to continue while it is null.
     */
    private var select:LoveStoryUser? = null
    /**
     * Stage code from 0 to 3 passed to the next screen; each stage button overwrites it just
     * before calling goNextPage.
     */
    private var loveStoryStage = LOVE_STORY_STAGE_YUEHUI

    /**
     * Closes this screen once publishing succeeds further along the flow; all other issues are
     * ignored.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS == issue) {
            finish()
        }
    }

    override fun initViews() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS, this)

        initScreen()

        binding.imageBack?.setOnClickListener {
            finish()
        }

        binding.addLoverLayout?.setOnClickListener {
            // The flag is false after the server reported an earlier partner, so the picker stays
            // closed and only a toast is shown.
            if (addBtnIsClickable) {
                startActivityForResult(Intent(it.context, LoveStorySelectPersonActivity::class.java), REQUEST_SELECT_CODE)
            } else {
                PromptUtils.showToast("已发布过与该用户的脱单故事，无法更换用户")
            }
        }

        // The stage is assigned before goNextPage reads it, so tapping loveStoryDinghun, for
        // example, sends stage 2.
        binding.loveStoryYuehui?.setOnClickListener { loveStoryStage = LOVE_STORY_STAGE_YUEHUI ; goNextPage() }

        binding.loveStoryLoveing?.setOnClickListener { loveStoryStage = LOVE_STORY_STAGE_LOVING ; goNextPage() }

        binding.loveStoryDinghun?.setOnClickListener { loveStoryStage = LOVE_STORY_STAGE_DINGHUN ; goNextPage() }

        binding.loveStoryMarryed?.setOnClickListener { loveStoryStage = LOVE_STORY_STAGE_MARRYED ; goNextPage() }

        // Loads the current user's picture as a 50dp square, with the add-person drawable as
        // placeholder.
        ImageUtils.loadImage(binding.myPic, UserUtils.getUserInfo().data.picUrl,
            DisplayUtils.dpToPx(50), DisplayUtils.dpToPx(50),
            R.drawable.love_story_add_person)
        binding.myNickName.text = UserUtils.getUserInfo().data.nickName

        getLastLover()
    }

    /**
     * In this class it changes only in getLastLover, from true to false, which locks the partner
     * choice.
     */
    var addBtnIsClickable = true

    /**
     * A null lover leaves the avatar and nickname exactly as they were.
     */
    fun updateLoverView(lover: LoveStoryUser?) {
        lover?.let {
            ImageUtils.loadImage(binding.addLover, it.pic,
                DisplayUtils.dpToPx(50), DisplayUtils.dpToPx(50),
                R.drawable.love_story_add_person)

            binding.rightNick.text = it.nickname
        }
    }

    fun getLastLover() {
        // Runs asynchronously; select and the lock are updated only when the success response
        // carries a last_lover.
        RetrofitRepo.PPApiService.getLoveStoryLastLover().enqueue(this, object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(res: BaseResult?) {
                (res as LoveStoryLastLoverResult?)?.let {
                    it.data?.last_lover?.let {
                        // Copies the server fields into a LoveStoryUser; user_id is converted to
                        // Long, and a null id stays null.
                        select = LoveStoryUser().apply {
                            nickname = it.nickname
                            user_id = it.user_id?.toLong()
                            pic = it.pic
                        }
                        updateLoverView(select)
                        addBtnIsClickable = false
                    }
                }
            }

            override fun onRequestFailure(res: BaseResult?) {
                (res as LoveStoryLastLoverResult?)?.let {

                }
            }
        })
    }

    fun goNextPage() {
        if (select == null) {
            PromptUtils.showToast("请先选择那个TA")
            return
        }

        // Passes the partner and stage code on; this screen stays open until the success
        // notification finishes it.
        SubmitLoveStoryPicsActivity.start(this, 1, 1, select, loveStoryStage, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code is handled, and the result code is not checked; any
        // returned intent replaces select.
        if (REQUEST_SELECT_CODE == requestCode) {
            data?.let {
                // A missing extra, or one that is not a LoveStoryUser, makes the cast yield null
                // and clears select.
                select = it.getSerializableExtra(LOVE_STORY_USER) as? LoveStoryUser
                updateLoverView(select)
            }
        }
    }

    private fun initScreen() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()

        // Colour 0 is fully transparent ARGB, so the root delegate draws neither a border nor a
        // fill.
        binding.rlRoot.getDelegate().setStrokeColor(0)
        binding.rlRoot.getDelegate().setBackgroundColor(0)
    }

    companion object {
        private const val REQUEST_SELECT_CODE = 1005

        private const val LOVE_STORY_USER = "love_story_user"

        /**
         * Not read in this class; other screens obtain it through getLoveStoryStageKey.
         */
        private const val LOVE_STORY_STAGE = "LOVE_STORY_STAGE"
        private const val LOVE_STORY_STAGE_YUEHUI = 0
        private const val LOVE_STORY_STAGE_LOVING = 1
        private const val LOVE_STORY_STAGE_DINGHUN = 2
        private const val LOVE_STORY_STAGE_MARRYED = 3

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context ?: return
            context.startActivity(
                Intent(context, PPPublishLoveStoryActivity::class.java)
            )
        }

        /**
         * These getters let other classes read the private constants, so the keys and codes stay
         * identical on both sides.
         */
        fun getRequestSelectCode(): Int {
            return REQUEST_SELECT_CODE
        }

        fun getLoveStoryUserKey(): String {
            return LOVE_STORY_USER
        }

        fun getLoveStoryStageKey(): String {
            return LOVE_STORY_STAGE
        }

        fun getStageYuehui(): Int {
            return LOVE_STORY_STAGE_YUEHUI
        }

        fun getStageLoving(): Int {
            return LOVE_STORY_STAGE_LOVING
        }

        fun getStageDinghun(): Int {
            return LOVE_STORY_STAGE_DINGHUN
        }

        fun getStageMarryed(): Int {
            return LOVE_STORY_STAGE_MARRYED
        }
    }
}
