/*
 * Shows the text held by the MMLog singleton in a single TextView and lets the user clear it.
 * initView reads the log once when the view is created. The clear button empties the log, reads
 * the content again and then shows a toast. The lifecycle overrides only wrap the super calls in
 * NBS session begin and end markers.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.mmlog.MMLog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *
 * MMLog 日志显示的fragment
 */
@NBSInstrumented
class MMLogFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val view = inflater.inflate(R.layout.mmlog_show_fragment, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        val clearBtn = view.findViewById<TextView>(R.id.clearBtn)
        val content = view.findViewById<TextView>(R.id.content)
        clearBtn.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            MMLog.getInstance().clear()
            // The content is reread after clear() rather than simply blanked, so the screen shows
            // whatever MMLog reports once it has been cleared.
            content.text = MMLog.getInstance().content()
            PromptUtils.showToast("清除成功")
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The content is read once here, so entries logged while the screen is open do not appear
        // until the view is created again or cleared.
        content.text = MMLog.getInstance().content()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }
}
