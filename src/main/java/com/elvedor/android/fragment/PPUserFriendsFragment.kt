/*
 * Shows a three-tab friends screen whose ViewPager2 pages are PPUserItemFragment instances, kept
 * in step with a ScrollableTabGroup in both directions. The selected page is saved under
 * "LAST_SELECT_TAB" and restored when the tabs are built, and later page changes are broadcast
 * through DataChangeNotification. A Lottie matching button opens the matching web page, first
 * requesting camera and microphone access if either is missing. While the fragment is resumed, a
 * main-thread handler holds one delayed system-pick request, which onPause cancels.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.GlobalSearchctivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.bean.PPFRIENDTYPE

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the tab group's listener, so tab taps move the pager, while a page callback moves the
 * tab back; every view lookup goes through requireView(), so these methods only work once the view
 * exists.
 */
class PPUserFriendsFragment : LocalFragment(),
    ScrollableTabGroup.OnTabChangeListener {
    companion object {
        fun newInstance() = PPUserFriendsFragment()
    }

    /**
     * Stays false until the first page-selected callback, so the initial restore of the saved tab
     * is not broadcast as a tab switch.
     */
    private var isInit = false
    /**
     * The order must match the order fragments are added in onInitTab, because a page position
     * indexes this array for the broadcast payload.
     */
    val tabs = arrayOf(PPFRIENDTYPE.RECOMMEND.title, PPFRIENDTYPE.SAME_CITY.title, PPFRIENDTYPE.CHATED.title)
    val fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int = R.layout.pp_fragment_firends

    /**
     * Both entries must be granted before the matching page opens directly from the Lottie click.
     */
    private var wheatPermission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Registered as a field initializer, i.e. while the fragment is constructed, which the
     * Activity Result API requires; the callback ignores the result map and re-checks permissions
     * itself.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback<Map<String, Boolean>> { handlePermissionResult() },
    )

    /**
     * 10 * 1000L gives 10000 ms between resume and the system-pick request.
     */
    val DELAY_TIME = 10 * 1000L
    /**
     * 10 * 1000 + 1 gives 10001 as the message code; onPause removes messages by this code.
     */
    val WHAT_SYSTME_PICK = 10 * 1000 + 1
    /**
     * Runs on the main looper and acts only on the system-pick code; any other message is ignored.
     */
    private val ppHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when {
                    msg.what == WHAT_SYSTME_PICK -> {
                        requestSystemPick()
                    }
                }
            }
        }

    /**
     * Opens the matching page, then tells the user if camera or microphone access is still missing.
     */
    private fun handlePermissionResult() {
        // The page opens first, whatever the user chose; the toast below then only adds a hint.
        CommonWebActivity.start(context, PPConstant.LOT_MATCHING_URL, H5Type.LOT_MATCHING)
        // If both are granted, it returns without a toast; denying either one falls through.
        if (hasPermission(requireContext(), Manifest.permission.CAMERA)
            && hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        ) {
            return
        }
        // Readable names from PermissionUtils are built into a message that names both
        // permissions.
        val camera = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val recordAudio = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val tip = "我们需要${camera}和${recordAudio}权限才能进行${camera}和${recordAudio}的开关"
        PromptUtils.showToast(tip)
    }

    override fun onInitFastData() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutRoot)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F0F0F5))
        initStatusBar()
        onInitTab()
        requireView().findViewById<LottieAnimationView>(R.id.mLottieMatching)
            .setAnimation("pp_matching/pp_matching.json")
        // The search entry is hidden, but a click listener is still attached; it opens
        // GlobalSearchctivity and tracks an event.
        requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llRight).setOnClickListener {
            startActivity(Intent(activity, GlobalSearchctivity::class.java))
            SensorsAutoTrackUtils.getInstance().track("Af001b004")
        }

        requireView().findViewById<LottieAnimationView>(R.id.mLottieMatching)?.let {
            it.setOnClickListener {
                SensorsAutoTrackUtils.getInstance().track("Af001b005")
                // With both granted, the page opens at once; otherwise the launch below asks for
                // both, and handlePermissionResult runs when the user answers.
                if (hasPermissions(requireContext(), wheatPermission)) {
                    CommonWebActivity.start(context, PPConstant.LOT_MATCHING_URL, H5Type.LOT_MATCHING)
                } else {
                    requestPermission.launch(wheatPermission)
                }
            }
        }
    }

    private fun initStatusBar() {
        // Sizes the mSpace spacer to the status bar height so the content starts below it; the
        // cast assumes the Space sits in a ConstraintLayout.
        val layoutParams = requireView().findViewById<Space>(R.id.mSpace).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        requireView().findViewById<Space>(R.id.mSpace).layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<LottieAnimationView>(R.id.mLottieMatching).resumeAnimation()
        // Posts the pick 10 s after each resume; because onPause removes it, leaving sooner
        // cancels it, and a pause-resume cycle leaves at most one pending.
        doSystemPick()
        SensorsUtils.getInstance().trackScreenStart("Af001")
    }

    private fun requestSystemPick() {
        // Sends a token, -1 and "RECOMMEND_LIST"; both callbacks are empty, so the outcome is not
        // used.
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).systemPick(UserUtils.getAccessToken(), -1, "RECOMMEND_LIST")
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                }
            })
    }

    private fun doSystemPick() {
        // Schedules nothing when isPeiPei() is true.
        if (!isPeiPei()) {
            ppHandler?.sendEmptyMessageDelayed(WHAT_SYSTME_PICK, DELAY_TIME)
        }
    }

    override fun onInitLazyData() {

    }

    override fun onPause() {
        super.onPause()
        ppHandler?.removeMessages(WHAT_SYSTME_PICK)
        requireView().findViewById<LottieAnimationView>(R.id.mLottieMatching).pauseAnimation()
    }

    private fun onInitTab() {
        requireView().findViewById<ScrollableTabGroup>(R.id.action_bar_plaza_navigation).setTabTitles(tabs)
        requireView().findViewById<ScrollableTabGroup>(R.id.action_bar_plaza_navigation)
            .setOnTabChangeListener(this)
        // Built on childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        val mainAdapter: PPMainAdapter = PPMainAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).setAdapter(mainAdapter)
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor)
            .registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        requireView().findViewById<ScrollableTabGroup>(R.id.action_bar_plaza_navigation)
                            .selectTab(position)
                        // Broadcasts the selected title, e.g. position 1 sends tabs[1], only after
                        // the first callback has passed.
                        if (isInit) {
                            DataChangeNotification.getInstance().notifyDataChanged(
                                IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB,
                                tabs[position]
                            )
                        }

                        isInit = true
                        // Every selection is saved, so the next onInitTab restores it.
                        SecretFileUtil.getInstance().putInt("LAST_SELECT_TAB", position)
                    }
                },
            )
        // Falls back to 0, the first tab, when nothing has been saved yet.
        val lastSelectTab = SecretFileUtil.getInstance().getInt("LAST_SELECT_TAB", 0)
        // Each page is given its own type plus the restored index.
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.RECOMMEND, lastSelectTab))
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.SAME_CITY, lastSelectTab))
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.CHATED, lastSelectTab))
        // A limit of 3, equal to the page count, keeps every page alive off screen.
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).setOffscreenPageLimit(fragments.size)
        mainAdapter.replaceFragments(fragments)
        // Jumps without animation; a saved 2 opens the third tab, and the resulting callback saves
        // it again and sets isInit.
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).setCurrentItem(lastSelectTab, false)
    }

    /**
     * tab切换回调函数
     */
    override fun onTabChanged(tabGroup: ScrollableTabGroup?, selectedTab: View?, index: Int) {
        // The pager's page callback then saves the index and broadcasts the switch.
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).setCurrentItem(index, false)
        // The event name comes from the 1-based index, so index 0 tracks "Af001b001" and index 2
        // tracks "Af001b003".
        SensorsAutoTrackUtils.getInstance().track("Af001b00${index + 1}")
    }
}
