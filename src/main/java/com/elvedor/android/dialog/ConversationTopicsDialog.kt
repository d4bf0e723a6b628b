/*
 * Bottom sheet that lets the user pick a hot topic or a saved phrase and passes the chosen
 * PhraseItem to listener. Both tabs read one phrase LiveData from PhraseHelper: the observer fills
 * the shared adapter according to selectIndex, while updateSelectData restyles the tab headers,
 * toggles editing and requests a load. Adding and deleting phrases go to PhraseHelper, never to
 * the adapter directly. The binding exists only between onCreateView and onDestroyView.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnotix.android.cloudapi.data.PhraseItem
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.utils.PreferenceUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.adapter.ConversationTopicsListAdapter
import com.elvedor.android.databinding.PpDialogConversationTopicsBinding
import com.elvedor.android.helper.PhraseHelper

@NBSInstrumented
class ConversationTopicsDialog : BaseDialogFragment() {

    /**
     * Tab codes passed through arguments; SELECT_PHRASES_PRIORITY is not a tab itself but makes
     * onViewCreated choose one from the stored preference.
     */
    companion object {
        const val SELECT_HOT_TOPICS = 0

        const val SELECT_PHRASES = 1

        const val SELECT_PHRASES_PRIORITY = 99

        private const val SELECT_TYPE_TAG = "select_type_tag"

        @JvmStatic
        fun newInstance(selectType: Int): ConversationTopicsDialog {
            return createInstance(selectType)
        }

        @JvmStatic
        fun createInstance(selectType: Int): ConversationTopicsDialog {
            val dialog = ConversationTopicsDialog()
            // The type is kept in arguments rather than a field so it survives the fragment being
            // recreated by the system.
            dialog.arguments = bundleOf(SELECT_TYPE_TAG to selectType)
            return dialog
        }
    }

    private var binding: PpDialogConversationTopicsBinding? = null
    /**
     * Current tab, only ever SELECT_HOT_TOPICS or SELECT_PHRASES; the LiveData observer reads it
     * to decide which part of the data to show.
     */
    private var selectIndex = SELECT_HOT_TOPICS

    private val adapter = ConversationTopicsListAdapter()

    /**
     * Holds the open add dialog, if any, so a second tap on the add button dismisses the old one
     * before opening another.
     */
    internal var addDialog: ConversationAddTopicsDialog? = null

    var listener: ((PhraseItem) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PpDialogConversationTopicsBinding.inflate(inflater, container, false);
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is filled only here, never in updateSelectData, so after a tab switch the rows
        // change on the next emission; observation is tied to viewLifecycleOwner and stops with
        // the view.
        PhraseHelper.instance.getPublicPhraseData().observe(viewLifecycleOwner) {
            if (selectIndex == SELECT_PHRASES) {
                it.phrases?.let { phrases ->
                    adapter.setList(phrases)
                }
            } else if (selectIndex == SELECT_HOT_TOPICS) {
                // Hot topics are plain strings, wrapped into PhraseItem with only text set so one
                // adapter serves both tabs; a null hotTopics clears the rows, whereas null phrases
                // leaves the previous rows in place.
                var phraseItems = mutableListOf<PhraseItem>()
                it.hotTopics?.let { topics ->
                    topics.forEach { t ->
                        var item = PhraseItem()
                        item.text = t
                        phraseItems.add(item)
                    }
                }
                adapter.setList(phraseItems)
            }
        }
        binding?.viewSpace?.setOnClickListener {
            dismiss()
        }
        binding?.imageClose?.setOnClickListener {
            dismiss()
        }
        binding?.textHotTopics?.setOnClickListener {
            if (selectIndex != SELECT_HOT_TOPICS) {
                selectIndex = SELECT_HOT_TOPICS
                updateSelectData()
            }
        }
        binding?.textCommonLanguage?.setOnClickListener {
            if (selectIndex != SELECT_PHRASES) {
                selectIndex = SELECT_PHRASES
                updateSelectData()
            }
        }
        binding?.textAddLanguage?.setOnClickListener {
            // Caps saved phrases at 10, counting a missing value or list as 0: with 10 stored the
            // toast shows and no dialog opens, with 9 the add dialog opens.
            val list = PhraseHelper.instance.getPublicPhraseData().value?.phrases
            val size = if (list == null) 0 else list.size
            if (size >= 10) {
                PromptUtils.showToast("最多添加10条常用语")
                return@setOnClickListener
            }
            addDialog?.dismiss()
            addDialog = ConversationAddTopicsDialog(requireContext()) { data ->
                addDialog = null
                PhraseHelper.instance.addPhrase(data)
            }
            addDialog?.show()
        }
        binding?.recyclerList?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
        // Only taps on a row's image_close view trigger the delete.
        adapter.addChildClickViewIds(R.id.image_close)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            PhraseHelper.instance.deletePhrase(item)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            listener?.invoke(item)
            dismissAllowingStateLoss()

        }
        // With arguments present but no key, getInt yields 0, which is SELECT_HOT_TOPICS; a code
        // outside the three cases keeps the default SELECT_HOT_TOPICS.
        var selectType = arguments?.getInt(SELECT_TYPE_TAG) ?: SELECT_HOT_TOPICS
        when (selectType) {
            SELECT_HOT_TOPICS -> {
                selectIndex = SELECT_HOT_TOPICS
            }
            SELECT_PHRASES -> {
                selectIndex = SELECT_PHRASES
            }
            SELECT_PHRASES_PRIORITY -> {
                // 按偏好设置决定默认显示常用语还是热聊话题
                selectIndex = if (PreferenceUtils.isPhrasesPreferred()) {
                    SELECT_PHRASES
                } else {
                    SELECT_HOT_TOPICS
                }
            }
        }
        updateSelectData()
    }

    /**
     * Returns silently once the view is gone. Both branches request a load with the same argument,
     * so the tabs differ only in header weight, the tips and add button, and whether rows are
     * editable.
     */
    private fun updateSelectData() {
        if (binding == null) return
        if (selectIndex == SELECT_HOT_TOPICS) {
            binding!!.textHotTopics.setTypeface(null, Typeface.BOLD)
            binding!!.textCommonLanguage.setTypeface(null, Typeface.NORMAL)
            binding!!.textAddLanguage.visibility = View.GONE
            binding!!.textCommonLanguageTips.visibility = View.GONE
            adapter.setEditable(false)
            PhraseHelper.instance.loadPhraseData(false)
        } else {
            binding!!.textHotTopics.setTypeface(null, Typeface.NORMAL)
            binding!!.textCommonLanguage.setTypeface(null, Typeface.BOLD)
            binding!!.textCommonLanguageTips.visibility = View.VISIBLE
            adapter.setEditable(true)
            PhraseHelper.instance.loadPhraseData(false)
            // On the phrases tab the add button is hidden when the conversation_topic_add switch
            // is on for a non-special user, and shown otherwise.
            if (UserUtils.isSwitchOn("conversation_topic_add")
                && !UserUtils.isSpecialUser()
            ) {
                binding?.textAddLanguage?.visibility = View.GONE
            } else {
                binding?.textAddLanguage?.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
        // Window styling is reapplied on every resume, once the dialog's window exists; a null
        // dialog just skips it.
        setWindowAttr()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views and turns updateSelectData into a no-op
        // until a new view is created.
        this.binding = null
    }

    private fun setWindowAttr() {
        val window = dialog?.window ?: return
        //去除dialog的背景
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.AnimationDialog)
        window.setDimAmount(0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
