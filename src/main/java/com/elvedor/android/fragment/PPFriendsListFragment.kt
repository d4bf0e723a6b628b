/*
 * Shows four social lists as swipeable pages under a tab bar whose labels carry counts. Setup
 * registers the fragment as a data-change observer, gives the pager its four child fragments and
 * then binds custom tab views to it. Each resume requests the counts from the API and rewrites the
 * tab labels in place. Selection callbacks bold the chosen label and send a click-tracking event,
 * and onDestroy releases the request tag and the observer.
 */
package com.elvedor.android.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPFriendsTabDataInfo
import com.elvedor.android.bean.PPFriendsTabInfo
import kotlinx.android.synthetic.main.pp_fragment_friends_list.*

class PPFriendsListFragment : LocalFragment(), TabLayout.OnTabSelectedListener, OnDataChangeObserver {

    val TAG = "PPFriendsListFragment"

    // Page order fixes tab positions 0 to 3 and must match the order of titles and of the branches
    // in onNetInitTitle.
    val mFragments = arrayListOf<Fragment>(
            PPMessageFriendFragment.newInstance(PPFRIENDTYPE.MESSAGE_INTIMACY),
            PPMessageFriendFragment.newInstance(PPFRIENDTYPE.MESSAGE_FRIENDS),
            PPMessageFriendFragment.newInstance(PPFRIENDTYPE.MESSAGE_ATTENTION),
            PPMessageFriendFragment.newInstance(PPFRIENDTYPE.MESSAGE_FANS),
    )

    // These are only the initial labels the mediator puts on newly created tabs; count updates
    // write straight to the tab views and never change this list.
    val titles = mutableListOf("密友 0", "好友 0", "关注 0", "粉丝 0")



    override fun getLayoutId(): Int = R.layout.pp_fragment_friends_list

    override fun onInitFastData() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_MESSAGE_CLICK_FRIENDS_TAB,this)
        // initVP must run before initTabs because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        initVP()
        initTabs()
    }

    override fun onInitLazyData() {

    }

    override fun onResume() {
        super.onResume()
        replaceTabs()
    }

    private fun replaceTabs(){
        // The request is tagged with TAG so RetrofitManager.unregister(TAG) in onDestroy can
        // address it, and the casts in the callbacks depend on setClass naming the result type.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(),PPAPIService::class.java)
            .getFollowCount().setClass(PPFriendsTabDataInfo::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    handleTabFailure(result as PPFriendsTabDataInfo?)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    handleTabData(result as PPFriendsTabDataInfo?)
                }

                private fun handleTabFailure(info: PPFriendsTabDataInfo?){

                }

                private fun handleTabData(info:PPFriendsTabDataInfo?){
                    // A response whose data is null leaves the labels as they were.
                    info?.data?.let {
                        onNetInitTitle(it)
                    }
                }

            })
    }

    private fun onNetInitTitle(data:PPFriendsTabInfo){
        for (i in titles.indices){
            // A tab that is missing or has no custom view yields null and is skipped; otherwise,
            // for example, intimacy 3 turns the first label into its prefix followed by " 3".
            val view = mTabFriends.getTabAt(i)?.customView?.findViewById<TextView>(R.id.mTVTab)
            view?.text = when(i){
                0-> "密友 ${data.intimacy}"
                1-> "好友 ${data.friends}"
                2 -> "关注 ${data.follows}"
                3 -> "粉丝 ${data.fans}"
                else-> "关注0"
            }
        }

        // This keeps the user's current tab when counts arrive, which happens on every resume.
        mVPFriends.setCurrentItem(mVPFriends.currentItem,false)
    }


    private fun initTabs(){
        mTabFriends.addOnTabSelectedListener(this)
        TabLayoutMediator(mTabFriends,mVPFriends){ tab, position ->
            val view = View.inflate(requireContext(), R.layout.pp_custom_friends_tab, null)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.findViewById<TextView>(R.id.mTVTab).text = titles[position]
            tab.customView = view
        }.attach()
    }

    private fun initVP(){
        val adapter = PPMainAdapter(childFragmentManager,lifecycle)
        mVPFriends.adapter = adapter
        adapter.replaceFragments(mFragments)
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the tag set in replaceTabs and the observer registration in
        // onInitFastData.
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Reverses onTabSelected's styling on the tab that loses selection.
        val textView = tab?.customView?.findViewById<TextView>(R.id.mTVTab)
        textView?.isSelected = false
        textView?.let {
            it.paint.isFakeBoldText = false
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.mTVTab)
        // Fake bold draws a heavier stroke on the view's existing paint rather than switching
        // typeface.
        textView?.isSelected = true
        textView?.let {
            it.paint.isFakeBoldText = true
        }

        // tracking element ids for these tabs start at offset 4
        tab?.let {
            // The appended suffix is the position plus 4, so position 2 appends 6 to the id.
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af002b00${it.position+4}")
        }

    }

    override fun onDataChanged(key: IssueKey?, data: Any?) {
        key?.let {
            when(it){
                IssueKey.PP_MESSAGE_CLICK_FRIENDS_TAB->{

                }
                else->{

                }
            }
        }
    }

    companion object {
        fun newInstance(): PPFriendsListFragment = PPFriendsListFragment()
    }

}
