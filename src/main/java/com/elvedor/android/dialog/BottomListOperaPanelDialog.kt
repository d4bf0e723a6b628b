/*
 * Full-width bottom panel that lists the given strings as tappable rows above a cancel button.
 * Both ways out report through the single clickAction callback: a row passes its own text and
 * cancel passes null, and each then dismisses the panel. setPanelTitle makes the title row visible
 * and sets its text.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.DialogBottomListOperPanelBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class BottomListOperaPanelDialog(context: Context,private val data:List<String>?,private val clickAction:(String?)->Unit) : BaseBindingDialog<DialogBottomListOperPanelBinding>
    (context,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM) {

    private val adapter = BottomListOperaAdapter()

    init {
        // The content view is set before the click handlers are wired and the list is built.
        setContentView(binding.root)
        binding.cancelBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // Passing null lets a caller tell a cancel apart from a chosen row.
            clickAction.invoke(null)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        setupList()
    }

    fun setPanelTitle(title: CharSequence) {
        binding.titleLayout.visibility = View.VISIBLE
        binding.title.text = title
    }

    private fun setupList() {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
        // The custom divider is applied only if the drawable resolves; otherwise the decoration
        // keeps its default divider.
        AppCompatResources.getDrawable(context,R.drawable.divider)?.let { dividerItemDecoration.setDrawable(it) }
        binding.list.addItemDecoration(dividerItemDecoration)
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            val text = this@BottomListOperaPanelDialog.adapter.data[position]
            clickAction.invoke(text)
            dismiss()
        }
    }
}
