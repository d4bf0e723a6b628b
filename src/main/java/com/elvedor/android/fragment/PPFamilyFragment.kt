/*
 * Shows a three-page family screen: a ViewPager2 of family list pages linked to a TabLayout, a
 * status-bar spacer and one button that either creates a family or opens the user's family chat.
 * onInitFastData registers for the family refresh notification, sizes the spacer, fills the pager
 * and then wires the tabs; initVP must run before initTabs because the tab mediator reads the
 * pager's adapter when it attaches. When the activity-scoped view model reports index 2 while this
 * fragment is resumed, it fetches an invite popup and may show a join dialog. The button icon and
 * click action both follow UserUtils.isNoRoom, and the icon is refreshed in onResume and on each
 * refresh notification.
 */
package com.elvedor.android.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFamilyListItemInfo
import com.elvedor.android.bean.PPFamilyListType
import com.elvedor.android.bean.PPRequestJoinFamilyDataInfo
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPFamilyRequestJoinDialog

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class PPFamilyFragment : LocalFragment(), TabLayout.OnTabSelectedListener, OnDataChangeObserver {

    /**
     * Read by position in initTabs, so the order and count here must match mFragments.
     */
    private val mTabTitle: List<String> = mutableListOf(
        "附近", "日榜","周榜"
    )

    /**
     * Scoped to the activity, so selectedIndex is shared with any other component that asks the
     * same activity for this view model; lazy so requireActivity is not called before the fragment
     * is attached.
     */
    private val mRefreshMMCircleViewModel: RefreshMMCircleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RefreshMMCircleViewModel::class.java)
    }

    /**
     * Built once per fragment instance; initVP hands this list to the adapter and uses its size as
     * the offscreen limit.
     */
    val mFragments: ArrayList<Fragment> = arrayListOf(
        PPFamilyListFragment.newInstance(PPFamilyListType.DEFAULT),
        PPFamilyListFragment.newInstance(PPFamilyListType.DAY),
        PPFamilyListFragment.newInstance(PPFamilyListType.WEEK)
    )

    companion object {
        @JvmStatic
        fun newInstance(): PPFamilyFragment = createInstance()

        @JvmStatic
        fun createInstance(): PPFamilyFragment = PPFamilyFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_home_family
    }

    override fun onInitFastData() {
        // Paired with unregisterObserver in onDestroyView; onDataChanged uses requireView, so it
        // must not be called while this fragment has no view.
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_REFRESH_FAMILY_LIST, this)

        initStatusBar()
        initVP()
        initTabs()
        // Only index 2 triggers the popup request; for example 0, 1 or null return at once. The
        // isResumed check drops values delivered while the fragment is started but not resumed.
        mRefreshMMCircleViewModel.selectedIndex.observe(this) { index: Int? ->
            if (index == null || index != 2) return@observe
            if (!isResumed) return@observe
            requestJoinFamily()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on each resume so the icon follows room changes made while this screen was
        // hidden.
        requireView().findViewById<ImageView>(R.id.ivCreateFamily).setImageResource(
            if (UserUtils.isNoRoom()) R.drawable.icon_pp_create_family else R.drawable.icon_pp_my_family
        )
    }

    override fun onInitLazyData() {
    }

    override fun onDestroyView() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        super.onDestroyView()
    }

    private fun requestJoinFamily() {
        // Users who already have a room, or for whom isPeiPei() is true, never get the invite
        // popup request.
        if (UserUtils.hasRoom() || isPeiPei()) {
            return
        }
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(), PPAPIService::class.java
        ).getFamilyInvitePop().setClass(
            PPRequestJoinFamilyDataInfo::class.java
        ).enqueue(object : RequestCallback<BaseResult> {
            // Failures are ignored; nothing is shown to the user.
            override fun onRequestFailure(baseResult: BaseResult?) {

            }

            override fun onRequestSuccess(baseResult: BaseResult?) {
                // The safe cast gives null if the result is not PPRequestJoinFamilyDataInfo, and
                // then no dialog is shown.
                val requestJoinFamilyInfo: PPRequestJoinFamilyDataInfo? = baseResult as? PPRequestJoinFamilyDataInfo
                if (requestJoinFamilyInfo?.data != null) {
                    val data: PPFamilyListItemInfo? = requestJoinFamilyInfo.data
                    // The dialog is shown only when the invited family has a non-empty id.
                    if (!data?.id.isNullOrEmpty()) {
                        PPFamilyRequestJoinDialog(
                            context, data?.id, data?.name, data?.avatar, data?.amberNum.toString()
                        ).show()
                    }
                }
            }
        })
    }

    private fun initStatusBar() {
        val layoutParams: ConstraintLayout.LayoutParams =
            requireView().findViewById<View>(R.id.mSpace).layoutParams as ConstraintLayout.LayoutParams
        // Spacer height equals the status bar height, pushing the content below the status bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        requireView().findViewById<View>(R.id.mSpace).layoutParams = layoutParams
    }

    private fun initVP() {
        val adapter: PPMainAdapter = PPMainAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.mVPFamily).adapter = adapter
        adapter.replaceFragments(mFragments)
        // The limit equals the page count, here 3, so all pages are created up front and kept
        // alive while switching.
        requireView().findViewById<ViewPager2>(R.id.mVPFamily).offscreenPageLimit = mFragments.size
    }

    private fun initTabs() {
        // On attach the mediator calls this lambda once per page position, 0 to 2, building each
        // tab's custom view with the matching title.
        TabLayoutMediator(
            requireView().findViewById(R.id.mTBFamily),
            requireView().findViewById(R.id.mVPFamily)
        ) { tab, position ->
            val inflatedView: View = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val titleView: TextView = inflatedView.findViewById(R.id.mTVUnityTitle)

            inflatedView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleView.text = mTabTitle[position]
            tab.customView = inflatedView
        }.attach()

        requireView().findViewById<TabLayout>(R.id.mTBFamily).addOnTabSelectedListener(this)
        // The listener is added after attach, so tab 0's initial selection is not reported to it;
        // its selected style is applied here by hand.
        updateTitleStyle(requireView().findViewById<TabLayout>(R.id.mTBFamily).getTabAt(0), true)

        requireView().findViewById<ImageView>(R.id.ivCreateFamily).setOnClickListener {
            // With no room, creation goes through a server check first; otherwise the button opens
            // the group conversation for the user's room id.
            if (UserUtils.isNoRoom()) {
                familyCreateCheck()
            } else {
                RongIM.getInstance().startConversation(
                    context,
                    Conversation.ConversationType.GROUP,
                    UserUtils.getRoomIdText(),
                    ""
                )
            }
        }
    }

    private fun familyCreateCheck() {
        val apiUrl: String = APIConfig.getPPAPIHost()
        // Success opens the family edit web page; failure shows the server message only when one
        // is present.
        RetrofitManager.getApiService(
            apiUrl, PPAPIService::class.java
        ).checkCreateFamily().setClass(
            BaseResult::class.java
        ).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                CommonWebActivity.startWebActivity(getContext(), PPConstant.familyEditUrl)
            }

            override fun onRequestFailure(baseResult: BaseResult?) {
                if (baseResult != null && !TextUtils.isEmpty(baseResult.serverMsg)) {
                    PromptUtils.showToast(baseResult.serverMsg)
                }
            }
        });
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitleStyle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTitleStyle(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Selected tabs get bold 18dp text and a visible indicator; unselected tabs get 14dp text and
     * an INVISIBLE indicator, which keeps its layout space. The method returns early if the tab,
     * its custom view, title or indicator is missing.
     */
    private fun updateTitleStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.apply {
            val customView = this.customView ?: return
            val titleView = customView.findViewById<TextView>(R.id.mTVUnityTitle) ?: return
            val indicatorView = customView.findViewById<View>(R.id.view_indicator_tab) ?: return
            titleView.isSelected = isSelected
            titleView.paint.isFakeBoldText = isSelected
            if (isSelected) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                indicatorView.visibility = View.VISIBLE
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                indicatorView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only PP_REFRESH_FAMILY_LIST is handled, and it applies the same icon choice as onResume;
     * other keys are ignored.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.PP_REFRESH_FAMILY_LIST -> {
                // 家族刷新
                requireView().findViewById<ImageView>(R.id.ivCreateFamily).setImageResource(
                    if (UserUtils.isNoRoom()) R.drawable.icon_pp_create_family else R.drawable.icon_pp_my_family
                )
            }
            else -> {

            }
        }
    }
}
