/*
 * Shows a three-page pager of PPPeiPeiItemFragment pages for FIND, CROSS and HIGH under a tab bar
 * with custom title views, plus a draggable floating image that appears only while the server
 * returns a non-empty charm value. onInitFastData wires the charm observer, builds the tabs and
 * pager, then asks the activity-scoped PPPalViewModel for video wall data. Each onResume refetches
 * client params and writes current_charm into RefreshMMCircleViewModel.showCharm, which the
 * observer turns into visibility and an image. Tab selection broadcasts the chosen title through
 * DataChangeNotification and resizes titles.
 */
package com.elvedor.android.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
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
import com.elvedor.android.bean.PPFRIENDTYPE.CROSS
import com.elvedor.android.bean.PPFRIENDTYPE.FIND
import com.elvedor.android.bean.PPFRIENDTYPE.HIGH
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPPalViewModel
import com.elvedor.android.view.PPVideoWallHomeView
import com.elvedor.android.widget.DragFrameLayout

class PPPeiPeiFragment : LocalFragment(), TabLayout.OnTabSelectedListener {

    private val TAG = "PPPeiPeiFragment"
    /**
     * Order must match the fragments added in onInitTab, because the tab mediator labels tab N
     * with tabs[N].
     */
    private val tabs = arrayOf(FIND.title,CROSS.title,HIGH.title)
    private val fragments = ArrayList<Fragment>()
    private val model: RefreshMMCircleViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance;
     * the charm model above belongs to this fragment only.
     */
    private val palModel:PPPalViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_home_page
    }

    override fun onInitFastData() {
        // Both setup steps look views up with requireView(), so they need the layout to be
        // inflated already.
        initStatusBar()
        onInitTab()
        palModel.requestVideoWallData()
    }


    private fun initStatusBar() {
        requireView().findViewById<DragFrameLayout>(R.id.mDragFM).setCustomClickListener {
            CommonWebActivity.startWebActivity(
                context,
                PPConstant.goddessDetailUrl
            )
        }
        // A null or empty value hides the floating view; any other value shows it and loads the
        // value as an image URL with a transparent placeholder.
        model.showCharm.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                requireView().findViewById<DragFrameLayout>(R.id.mDragFM).visibility = View.GONE
            } else {
                if (requireView().findViewById<DragFrameLayout>(R.id.mDragFM).visibility == View.GONE) {
                    requireView().findViewById<DragFrameLayout>(R.id.mDragFM).visibility =
                        View.VISIBLE
                }
                ImageUtils.loadImage(
                    requireView().findViewById<ImageView>(R.id.mIVCharm),
                    it,
                    R.color.transparent
                )
            }
        })
    }

    override fun onInitLazyData() {

    }

    override fun onResume() {
        super.onResume()
        // Paired with trackScreenEnd in onPause under the same id, so each visible period is
        // tracked once.
        SensorsUtils.getInstance().trackScreenStart("Af001")
        // Refetched on every resume, so the floating view follows the latest server state.
        onRefreshCharm()
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackScreenEnd("Af001")
    }


    private fun onRefreshCharm() {
        // The call is tagged with TAG and its body parsed as PickParamsResult, which is why both
        // callbacks cast the BaseResult.
        val placeApiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        placeApiService.getClientParams(
            UserUtils.getAccessToken(), UserUtils.getUserId().toString()
        ).setTag(TAG).setClass(PickParamsResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                handleSuccess(
                    result as PickParamsResult?
                )
            }

            override fun onRequestFailure(result: BaseResult?) {
                handleFailure(
                    result as PickParamsResult?
                )
            }

            // A null result or missing data yields null, and posting null hides the floating view
            // through the observer.
            fun handleSuccess(result: PickParamsResult?) {
                val data = result?.data
                val currentCharm = data?.current_charm
                model.showCharm.value = currentCharm
            }

            // On failure showCharm is left unchanged, so the floating view keeps its last state.
            fun handleFailure(result: PickParamsResult?) {

            }
        })
    }

    private fun onInitTab() {
        val adapter =
            PPMainAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).adapter = adapter
        fragments.add(PPPeiPeiItemFragment.newInstance(FIND))
        fragments.add(PPPeiPeiItemFragment.newInstance(CROSS))
        fragments.add(PPPeiPeiItemFragment.newInstance(HIGH))
        // With a limit of 3 for three pages, every page stays created while the user swipes.
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).offscreenPageLimit = fragments.size
        adapter.replaceFragments(fragments)
        // For each position the mediator inflates a custom tab view, sizes it to wrap its content
        // and sets the title from tabs.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.mTBDynamic),
            requireView().findViewById<ViewPager2>(R.id.mVP2Anchor)
        ) { tab, position ->
            val currentTabView: View =
                View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val mTVUnityTitle = currentTabView.findViewById<TextView>(R.id.mTVUnityTitle)
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            currentTabView.layoutParams = layoutParams
            mTVUnityTitle.text = tabs[position]
            tab.customView = currentTabView
        }
            .attach()
        // Added after attach, so title styling and the switch broadcast run on top of the
        // mediator's own page syncing.
        requireView().findViewById<TabLayout>(R.id.mTBDynamic).addOnTabSelectedListener(this)
        requireView().findViewById<ImageView>(R.id.llRank)
            .setImageResource(R.drawable.pp_icon_user_ranking_list)
        requireView().findViewById<ImageView>(R.id.llSearch).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llRight).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick(
                "Af001b016"
            )
            CommonWebActivity.startWebActivity(
                requireContext(),
                PPConstant.rankUrl
            )
        }
        requireView().findViewById<ImageView>(R.id.llSearch).setOnClickListener {
            PPUIManager.openSearch(requireContext())
        }
        // If tab 0 is already selected, select() reports a reselection, which does nothing here,
        // so the first title is styled directly.
        val tabAt = requireView().findViewById<TabLayout>(R.id.mTBDynamic).getTabAt(0)
        tabAt?.select()
        updateTitle(tabAt, true)
        onVPScrollerListener()

        // Lets the video wall view trigger a reload through the shared activity model.
        requireView().findViewById<PPVideoWallHomeView>(R.id.view_video_wall_home).setRequestDataListener {
            palModel.requestVideoWallData()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or position falls back to index 0, so the FIND title is broadcast.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, tabs[tab?.position?:0])
        updateTitle(tab, true)

    }
    
    private fun onVPScrollerListener() {
        // Idle reports position plus 10 and dragging position plus 20, so page 2 gives "Af001b012"
        // and "Af001b022".
        requireView().findViewById<ViewPager2>(R.id.mVP2Anchor).registerOnPageChangeCallbackDls {
            setIdleCallback2 { position ->
                reportTabClick(position)
            }
            setDraggingCallback2 { position ->
                SensorsAutoTrackUtils.getInstance().trackElementClick(
                    "Af001b0${(position + 20)}"
                )
            }
        }
    }

     /**
      * Offsetting the page index by 10 gives ids "Af001b010" to "Af001b012" for the three pages.
      */
     fun reportTabClick(position: Int) {
        SensorsAutoTrackUtils.getInstance().trackElementClick(
            "Af001b0${(position + 10)}"
        )
    }


    /**
     * A selected title becomes bold at 18dp and an unselected one normal at 14dp; a null tab or a
     * tab without the custom view is ignored.
     */
    private fun updateTitle(tab: TabLayout.Tab?, select: Boolean) {
        val view = tab?.customView?.findViewById<TextView>(R.id.mTVUnityTitle)
        view?.let {
            it.isSelected = select
            it.paint.isFakeBoldText = select
            if (select) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all setup happens once the layout exists, in onInitFastData.
         */
        fun newInstance(): PPPeiPeiFragment {
            return PPPeiPeiFragment()
        }
    }
}
