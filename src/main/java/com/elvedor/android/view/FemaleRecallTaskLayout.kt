/*
 * Shows a draggable, collapsible recall-task widget and loads the data that feeds it. Two network
 * calls post their results into LiveData, which outside code observes and passes back to
 * applyActivityInfo and bindTaskInfo. applyActivityInfo picks one of three display modes from the
 * activity data and wires up the clicks and dragging of the small badge, while setDisplayMode
 * switches between the badge, the expanded task panel and nothing shown. The mode integers are
 * shared state read by every click handler.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.FemaleRecallActInfo
import com.elvedor.android.bean.FemaleRecallActInfoResult
import com.elvedor.android.bean.FemaleRecallTaskInfo
import com.elvedor.android.bean.FemaleRecallTaskInfoResult
import com.elvedor.android.databinding.PpDialogRecallTaskBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.hide
import com.elvedor.android.utils.show
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.abs

@NBSInstrumented
class FemaleRecallTaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the task views become children of this layout
     * as soon as it is built.
     */
    private val binding: PpDialogRecallTaskBinding =
        PpDialogRecallTaskBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Written only by the request callbacks below; outside code sees it through the read-only view
     * that init assigns.
     */
    private val mutableActInfoData = MutableLiveData<FemaleRecallActInfo>()
    val femaleRecallLiveData: LiveData<FemaleRecallActInfo>
    private val mutableTaskInfoData = MutableLiveData<FemaleRecallTaskInfo>()
    val femaleRecallTaskListLiveData: LiveData<FemaleRecallTaskInfo>

    init {
        femaleRecallLiveData = mutableActInfoData
        femaleRecallTaskListLiveData = mutableTaskInfoData
    }

    /**
     * These are declared after the init block, and properties initialize in declaration order, so
     * code in init must not read them.
     */
    private val largeMode = 1
    private val smallMode = 2
    private val hiddenMode = 0

    /**
     * A null argument is ignored and changes nothing. Otherwise the widget is hidden first and
     * shown again only when the window flag is true and the remaining time is positive. Both
     * fields must be non-null, or !! throws a NullPointerException.
     */
    fun applyActivityInfo(activityInfo: FemaleRecallActInfo?) {
        if (activityInfo == null) return
        setDisplayMode(hiddenMode)
        if (activityInfo.show_recall_task_window!! && activityInfo.show_recall_task_window_surplus_time!! > 0) {
            // Remaining seconds become a day count that is rounded up by one. With whole-number
            // division, 90000 gives 90000/3600 = 25, then 25/24 = 1, plus 1 = "2天".
            binding.surplusTimeSmall.text =
                "${activityInfo.show_recall_task_window_surplus_time!! / 3600 / 24 + 1}天"
            setDisplayMode(largeMode)
            // Tapping the badge switches to smallMode, which is the mode that shows the expanded
            // panel.
            binding.surplusTimeSmall.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                setDisplayMode(smallMode)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            setDisplayMode(hiddenMode)
        }
        // The close icon goes back to largeMode, which shows only the badge again. This listener
        // is set even when the widget stays hidden.
        binding.icRecallClose.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            setDisplayMode(largeMode)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The title uses the same day formula but runs even in the hidden branch, so the remaining
        // time must be non-null either way.
        binding.tevTitle.text =
            "回归任务(${activityInfo.show_recall_task_window_surplus_time!! / 3600 / 24 + 1}天)"


        //拖拽实现
        var downX = 0f //手指按下屏幕时的x轴坐标
        var downY = 0f //手指按下屏幕时的y轴坐标

        var lastX = 0f
        var lastY = 0f

        binding.surplusTimeSmall.setOnTouchListener { v, event ->
            val viewHeight = v.height //获取悬浮球的高度
            val viewWidth = v.width //获取悬浮球的宽度

            // Screen size is used as the drag bound, so the badge is clamped to screen coordinates
            // rather than to this layout's own bounds.
            val windowHeight = DisplayUtils.getScreenHeight() //获取屏幕的高度
            val windowWidth = DisplayUtils.getScreenWidth() //获取屏幕的宽度

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY

                    // Raw screen coordinates track movement because event.x and event.y are
                    // relative to the view, and the view itself moves during the drag.
                    lastX = event.rawX
                    lastY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // The offset is measured from the previous event, not from the initial press,
                    // so each move adds only the latest step.
                    val moveX = event.rawX - lastX
                    val moveY = event.rawY - lastY

                    //获取移动后的位置
                    var left = v.left + moveX
                    var right = v.right + moveX
                    var top = v.top + moveY
                    var bottom = v.bottom + moveY

                    //不允许拖出左右边界
                    if (left < 0) {
                        left = 0F
                        right = left + v.width
                    }
                    // Clamping keeps the width fixed. For example, with windowWidth 1080, a
                    // 150-wide badge whose right edge would reach 1100 is placed at 930..1080.
                    if (right > windowWidth) {
                        right = windowWidth.toFloat()
                        left = right - v.width
                    }

                    //不允许拖出上下边界
                    if (top < 0) {
                        top = 0F
                        bottom = top + v.height
                    }
                    if (bottom > windowHeight) {
                        bottom = windowHeight.toFloat()
                        top = bottom - v.height
                    }

                    v.layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

                    lastX = event.rawX
                    lastY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    // A release within 3 pixels of the press counts as a tap. Returning false lets
                    // the view's own touch handling run as well, so its click listener can fire.
                    if (abs(event.rawX - downX) < 3 && abs(event.rawY - downY) < 3) {
                        performClick()
                        return@setOnTouchListener false
                    } else {
                        var left: Int
                        var top: Int
                        var right: Int
                        var bottom: Int
                        val x: Int = (event.rawX - lastX).toInt()
                        val y: Int = (event.rawY - lastY).toInt()
                        left = v.left + x
                        top = v.top + y
                        right = v.right + x
                        bottom = v.bottom + y
                        // The side is chosen by the left edge against half the screen width. On a
                        // 1080-wide screen, left = 300 is below 540, so it is the left side.
                        if (left < windowWidth / 2) {
                            //Closer to the left-hand side: unless pinned to the top or bottom, the view snaps to x = 0
                            if (top < 100) {
                                v.layout(left, 0, right, viewHeight)
                            } else if (bottom > windowHeight - 200) {
                                v.layout(
                                    left,
                                    windowHeight - viewHeight,
                                    right,
                                    windowHeight
                                )
                            } else {
                                v.layout(0, top, viewHeight, bottom)
                            }
                        } else {
                            //Closer to the right-hand side: unless pinned to the top or bottom, the view snaps to the right edge
                            if (top < 100) {
                                v.layout(left, 0, right, viewHeight)
                            } else if (bottom > windowHeight - 200) {
                                v.layout(
                                    left,
                                    windowHeight - viewHeight,
                                    right,
                                    windowHeight
                                )
                            } else {
                                v.layout(
                                    windowWidth - viewHeight,
                                    top,
                                    windowWidth,
                                    bottom
                                )
                            }
                        }
                        // A drag is consumed here, so no click follows it.
                        return@setOnTouchListener true
                    }
                }
            }
            // Down and move events reach this point. They call this layout's performClick and
            // return false, so the badge's own touch handling still receives them.
            performClick()
            return@setOnTouchListener false
        }
    }

    /**
     * largeMode shows only the badge over a transparent, non-clickable root, so touches pass
     * through to what lies beneath. smallMode shows the panel over a translucent dark background,
     * and the root is made clickable so it absorbs touches. Unknown values change nothing.
     */
    fun setDisplayMode(mode: Int) {
        when (mode) {
            largeMode -> {
                binding.root.show()
                binding.root.isClickable = false
                binding.root.isFocusable = false
                binding.surplusTimeSmall.show()
                binding.recallTaskLarge.hide()
                binding.femaleRecallTaskBackground.setBackgroundColor(Color.TRANSPARENT)
            }

            smallMode -> {
                binding.root.show()
                binding.root.isClickable = true
                binding.root.isFocusable = true
                binding.surplusTimeSmall.hide()
                binding.recallTaskLarge.show()
                binding.femaleRecallTaskBackground.setBackgroundColor(Color.parseColor("#99000000"))
            }

            // Hiding leaves the visibility of the badge and panel as they were, so the next mode
            // sets them again.
            hiddenMode -> {
                binding.root.hide()
                binding.root.isClickable = false
                binding.root.isFocusable = false
                binding.femaleRecallTaskBackground.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * This requires every_day_task_list to have at least two entries and red_packet_task_list at
     * least one, each with a non-null has_finish. Otherwise it throws. Only the completed look is
     * ever applied, so a row marked done stays that way on later calls.
     */
    fun bindTaskInfo(taskInfo: FemaleRecallTaskInfo) {
        binding.taskContent1.text = taskInfo.every_day_task_list!![0].desc
        binding.icTaskReward1.text = "奖励${taskInfo.every_day_task_list!![0].award}元"
        if (taskInfo.every_day_task_list!![0].has_finish!!) {
            binding.icTaskIndicator1.setImageResource(R.drawable.ic_recall_task_done)
            binding.tastStatus1.text = "已完成"
            binding.tastStatus1.setTextColor(Color.parseColor("#FF347F"))
        }
        binding.taskContent2.text = taskInfo.every_day_task_list!![1].desc
        binding.icTaskReward2.text = "奖励${taskInfo.every_day_task_list!![1].award}元"
        if (taskInfo.every_day_task_list!![1].has_finish!!) {
            binding.icTaskIndicator2.setImageResource(R.drawable.ic_recall_task_done)
            binding.tastStatus2.text = "已完成"
            binding.tastStatus2.setTextColor(Color.parseColor("#FF347F"))
        }
        binding.taskContent3.text = taskInfo.red_packet_task_list!![0].desc
        binding.icTaskReward3.text = "奖励${taskInfo.red_packet_task_list!![0].award}元"
        if (taskInfo.red_packet_task_list!![0].has_finish!!) {
            binding.icTaskIndicator3.setImageResource(R.drawable.ic_recall_task_done)
            binding.tastStatus3.text = "已完成"
            binding.tastStatus3.setTextColor(Color.parseColor("#FF347F"))
        }
    }

    /**
     * The request runs asynchronously. postValue is used so the result can be delivered from
     * whatever thread the callback runs on, and observers receive it on the main thread.
     */
    fun getRecallInviteData() {
        RetrofitRepo.PPApiService.getFemaleRecallActInfo().enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // The result is cast to the activity result type. A different non-null type would
                // throw a ClassCastException.
                onActivityInfoLoaded(result as FemaleRecallActInfoResult?)
            }

            override fun onRequestFailure(result: BaseResult?) {
                onActivityInfoFailed(result as FemaleRecallActInfoResult?)
            }

            fun onActivityInfoLoaded(result: FemaleRecallActInfoResult?) {
                LogUtils.d("MainViewModel", "femaleRecall:activityInfo:${result?.data}")
                // A success without data posts null, which applyActivityInfo ignores.
                mutableActInfoData.postValue(result?.data)

            }

            // Failure posts nothing, so observers keep the last value they received.
            fun onActivityInfoFailed(result: FemaleRecallActInfoResult?) {

            }
        })
    }

    /**
     * Mirrors getRecallInviteData, feeding femaleRecallTaskListLiveData, whose value is meant for
     * bindTaskInfo.
     */
    fun getRecallInviteTaskListData() {
        RetrofitRepo.PPApiService.getFemaleRecallTaskInfo().enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                onTaskListLoaded(result as FemaleRecallTaskInfoResult?)
            }
            override fun onRequestFailure(result: BaseResult?) {
                onTaskListFailed(result as FemaleRecallTaskInfoResult?)
            }
            fun onTaskListLoaded(result: FemaleRecallTaskInfoResult?) {
                LogUtils.d("MainViewModel", "femaleRecall:tasklist:${result?.data}")
                // A null data value is posted as is, so an observer must check it before calling
                // bindTaskInfo, which takes a non-null argument.
                mutableTaskInfoData.postValue(result?.data)
            }

            fun onTaskListFailed(result: FemaleRecallTaskInfoResult?) {

            }
        })
    }
}
