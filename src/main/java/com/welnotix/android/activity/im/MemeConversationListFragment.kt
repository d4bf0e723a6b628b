package com.welnotix.android.activity.im

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * 聊天列表: holds the conversation list (PPConversationListFragment) inside another screen. The
 * screen mode it was made for (requestCodeIm for the full list, requestCodeBack/requestCodeAux for
 * the panels) is kept as the current request code while it is shown.
 */
class MemeConversationListFragment : Fragment() {

    /** Which conversation types the list shows (private, group, system ...). */
    private var uri: Uri? = null

    /** Id of the container that holds the list; kept across recreation so the restored list finds it. */
    private var containerId = View.NO_ID

    fun setUri(uri: Uri?) {
        this.uri = uri
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(CONTAINER_ID_KEY, View.NO_ID) ?: View.NO_ID
        }
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(LIST_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(view.id, PPConversationListFragment.newInstance(), LIST_TAG)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        requestCode = arguments?.getInt(imScreenKey, requestCodeIm) ?: requestCodeIm
    }

    companion object {
        private const val LIST_TAG = "conversation_list"
        private const val CONTAINER_ID_KEY = "list_container_id"

        /** Screen mode of the conversation list shown last. */
        @JvmStatic
        var requestCode = requestCodeIm

        @JvmStatic
        fun newInstance(type: Int, imScreen: Int): MemeConversationListFragment {
            return MemeConversationListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt(imScreenKey, imScreen)
                }
            }
        }
    }
}
