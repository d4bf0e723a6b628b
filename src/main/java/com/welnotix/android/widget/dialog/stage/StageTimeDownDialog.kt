/*
 * Shows a full-screen, undimmed, non-cancelable countdown dialog whose base class runs a 3000 ms
 * timer and reports remaining time through timeCount. The first tick with 2 whole seconds left
 * starts a scrolling digit animation, then a coroutine changes the hour text twice a second apart
 * and fades the layout out. show and dismiss tell observers of ISSUE_STAGE_PK_SHOW_TIME_DIALOG
 * whether the dialog is up. dismiss and onDestroyView cancel the coroutine scope.
 */
package com.welnotix.android.widget.dialog.stage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.example.liangmutian.randomtextviewlibrary.RandomTextView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StageTimeDownDialog : AutoDismissDialog() {

    /**
     * Overrides the base countdown length; with 3000 ms, the check in onViewCreated matches while
     * 2000–2999 ms remain.
     */
    override var millisInFuture: Long = 3000L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back press and outside touches cannot close the dialog, so it ends only through dismiss.
        isCancelable = false
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            // A dim of 0 keeps the screen behind fully visible, and MATCH_PARENT lets the layout
            // cover it.
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.start_stage_change_star_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeCount = object : TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                // Integer division: 2500 / 1000 = 2 matches, while 3000 / 1000 = 3 and 1999 / 1000
                // = 1 do not.
                if (millisUntilFinished / 1000 == 2.toLong()) {
                    startScrollTime()
                }
            }
        }

    }

    /**
     * Created in startScrollTime and cancelled in dismiss and onDestroyView, so pending delayed
     * steps stop with the dialog.
     */
    var mainScope: CoroutineScope? = null

    private fun startScrollTime() {
        requireView().findViewById<RandomTextView>(R.id.tvTimeMinute).text = "5"
        requireView().findViewById<RandomTextView>(R.id.tvTimeMinute).setPianyilian(1)
        requireView().findViewById<RandomTextView>(R.id.tvTimeMinute).setMaxLine(5)
        requireView().findViewById<RandomTextView>(R.id.tvTimeMinute).start()
        mainScope = MainScope()
        // Delays run on Default, and each view change switches back to Main because views must be
        // touched on the main thread.
        mainScope?.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    requireView().findViewById<RandomTextView>(R.id.tvTimeMinute)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvTimeSecond)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvTimeHour)?.text = "04:59"
                }
                delay(1000)
                withContext(Dispatchers.Main) {
                    requireView().findViewById<TextView>(R.id.tvTimeHour)?.text = "04:58"
                    // Alpha goes from 1 to 0 over 1000 ms.
                    val fadeOut = AnimationUtils.createAlphaAnimation(1f, 0f, 1000)
                    requireView().findViewById<ConstraintLayout>(R.id.layParent)?.startAnimation(fadeOut)
                }
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Observers receive true while the dialog is shown; dismiss sends false.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_PK_SHOW_TIME_DIALOG, true)
    }

    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_PK_SHOW_TIME_DIALOG, false)
        requireView().findViewById<ConstraintLayout>(R.id.layParent)?.clearAnimation()
        requireView().findViewById<RandomTextView>(R.id.tvTimeMinute)?.clearAnimation()
        mainScope?.cancel()
    }

    override fun onDestroyView() {
        // Cancelled before super so no delayed step calls requireView after the view is gone.
        mainScope?.cancel()
        super.onDestroyView()
    }

}
