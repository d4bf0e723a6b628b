/*
 * Shows a damage ranking panel with at most two pages of ranks in a ViewPager that flip back and
 * forth every 10 seconds, plus a row for the current user's own rank. updateRanking is the entry
 * point. It looks for the user's uid to fill that row, then hands the list to setPageData.
 * setPageData splits the list into the first five entries and the rest, giving each part to a
 * DamageAdapter inside a RecyclerView that is created in init. setupPager wraps those
 * RecyclerViews in a ViewPagerAdapter, recolours the indicator dots on each page change and
 * schedules flips through the shared mHandler, whose pending posts are dropped on detach.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseOnPageChangeListener
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

class DamageRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Holds every pending page flip, so a single removeCallbacksAndMessages(null) cancels all of
     * them.
     */
    var mHandler: Handler = Handler()
    lateinit var beforeFiveRecyclerView: RecyclerView
    lateinit var afterFiveRecyclerView: RecyclerView
    var pageViews: MutableList<View> = mutableListOf()
    var inflater: LayoutInflater? = null
    lateinit var beforeAdapter: DamageAdapter
    lateinit var afterAdapter: DamageAdapter
    /**
     * Reset to false on each updateRanking call and set true only when the current user's uid
     * appears in the list passed in.
     */
    var topTenHasMe = false

    init {
        inflater = LayoutInflater.from(context)
        LayoutInflater.from(context).inflate(R.layout.layout_damage_ranking, this, true)

        val title = findViewById<RoundRelativeLayout>(R.id.title)
        title.setBackgroundColor(Color.parseColor("#1a000000"))
        // These RecyclerViews are built in code rather than inflated, and they become pager pages
        // only once setPageData adds them to pageViews.
        beforeFiveRecyclerView = RecyclerView(context)
        val beforeManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        beforeFiveRecyclerView.layoutManager = beforeManager
        beforeAdapter = DamageAdapter()
        beforeFiveRecyclerView.adapter = beforeAdapter

        afterFiveRecyclerView = RecyclerView(context)
        val afterManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        afterFiveRecyclerView.layoutManager = afterManager
        afterAdapter = DamageAdapter()
        afterFiveRecyclerView.adapter = afterAdapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any queued flip so that no post touches the ViewPager after the view has left the
        // window.
        mHandler?.removeCallbacksAndMessages(null)
    }

    fun updateRanking(data: MutableList<Message.RanksData.RanksBean>) {
        topTenHasMe = false
        // The loop stops at the first entry whose uid matches; when none matches, the my-ranking
        // row keeps whatever it showed before.
        for (ranksBean in data) {
            if (ranksBean.uid == UserUtils.getUserId()) {
                topTenHasMe = true
                showMyRanking(ranksBean.rank.toString(), ranksBean.damage)
                break
            }
        }
        setPageData(data)
    }

    private fun setPageData(data: MutableList<Message.RanksData.RanksBean>) {
        // Cleared so that pages from an earlier call are not added a second time.
        pageViews.clear()

        // Five entries or fewer, including an empty list, give one page with the indicator hidden.
        // In this branch the caller's own list is handed to the adapter, so a later clearData
        // empties that same list.
        if (data.size <= 5) {
            val indicator: RelativeLayout =
                this@DamageRankingView.findViewById(R.id.rlIndicator)!!
            indicator.visibility = View.GONE
            pageViews.add(beforeFiveRecyclerView)
            beforeAdapter.setData(data)

        } else {
            val indicator: RelativeLayout =
                this@DamageRankingView.findViewById(R.id.rlIndicator)!!
            indicator.visibility = View.VISIBLE
            pageViews.add(beforeFiveRecyclerView)
            pageViews.add(afterFiveRecyclerView)
            // Each page gets its own copy of its part of data, so clearing one page leaves the
            // other and the caller's list intact. For 8 entries, page one shows indexes 0 to 4 and
            // page two shows 5 to 7.
            val beforeFiveData = data.subList(0, 5).toMutableList()
            beforeAdapter.setData(beforeFiveData)
            val afterFiveData = data.subList(5, data.size).toMutableList()
            afterAdapter.setData(afterFiveData)
        }
        setupPager(pageViews)
    }

    /**
     * Empties only the adapters' lists and leaves the pager pages and the my-ranking row as they
     * are.
     */
    fun clearData() {
        beforeAdapter.clearData()
        afterAdapter.clearData()
    }

    private fun setupPager(list: List<View>) {
        // A new adapter is built on every call, so the ViewPager re-instantiates its pages from
        // the list it is given.
        val viewPagerAdapter = ViewPagerAdapter(list)
        this@DamageRankingView.findViewById<ViewPager>(R.id.viewPager)!!
            .adapter = viewPagerAdapter
        this@DamageRankingView.findViewById<ViewPager>(R.id.viewPager)!!
            .addOnPageChangeListener(object : BaseOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Position 0 is the first five ranks, whose dot is rlHome; any other position
                    // belongs to rlNext.
                    if (position == 0) {
                        val rlHome: RoundRelativeLayout =
                            this@DamageRankingView.findViewById(R.id.rlHome)!!
                        // White marks the selected page's dot; the other dot is grey.
                        rlHome.getDelegate().setBackgroundColor(Color.WHITE)
                        val rlNext: RoundRelativeLayout =
                            this@DamageRankingView.findViewById(R.id.rlNext)!!
                        rlNext.getDelegate().setBackgroundColor(Color.parseColor("#FFA4A9AE"))
                    } else {
                        val rlHome: RoundRelativeLayout =
                            this@DamageRankingView.findViewById(R.id.rlHome)!!
                        rlHome.getDelegate().setBackgroundColor(Color.parseColor("#FFA4A9AE"))
                        val rlNext: RoundRelativeLayout =
                            this@DamageRankingView.findViewById(R.id.rlNext)!!
                        rlNext.getDelegate().setBackgroundColor(Color.WHITE)
                    }
                    // Flip to the other page after 10 seconds
                    mHandler?.removeCallbacksAndMessages(null)
                    // Each selection reschedules the opposite page, so the pages alternate without
                    // end: selecting page 1 posts a move back to 0 after 10000 ms, which selects 0
                    // and posts a move to 1.
                    mHandler?.postDelayed({
                        if (position == 0) {
                            this@DamageRankingView.findViewById<ViewPager>(R.id.viewPager)!!
                                .currentItem = 1
                        } else {
                            this@DamageRankingView.findViewById<ViewPager>(R.id.viewPager)!!
                                .currentItem = 0
                        }
                    }, 10 * 1000)
                }
            })

        // The first flip is posted here and later ones come from onPageSelected; with a single
        // page, all pending flips are removed instead.
        if (list.size > 1) {
            mHandler?.postDelayed({
                this@DamageRankingView.findViewById<ViewPager>(R.id.viewPager)!!
                    .currentItem = 1
            }, 1000 * 10)
        } else {
            mHandler?.removeCallbacksAndMessages(null)
        }
    }

    fun setPackUpListener(listener: OnClickListener) {
        this@DamageRankingView.findViewById<ImageView>(R.id.imgPackUp)!!.setOnClickListener(listener)
    }

    /**
     * Damage of 100000 or more is shown through formatTenThousand with "w+" appended, while
     * smaller values appear as plain digits, so 99999 shows "99999".
     */
    fun showMyRanking(rankNum: String, hurtNum: Long) {
        this@DamageRankingView.findViewById<TextView>(R.id.tvMyRanking)!!.text = rankNum
        this@DamageRankingView.findViewById<TextView>(R.id.tvMyUserId)!!.text =
            UserUtils.getUserInfo().data.nickName
        if (hurtNum >= 100000) {
            this@DamageRankingView.findViewById<TextView>(R.id.tvMyHurt)!!.text =
                StringUtils.formatTenThousand(hurtNum) + "w+"
        } else {
            this@DamageRankingView.findViewById<TextView>(R.id.tvMyHurt)!!.text =
                hurtNum.toString()
        }
    }

    /**
     * Each page is a fixed, prebuilt view that serves as its own key, which is why
     * isViewFromObject compares by identity and destroyItem only detaches the view from the pager.
     */
    class ViewPagerAdapter(private val pageViews: List<View>) : PagerAdapter() {
        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`);
        }

        override fun getCount(): Int {
            return pageViews.size
        }

        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(pageViews[position])
        }

        override fun instantiateItem(container: View, position: Int): Any {
            (container as ViewPager).addView(pageViews[position])
            return pageViews[position]
        }
    }

    class DamageAdapter() : BaseRecyclerViewAdapter() {
        /**
         * Stays null until setData is called, and setData keeps a reference to the list passed in
         * rather than a copy.
         */
        var ranks: MutableList<Message.RanksData.RanksBean>? = null

        inner class DamageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_ranking_data, parent, false)
            return DamageViewHolder(view)
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val itemView = holder?.itemView
            // An empty or null list binds nothing, so the row keeps the values from its layout.
            val count = if ((ranks?.size ?: 0) > 0) {
                ranks?.get(position)
            } else {
                null
            }

            if (itemView != null && count != null) {
                itemView.findViewById<TextView>(R.id.tvRanking)?.text =
                    count.rank.toString()
                itemView.findViewById<TextView>(R.id.tvUserId)?.text =
                    count.nick_name
                // Uses the same 100000 threshold and "w+" format as showMyRanking, so list rows
                // and the user's row match.
                if (count.damage >= 100000) {
                    itemView.findViewById<TextView>(R.id.tvHurt)?.text =
                        StringUtils.formatTenThousand(count.damage) + "w+"
                } else {
                    itemView.findViewById<TextView>(R.id.tvHurt)?.text =
                        count.damage.toString()
                }
            }
        }

        override fun getAdapterItemCount(): Int {
            return ranks?.size ?: 0
        }

        fun setData(data: MutableList<Message.RanksData.RanksBean>) {
            ranks = data
            notifyDataSetChanged()
        }

        fun clearData() {
            // Clears the stored list in place, which is whatever list setData last received; when
            // ranks is null, nothing happens.
            ranks?.run {
                clear()
                notifyDataSetChanged()
            }
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }
    }
}
