/*
 * Shows the same recommended-user list as a plain Dialog rather than a fragment. onCreate styles
 * the window and sets the layout, then initViews finds the views, sets up the list and close
 * button, and calls loadData. The request result goes to showResult or showFailure, which switch
 * the views between the empty state and the list, and on success also write the user count into
 * the notice. The view fields and the adapter are filled only in initViews, so both display
 * methods depend on it having run first.
 */
package com.elvedor.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.PPOtherThinkingAdapter
import com.elvedor.android.bean.RecommendUserBean
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.widget.PPFindItemDecoration

@NBSInstrumented
class OtherThinkingNewDialog(context: Context) : Dialog(context) {


    /**
     * Public and nullable; these stay null until initViews looks them up after setContentView.
     */
    var recyclerView: RecyclerView? = null
    var closeLayout: FrameLayout? = null
    var emptyImage: ImageView? = null
    var noticeText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window fills the full width, its height wraps the content, and a transparent
        // background lets the layout draw its own frame.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // requestWindowFeature must run before setContentView; the platform rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_other_thinking)
        // Back presses and touches outside do not close the dialog, so the close button is the way
        // out.
        setCancelable(false)
        initViews()
    }

    /**
     * Built in initViews; the display methods use it with !!.
     */
    private var adapter: PPOtherThinkingAdapter? = null
    private fun initViews() {
        recyclerView = findViewById(R.id.rv_list)
        closeLayout = findViewById(R.id.fl_close)
        emptyImage = findViewById(R.id.iv_empty)
        noticeText = findViewById(R.id.tv_notice)

        adapter = PPOtherThinkingAdapter()

        recyclerView!!.layoutManager = LinearLayoutManager(context)


        val decoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(context, R.drawable.pp_friends_divider)?.let {
            decoration.setDrawable(it)
        }
        // Spacing between rows, from two DisplayUtil.a values that each take 10F.
        recyclerView!!.addItemDecoration(
            PPFindItemDecoration(
                DisplayUtil.dip2px(
                    context,
                    10F
                ), DisplayUtil.dip2px(context, 10F)
            )
        )

        recyclerView!!.adapter = adapter


        // Close button dismisses the dialog, the only exit given that it is not cancelable.
        closeLayout!!.setOnClickListener {
            dismiss()
        }

        // Runs after the adapter is attached, so results have a list to fill.
        loadData()
    }

    //获取数据
    private fun loadData() {

        RetrofitRepo.PPApiService.recommendUsers()
            .enqueue(object : RequestCallback<RecommendUserBean> {
                override fun onRequestSuccess(result: RecommendUserBean?) {
                    //显示数据
                    showResult(result)
                }

                override fun onRequestFailure(result: RecommendUserBean?) {
                    //显示失败
                    showFailure(result)
                }
            })
    }

    //显示失败
    private fun showFailure(bean: RecommendUserBean?) {
        LogUtils.log("getUserData", "getUserData 失败:${bean == null}")
        // Failure clears the adapter and shows only the empty image, the same state as a null or
        // empty success.
        adapter!!.setList(null)
        emptyImage!!.visibility = View.VISIBLE
        noticeText!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE
    }

    //显示数据
    private fun showResult(bean: RecommendUserBean?) {
        LogUtils.log("getUserData", "getUserData 000:${bean == null}")
        // A null body is treated as no users; it shows the empty state and returns before touching
        // data.
        if (null == bean) {
            LogUtils.log("getUserData", "getUserData 222")
            adapter!!.setList(null)
            emptyImage!!.visibility = View.VISIBLE
            noticeText!!.visibility = View.GONE
            recyclerView!!.visibility = View.GONE

            return
        }
        val list = bean.data

        // An empty list shows the empty state and leaves the notice text unchanged.
        if (list.isEmpty() || list.size == 0) {
            adapter!!.setList(null)
            emptyImage!!.visibility = View.VISIBLE
            noticeText!!.visibility = View.GONE
            recyclerView!!.visibility = View.GONE

        } else {
            LogUtils.log("getUserData", "getUserData 33:${list.size}")
            emptyImage!!.visibility = View.GONE
            noticeText!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.VISIBLE


            // The count comes from list.size, so three users give the sentence with 3 in it. This
            // line runs only for a non-empty list, so the notice shows a count only when rows are
            // visible.
            noticeText?.text =
                "搜集到有${list.size}个女生正无聊想要找人聊天，她们还没找到合适的人，抓紧机会打给她们吧~"
            adapter!!.setList(list)

        }
        LogUtils.log("getUserData", "getUserData 222")

    }


}
