/*
 * Screen that fetches a heat-ranking list once in onCreate and inflates one row per returned item
 * into llContent. Each row shows the item's title, icon and heat. Tapping a row logs a tracking
 * event, then opens a BannerActivity with the item's link, or the ranking detail through
 * TopRankUtils when the link is empty. The back button logs its own click and closes the screen.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.HeatsRankingsResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import kotlinx.android.synthetic.main.activity_top_ranking.*
import kotlinx.android.synthetic.main.layout_search_leader_board.view.*

@EnableDragToClose
class TopRankingActivity : BaseActivity() {
    // Set in onCreate before getRankList runs, so rows can be inflated when the response arrives.
    private var inflater: LayoutInflater? = null
    val TAG = "TopRankingActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_ranking)
        inflater = LayoutInflater.from(this)

        imgBack.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(it,"A144b001")
            finish()
        }
        getRankList()


    }


    private fun getRankList() {
        // Both callbacks cast the generic result to HeatsRankingsResult before handling it.
        PublicAPI.requestHeatsRankings(30).setTag(TAG).enqueue(object : RequestCallback<BaseResult> {

            override fun onRequestFailure(result: BaseResult?) {
                onFailedResult(result as HeatsRankingsResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                renderRankings(result as HeatsRankingsResult?)
            }

            private fun onFailedResult(result: HeatsRankingsResult?) {

            }


            private fun renderRankings(result: HeatsRankingsResult?) {
                // A null result or a null item list returns early and leaves the list empty; the
                // index i builds the per-row tracking id.
                for ((i, data) in (result?.items ?: return).withIndex()) {
                    // attachToRoot is false, so llContent supplies the layout params but the row
                    // is added by the explicit addView call.
                    val view = inflater?.inflate(R.layout.layout_search_leader_board, llContent, false)
                    llContent.addView(view)

                    view?.tvLeft?.text = data.title
                    ImageUtils.loadImage(view?.imgHot, data.icon, 0)
                    view?.tvHotNum?.text = "${data.heat}   热度"
                    view?.setOnClickListener {
                        // The tracking id is 1-based: the first row logs A144L1 and the third logs
                        // A144L3.
                        SensorsAutoTrackUtils.getInstance().trackViewElementClick(it,"A144L${i+1}")
                        if (!StringUtils.isEmpty(data.link)) {
                            val intent = Intent(this@TopRankingActivity, BannerActivity::class.java)
                            intent.putExtra("title", data.title)
                            intent.putExtra("click_url", data.link)
                            startActivity(intent)
                        } else {
                            TopRankUtils.openRankDetail(this@TopRankingActivity,data)
                        }

                    }
                }
            }

        })
    }
}
