/*
 * Fetches a list of recommended users from the server and shows it in a dialog fragment, or shows
 * an empty-state image when no users come back. onCreateView inflates the binding. onViewCreated
 * builds the list, adapter and close button and then starts the request. The request callbacks go
 * to showResult or showFailure, which switch three views between the list state and the empty
 * state and pass the data to the adapter. Both display methods read the binding and adapter with
 * !!, so they rely on onCreateView and onViewCreated having run before any callback arrives.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.PPOtherThinkingAdapter
import com.elvedor.android.bean.RecommendUserBean
import com.elvedor.android.databinding.DialogOtherThinkingBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.widget.PPFindItemDecoration

@NBSInstrumented
class OtherThinkingDialog : BaseDialogFragment() {


    /**
     * Set only in onCreateView and never cleared here; every later access uses !!, so it assumes
     * the view has been inflated.
     */
    private var binding: DialogOtherThinkingBinding? = null


    /**
     * The window exists by onStart, so it can be styled here: a transparent background lets the
     * layout's own shape show, and a dimAmount of 0.5 darkens what lies behind to half. The
     * attributes are edited and then assigned back so the window applies the change.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = it.attributes
            wlp.dimAmount = 0.5f
            it.attributes = wlp
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOtherThinkingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Created in onViewCreated and used with !! by both display methods; null before that.
     */
    private var adapter: PPOtherThinkingAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PPOtherThinkingAdapter()

        binding!!.rvList.layoutManager = LinearLayoutManager(requireContext())


        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.pp_friends_divider
        )?.let {
            decoration.setDrawable(it)
        }
        // Adds spacing between rows, built from two DisplayUtil.a values that each take 10F.
        binding!!.rvList.addItemDecoration(PPFindItemDecoration(DisplayUtil.dip2px(requireContext(), 10F), DisplayUtil.dip2px(requireContext(), 10F)))

        binding!!.rvList.adapter = adapter


        binding!!.flClose.setOnClickListener {
            dismiss()
        }

        // Runs last, after the adapter is attached, so any result has a list to fill.
        getUserData()
    }

    //获取数据
    private fun getUserData() {
        // viewLifecycleOwner is only available once the view exists, which is why this call is
        // made from onViewCreated.
        RetrofitRepo.PPApiService.recommendUsers().enqueue(viewLifecycleOwner, object : RequestCallback<RecommendUserBean> {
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
        // A failed request ends in the same state as an empty success: the empty image is shown,
        // and the notice and list are hidden.
        LogUtils.log("getUserData", "getUserData 失败:${bean == null}")
        adapter!!.setList(null)
        binding!!.ivEmpty.visibility = View.VISIBLE
        binding!!.tvNotice.visibility = View.GONE
        binding!!.rvList.visibility = View.GONE
    }


    //显示数据
    private fun showResult(bean: RecommendUserBean?) {
        LogUtils.log("getUserData", "getUserData 000:${bean == null}")
        // A null body counts as no users; the method shows the empty state and returns before
        // reading data.
        if (null == bean) {
            LogUtils.log("getUserData", "getUserData 222")
            adapter!!.setList(null)
            binding!!.ivEmpty.visibility = View.VISIBLE
            binding!!.tvNotice.visibility = View.GONE
            binding!!.rvList.visibility = View.GONE

            return
        }
        val list = bean.data

        // An empty list gives the empty state. Any other list shows the notice and the rows and
        // hides the image.
        if (list.isEmpty() || list.size == 0) {
            adapter!!.setList(null)
            binding!!.ivEmpty.visibility = View.VISIBLE
            binding!!.tvNotice.visibility = View.GONE
            binding!!.rvList.visibility = View.GONE

        } else {
            LogUtils.log("getUserData", "getUserData 33:${list.size}")
            binding!!.ivEmpty.visibility = View.GONE
            binding!!.tvNotice.visibility = View.VISIBLE
            binding!!.rvList.visibility = View.VISIBLE

            adapter!!.setList(list)

        }


        LogUtils.log("getUserData", "getUserData 222")

    }

}
