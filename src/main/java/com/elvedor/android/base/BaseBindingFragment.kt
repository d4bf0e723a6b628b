/*
 * Base fragment that builds its view through a FragmentBindingDelegate and wraps the create, start
 * and resume callbacks in NBSFragmentSession begin/end pairs. onInitFastData runs on every
 * onViewCreated. onInitLazyData runs only on the first onResume of the fragment instance. When the
 * view is destroyed, the fragment is removed from the DataChangeNotification singleton, and
 * onDataChanged does nothing unless overridden.
 */
package com.elvedor.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.base.viewbinding.FragmentBinding
import com.elvedor.android.base.viewbinding.FragmentBindingDelegate

@NBSInstrumented
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment(),
    OnDataChangeObserver, FragmentBinding<VB> by FragmentBindingDelegate() {

    /**
     * This flag belongs to the fragment, not the view, so recreating the view does not reset it.
     * Lazy init therefore runs once per instance.
     */
    protected var isFirstVisible: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The begin call comes before inflation and the end call after it, so the instrumentation
        // measures the binding creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val view = createViewWithBinding(inflater, container)
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitFastData()
    }


    /**
     * 视图创建后（onViewCreated）初始化
     */
    protected abstract fun onInitFastData()

    /**
     * 首次 onResume 时初始化
     */
    protected abstract fun onInitLazyData()



    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()

        if (isFirstVisible) {
            // The flag is cleared only after the call returns. If onInitLazyData throws, the flag
            // stays true and the call is retried on the next resume.
            onInitLazyData()
            isFirstVisible = false
        }

        LogUtils.d("BaseFragment", "show:" + javaClass.simpleName)

        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops notifications from reaching a fragment whose view no longer
        // exists.
        DataChangeNotification.getInstance().removeObserver(this)
    }


    /**
     * The default is empty; subclasses that register as observers override it.
     */
    override fun onDataChanged(issue: IssueKey?, value: Any?) {

    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }
}
