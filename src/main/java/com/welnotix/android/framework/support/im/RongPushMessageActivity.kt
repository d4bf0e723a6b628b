/*
 * Activity that only sets the Rong IM push-message layout; everything else comes from
 * BaseActivity. The annotation marks it for instrumentation by the imported agent.
 */
package com.welnotix.android.framework.support.im

import android.os.Bundle

import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class RongPushMessageActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_rong_i_m_push_message)
	}
}
