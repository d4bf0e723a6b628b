/*
 * Builds the signed-in user's "mine" screen, which holds the profile header, the VIP or nobility
 * banner, the visitor avatars and the feature entries, and sends taps to activities, web pages and
 * dialogs. Fast init fixes visibility and wires clicks. Lazy init subscribes to the
 * activity-scoped PPMineViewModel LiveData and to DataChangeNotification keys, so userInfoBindView
 * and setVisitorData rerun on every post. onResume asks the view model to reload and restores a
 * pending quick-match float from Preferences keys that the match begin and end notifications
 * write. onPause hides that float again. State shared across these paths is ppBaseTipsDialog, the
 * match keys in Preferences and the order and match floats owned by PPFloatManager.
 */
package com.elvedor.android.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.settings.SettingsActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.ReviewModeManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.KeFuUtil
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.IntimateFriendsActivity
import com.elvedor.android.activity.PPAuthActivity
import com.elvedor.android.activity.PPFamilyActivity
import com.elvedor.android.activity.PhotoActivity
import com.elvedor.android.activity.VisitorListActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.isManager
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.FragmentMineHomeBinding
import com.elvedor.android.dialog.InviteGuideDialog
import com.elvedor.android.dialog.PPLookVisitorHistoryDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPMineViewModel
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.sdk.AliZIMFacade
import com.elvedor.android.utils.ClientParamsHelper
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import io.rong.imlib.model.Message
import jp.wasabeef.glide.transformations.BlurTransformation

class PPNewMineFragment : BaseBindingFragment<FragmentMineHomeBinding>() {

    /**
     * Last PersonInfoData passed through userInfoBindView; it is stored only there.
     */
    private var personData: PersonInfoData? = null
    /**
     * Keeps the newest real-person or real-name prompt built by the income click, so onDataChanged
     * can dismiss it when any registered notification arrives.
     */
    var ppBaseTipsDialog: PPBaseTipsDialog? = null
    /**
     * activityViewModels shares one model with the host activity and its other fragments, so data
     * loaded from elsewhere also reaches these observers.
     */
    private val viewModel: PPMineViewModel by activityViewModels()
    private var isFirstStartHelp = true

    /**
     * Sets up the views without server data: initView fixes visibility from review mode and
     * gender, and initListener wires every click.
     */
    override fun onInitFastData() {
        initView()
        initListener()
    }

    /**
     * Observers attach only here; LiveData replays its latest value on observe, so data loaded
     * earlier is still bound at once.
     */
    override fun onInitLazyData() {
        initObserver()
    }

    /**
     * Runs on every onResume and only for isPeiPei() users. It starts both recall requests on the
     * femaleRecallTask view and observes its two LiveData streams with the view lifecycle.
     */
    private fun initFemaleRecallAct() {
        if (!isPeiPei()) return
        binding.femaleRecallTask.getRecallInviteData()
        binding.femaleRecallTask.getRecallInviteTaskListData()
        binding.femaleRecallTask.femaleRecallTaskListLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallTaskListLiveData.observe(
            viewLifecycleOwner
        ) {
            binding.femaleRecallTask.bindTaskInfo(it)
        }
        binding.femaleRecallTask.femaleRecallLiveData.observe(
            viewLifecycleOwner
        ) {
            // The activity card is applied only when the window flag is true and the remaining
            // time is positive; for example flag true with surplus 0 leaves the view unchanged.
            if (it.show_recall_task_window!!) {
                if (it.show_recall_task_window_surplus_time!! > 0) {
                    binding.femaleRecallTask.applyActivityInfo(it)
                }
            }
            // Stores true only when the male-list flag is true and its surplus time is above 0.
            // Any other combination writes false, so the key never keeps an old true; commit
            // writes synchronously.
            if ((it.show_recall_male_list!!) && (it.show_recall_male_list_surplus_time!! > 0)) {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", true)
                    .commit()
            } else {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", false)
                    .commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed on screens opened from here (edit info,
        // recharge, auth) shows on return.
        viewModel.initLoad()
        // Page tracking starts here and is paired with trackPageEnd in onPause.
        SensorsUtils.getInstance().trackPageStart("Af003")
        initFemaleRecallAct()
        // MALE_SITE_MATCHING is set by the match-begin notification and cleared by the match-end
        // one; still true here means a match was left running while the screen was away.
        if (Preferences.getBoolean("MALE_SITE_MATCHING", false)) {
            // 竟然还在速配中，那么就是没有完成
            val currentTime = System.currentTimeMillis()
            val matchTime: Long = Preferences.getLong("MALE_SITE_MATCH_TIME", 0L)
            // 30秒内的为有效
            if (currentTime - matchTime <= 30000) {
                val pickId = Preferences.getString("MALE_MATCH_PICKID", "")
                // With no stored pick id there is nothing the cancel button could send, so no
                // float is shown, though the flag stays set.
                if (!pickId.isNullOrEmpty()) {
                    showMaleFastMatchFloat(pickId)
                }
            } else {
                // 已经超过时间了
                Preferences.getSharedPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                Preferences.getSharedPreferences().edit().putString(
                    "MALE_MATCH_PICKID",
                    ""
                ).apply()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackPageEnd("Af003")
        // The float is only shown while the screen is visible; onResume shows it again if the
        // match is still within its window.
        PPFloatManager.hideMatchFloat()
    }

    private fun initView() {
        initVipView()
        // The share entry is hidden while review mode limits "share_entry_check_visible".
        if (ReviewModeManager.getInstance()
                .isLimitedFunc("share_entry_check_visible")
        ) {
            binding.llFeatureShare.visibility = View.GONE
        } else {
            binding.llFeatureShare.visibility = View.VISIBLE
        }
        // Exactly one of the pretty and carve-up entries shows: female users get pretty, everyone
        // else carve-up.
        if (UserUtils.isFemale()) {
            binding.llFeaturePretty.visibility = View.VISIBLE
            binding.llFeatureCarveUp.visibility = View.GONE
        } else {
            binding.llFeaturePretty.visibility = View.GONE
            binding.llFeatureCarveUp.visibility = View.VISIBLE
        }
    }

    /**
     * Gender 0 keeps the layout's default banner; any other gender switches background and colours
     * and hides imageVipTag.
     */
    private fun initVipView() {
        if (UserUtils.getSex() == 0) {
            return
        }
        binding.llNobility.setBackgroundResource(R.drawable.bg_mine_user_vip)
        binding.imageVipTag.visibility = View.GONE
        binding.textVipDesc.setTextColor(Color.parseColor("#453E3E"))
        binding.textVipOpen.setBackgroundResource(R.drawable.bg_vip_open_mine)
        binding.textVipOpen.setTextColor(Color.parseColor("#FDF6F6"))
    }

    private fun initObserver() {
        // Every user-info post rebinds header, banner, feature icon, auth hint and order float.
        viewModel.personInfo.observe(viewLifecycleOwner) { info ->
            userInfoBindView(info)
        }
        viewModel.redPacketStatus().observe(viewLifecycleOwner) { status ->
            binding.imageRedPacket.isVisible = status
        }
        viewModel.visitorData().observe(viewLifecycleOwner) { data ->
            setVisitorData(data)
        }
        // When show_pool is null the label keeps its previous text.
        viewModel.divideCoinData().observe(viewLifecycleOwner) { data ->
            data.show_pool?.let {
                binding.textLemonContent.text = String.format("签到瓜分%d柠檬", it)
            }
        }
        // hide_true_love_hovel drives both love entries the opposite way: true hides llLoveHouse
        // and shows llLoveRecord, false does the reverse.
        viewModel.pickParams().observe(viewLifecycleOwner) { data ->
            binding.llFeatureFamily.isGone = data.hide_family
            binding.llLoveHouse.isGone = data.hide_true_love_hovel
            binding.llLoveRecord.isVisible = data.hide_true_love_hovel
        }
        // These registrations route the five keys into onDataChanged below.
        DataChangeNotification.getInstance().addObserver(IssueKey.ALI_FACE_CHECK_RESULT, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_FIRST_GOOD_EVALUATE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_END, this)
    }

    private fun initListener() {
        // Avatar, name and id all open the user's own page.
        binding.flAvatar.setOnClickListener {
            toPersonalPage()
        }
        binding.tevName.setOnClickListener {
            toPersonalPage()
        }
        binding.tevId.setOnClickListener {
            toPersonalPage()
        }
        binding.imageRedPacket.setOnClickListener {
            // Reads the cached LiveData value; before any user info has loaded the value is null,
            // which counts as not risk and opens the welfare page.
            val data = viewModel.personInfo.value
            if (data?.risk_user == true) {
                PromptUtils.showToast("福利中心暂未开放")
            } else {
                CommonWebActivity.start(context, PPConstant.PP_WELFARE_CENTER)
            }
        }
        binding.tevInfo.setOnClickListener {
            startActivity(Intent(activity, EditUserInfoActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackClick("Af003b001")
        }
        binding.textVipOpen.setOnClickListener {
            if (UserUtils.getSex() == 0) {
                // Before user info loads the tap does nothing. With no_bility null the bare
                // PP_NOBILITY url opens; otherwise "?type=" plus its value is appended.
                val data = viewModel.personInfo.value ?: return@setOnClickListener
                val url = PPConstant.PP_NOBILITY + if (data.no_bility != null) "?type=" + data.no_bility else ""
                CommonWebActivity.start(requireContext(), url)
            } else {
                CommonWebActivity.start(requireContext(), PPConstant.getLoveHouseUrl(), H5Type.PP_LOVE_HOUSE)
            }
        }
        // 点击充值
        binding.imageFeatureRecharge.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackClick("Af003b003")
            PPUIManager.openPay(requireContext())
        }
        // 点击收益
        binding.imageFeatureIncome.setOnClickListener {
            // Fetches client params on each tap, then branches on female_real_people_verify_mode:
            // 2 prompts for a real-person check, 1 prompts for real-name verification, and any
            // other value opens the income page directly.
            ClientParamsHelper.requestClientParams {
                LogUtils.info(
                    "imageFeatureIncome",
                    "imageFeatureIncome:${it.female_real_people_verify_mode}"
                )
                if (it.female_real_people_verify_mode == 2) {
                    // Kept in ppBaseTipsDialog so onDataChanged can close it once the face check
                    // reports back; touching outside is disabled, so only the buttons or that path
                    // close it.
                    ppBaseTipsDialog = PPBaseTipsDialog(context = requireActivity(),
                        msg = "根据法律法规要求，需完成真人认证",
                        cancelListener = { dialog: PPBaseTipsDialog -> dialog.dismiss() },
                        launchResult = { dialog: PPBaseTipsDialog ->
                            AliZIMFacade(requireContext()).realPeopleAuthInit {

                            }
                        }).hideSettingButton().setDialogTitle(title = "真人认证")
                        .setRightButtonText(title = "去认证").adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false).showDialog()
                } else if (it.female_real_people_verify_mode == 1) {
                    // Same prompt shape as mode 2; the right button starts real-name verification
                    // instead of the face check.
                    ppBaseTipsDialog = PPBaseTipsDialog(context = requireActivity(),
                        msg = "根据法律法规要求，需完成实名认证",
                        cancelListener = { dialog: PPBaseTipsDialog -> dialog.dismiss() },
                        launchResult = { dialog: PPBaseTipsDialog ->
                            RetrofitRepo.PPApiService.getPersonInfo(
                                UserUtils.getAccessToken(), UserUtils.getUserId()
                            ).enqueue(object : RequestCallback<PersonInfoResult> {
                                override fun onRequestFailure(result: PersonInfoResult?) {
                                    openVerifiedPage(result)
                                }

                                override fun onRequestSuccess(result: PersonInfoResult?) {
                                    openVerifiedPageWithData(result)
                                }

                                fun openVerifiedPageWithData(personInfoData: PersonInfoResult?) {
                                    val intent = Intent(activity, VerifiedActivity::class.java)
                                    intent.putExtra(
                                        "STAR_VERIFIED",
                                        1
                                    )
                                    // FEMALE_PRE_SELECT is true when the returned sex equals 0.
                                    intent.putExtra(
                                        "FEMALE_PRE_SELECT",
                                        (personInfoData!!.data!!.sex == 0)
                                    )
                                    activity?.startActivity(intent)
                                }

                                fun openVerifiedPage(personInfoData: PersonInfoResult?) {
                                    val intent = Intent(activity, VerifiedActivity::class.java)
                                    intent.putExtra(
                                        "STAR_VERIFIED",
                                        1
                                    )
                                    activity?.startActivity(intent)
                                }
                            })

                        }).hideSettingButton().setDialogTitle(title = "实名认证")
                        .setRightButtonText(title = "去认证").adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false).showDialog()
                } else {
                    CommonWebActivity.start(context, PPConstant.PP_MY_INCOME)
                }
            }
        }
        // 点击贵族/女神
        binding.imageFeatureThree.setOnClickListener {
            // Gender 0 opens the charm-level page; other genders open the nobility page, whose url
            // is built the same way as for textVipOpen.
            if (UserUtils.getSex() == 0) {
                CommonWebActivity.start(
                    context, PPConstant.PP_CHARM_LEVEL + "?type=CHARM"
                )
            } else {
                val data = viewModel.personInfo.value ?: return@setOnClickListener
                val url = PPConstant.PP_NOBILITY + if (data.no_bility != null) "?type=" + data.no_bility else ""
                CommonWebActivity.start(requireContext(), url)
            }
        }
        // 点击家族
        binding.imageFeatureFamily.setOnClickListener {
            // The family icon opens IntimateFriendsActivity, while llFeatureFamily below opens
            // PPFamilyActivity.
            startActivity(Intent(it.context, IntimateFriendsActivity::class.java))
        }
        binding.llFeatureShare.setOnClickListener {
            CommonWebActivity.start(requireContext(), PPConstant.PP_SHARE)
        }
        binding.llFeatureFamily.setOnClickListener {
            PPFamilyActivity.start(requireContext())
        }
        binding.llLoveHouse.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(requireContext(), PPConstant.PP_MY_LOVE_HOUSE_HOME)
        }
        binding.llLoveRecord.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(requireContext(), PPConstant.PP_MY_LOVE_RECORD)
        }
        binding.llFeatureWatchMe.setOnClickListener {
            // Same condition as needForceShow in setVisitorData: these users get the full visitor
            // list, everyone else gets the history dialog.
            if (UserUtils.isMale() || isPeiPei() || isManager()) { // 如果是男用户或者配配或者主管
                VisitorListActivity.start(context, 100)
            } else {
                PPLookVisitorHistoryDialog(context).show()
            }
        }
        binding.llFeatureDress.setOnClickListener {
            CommonWebActivity.start(requireContext(), PPConstant.PP_DRESS_UP)
        }
        binding.llFeaturePhoto.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackClick("Af003b005")
            startActivity(Intent(activity, PhotoActivity::class.java).apply {
                putExtra("EXTRA_USER_ID", UserUtils.getUserId())
            })
        }
        binding.llFeatureAuth.setOnClickListener {
            startActivity(Intent(activity, PPAuthActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackClick("Af003b013")
        }
        binding.llFeatureKefu.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackClick("Af003b006")
            // startHelp opens customer service only for a logged-in user.
            startHelp(5)
        }
        binding.llFeatureSetting.setOnClickListener {
            startActivity(Intent(it.context, SettingsActivity::class.java))
        }
        binding.llFeaturePretty.setOnClickListener {
            // Missing user info or a null level becomes "", which fails the S/A/B check and shows
            // the toast.
            val charmLevel = viewModel.personInfo.value?.charm_level ?: ""
            // S级、A级、B级才可以申请颜值之星，提升您的魅力等级
            if (charmLevel == "S" || charmLevel == "A" || charmLevel == "B") {
                CommonWebActivity.start(context, PPConstant.PP_PRETTY_STAR)
            } else {
                PromptUtils.showToast("提升您的魅力等级，S级、A级、B级才可以申请颜值之星")
            }
        }
        binding.llFeatureCarveUp.setOnClickListener {
            CommonWebActivity.start(context, PPConstant.PP_CARVE_UP)
        }
    }

    /**
     * The name and id go through bindingNull and skip safely when the view is gone; the rest uses
     * binding directly. Banner text and the feature-three icon depend on UserUtils gender, while
     * all values come from data.
     */
    private fun userInfoBindView(data: PersonInfoData) {
        personData = data
        bindingNull?.tevName?.text = data.nickname
        // The name is highlighted for VIP users or for LEVEL_3 or LEVEL_2 nobility; LEVEL_1
        // without VIP keeps black.
        if (data.vip == true || TextUtils.equals(data.no_bility, NobilityLevel.LEVEL_3.level) || TextUtils.equals(
                data.no_bility, NobilityLevel.LEVEL_2.level
            )
        ) {
            bindingNull?.tevName?.setTextColor(Color.parseColor("#E03637"))
        } else {
            bindingNull?.tevName?.setTextColor(Color.parseColor("#000000"))
        }
        // A null mm_no shows as 0.
        bindingNull?.tevId?.text = String.format("ID： %d", data.mm_no ?: 0)
        // The avatar loads from ImageUtils.getImageUrl(data.pic) into imgAvatar.
        GlideApp.with(requireContext()).load(ImageUtils.getImageUrl(data.pic))
            .placeholder(R.drawable.default_img).optionalCenterInside()
            .into(binding.imgAvatar)
        // The frame view is hidden when avatar_frame is null and only loaded otherwise, so a
        // removed frame disappears on the next post.
        binding.imageAvatarFrame.isVisible = data.avatar_frame != null
        if (data.avatar_frame != null) {
            GlideApp.with(requireContext()).load(ImageUtils.getImageUrl(data.avatar_frame))
                .placeholder(R.drawable.transparent).optionalCenterInside().into(binding.imageAvatarFrame)
        }
        // Female banner: each nobility key sets its own badge and privilege count (5, 10, 13) with
        // the renew label. A null or unknown key shows the open prompt.
        if (UserUtils.isFemale()) {
            val nobilityLevel = data.no_bility ?: ""
            if (nobilityLevel == NobilityLevel.LEVEL_1.level) {
                binding.imageVipTag.setImageResource(R.drawable.pp_icon_nobility1)
                binding.textVipDesc.text = String.format(
                    "尊贵的%s贵族，正在享受%d项特权",
                    NobilityLevel.LEVEL_1.levelDesc,
                    5,
                )
                binding.textVipOpen.text = "续费贵族"
            } else if (nobilityLevel == NobilityLevel.LEVEL_2.level) {
                binding.imageVipTag.setImageResource(R.drawable.pp_icon_nobility2)
                binding.textVipDesc.text = String.format(
                    "尊贵的%s贵族，正在享受%d项特权",
                    NobilityLevel.LEVEL_2.levelDesc,
                    10,
                )
                binding.textVipOpen.text = "续费贵族"
            } else if (nobilityLevel == NobilityLevel.LEVEL_3.level) {
                binding.imageVipTag.setImageResource(R.drawable.pp_icon_nobility3)
                binding.textVipDesc.text = String.format(
                    "尊贵的%s贵族，正在享受%d项特权",
                    NobilityLevel.LEVEL_3.levelDesc,
                    13,
                )
                binding.textVipOpen.text = "续费贵族"
            } else {
                binding.imageVipTag.setImageResource(R.drawable.pp_icon_vip_mine)
                binding.textVipDesc.text = "13项特权，免费领通话时长"
                binding.textVipOpen.text = "开通贵族"
            }
            binding.imageFeatureThree.setImageResource(R.drawable.pp_icon_goddess_mine)

            // textPrettyDesc reflects has_pretty on each bind.
            if (data.has_pretty) binding.textPrettyDesc.text = "已开启专属流量推荐"
            else binding.textPrettyDesc.text = "立即申请专属流量推荐"
        } else {
            // 男性用户
            if (UserUtils.hasVipPrivilege()) {
                if (data.vip == true) {
                    binding.textVipDesc.text = "尊敬的VIP会员，您已解锁专属特权"
                    binding.textVipOpen.text = "查看特权"
                } else {
                    binding.textVipDesc.text = "搭讪免费.优先推荐.尊享特权"
                    binding.textVipOpen.text = "立即开通"
                }
            } else {
                if (data.vip == true) {
                    binding.textVipDesc.text = "尊敬的VIP会员，您已解锁专属特权"
                    binding.textVipOpen.text = "查看特权"
                } else {
                    binding.textVipDesc.text = "开通VIP会员，立即解锁私聊五折"
                    binding.textVipOpen.text = "立即开通"
                }
            }
            binding.imageFeatureThree.setImageResource(R.drawable.pp_icon_family_mine)
            // The feature-three icon follows the nobility key; null or any unknown key uses the
            // "none" image.
            val nobilityLevel = data.no_bility ?: ""
            if (nobilityLevel == NobilityLevel.LEVEL_1.level) {
                binding.imageFeatureThree.setImageResource(R.drawable.pp_img_mine_nobility_1)
            } else if (nobilityLevel == NobilityLevel.LEVEL_2.level) {
                binding.imageFeatureThree.setImageResource(R.drawable.pp_img_mine_nobility_2)
            } else if (nobilityLevel == NobilityLevel.LEVEL_3.level) {
                binding.imageFeatureThree.setImageResource(R.drawable.pp_img_mine_nobility_3)
            } else {
                binding.imageFeatureThree.setImageResource(R.drawable.pp_img_mine_nobility_none)
            }
        }
        // The auth hint hides only when identity_auth and real_people_auth are both true; null
        // counts as not done.
        if (data.identity_auth == true && data.real_people_auth == true) {
            binding.textFeatureAuthDesc.visibility = View.GONE
        } else {
            binding.textFeatureAuthDesc.visibility = View.VISIBLE
        }

        // The order float follows receiving_orders, with null treated as false. showOrderFloat is
        // skipped when the fragment has no context, and showInviteGuideDialog checks
        // isOrderFloatShowing for this float.
        if (data.receiving_orders == true) {
            context?.let {
                // 显示悬浮
                PPFloatManager.showFloat(it)
            }
        } else {
            // 关闭悬浮
            PPFloatManager.hideFloat()
        }
    }

    /**
     * Rebuilds the visitor strip on each post; removeAllViews first keeps repeated posts from
     * stacking rows. A null or empty list leaves the container empty, with no unread badge.
     */
    private fun setVisitorData(data: PPDataTabListUserInfo) {
        binding.flFeatureWatchMe.removeAllViews()
        data.data?.let { userInfoListResult ->
            userInfoListResult.list?.let { userInfoList ->
                if (userInfoList.isEmpty()) return
                // When false, visitors load as blurred thumbnails through BlurTransformation(25,
                // 3) with bg_photo_empty; when true, full images load with the placeholder.
                val needForceShow = UserUtils.isMale() || isPeiPei() || isManager()
                val llWatchMe = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                }
                for (userPic in userInfoList) {
                    val imageView = RoundedImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        cornerRadius = DisplayUtils.dpToPxF(15.0f)
                    }
                    // Each avatar is 28dp square with 2dp on both sides, so three visitors take 3
                    // × 32 = 96dp, plus the row's 4dp right margin.
                    val size = DisplayUtils.dpToPx(28)
                    llWatchMe.addView(imageView, LinearLayout.LayoutParams(size, size).apply {
                        leftMargin = DisplayUtils.dpToPx(2)
                        rightMargin = DisplayUtils.dpToPx(2)
                    })
                    if (needForceShow) {
                        ImageUtils.displayImage(
                            imageView, ImageUtils.getImageUrl(userPic.pic),
                            R.drawable.pp_list_pic_placeholder_8dp
                        )
                    } else {
                        GlideApp.with(context).load(
                            ImageUtils.getThumbnailUrl(userPic.pic)
                        ).placeholder(R.drawable.bg_photo_empty)
                            .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                            .into(imageView)
                    }
                }
                // The row is added before the badge, so the badge is drawn on top at the right
                // edge.
                binding.flFeatureWatchMe.addView(llWatchMe, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { rightMargin = DisplayUtils.dpToPx(4) })
                // 待查看头像
                val unReadCount = data.data?.pending_read_num ?: 0
                // The badge shows only when pending_read_num is above 0. It is 14dp high with a
                // 14dp minimum width and 4dp side padding, so "3" stays near round and "120"
                // stretches into a pill.
                if (unReadCount > 0) {
                    val unReadTextView = TextView(context)
                    val drawable =
                        PaintDrawable(Color.parseColor("#FF0B0B")).apply {
                            setCornerRadius(DisplayUtils.dpToPxF(10.0f))
                        }
                    unReadTextView.text = unReadCount.toString()
                    unReadTextView.textSize = 8f
                    unReadTextView.setTextColor(Color.WHITE)
                    unReadTextView.background = drawable
                    unReadTextView.gravity = Gravity.CENTER
                    unReadTextView.minWidth = DisplayUtils.dpToPx(14)
                    unReadTextView.setPadding(DisplayUtils.dpToPx(4), 0, DisplayUtils.dpToPx(4), 0)
                    binding.flFeatureWatchMe.addView(unReadTextView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(14)
                    ).apply {
                        gravity = Gravity.RIGHT
                        topMargin = DisplayUtils.dpToPx(5)
                    })
                }
            }
        }
    }

    /**
     * Only a logged-in user reaches customer service; others get the login toast.
     */
    private fun startHelp(kefu: Int) {
        if (UserUtils.isLoggedIn()) {
            // 进入客服
            KeFuUtil.startCustomerService(context, false)
        } else {
            PromptUtils.showToast("请先登录...")
        }
    }

    /**
     * Opens the user's own page with a one-element id list and the cached avatar url.
     */
    private fun toPersonalPage() {
        val uidList = arrayListOf<String>(UserUtils.getUserId().toString())
        PPUIManager.openPersonInfo(
            uidList,
            requireContext()
        )
    }

    /**
     * Returns early when review mode limits "share_dlg_check_show", for managers, for isPeiPei
     * users with no order float showing, and when TimeUtils.isRecent accepts the stored time;
     * otherwise it shows the dialog and stamps the time. A missing key reads as 0.
     */
    private fun showInviteGuideDialog() {
        if (ReviewModeManager.getInstance()
                .isLimitedFunc("share_dlg_check_show")
        ) {
            return
        }
        if (isManager()) {
            return
        }
        if (isPeiPei()) {
            if (!PPFloatManager.isTakeOrderShowing()) {
                return
            }
        }
        val lastTime = Preferences.getLong("invite_guide_dialog_show_time", 0L)
        if (TimeUtils.isToday(lastTime)) {
            return
        }
        // 展示邀请有奖引导弹框
        InviteGuideDialog(context).show()
        // 记录展示时间
        Preferences.getEditor().putLong("invite_guide_dialog_show_time", System.currentTimeMillis()).apply()
    }

    /**
     * Runs for every registered key: it refreshes client params and dismisses any pending tips
     * dialog before branching. Face-check and info-refresh keys get only those two steps.
     */
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        super.onDataChanged(issueKey, data)
        ClientParamsHelper.fetchClientParams()
        ppBaseTipsDialog?.dismiss()
        when (issueKey) {
            // 第一句好评通知
            IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                val decorView = requireActivity().window.decorView
                // One notify view per window is cached on the decor view's tag R.string.no_data.
                // An existing one is hidden and shown again with the new Message; otherwise one is
                // created, tagged and added. data must be a Message or the cast throws.
                var firstGoodEvaluateNotifyView = decorView.getTag(R.string.no_data)
                if (firstGoodEvaluateNotifyView is FirstGoodEvaluateNotifyView) {
                    firstGoodEvaluateNotifyView.hide()
                    firstGoodEvaluateNotifyView.show(data as Message)
                } else {
                    firstGoodEvaluateNotifyView =
                        FirstGoodEvaluateNotifyView(decorView.context).apply {
                            decorView.setTag(R.string.no_data, this)
                            (decorView as ViewGroup).addView(this)
                            this.show(data as Message)
                        }
                }
            }
            // 男性用户开启速配
            IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN -> {
                // Writes the keys that onResume reads to restore the float; data must be the
                // pick-id String or the cast throws.
                Preferences.getSharedPreferences().edit().putBoolean("MALE_SITE_MATCHING", true).apply()
                Preferences.getSharedPreferences().edit().putBoolean("MALE_SITE_MATCH_CAN_STOP", true)
                    .apply()
                Preferences.getSharedPreferences().edit()
                    .putLong("MALE_SITE_MATCH_TIME", System.currentTimeMillis())
                    .apply()
                Preferences.getSharedPreferences().edit().putString("MALE_MATCH_PICKID", data as String)
                    .apply()
                showMaleFastMatchFloat(data)
            }
            // 男性用户结束速配
            IssueKey.RECEIVE_MALE_SITE_MATCH_END -> {
                // Clearing the flag and pick id stops onResume from restoring the float.
                Preferences.getSharedPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                Preferences.getSharedPreferences().edit().putString(
                    "MALE_MATCH_PICKID",
                    ""
                ).apply()
                PPFloatManager.hideMatchFloat()
            }
            else -> {}
        }
    }

    /**
     * Hides any current float first, so only one exists. The cancel button confirms and then calls
     * cancelSiteMatch with pickId; success only logs and failure toasts the server message.
     * Neither callback hides the float or clears the stored keys; the match-end notification does
     * that.
     */
    private fun showMaleFastMatchFloat(pickId: String) {
        PPFloatManager.hideMatchFloat()
        PPFloatManager.showMatchFloat(context) { view ->
            val cancelIv = view.findViewById<ImageView>(R.id.btn_cancel)
            cancelIv.setOnClickListener {
                PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
                    .createStepsFromText("是否确认中止速配")
                    .setConfirmText("确认")
                    .setCancelText("取消").setConfirmListener {
                        RetrofitRepo.PPApiService.cancelSiteMatch(pickId)
                            .enqueue(object : RequestCallback<BaseResult> {
                                override fun onRequestSuccess(obj: BaseResult?) {
                                    obj?.let {
                                       Log.i("FateMatch", "FateMatch Cancelled:${it.serverMsg}")
                                    }
                                }

                                override fun onRequestFailure(obj: BaseResult?) {
                                    obj?.let {
                                        PromptUtils.showToast(it.serverMsg)
                                    }
                                }
                            })
                    }.cancelable(true).build().show()
            }
        }
    }
}
