/*
 * Hosts the plaza tab bar and a ViewPager of child pages: a fixed first page followed by one
 * room-list page per category. Tab titles and ids start from string resources. Category entries
 * are then appended from the cached plaza data, the cached category result or a network request,
 * and addNewFragmentInTab rebuilds the adapter and tabs from them. Page changes, tab taps and
 * data-change notifications all act through currentFragment, which receives refresh, update,
 * preview, sliding-up and visibility calls when it implements the matching interface. A tab-tap
 * timestamp set before each tab change lets the swipe analytics event be skipped for page changes
 * caused by taps.
 */
package com.welnotix.android.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.elvedor.android.R
import com.welnotix.android.activity.GlobalSearchctivity
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.data.PlazaData
import com.welnotix.android.cloudapi.result.CategorieResult
import com.welnotix.android.fragment.ParentVisibleCallback
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.rank.RoomListType
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.RefreshDelayWithoutData
import com.welnotix.android.helper.Updatable
import com.welnotix.android.helper.UpdateHomeIcon
import com.welnotix.android.helper.UpdatePreView
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.HomeActEntryHelper
import com.welnotix.android.widget.common.ScrollableTabGroup

import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

/**
 * Tab bar and pager are kept in step both ways: a tab tap moves the pager through selectTabItem,
 * and a selected page marks its tab through onPageSelected.
 */
class PlazaFragment : BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener,
    OnDataChangeObserver, OnSlidingUpListener, RefreshDelayWithoutData, Updatable,
    ScrollableTabGroup.OnTabChangeListener,
    ScrollableTabGroup.onTabChangeBefore{

    // region field

    private var mView: View? = null
    private var mPlazaNavigation: ScrollableTabGroup? = null//广场导航栏
    private var mViewPager: ViewPager? = null
    /**
     * Page currently shown, starting as the PlazaListFragment made in onCreate; every forwarded
     * call goes to it.
     */
    private var currentFragment: Fragment? = null
    /**
     * Index 0 always holds the PlazaListFragment; category pages sit from index 1 onward in the
     * order of the category data.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var mAdapter: FragmentViewPagerAdapter? = null
    private var mPlazaData: PlazaData? = null
    //    fragment 选次
    private var selectIndex = 0
    // 上一次点击标签的时间
    private var lastClickScrollableTabTime: Long = 0
    /**
     * Analytics element ids parallel to titles; a category with id 7 is stored as "A012b7".
     */
    private var ids: ArrayList<String>? = null
    private var titles: ArrayList<String>? = null
    /**
     * Created empty in onCreateView and handed to setTabIcons as int arrays together with titles
     * and ids.
     */
    private var unSelectDrawableArray: MutableList<Int>? = null
    private var selectDrawableArray: MutableList<Int>? = null

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The first page is created once per fragment instance, so it outlives view recreation
        // while category pages are rebuilt.
        currentFragment = PlazaListFragment.newInstance()
        mFragmentList.add(currentFragment!!)
        // The three registrations are removed together by unregisterObserver in onDestroy.
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_MOBILE_LIVE_DOT_NOTICE, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_PREVIEW_SWITCH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PLAZA_ALL, this)
        // 神策埋点 home_page
        try {
            val appPropertiesObj = JSONObject()
            appPropertiesObj.put(
                "type",
                SensorsConfig.HomePageType.HOT.value
            )
            SensorsUtils.trackEvent("home_page", appPropertiesObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses requireView, so it is only valid once the view exists.
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<RelativeLayout>(R.id.img_plaza_action_top))
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 根据标题和分类结果初始化导航栏标题、图片和页卡
     */
    private fun addNewFragmentInTab() {
        // Runs first so titles, ids and mFragmentList already hold the category entries when the
        // adapter is built.
        addNewTab()
        var childFragmentManager = fragmentManager
        // With a context the child manager is used, so pages are nested inside this fragment;
        // otherwise the fragmentManager is used.
        if (context != null) {
            childFragmentManager = getChildFragmentManager()
        }
        mAdapter = FragmentViewPagerAdapter(
            childFragmentManager,
            titles?.toTypedArray(),
            mFragmentList
        )
        mAdapter?.updatePages(titles?.toTypedArray(), mFragmentList)
        mPlazaNavigation?.setTabIcons(
            titles?.toTypedArray(), ids?.toTypedArray(),
            unSelectDrawableArray?.toIntArray(),
            selectDrawableArray?.toIntArray()

        )
        mViewPager?.adapter = mAdapter
        // Keeps every page alive; one fixed page plus five categories gives a limit of 6.
        mViewPager?.offscreenPageLimit = mFragmentList.size
        mPlazaNavigation?.selectTab(selectIndex)
        mViewPager?.currentItem = selectIndex
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the ParentVisibleCallback call carries the flag; afterwards every page's hint is
        // cleared and the current page's hint is set to true whatever isVisibleToUser is.
        if (currentFragment is ParentVisibleCallback) {
            (currentFragment as ParentVisibleCallback).onParentVisible(isVisibleToUser)
        }
        for (f in mFragmentList) {
            f.userVisibleHint = false
        }
        currentFragment?.userVisibleHint = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_meme, null)
        saveTagName(container)
        // Titles and ids are reloaded from resources on each view creation, before addNewTab
        // appends the categories.
        titles = ArrayList(resources.getStringArray(R.array.plaza_tab_text).toList())
        ids = ArrayList(resources.getStringArray(R.array.plaza_tab_id).toList())
        mPlazaData = Cache.getPlazaData()
        selectDrawableArray = ArrayList()
        unSelectDrawableArray = ArrayList()
        mViewPager = mView?.findViewById<View>(R.id.plaza_view_pager) as ViewPager
        mViewPager = mView?.findViewById<View>(R.id.plaza_view_pager) as ViewPager
        mViewPager?.addOnPageChangeListener(this)
        mPlazaNavigation =
            mView?.findViewById<View>(R.id.action_bar_plaza_navigation) as ScrollableTabGroup
         mAdapter =
            FragmentViewPagerAdapter(
                childFragmentManager,
                titles?.toTypedArray(),
                mFragmentList
            )
        addNewFragmentInTab()
        // Listeners are attached after the tabs are built.
        mPlazaNavigation?.setOnTabChangeListener(this)
        mPlazaNavigation?.setmOnTabChangeBefore(this)
        return mView
    }

    /**
     * 动态获取分类标签
     */
    private fun addNewTab() {
        // Lookup order: category result inside the plaza data, then the separately cached category
        // result, then the network.
        val plazaData = Cache.getPlazaData()
        var categoriesResult: CategorieResult? = null
        if (plazaData != null) {
            categoriesResult = plazaData.categorieResult
        }
        //当缓存拿不到 ，然后单独进行网络请求
        if (categoriesResult == null) {
            categoriesResult = Cache.getCategorieResult()
            LogUtils.debug("addNewTab", "没有缓存重新本地获取")
        }
        if (categoriesResult == null) {
            LogUtils.debug("addNewTab", "没有缓存重新网络获取")
            // Asynchronous; until it succeeds the pager holds whatever pages mFragmentList already
            // has.
            requestCategoriesData()
        } else {
            LogUtils.debug("addNewTab", "缓存获取成功")
            categoriesResult.data?.let {
                // Drops every page after the first, so repeated calls do not stack duplicate
                // category pages.
                mFragmentList.subList(1, mFragmentList.size).clear()
                for (i in 0 until it.size) {
                    //添加标题分类
                    titles?.add(it[i].name)
                    ids?.add("A012b" + it[i].id)
                    //初始化新的标题页卡
                    val target = RoomListFragment.newInstance()
                    target.setRoomType(RoomListType.HOME_CATEGORY)
                    target.setLableId(it[i].id)
                    target.setLableName(it[i].name)
                    // Offset by one to keep the fixed page at index 0.
                    mFragmentList.add(i + 1, target)
                }
            }
        }
    }

    private fun requestCategoriesData() {
        val categories = PublicAPI.requestCategories()
        // Kept in requestList while pending and removed again on success or failure.
        requestList.add(categories)
        categories.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult) {
                // Both callbacks cast the result to CategorieResult.
                handleCategoriesFailure(baseResult as CategorieResult)
            }

            override fun onRequestSuccess(baseResult: BaseResult) {
                handleCategoriesSuccess(baseResult as CategorieResult)
            }

            // 成功重新刷新一次标签
            private fun handleCategoriesSuccess(categoriesResult: CategorieResult) {
                requestList.remove(categories)
                // Caching it lets the next addNewTab find it through Cache.getCategorieResult
                // without a request.
                Cache.setCategorieResult(categoriesResult)
                addNewFragmentInTab()
            }


            private fun handleCategoriesFailure(categoriesResult: CategorieResult) {
                // On failure only the pending request is dropped; no retry is made here.
                requestList.remove(categories)
            }

        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unbound again with null in onDestroy.
        HomeActEntryHelper.bindEntryView(requireView().findViewById<ImageView>(R.id.actEntry))
        requireView().findViewById<ImageView>(R.id.llSearch).setOnClickListener(this)
    }

    // 指令绑定
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>) {
        // Binds the command id to the method name onNewUserGiftInfo; the map stores
        // java.lang.reflect.Method values.
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(
                CommandID.REQUEST_NEW_USER_GIFT_INFO_FINISH,
                "onNewUserGiftInfo"
            )
    }

    override fun refreshDelayWithoutData() {
        if (currentFragment is RefreshDelayWithoutData) {
            (currentFragment as RefreshDelayWithoutData).refreshDelayWithoutData()
        }

    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

    }

    override fun onPageSelected(i: Int) {
        val lastPageIndex = pageIndex
        // pageIndex is in the companion object, so the value is shared by all instances.
        pageIndex = i
        currentFragment = mFragmentList[i]
        refreshDelayWithoutData()
        if (mPlazaNavigation != null && mPlazaNavigation != null) {
            mPlazaNavigation?.selectTab(i)
        }
        if (currentFragment is UpdateHomeIcon) {
            (currentFragment as UpdateHomeIcon).updateHomeIcon()
        }


        // Runs after currentFragment and the tab are updated.
        reportCatgesSelected(i)

    }

    /**
     * 分类埋点
     */
    private fun reportCatgesSelected(index: Int) {
        // A tab tapped at time t followed by this page change at t+120 ms falls inside the 300 ms
        // window, so it counts as a tap and is not reported as a swipe. Resetting to 0 makes the
        // next real swipe report.
        if (System.currentTimeMillis() - lastClickScrollableTabTime < 300) {
            lastClickScrollableTabTime = 0
            return
        }
        var appPropertiesObj = JSONObject()
        ids?.let { ids ->
            titles?.let { titles ->
                var reportCategorySwipe = {
                    if (titles.size > index && ids.size > index) {
                        try {
                            // The escaped dollar makes the key literally $element_content.
                            appPropertiesObj.put("\$element_content", "滑动")
                            appPropertiesObj.put("display_contents_concretely", titles[index])
                            SensorsAutoTrackUtils.getInstance()
                                .trackElementClickWithProperties(ids[index], appPropertiesObj)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
                reportCategorySwipe()
            }
        }
    }


    override fun onPageScrollStateChanged(arg0: Int) {

    }

    /**
     * Forwards the update and then signals the current page that its parent is visible.
     */
    override fun update() {
        if (currentFragment is Updatable) {
            (currentFragment as Updatable).update()
        }
        if (currentFragment is ParentVisibleCallback) {
            (currentFragment as ParentVisibleCallback).onParentVisible(true)
        }
    }

    override fun slidingUp() {
        // The refresh event is only tracked when the current page handles sliding up; tracking
        // exceptions are swallowed.
        if (currentFragment is OnSlidingUpListener) {
            (currentFragment as OnSlidingUpListener).slidingUp()
            //神策埋点刷新
            var appPropertiesObj = JSONObject()
            try {
                appPropertiesObj.put("\$element_id", "A012b005")
                appPropertiesObj.put("display_contents_concretely", "刷新")
                appPropertiesObj.put("\$element_content", "首页")
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, appPropertiesObj)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * 手动选择某一个tabitem
     *
     * @param index
     */
    fun selectTabItem(index: Int) {
        mViewPager?.let {
            // When the index differs from the current page, ViewPager calls onPageSelected, which
            // syncs the tab and reports the change.
            it.currentItem = index
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.llSearch -> {
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A012b003")
                startActivity(Intent(activity, GlobalSearchctivity::class.java))
            }

          R.id.tvLBSCity -> {
                // Requires the current page to be an LBSCategoryRoomListFragment; any other page
                // makes the cast throw ClassCastException.
                var fragment =getCurrentFragment() as LBSCategoryRoomListFragment
                fragment.onClickSwitchCity()
            }
        }
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    fun getLastClickScrollableTabTime(): Long {
        return lastClickScrollableTabTime
    }

    /**
     * Lets outside code set the tap timestamp that reportCatgesSelected checks.
     */
    fun setLastClickScrollableTabTime(lastClickScrollableTabTime: Long) {
        this.lastClickScrollableTabTime = lastClickScrollableTabTime
    }

    override fun onTabChanged(tabGroup: ScrollableTabGroup, selectedTab: View, index: Int) {
        this.selectTabItem(index)

    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        if (issue === IssueKey.ISSUE_PREVIEW_SWITCH) {
            // The preview-switch payload must be a non-null Boolean; only true reaches the current
            // page.
            val isPlazaList = o as Boolean
            if (isPlazaList) {
                if (currentFragment is UpdatePreView) {
                    (currentFragment as UpdatePreView).updatePreView()
                }
            }
        } else if (issue === IssueKey.ISSUE_PLAZA_ALL) {
            //跳转至"全部"
            selectTabItem(1)
        }
    }

    override fun onPause() {
        val isVisible = userVisibleHint
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        HomeActEntryHelper.bindEntryView(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Called before the tab change is applied, so the timestamp is in place when onPageSelected
     * reports.
     */
    override fun onTabChangedBefore() {
        lastClickScrollableTabTime = System.currentTimeMillis()
    }
    companion object {

        private const val OFF_SCREEN_PAGE = 6
        var pageIndex = 0

    }

    /**
     * Returns true so the base class treats the immersion bar as enabled for this fragment.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

}
