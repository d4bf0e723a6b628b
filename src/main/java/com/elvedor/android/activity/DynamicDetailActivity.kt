/*
 * Shows the detail page for one PPDynamicInfo post and lets the viewer like it, open its photos in
 * a preview, and greet or chat up its author. start packs the post and a source type into the
 * intent, and initViews reads them back. onResume then calls updateViews on every resume, which
 * rebinds the whole page from the same mutable info object. The like and strike-up callbacks
 * change that object in place and redraw the affected views. Two strike-up buttons, the bottom
 * strikeUpBtn and the header imgAnchorAction, are kept in step by passing each one as the other's
 * noAnimView. onDestroy broadcasts the possibly changed object so lists can refresh.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.NineGridImageLoader
import com.welnotix.android.utils.PricaySettingUtil
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.databinding.ActivityDynamicDetailBinding
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.handleSayHelloResult
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.utils.HCTimeFormatUtil
import com.elvedor.android.view.StrikeUpHomeView
import com.elvedor.android.widget.HCMultiImageView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import java.util.ArrayList

/**
 * If the detail extra is missing, info stays null and updateViews binds nothing, so the page shows
 * only the title and back button.
 */
class DynamicDetailActivity : BaseBindingActivity<ActivityDynamicDetailBinding>() {

    companion object {
        const val DYNAMIC_DETAIL = "DYNAMIC_DETAIL"

        /**
         * Key under which initViews looks up a string id extra; start does not put it.
         */
        const val DYNAMIC_ID = "id"

        /**
         * Only SOURCE_CLOSEFRIEND is compared anywhere; any other value, including null, gets the
         * default header layout.
         */
        const val SOURCE_TYPE = "source_type"

        const val SOURCE_DEFAULT = "DEFAULT"

        const val SOURCE_CLOSEFRIEND = "CLOSEFRIEND"

        @JvmStatic
        fun start(context: Context?, info: PPDynamicInfo?, sourceType: String) {
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_DETAIL, info)
            intent.putExtra(SOURCE_TYPE, sourceType)
            context?.startActivity(intent)
        }
    }

    /**
     * Every request enqueued here is tagged with this value through setTag.
     */
    val TAG: String = DynamicDetailActivity::class.java.simpleName
    /**
     * Shared model for the whole screen: request callbacks mutate it, onResume rebinds from it and
     * onDestroy broadcasts it.
     */
    private var info: PPDynamicInfo? = null
    private var sourceType: String? = SOURCE_DEFAULT
    private var id: String? = null

    override fun initViews() {
        info = intent.getSerializableExtra(DYNAMIC_DETAIL) as? PPDynamicInfo
        // This replaces the SOURCE_DEFAULT initial value, and can set null when the extra is
        // absent; null still takes the default branch.
        sourceType = intent?.getStringExtra(SOURCE_TYPE)
        id = intent.getStringExtra(DYNAMIC_ID)
        binding.textTitle.text = "动态详情"
        binding.imageBack.setOnClickListener { finish() }
        // Set on the NineGridView class itself, before any thumbnail is tapped.
        NineGridView.setImageLoader(NineGridImageLoader.getInstance())
    }

    override fun onStop() {
        super.onStop()
        // Stops any animation still running on imgAnim once the page is no longer visible.
        binding.imgAnim.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume re-displays in-place changes to info, for example after
        // returning from the photo preview or a chat.
        updateViews()
    }

    private fun updateViews() {
        // Order matters slightly: updateDynamicItem also configures the header strike-up button
        // after updateBottomBtn has set the bottom one.
        info?.let {
            updateBottomBtn(it)
            updateDynamicItem(it)
            updatePhotos(it)
        }
    }

    private fun updatePhotos(item: PPDynamicInfo) {
        val list = arrayListOf<ImageInfo>()
        // Keeps only files with a non-null url, in order; a null files list gives an empty list.
        // Example: urls a, null, b become ["a", "b"].
        val urls = item.files?.filter { it.url != null }?.map { it.url!! } ?: emptyList<String>()
        val strings = ArrayList(urls)
        // One ImageInfo per url in the same order, so list index i matches image position i in
        // mMultiView.
        for (s in strings) {
            val imageInfo = ImageInfo()
            imageInfo.setThumbnailUrl(s)
            imageInfo.setBigImageUrl(s)
            list.add(imageInfo)
        }
        binding.dynamic.mMultiView.let { mMultiView ->
            mMultiView.setImagesData(strings)
            binding.dynamic.picRemainCount.let {
                // The count badge appears only above three images: 5 urls show "5张", while 3 or
                // fewer hide it.
                if (strings.size > 3) {
                    it.visibility = View.VISIBLE
                    it.text = "${strings.size}张"
                } else {
                    it.visibility = View.GONE
                }
            }

            // On a tap, each child's size and window position is copied into the matching
            // ImageInfo before the preview opens, so the preview receives where every thumbnail
            // sits.
            mMultiView.setOnItemClickListener(object :
                HCMultiImageView.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    val intListChildCount = mMultiView.childCount
                    for (index in 0 until intListChildCount) {
                        val info = list[index]
                        val itemView = mMultiView.getChildAt(index)
                        info.imageViewWidth = itemView.width
                        info.imageViewHeight = itemView.height

                        val location = IntArray(2)
                        itemView.getLocationInWindow(location)
                        info.imageViewX = location[0]

                        DisplayUtils.getStatusBarHeight()
                        // Y is taken relative to below the status bar: a window y of 300 with a 60
                        // px status bar gives 240.
                        info.imageViewY = location[1] - DisplayUtils.getStatusBarHeight()
                    }

                    val intentPreview = Intent(
                        this@DynamicDetailActivity,
                        ImagePreviewActivity::class.java
                    )
                    val bundle = Bundle()
                    // The whole list and the tapped index are passed under the "IMAGE_INFO" and
                    // "CURRENT_ITEM" keys that ImagePreviewActivity reads.
                    bundle.putSerializable("IMAGE_INFO", list)
                    bundle.putInt("CURRENT_ITEM", position)
                    intentPreview.putExtras(bundle)
                    startActivity(intentPreview)
                    // Zero resources turn off the default activity transition.
                    overridePendingTransition(0, 0)
                }

            })
        }
    }

    /**
     * Posts by other users get a like click handler and a bottom strike-up button. For the
     * viewer's own posts both strike-up views are hidden, and no like listener is attached here.
     */
    private fun updateBottomBtn(item: PPDynamicInfo) {
        // 动态用户不是本人
        if (item.user_id != UserUtils.getUserId()) {
            binding.dynamic.dynamicFoot.mIVThumb.setOnClickListener {
                onDynamicLike(item, binding.dynamic.dynamicFoot.mIVThumb)
            }
            binding.strikeUpBtn.setUIStyle(257)
            // The button counts as done if any of the three flags is true: say_hello, chat_up or
            // has_chat_up.
            binding.strikeUpBtn.isSelected = item.say_hello == true
                    || item.chat_up == true
                    || item.has_chat_up == true
            // Restoring state on rebind passes showAimAnim false, so resuming the page never
            // replays the animation.
            binding.strikeUpBtn.updateState(
                binding.strikeUpBtn.isSelected,
                showAimAnim = false
            )
            binding.strikeUpBtn.setOnClickListener {
                clickStrikeUp(
                    binding.strikeUpBtn,
                    binding.dynamic.mIncludeDefault.imgAnchorAction,
                    item
                )
            }
        } else {
            binding.strikeUpBtn.visibility = View.GONE
            binding.dynamic.mIncludeDefault.imgAnchorAction.visibility = View.GONE
        }
    }

    /**
     * An unselected button sends a request, sayHello when isPeiPei() is true and chatUp otherwise.
     * A selected button opens a private RongIM conversation with the author's user_id and
     * nickname.
     */
    private fun clickStrikeUp(
        clickView: StrikeUpHomeView, noAnimView: StrikeUpHomeView,
        item: PPDynamicInfo
    ) {
        if (!clickView.isSelected) {
            if (isPeiPei()) {
                sayHelloToUser(item, clickView, noAnimView)
            } else {
                chatUpToAnchor(item, clickView, noAnimView)
            }
        } else {
            RongIM.getInstance().startConversation(
                this,
                Conversation.ConversationType.PRIVATE,
                item.user_id.toString(),
                item.nickname
            )
        }
    }

    private fun onDynamicLike(item: PPDynamicInfo, view: View) {
        // One endpoint serves both like and unlike. Which local change is applied on success
        // depends only on the current self_like.
        RetrofitRepo.PPApiService.likeDynamic(item.id?.toString()).setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    if (result != null && result.isSuccess) {
                        if (item.self_like == true) {
                            // An unlike decrements and clamps at zero, with null counted as 0: 5
                            // becomes 4, and null becomes -1 and then 0.
                            item.likes_count = (item.likes_count ?: 0) - 1
                            if ((item.likes_count ?: 0) < 0) {
                                item.likes_count = 0
                            }
                            item.self_like = false
                            PromptUtils.showToast("取消成功")
                            // Only the unlike path posts PP_DYNAMIC_USER_THUMB here.
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_DYNAMIC_USER_THUMB, item)
                            udpateLikeBtn(item)
                        } else {
                            // A like increments with null counted as 0, so a null count becomes 1.
                            item.likes_count = (item.likes_count ?: 0) + 1
                            item.self_like = true
                            PromptUtils.showToast("点赞成功")
                            val anim = AnimationUtils.loadAnimation(
                                this@DynamicDetailActivity,
                                R.anim.anim_scale_dynamic_like
                            )
                            view.startAnimation(anim)
                            // The button is redrawn in onAnimationEnd, so the new count and
                            // selected state appear only after the scale animation finishes.
                            anim.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    udpateLikeBtn(item)
                                }
                            })
                        }
                    } else {
                        // self_like is unchanged on failure, so the toast names the action that
                        // was attempted.
                        if (item.self_like == true) {
                            PromptUtils.showToast("取消失败")
                        } else {
                            PromptUtils.showToast("点赞失败")
                        }
                    }
                }

                // A transport failure shows the same messages as a server-side refusal.
                override fun onRequestFailure(result: BaseResult?) {
                    if (item.self_like == true) {
                        PromptUtils.showToast("取消失败")
                    } else {
                        PromptUtils.showToast("点赞失败")
                    }
                }
            })
    }

    private fun sayHelloToUser(
        info: PPDynamicInfo,
        clickStrikeUpHome: View,
        noAnimView: StrikeUpHomeView
    ) {
        RetrofitRepo.PPApiService.sayHello(info.user_id.toString())
            .setTag(TAG).enqueue(object : RequestCallback<PPSayHelloResult> {
                override fun onRequestSuccess(result: PPSayHelloResult?) {
                    onSayHelloSucceeded(result)
                }

                override fun onRequestFailure(result: PPSayHelloResult?) {
                    onSayHelloFailed(result)
                }

                private fun onSayHelloSucceeded(result: PPSayHelloResult?) {
                    // Setting the flag on info keeps the button selected when updateViews runs on
                    // a later resume.
                    info.say_hello = true
                    clickStrikeUpHome.isSelected = true
                    // The animated update goes to the tapped view, and the other strike-up view
                    // mirrors it without animation.
                    if (clickStrikeUpHome is StrikeUpHomeView) {
                        clickStrikeUpHome.updateState(
                            isSelected = true,
                            showAimAnim = true
                        )
                        noAnimView.updateState(
                            isSelected = true,
                            showAimAnim = false
                        )
                    }
                    handleSayHelloResult(result, info.user_id.toString())
                }

                private fun onSayHelloFailed(result: PPSayHelloResult?) {
                    // Falls back to a generic network-error text when the result or its serverMsg
                    // is null.
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }

            })
    }

    /**
     * check defaults to true. The retry from the confirmation dialog passes false with the same
     * views, so a later success updates both buttons.
     */
    internal fun chatUpToAnchor(
        info: PPDynamicInfo, view: View,
        noAnimView: StrikeUpHomeView, check: Boolean? = true
    ) {
        RetrofitRepo.PPApiService.chatUp(info.user_id.toString(), check)
            .setTag(TAG).enqueue(object : RequestCallback<PPChatUpResult> {
                override fun onRequestSuccess(result: PPChatUpResult?) {
                    onChatUpSucceeded(result)
                }

                override fun onRequestFailure(result: PPChatUpResult?) {
                    onChatUpFailed(result)
                }

                private fun onChatUpSucceeded(result: PPChatUpResult?) {
                    PPUserGroupData.instance.ensureUserInfo(info.user_id)

                    // Both flags are set, and either one alone is enough for updateBottomBtn and
                    // onInitDefaultContent to show the button as selected.
                    info.chat_up = true
                    info.has_chat_up = true

                    view.isSelected = true
                    if (view is StrikeUpHomeView) {
                        view.updateState(
                            isSelected = true,
                            showAimAnim = true
                        )
                        noAnimView.updateState(
                            isSelected = true,
                            showAimAnim = false
                        )
                    }
                    // This broadcast carries no payload.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.CHAT_UP_SEND_SUCCESS)
                }

                private fun onChatUpFailed(result: PPChatUpResult?) {
                    // Only the ResultCode.ERROR_CODE_505018 code opens the paid-chat confirmation.
                    // Confirming re-sends with check false, cancelling does nothing, and every
                    // other failure shows a toast.
                    if (result?.code == ResultCode.ERROR_CODE_505018.code) {
                        PPTipDialog.DialogStepBuilder.createSteps()
                            .createStepsForContext(this@DynamicDetailActivity)
                            .createStepsForTitle("是否继续搭讪并付费聊天")
                            .createStepsFromText("如果您主动向对方发起聊天会话，在互相关注之前，您将全程支付对方的聊天费用")
                            .setCancelText("取消").setConfirmText("仍要付费聊天")
                            .setConfirmListener {
                                chatUpToAnchor(info, view, noAnimView, false)
                            }
                            .build().show()
                    } else {
                        val tipMsg: String = result?.serverMsg ?: "网络请求错误"
                        PromptUtils.showToast(tipMsg)
                    }
                }

            })
    }

    private fun updateDynamicItem(item: PPDynamicInfo) {
        ImageUtils.loadImage(
            binding.dynamic.mIncludeDefault.mIVAvatar,
            item.pic,
            R.drawable.pp_recommend_list_pic_placeholder
        )
        // The thumb drawable and its color state list are set the same way for every source type;
        // the selected state below picks the variant.
        binding.dynamic.dynamicFoot.mIVThumb.setImageResource(R.drawable.pp_thumb_close_friend_select)
        binding.dynamic.dynamicFoot.mTVThumbNumber.setTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.pp_dynamic_thumb_close_friend_color
            )
        )
        binding.dynamic.mIncludeDefault.mTVDescribe.text = item.text
        binding.dynamic.dynamicFoot.mTVTime.visibility = View.VISIBLE

        onInitDefaultContent(item)

        val like = item.self_like ?: false
        binding.dynamic.dynamicFoot.mTVThumbNumber.isSelected = like
        binding.dynamic.dynamicFoot.mIVThumb.isSelected = like
        // A null likes_count shows the literal "点赞" label instead of a number, while 0 shows "0".
        binding.dynamic.dynamicFoot.mTVThumbNumber.text =
            (item.likes_count ?: "点赞").toString()
    }

    /**
     * Repeats the like-state part of updateDynamicItem, so a toggle can refresh only the footer.
     */
    internal fun udpateLikeBtn(item: PPDynamicInfo) {
        val like = item.self_like ?: false
        binding.dynamic.dynamicFoot.mTVThumbNumber.isSelected = like
        binding.dynamic.dynamicFoot.mIVThumb.isSelected = like
        binding.dynamic.dynamicFoot.mTVThumbNumber.text =
            (item.likes_count ?: "点赞").toString()
    }

    private fun onInitDefaultContent(item: PPDynamicInfo) {
        // The header button mirrors the bottom one; its click passes strikeUpBtn as noAnimView,
        // the reverse of updateBottomBtn.
        val btn = binding.dynamic.mIncludeDefault.imgAnchorAction
        if (item.user_id != UserUtils.getUserId()) {
            btn.visibility = View.VISIBLE
            btn.isSelected = item.say_hello == true
                    || item.chat_up == true
                    || item.has_chat_up == true
            btn.updateState(
                btn.isSelected,
                showAimAnim = false
            )
            btn.setOnClickListener {
                clickStrikeUp(btn, binding.strikeUpBtn, item)
            }
        } else {
            btn.visibility = View.GONE
        }
        binding.dynamic.mIncludeDefault.mSexAge.let {
            it.setTextSize(11f)
            it.typeface = Typeface.DEFAULT_BOLD
            it.setAge(item.age)
            it.setSex(item.sex)
        }
        val levelView = binding.dynamic.mIncludeDefault.mTVLevel

        // Close-friend mode swaps sex, age and level for the intimacy label.
        if (sourceType == SOURCE_CLOSEFRIEND) {
            binding.dynamic.mIncludeDefault.mSexAge.visibility = View.GONE
            levelView.visibility = View.GONE
            binding.dynamic.mIncludeDefault.mTVIntimacy.visibility = View.VISIBLE
        } else {
            binding.dynamic.mIncludeDefault.mSexAge.visibility = View.VISIBLE
            levelView.visibility = View.VISIBLE
            binding.dynamic.mIncludeDefault.mTVIntimacy.visibility = View.GONE
            // In default mode the level is shown only when it is set and non-zero.
            if (item.level != null && item.level != 0) {
                levelView.visibility = View.VISIBLE
                levelView.text = item.level.toString()
            } else {
                levelView.visibility = View.GONE
            }
        }
        // Runs after either branch, using the privacy hide_level flag and the post id.
        PricaySettingUtil.hideView(
            levelView,
            item.privacy?.hide_level, item.id
        )
        // The text is set even when the label is hidden. A level of 3 gives "密友 3级"; a level of 0
        // with intimate_val 12 gives "12℃".
        binding.dynamic.mIncludeDefault.mTVIntimacy.text = if (item.intimate_level > 0) {
            "密友 ${item.intimate_level}级"
        } else {
            "${item.intimate_val}℃"
        }

        binding.dynamic.mIncludeDefault.mTVTitle.text = item.nickname
        // The name takes the color_E9383C color when the author is vip or CommonUtils.isNoble
        // accepts no_bility; otherwise it uses color_333333.
        val isVip = item.vip || CommonUtils.isNobility(item.no_bility)
        val textColor = if (isVip) R.color.color_E9383C else R.color.color_333333
        binding.dynamic.mIncludeDefault.mTVTitle.setTextColor(
            ContextCompat.getColor(
                this,
                textColor
            )
        )

        if (sourceType == SOURCE_CLOSEFRIEND) {
            binding.dynamic.mIncludeDefault.textOfficialAccount.visibility =
                View.GONE
        } else {
            // The official badge shows only outside close-friend mode and when official is
            // non-empty.
            binding.dynamic.mIncludeDefault.textOfficialAccount.visibility =
                if (!TextUtils.isEmpty(item.official))
                    View.VISIBLE
                else
                    View.GONE
        }

        // A missing timestamp falls back to the current time.
        val timestamp = item.timestamp ?: System.currentTimeMillis()
        binding.dynamic.dynamicFoot.mTVTime.text =
            HCTimeFormatUtil.formatTimestamp(timestamp)
        // 展示话题 tag
        val topic1 = binding.dynamic.topic1
        // The tag chip is hidden when tag is empty. Its background and text colors are replaced
        // only when their strings are non-empty, and Color.parseColor throws
        // IllegalArgumentException on an unparseable string.
        if (!TextUtils.isEmpty(item.tag)) {
            topic1.visibility = View.VISIBLE
            topic1.text = item.tag
            if (!TextUtils.isEmpty(item.tag_color)) {
                topic1.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor(item.tag_color)
                )
                // The solid color takes effect only once intoBackground applies the builder to the
                // view.
                topic1.shapeDrawableBuilder.intoBackground()
            }
            if (!TextUtils.isEmpty(item.tag_text_color)) {
                topic1.setTextColor(
                    Color.parseColor(item.tag_text_color)
                )
            }
        } else {
            topic1.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the current info, which may be null, so a listening list can pick up like and
        // greeting changes made on this page.
        DataChangeNotification
            .getInstance()
            .notifyDataChanged(
                IssueKey.UPDATE_DYNAMIC_LIST_ITEM,
                info
            )
    }
}
