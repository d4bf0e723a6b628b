/*
 * Builds the "mine" screen: profile header, two four-column grids of setting entries, an activity
 * banner, and a block whose layout and controls depend on isPeiPei(). Data flows one way:
 * PPMineViewModel loads and refreshes its data, LiveData observers bind that data into views, and
 * the tip helpers rewrite individual grid items by tag. Clicks on grid items all go through
 * handleSettingItemClick, which dispatches on the item tag. Two state switches, take-order and
 * call-helper, are sent to the view model. Their results come back through observers, which set
 * the switch images' selected state. Later clicks read that selected state as the current on/off
 * value.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.settings.SettingsActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.activity.user.my.MyRecordActivity
import com.welnotix.android.cloudapi.data.PPPriceData
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.KefuUtil
import com.welnotix.android.utils.clickEnable
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.MySayHelloActivity
import com.elvedor.android.activity.PPAuthActivity
import com.elvedor.android.activity.PhotoActivity
import com.elvedor.android.adapter.ActivityBannerAdapterN
import com.elvedor.android.adapter.PPMineSettingGridAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.bean.PPMineSettingItemShowBean
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPMineViewModel
import com.elvedor.android.utils.CommonUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import kotlin.math.ceil

class PPMineFragment : LocalFragment() {
    /**
     * Shared by the observers, the click handlers and the helpers that read personInfo.value
     * directly; that value is null until the first load has delivered data.
     */
    private val viewModel by viewModels<PPMineViewModel>()
    /**
     * Created lazily on first access from a mutable copy of the view model's items, so remove() in
     * checkRisk and setData() in the tip helpers can change the list in place.
     */
    private val commonFunAdapter by lazy {
        PPMineSettingGridAdapter(viewModel.getMineSettingItems().toMutableList())
    }
    /**
     * Backs the "more settings" grid; only updateMoreSettingItemTips rewrites it, for the
     * auth-center and ring-tone tags.
     */
    private val moreSettingAdapter by lazy {
        PPMineSettingGridAdapter(viewModel.getSettingItems().toMutableList())
    }
    /**
     * Set to false on the first startHelp call, so storage permissions are requested once per
     * fragment instance; every later call opens the chat directly.
     */
    private var isFirstStartHelp = true
    /**
     * Its result callback is empty; it only opens the system app-details screen. Like
     * requestPermission, it is registered in a field initializer, so registration happens during
     * construction, as AndroidX requires.
     */
    private val launchStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Receives the camera permission result and checks the permission again instead of trusting
     * the callback flag. When it is granted, the beauty preview opens. Otherwise a dialog offers
     * to retry or to go to system settings.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            val ppCameraPermission =
                com.elvedor.android.base.hasPermission(requireContext(), Manifest.permission.CAMERA)
            if (ppCameraPermission) {//授权成功及重新授权成功的情况
                PPUIManager.openFaceBeautyPreview(requireContext())
                return@registerForActivityResult
            }
            // The same message is the dialog body and the toast shown when the retry still finds
            // the permission missing.
            val ppContent =
                "我们需要${com.welnotix.android.framework.utils.PermissionUtils.getPermissionName(Manifest.permission.CAMERA)}权限才能对美颜调节"
            // 提示弹框
            PPPermissionDialog(requireActivity(), ppContent, {
                // Retry button: opens the preview only if the permission was granted meanwhile,
                // for example after returning from system settings.
                if (com.elvedor.android.base.hasPermission(requireContext(), Manifest.permission.CAMERA)) {//授权成功及重新授权成功的情况
                    PPUIManager.openFaceBeautyPreview(requireContext())
                } else {
                    PromptUtils.showToast(ppContent)
                }
            }, {
                // Settings button: a package URI built from this app's package name opens its
                // details page, where the user can grant the camera permission by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.data = Uri.fromParts("package", requireContext().packageName, null);
                launchStartActivity.launch(intent)
            }).show()
        }

    override fun getLayoutId(): Int {
        return R.layout.layout_mine_home
    }

    override fun onInitLazyData() {

    }

    /**
     * Order matters: initView inflates the user-control layout into fl_user_control before
     * initListener looks up tev_change_price, tev_coin_count and tev_recharge inside it. Observers
     * are also attached before initLoad asks the view model to load.
     */
    override fun onInitFastData() {
        initView()
        initListener()
        initObserver()
        viewModel.initLoad()
    }

    /**
     * Every resume refreshes view model data, so edits made in other screens reach the observers.
     * The screen-start event here pairs with the screen-end event in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resumeRefreshData()
        SensorsUtils.getInstance().trackScreenStart("Af003")
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackScreenEnd("Af003")
    }

    /**
     * Builds the static structure once: optional push-enabled tweaks, the role-specific control
     * layout, both grids and the banner. Binding data happens later in the observers.
     */
    private fun initView() {
        if (UserUtils.isPushEnabled) {
            requireView().findViewById<LinearLayout>(R.id.ll_banner).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_common_fun)
                ?.setBackgroundColor(Color.WHITE)
            requireView().findViewById<ImageView>(R.id.ivVideoAdd).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivVideoAdd).setOnClickListener {
                val hostActivity = activity
                // The add button only works when the host is MainActivity; in any other host the
                // click does nothing.
                if (hostActivity != null && hostActivity is MainActivity) {
                    hostActivity.showControlPanel()
                }
            }
        }
        // Inflates exactly one of two layouts into fl_user_control, with attachToRoot true.
        // Listeners and binders look views up through ?., so views missing from the layout that
        // was not inflated are skipped instead of crashing.
        if (isPeiPei()) {
            LayoutInflater.from(context).inflate(
                R.layout.layout_mine_pp_contract,
                requireView().findViewById(R.id.fl_user_control),
                true
            )
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order).visibility =
                View.VISIBLE
        } else {
            LayoutInflater.from(context).inflate(
                R.layout.layout_mine_user_balance,
                requireView().findViewById(R.id.fl_user_control),
                true
            )
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order).visibility =
                View.GONE
        }

        // 常用功能
        commonFunAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? PPMineSettingItemShowBean)?.let {
                handleSettingItemClick(view, it)
            }
        }
        // 常用功能
        requireView().findViewById<RecyclerView>(R.id.recycler_common_fun)?.apply {
            isNestedScrollingEnabled = false
            // Four columns; checkRisk uses the same width of 4 when it works out whether removing
            // items changes the row count.
            layoutManager = GridLayoutManager(this@PPMineFragment.context, 4)
            setHasFixedSize(true)
            adapter = commonFunAdapter
        }

        // 更多设置
        moreSettingAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? PPMineSettingItemShowBean)?.let {
                handleSettingItemClick(view, it)
            }
        }
        // 更多设置
        requireView().findViewById<RecyclerView>(R.id.recycler_more_setting)?.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@PPMineFragment.context, 4)
            setHasFixedSize(true)
            adapter = moreSettingAdapter
        }

        // banner配置
        requireView().findViewById<BannerViewPager<PPActivityBannerInfo>>(R.id.banner_mine).apply {
            // Auto-scrolls every 5000 ms, tied to the fragment lifecycle. The indicator is hidden
            // or shown later by bindBannerData, depending on the number of banners.
            setAdapter(ActivityBannerAdapterN())
            setLifecycleRegistry(lifecycle)
            setInterval(5000)
            setIndicatorView(requireView().findViewById<IndicatorView>(R.id.banner_indicator_mine))
            setIndicatorStyle(4)
            setIndicatorSliderColor(
                Color.parseColor("#80D1C2FF"),
                Color.parseColor("#D1C2FF")
            )
            setIndicatorHeight(DisplayUtils.autoSizeInt(2))
            setIndicatorSliderWidth(DisplayUtils.autoSizeInt(6))
            setOnPageClickListener(BannerViewPager.OnPageClickListener { _, position ->
                val bannerInfo = data[position]
                // The one-based position is padded to three digits and appended to the event ID,
                // for example position 0 becomes "001" and position 11 becomes "012".
                val temp = StringUtils.formatNumber("000", (position + 1).toLong())
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(
                        null,
                        "Af001t01n+$temp",
                        bannerInfo.desc
                    )
                // Type 0 opens the banner's URL in the web activity, type 1 opens the new-user
                // guide; any other type only records the tracking event.
                when (bannerInfo.bannerType) {
                    0 -> CommonWebActivity.startWebActivity(
                        this@PPMineFragment.context,
                        bannerInfo.url
                    )
                    1 -> PPUIManager.openNewUserGuide(this@PPMineFragment.context)
                }
            })
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so bindings stop when the view is destroyed and
     * requireView() inside them always finds a view.
     */
    private fun initObserver() {
        // 个人信息
        viewModel.personInfo.observe(viewLifecycleOwner) {
            userInfoBindView(it)
        }
        viewModel.ppPrice.observe(viewLifecycleOwner) {
            ppPriceInfoBind(it)
        }
        viewModel.bannerList.observe(viewLifecycleOwner) {
            bindBannerData(it)
        }
        viewModel.takeOrderResult.observe(viewLifecycleOwner, this::observerTakeOrderState)
        viewModel.controlCallResult.observe(viewLifecycleOwner, this::observerCallHelperState)
    }

    /**
     * Runs after initView, so the views inflated into fl_user_control exist. The safe calls skip
     * controls that the chosen layout lacks.
     */
    private fun initListener() {
        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_change_price)
            ?.setOnClickListener {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_RATE_CHANGE)
            }

        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_coin_count)?.setOnClickListener {
                startActivity(Intent(activity, MyRecordActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b002")
            }

        requireView().findViewById<View>(R.id.view_info)?.setOnClickListener {
            val intent: Intent = Intent(activity, EditUserInfoActivity::class.java)
            startActivity(intent)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b001")
        }
        // 去提现
        requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
            ?.findViewById<LinearLayout>(R.id.layout_cash_out)?.setOnClickListener {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_WITHDRAW_CASH)
            }
        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_recharge)?.setOnClickListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b003")
                PPUIManager.openPay(context)
            }
        // 展示悬浮窗
        requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
            ?.findViewById<LinearLayout>(R.id.ll_take_order)?.setOnClickListener {
                showOpenFloat()
            }
        // 切换通话助手状态
        val callHelperLayout = requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
            ?.findViewById<LinearLayout>(R.id.ll_call_helper)
        val callHelperSwitch = requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
            ?.findViewById<ImageView>(R.id.mIVOpenCallHelper)
        // The current switch state is read from the image's selected flag, which only
        // checkCallHelper sets. The view model is asked for the opposite state, and the view
        // changes only once the result arrives in observerCallHelperState.
        if (callHelperLayout != null && callHelperSwitch != null) {
            callHelperLayout.setOnClickListener {
                val currentState = callHelperSwitch.isSelected
                viewModel.controlCallHelper(!currentState)
            }
        }

    }

    /**
     * An empty list hides the whole banner and leaves the indicator's visibility unchanged. One
     * banner shows the pager without an indicator; two or more show both.
     */
    private fun bindBannerData(banners: List<PPActivityBannerInfo>) {
        if (banners.isEmpty()) {
            requireView().findViewById<BannerViewPager<PPActivityBannerInfo>>(R.id.banner_mine).visibility =
                View.GONE
        } else {
            requireView().findViewById<BannerViewPager<PPActivityBannerInfo>>(R.id.banner_mine).visibility =
                View.VISIBLE
            requireView().findViewById<BannerViewPager<PPActivityBannerInfo>>(R.id.banner_mine)
                .create(banners)
            if (banners.size > 1) {
                requireView().findViewById<IndicatorView>(R.id.banner_indicator_mine)?.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<IndicatorView>(R.id.banner_indicator_mine)?.visibility =
                    View.GONE
            }
        }

    }

    /**
     * Runs on every personInfo emission, including each resume refresh. Null numbers fall back to
     * 0, for example a null level shows "Lv 0".
     */
    private fun userInfoBindView(info: PersonInfoData) {
        requireView().findViewById<TextView>(R.id.tev_name)?.text = info.nickname
        requireView().findViewById<TextView>(R.id.tev_level)?.let {
            val levelText = java.lang.String.format("Lv %d", info.level ?: 0)
            it.text = levelText
        }
        requireView().findViewById<TextView>(R.id.tev_id)?.let {
            val idText = java.lang.String.format("么么号： %d", info.mm_no ?: 0)
            it.text = idText
        }
        GlideApp.with(requireContext())
            .load(ImageUtils.thumbnail360Url(info.pic))
            .placeholder(R.drawable.default_img)
            .optionalCenterInside()
            .into(requireView().findViewById<RoundImageView>(R.id.img_avater))

        // The frame view is hidden when avatar_frame is null and only loaded when a frame URL
        // exists, so a previous frame stays hidden after it is removed.
        requireView().findViewById<RoundImageView>(R.id.img_avatar_frame).visibility =
            if (info.avatar_frame == null) View.GONE else View.VISIBLE
        info.avatar_frame?.run {
            GlideApp.with(requireContext())
                .load(ImageUtils.thumbnail360Url(this))
                .placeholder(R.drawable.transparent)
                .optionalCenterInside()
                .into(requireView().findViewById<RoundImageView>(R.id.img_avatar_frame))
        }
        // checkRisk runs before setWelfareCenter, so for a risk user the welfare item is already
        // gone and the later tip update finds no matching tag and does nothing.
        checkRisk(info.risk_user)
        setInviteData(info)
        setAuthState(info)



        // The first branch fills the controls of the PeiPei layout; the else branch only touches
        // the coin count and the welfare tip.
        if (isPeiPei()) {
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
                ?.findViewById<TextView>(R.id.tev_bean_count)?.let {
                    it.text = java.lang.String.format(
                        "可提现 %d 维C",
                        info.finance?.bean_count ?: 0
                    )
                }
            requireView().findViewById<FrameLayout>(R.id.fl_user_control)
                ?.findViewById<TextView>(R.id.tev_live_income)?.let {
                    it.text = java.lang.String.format(
                        "今日收益%d维C",
                        info.today_earnings ?: 0
                    )
                }
            // == true treats a null flag as off, which hides the float window and clears the
            // switch.
            checkTakeOrder(info.receiving_orders == true)
            checkCallHelper(info.chat_helper == true)
            setWechatState(info)
            setRingState(info)
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_user_control)
                ?.findViewById<TextView>(R.id.tev_coin_count)?.let {
                    it.text = (info.finance?.coin_count ?: 0L).toString()
                }
            setWelfareCenter(info)
        }

        requireView().findViewById<ImageView>(R.id.ivNobilityIcon).visibility =
            if (info.no_bility == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Called even when no_bility is null; which icon that yields is decided by
        // CommonUtils.getNobilityIcon, and the view is hidden in that case anyway.
        val nobilityIcon = CommonUtils.getNobilityIcon(info.no_bility)
        requireView().findViewById<ImageView>(R.id.ivNobilityIcon).setImageResource(nobilityIcon)
    }

    /**
     * The tip is cleared only when both identity_auth and real_people_auth are true. If either is
     * false or null, PeiPei users get a text tip and other users a red dot; copy() keeps every
     * other field of the item.
     */
    private fun setAuthState(info: PersonInfoData) {
        if (info.identity_auth == true && info.real_people_auth == true) {
            updateMoreSettingItemTips("tag_auth_center") {
                it.copy(
                    tipsContent = "",
                    showTipsPoint = false
                )
            }
        } else {
            updateMoreSettingItemTips("tag_auth_center") {
                if (isPeiPei()) {
                    it.copy(tipsContent = "去认证")
                } else {
                    it.copy(showTipsPoint = true)
                }
            }
        }
    }

    /**
     * Checked in order: pending rewards win over available tasks. For example, finish_task_count 2
     * with can_get_task_count 5 shows the reward text and no dot; 0 and 5 shows only the dot; 0
     * and 0 clears both.
     */
    private fun setWelfareCenter(info: PersonInfoData) {
        if (info.finish_task_count > 0) {
            updateCommonSettingItemTips("tag_welfare_center") {
                it.copy(
                    tipsContent = "领红包",
                    showTipsPoint = false
                )
            }
        } else if (info.can_get_task_count > 0) {
            updateCommonSettingItemTips("tag_welfare_center") {
                it.copy(
                    tipsContent = "",
                    showTipsPoint = true
                )
            }
        } else {
            updateCommonSettingItemTips("tag_welfare_center") {
                it.copy(tipsContent = "", showTipsPoint = false)
            }
        }
    }

    /**
     * A null, zero or negative share_income becomes 0 and clears the tip; any positive amount
     * shows the claim text.
     */
    private fun setInviteData(info: PersonInfoData) {
        val shareIncome: Int = info.share_income?.takeIf { it > 0 } ?: 0
        updateCommonSettingItemTips("tag_invite_gift") {
            val inviteTips = if (shareIncome > 0) "可领取" else ""
            it.copy(tipsContent = inviteTips)
        }
    }

    /**
     * TextUtils.isEmpty counts null as empty. A pending audit value wins; without one, an empty
     * use_in_crbt shows the upload prompt; otherwise the tip is cleared.
     */
    private fun setRingState(info: PersonInfoData) {
        val ringTips = when {
            !TextUtils.isEmpty(info.audit_in_crbt) -> "审核中"
            TextUtils.isEmpty(info.use_in_crbt) -> "立即上传"
            else -> ""
        }
        updateMoreSettingItemTips("tag_ring_tone") {
            it.copy(tipsContent = ringTips)
        }
    }

    /**
     * A null count maps to -1 and, like any negative value, shows the add prompt. A positive count
     * is formatted, for example 3 becomes "3人添加". Exactly 0 clears the tip.
     */
    private fun setWechatState(info: PersonInfoData) {
        val wxTips = when (info.wx_ask_for_num ?: -1) {
            in Int.MIN_VALUE..-1 -> "添加微信"
            in 1..Int.MAX_VALUE -> String.format("%d人添加", info.wx_ask_for_num)
            else -> ""
        }
        updateCommonSettingItemTips("tag_my_wechat") {
            it.copy(tipsContent = wxTips)
        }
    }

    /**
     * Applies the take-order state: button text, the floating window from PPFloatManager, and the
     * image's selected flag. showOpenFloat later reads that flag as the current state.
     */
    private fun checkTakeOrder(openState: Boolean) {
        val mTVOpenTakeOrder =
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
                ?.findViewById<TextView>(R.id.mTVOpenTakeOrder)
        val mIVOpenTakeOrder =
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
                ?.findViewById<ImageView>(R.id.mIVOpenTakeOrder)
        if (openState) {
            mTVOpenTakeOrder?.text = "已开启"
            PPFloatManager.showFloat(requireContext())
            mIVOpenTakeOrder?.isSelected = true
        } else {
            mTVOpenTakeOrder?.text = "立即开启"
            PPFloatManager.hideFloat()
            mIVOpenTakeOrder?.isSelected = false
        }
    }

    /**
     * Updates only text and the selected flag; that flag is what the call-helper click listener
     * inverts.
     */
    private fun checkCallHelper(openState: Boolean) {
        val mTVOpenCallHelper =
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
                ?.findViewById<TextView>(R.id.mTVOpenCallHelper)
        val mIVOpenCallHelper =
            requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
                ?.findViewById<ImageView>(R.id.mIVOpenCallHelper)
        if (openState) {
            mTVOpenCallHelper?.text = "已开启"
            mIVOpenCallHelper?.isSelected = true
        } else {
            mTVOpenCallHelper?.text = "立即开启"
            mIVOpenCallHelper?.isSelected = false
        }
    }

    /**
     * A first value of 0 applies the requested state in second. Any other value shows third as a
     * toast, and if the failed request was to open, any float window is hidden.
     */
    private fun observerTakeOrderState(triple: Triple<Int, Boolean, String?>) {
        if (triple.first == 0) {
            checkTakeOrder(triple.second)
        } else {
            if (triple.second) {
                PPFloatManager.hideFloat()
            }
            PromptUtils.showToast(triple.third)
        }
    }

    /**
     * Same contract as observerTakeOrderState, except that no float window is involved on failure.
     */
    private fun observerCallHelperState(triple: Triple<Int, Boolean, String?>) {
        if (triple.first == 0) {
            checkCallHelper(triple.second)
        } else {
            PromptUtils.showToast(triple.third)
        }
    }

    // 风险用户不展示福利中心入口
    private fun checkRisk(risk: Boolean) {
        // Non-risk users keep the list untouched. Because of the early return, and because the
        // item is gone after a first removal, repeated calls remove nothing more.
        if (!risk) return
        val originData = commonFunAdapter.data
        originData.filter {
            (it.tag == "tag_welfare_center")
        }.toList().also {
            for (item in it) {
                commonFunAdapter.remove(item)
            }
            // The expression compares four-column row counts for size plus the removed count
            // against size alone. For example, size 8 with one removed item gives ceil(9/4)=3
            // against ceil(8/4)=2, so a relayout is requested; size 6 with one removed gives 2
            // against 2, so none is.
            if (ceil((originData.size + it.size) / 4.0) - ceil(originData.size / 4.0) > 0) {
                requireView().findViewById<RecyclerView>(R.id.recycler_common_fun)
                    ?.requestLayout()
            }
        }
    }

    /**
     * A null yesterday_score shows empty text, and null prices show 0. The price is wrapped in a
     * colored font tag, so only the number is colored and the unit text is not.
     */
    private fun ppPriceInfoBind(priceInfo: PPPriceData) {
        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_pick_level)?.let {
                it.text = priceInfo.yesterday_score ?: ""
            }
        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_pick_price)?.let {
                it.text =
                    Html.fromHtml("</font><font color=\"#ff5454\">" + (priceInfo.pick_price
                            ?: 0) + "</font> 柠檬/分钟")
            }
        requireView().findViewById<FrameLayout>(R.id.fl_user_control)
            ?.findViewById<TextView>(R.id.tev_im_price)?.let {
                it.text = Html.fromHtml(
                    "</font><font color=\"#ff5454\">" + (priceInfo.im_price
                        ?: 0) + "</font> 柠檬/条"
                )
            }
    }

    /**
     * Works on a snapshot of the common grid's data, then replaces the first item whose tag
     * matches with whatever block returns. A tag that is not present, such as the welfare tag
     * after checkRisk, leaves the grid unchanged.
     */
    private fun updateCommonSettingItemTips(
        tag: String,
        block: (PPMineSettingItemShowBean) -> PPMineSettingItemShowBean
    ) {
        val items = commonFunAdapter.data.toList()
        for (index in items.indices) {
            val itemData = items[index]
            if (itemData.tag == tag) {
                val updateData = block(itemData)
                commonFunAdapter.setData(index, updateData)
                break
            }
        }
    }

    /**
     * Same as updateCommonSettingItemTips, but for the more-settings grid; only the first matching
     * tag is replaced.
     */
    private fun updateMoreSettingItemTips(
        tag: String,
        block: (PPMineSettingItemShowBean) -> PPMineSettingItemShowBean
    ) {
        val items = moreSettingAdapter.data.toList()
        for (index in items.indices) {
            val itemData = items[index]
            if (itemData.tag == tag) {
                val updateData = block(itemData)
                moreSettingAdapter.setData(index, updateData)
                break
            }
        }
    }

    /**
     * Gatekeeps the take-order dialog: it needs loaded personInfo and at least one of the two auth
     * flags set to true. Note that this is looser than setAuthState, which needs both flags to
     * clear its tip.
     */
    private fun showOpenFloat() {
        val personInfo = viewModel.personInfo.value
        if (personInfo == null) {
            PromptUtils.showToast("正在加载数据...")
            return
        }
        val auth = personInfo.identity_auth == true || personInfo.real_people_auth == true
        if (!auth) {
            PromptUtils.showToast("请先去认证中心完成真人认证、实名认证")
            return
        }
        // The current state comes from the switch image's selected flag, so it is only as fresh as
        // the last checkTakeOrder call; a missing view counts as off.
        val openFlag = requireView().findViewById<LinearLayout>(R.id.ll_pp_take_order)
            ?.findViewById<ImageView>(R.id.mIVOpenTakeOrder)?.isSelected ?: false
        val title = if (openFlag) "您处于接单模式" else "一键开启接单模式"
        val content: String = if (openFlag) {
            "将优先让您收到电话\n请保证10秒内接听"
        } else {
            "开启后可以收到更多电话\n请确保10秒内可以接通电话"
        }
        val cancelText = if (openFlag) {
            "关闭接单模式"
        } else {
            "取消"
        }
        val confirmText = if (openFlag) {
            "确定"
        } else {
            "一键开启接单"
        }
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle(title)
            .createStepsFromText(content)
            .setCancelText(cancelText)
            .setConfirmText(confirmText)
            .setCancelListener {
                // Cancel only does something while the mode is on, in which case it requests
                // turning it off. While the mode is off, cancel just dismisses the dialog.
                if (openFlag) {
                    viewModel.takeOrder(!openFlag)
                }
            }
            .setConfirmListener {
                activity?.let {
                    if (!openFlag) {
                        // Turning the mode on needs the overlay permission from the float library.
                        // When it is already granted, the request goes out directly; otherwise it
                        // is sent only if the user grants it in the library's permission flow, and
                        // a refusal shows a toast.
                        if (PermissionUtils.checkPermission(it)) {
                            viewModel.takeOrder(!openFlag)
                        } else {
                            PermissionUtils.requestPermission(it, object : OnPermissionResult {
                                override fun permissionResult(isOpen: Boolean) {

                                    if (isOpen) {
                                        viewModel.takeOrder(!openFlag)
                                    } else {
                                        PromptUtils.showToast("请开启悬浮窗权限，否则无法开启接单模式")
                                    }
                                }
                            })
                        }
                    }
                }
            }.build()
            .show()
    }

    /**
     * Logged-out users only get a toast. For logged-in users, the first call per fragment instance
     * requests storage permissions, passing typeBusiness along, and does not open the chat; later
     * calls open it.
     */
    private fun startHelp(typeBusiness: Int) {
        // 已登录
        if (UserUtils.isLoggedIn()) {
            if (isFirstStartHelp) {
                isFirstStartHelp = false
                com.welnotix.android.framework.utils.PermissionUtils.requestPermissions(
                    getContext(),
                    com.welnotix.android.framework.utils.PermissionUtils.STORAGE_PERMISSIONS,
                    typeBusiness
                )
            } else {
                // Business type 5, which the customer-service item passes, selects session one;
                // any other value selects session two.
                KefuUtil.startChat2(
                    context,
                    if (typeBusiness == 5) {
                        KeyConfig.customerServiceSessionOne
                    } else {
                        KeyConfig.customerServiceSessionTwo
                    }
                )
            }
        } else {
            PromptUtils.showToast("请先登录...")
        }
    }

    /**
     * Maps each grid item's tag to its action. Tags not listed fall into the empty else branch and
     * do nothing. Several branches read personInfo.value, which can still be null before the first
     * load.
     */
    private fun handleSettingItemClick(view: View, settingItemShowBean: PPMineSettingItemShowBean) {
        when (settingItemShowBean.tag) {
            "tag_my_wechat" -> {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_MY_WECHAT, H5Type.DEFAULT)
            }
            // 个人主页
            "tag_my_home" -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b004")
                val list = arrayListOf(UserUtils.getUserId().toString())
                PPUIManager.openPersonInfo(list, requireContext())
            }
            // 我的动态
            "tag_my_dynamic" -> {
                val list = arrayListOf(UserUtils.getUserId().toString())
                PPUIManager.openPersonInfo(list, requireContext(), position = 1)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b012")
            }

            // 客服中心
            "tag_custom_service" -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b006")
                startHelp(5)
            }
            // 设置
            "tag_my_setting" -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b007")
                val intent = Intent(activity, SettingsActivity::class.java)
                startActivity(intent)
            }

            //铃声
            "tag_ring_tone" -> {
                val persionInfo = viewModel.personInfo.value
                if (persionInfo == null) {
                    PromptUtils.showToast("数据正在加载...")
                } else {
                    PPUIManager.openMyRingtone(requireActivity(), persionInfo)
                }
            }
            // 我的相册
            "tag_my_album" -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b005")
                val intent = Intent(activity, PhotoActivity::class.java)
                intent.putExtra("EXTRA_USER_ID", UserUtils.getUserId())
                startActivity(intent)
            }
            //美颜道具
            "tag_my_beauty" -> {
                // The whole branch, including the tracking event, runs only when clickEnable()
                // returns true for the clicked view. A missing camera permission goes through the
                // requestPermission launcher, whose callback opens the preview or the explanation
                // dialog.
                if (view.clickEnable()) {
                    val ppCameraPermission =
                        com.elvedor.android.base.hasPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        )
                    if (ppCameraPermission) {
                        PPUIManager.openFaceBeautyPreview(requireContext())
                    } else {
                        requestPermission.launch(Manifest.permission.CAMERA)
                    }
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b008")
                }
            }
            // 我的公会
            "tag_my_guild" -> {

                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_MY_GUILD, H5Type.PP_SOCIETY)
            }
            // 萌新打招呼
            "tag_say_hello" -> {
                val intent = Intent(getContext(), MySayHelloActivity::class.java)
                startActivity(intent)
            }
            // 我的贵族
            "tag_my_noble" -> {
                val personInfo = viewModel.personInfo.value
                // The noble level is appended as a query parameter only when present. For example,
                // no_bility 3 opens PP_MY_NOBLE_URL + "?type=3", while null opens the bare URL.
                val nobleStr =
                    if (personInfo?.no_bility != null) "?type=${personInfo?.no_bility}" else ""
                CommonWebActivity.startWebActivity(requireContext(), PPConstant.PP_MY_NOBLE_URL + nobleStr)
            }
            //邀约有礼
            "tag_invite_gift" -> {
                CommonWebActivity.startWebActivity(requireContext(), PPConstant.PP_INVITE_GIFT)
            }
            "tag_my_dress_up" -> {
                CommonWebActivity.startWebActivity(requireContext(), PPConstant.PP_MY_DRESS_UP)
            }

            // 真人认证
            "tag_auth_center" -> {
                val intent = Intent(activity, PPAuthActivity::class.java)
                startActivity(intent)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b013")
            }
            // 去赚钱攻略
            "tag_money_strategy" -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b014")
                PPUIManager.openNewUserGuide(requireContext())
            }
            // 福利中心
            "tag_welfare_center" -> {
                CommonWebActivity.startWebActivity(context, PPConstant.PP_WELFARE_CENTER)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af003b011")
            }
            // 每日任务
            "tag_daily_task" -> {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_DAILY_TASK)
            }
            "tag_today_data" -> {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.PP_TODAY_DATA)
            }
            else -> {
            }
        }
    }
}
