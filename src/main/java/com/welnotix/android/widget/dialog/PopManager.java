/*
 * Queues pop-up windows for one Activity and offers them one after another in ascending order of
 * their integer id. register stores the context and listener and enables chaining; addQueue lazily
 * creates the window for an id, puts it in a TreeMap and calls execute. execute hands the lowest
 * queued id to the OnPopUpListener, but only when no queued window is showing. Each window's
 * dismiss callback removes its id and calls execute again, so the queue drains one by one.
 * onDestory turns chaining off before dismissing what is on screen and clearing the queue;
 * unRegister does that, drops every reference and resets the singleton holder.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.Singleton;
import com.elvedor.android.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * PopWindow 管理器
 */

public class PopManager {
    /**
     * Pop ids double as priorities: the TreeMap orders by key, so with 1 and 5 both queued, 1
     * (SEND_GIFT_POP) is offered first.
     */
    public static final int SEND_GIFT_POP = 1;
    public static final int GUIDE_SENDMSG_POP = 2;
    public static final int NEWUSER_BOX_POP = 3;
    public static final int BAG_GIFT_POP = 4;
    public static final int USER_TASK_POP = 5;

    private static final Singleton<PopManager> Singleton = new Singleton<PopManager>() {
        @Override
        protected PopManager create() {
            return new PopManager();
        }
    };


    public static PopManager getInstance() {
        return Singleton.get();
    }

    /**
     * Keyed by pop id with no duplicates; adding an id that is already queued just replaces it
     * with the same cached window.
     */
    Map<Integer, PopController> mPopMap = new TreeMap<>();

    /**
     * Gate for the dismiss callbacks: true after register and false from onDestory on, so only
     * dismissals while registered advance the queue.
     */
    private boolean doDismiss = false;

    private Context mContext;

    private OnPopUpListener onPopUpListener;

    /**
     * One window per kind, created on the first addQueue and reused afterwards so its dismiss
     * callback is attached only once.
     */
    private DoubleGiftPopWindow doubleGiftPopWindow;
    private NewUserBoxPopWindow newUserBoxPopWindow;
    private GuideSendMsgPopWindow guideSendMsgPopWindow;
    private DoubleGiftPopWindow userTaskPopWindow;
    private BagGiftPopWindow bagGiftPopWindow;

    private PopManager() {

    }

    public void register(Context context, OnPopUpListener listener) {
        mContext = context;
        onPopUpListener = listener;
        setDoDismiss(true);
    }

    /**
     * After this, register must be called again, because addQueue and execute both return while
     * the context is null.
     */
    public void unRegister() {
        // Runs before mContext is cleared, because onDestory returns early when there is no
        // context.
        onDestory();
        if(mContext != null){
            mContext = null;
        }
        if(onPopUpListener != null){
            onPopUpListener = null;
        }
        if(doubleGiftPopWindow != null){
            doubleGiftPopWindow = null;
        }
        if(newUserBoxPopWindow != null){
            newUserBoxPopWindow = null;
        }
        if(guideSendMsgPopWindow != null){
            guideSendMsgPopWindow = null;
        }
        if(userTaskPopWindow != null){
            userTaskPopWindow = null;
        }
        if(bagGiftPopWindow != null){
            bagGiftPopWindow = null;
        }
        // Resets the holder behind getInstance after every field here is cleared.
        if(Singleton != null){
            Singleton.reset();
        }
    }

    /**
     * 加入队列
     */
    public void addQueue(int popid) {
        // Nothing is queued while the context is null or its Activity is missing or finishing.
        if (checkContextNotNull() || mPopMap == null) {
            return;
        }

        switch (popid) {
            case SEND_GIFT_POP:
                //实例化
                if (doubleGiftPopWindow == null) {
                    doubleGiftPopWindow = new DoubleGiftPopWindow(mContext);
                    doubleGiftPopWindow.setOnDismissCallBack(new DoubleGiftPopWindow.DismissCallBack() {
                        @Override
                        public void onDismiss() {
                            // Skipped while doDismiss is false, so a window closed by onDestory
                            // neither removes itself from mPopMap during that loop nor starts the
                            // next pop.
                            if (isDoDismiss()) {
                                //执行下一个pops
                                mPopMap.remove(SEND_GIFT_POP);
                                execute();
                            }
                        }
                    });
                }
               // The same DoubleGiftPopWindow class serves USER_TASK_POP with setNeedCount(false);
               // here it is switched on.
               doubleGiftPopWindow.setNeedCount(true);
                mPopMap.put(popid, doubleGiftPopWindow);
                break;
            case GUIDE_SENDMSG_POP:
                //实例化
                if (guideSendMsgPopWindow == null) {
                    guideSendMsgPopWindow = new GuideSendMsgPopWindow(mContext);
                    guideSendMsgPopWindow.setOnDismissCallBack(new GuideSendMsgPopWindow.DismissCallBack() {
                        @Override
                        public void onDismiss() {
                            if (isDoDismiss()) {
                                //执行下一个pops
                                mPopMap.remove(GUIDE_SENDMSG_POP);
                                execute();
                            }
                        }
                    });
                }
                mPopMap.put(popid, guideSendMsgPopWindow);
                break;
            case NEWUSER_BOX_POP:
                if (newUserBoxPopWindow == null) {
                    newUserBoxPopWindow = new NewUserBoxPopWindow(mContext);
                    newUserBoxPopWindow.setOnDismissCallBack(new NewUserBoxPopWindow.DismissCallBack() {
                        @Override
                        public void onDismiss() {
                            if (isDoDismiss()) {
                                //执行下一个pops
                                mPopMap.remove(NEWUSER_BOX_POP);
                                execute();
                            }
                        }
                    });
                }
                mPopMap.put(popid, newUserBoxPopWindow);
                break;
            case BAG_GIFT_POP:
                if (bagGiftPopWindow == null) {
                    bagGiftPopWindow = new BagGiftPopWindow(mContext);
                    bagGiftPopWindow.setOnDismissCallBack(new DismissCallBack() {
                        @Override
                        public void onDismiss() {
                            if (isDoDismiss()) {
                                //执行下一个pops
                                mPopMap.remove(BAG_GIFT_POP);
                                execute();
                            }
                        }
                    });
                }
                mPopMap.put(popid, bagGiftPopWindow);
                break;
            // Reuses DoubleGiftPopWindow as a task-finished hint: countdown and send button
            // hidden, task text and image shown, setNeedCount(false). These settings are reapplied
            // on each add.
            case USER_TASK_POP:
                //实例化
                if (userTaskPopWindow == null) {
                    userTaskPopWindow = new DoubleGiftPopWindow(mContext);
                    userTaskPopWindow.setOnDismissCallBack(new DoubleGiftPopWindow.DismissCallBack() {
                        @Override
                        public void onDismiss() {
                            if (isDoDismiss()) {
                                //执行下一个pops
                                mPopMap.remove(USER_TASK_POP);
                                execute();
                            }
                        }
                    });
                }
                userTaskPopWindow.hideCountDownTextView();
                userTaskPopWindow.hideSendBtnView();
                userTaskPopWindow.setHintText(mContext.getString(R.string.task_finish_hint));
                userTaskPopWindow.showTaskImageHint();
                userTaskPopWindow.setTaskDissmissListener();
                userTaskPopWindow.setNeedCount(false);
                mPopMap.put(popid, userTaskPopWindow);
                break;
        }
        // Runs for any popid, including one that matches no case, and does nothing if a queued
        // window is already showing.
        execute();
    }

    /**
     * 清空队列
     */
    private void clearQueue() {
        if (mPopMap != null) {
            mPopMap.clear();
        }
    }

    /**
     * 销毁所有pops
     */
    public void onDestory() {
        if (mContext == null) {
            return;
        }
        //destroy时不再执行队列
        setDoDismiss(false);

        // Only windows that report themselves as shown are dismissed; the rest are simply dropped
        // by clearQueue below.
        if (mPopMap != null && !mPopMap.isEmpty()) {
            for (Integer key : mPopMap.keySet()) {
                PopController controller = mPopMap.get(key);
                if (controller != null && controller.checkIsShow()) {
                    controller.dismissControl();
                }
            }
        }
        clearQueue();
    }

    /**
     * popwindow弹层显示顺序
     */
    public void execute() {
        // Returns without notifying while the context or its Activity is unusable, and leaves the
        // queue intact.
        if (checkContextNotNull()) {
            return;
        }
        if (mPopMap != null && !mPopMap.isEmpty()) {
            Set<Integer> integers = mPopMap.keySet();
            // Any visible queued window blocks the rest; its own dismiss callback calls execute
            // again later.
            for (Integer key : integers) {
                PopController controller = mPopMap.get(key);
                if (controller != null && controller.checkIsShow()) {
                    return;
                }
            }

            // Only the first key of the TreeMap, the smallest id, is offered; showing it is left
            // to the listener, and the entry stays queued until its dismiss callback removes it.
            Iterator<Integer> iterator = integers.iterator();
            if (iterator.hasNext()) {
                Integer key = iterator.next();
                if (onPopUpListener != null) {
                    onPopUpListener.onPopUp(key, mPopMap.get(key));
                }
            }
        }
    }

    /**
     * 检查 Context
     *
     * @return true 为空或 Activity 不可用 false为可用
     */
    public boolean checkContextNotNull() {
        // Returns true when the manager can't be used: no context, no Activity for it, or an
        // Activity that is finishing; callers bail out on true.
        return mContext == null
                || ActivityManager.getActivity(mContext) == null
                || ActivityManager.getActivity(mContext).isFinishing();
    }

    public boolean isDoDismiss() {
        return doDismiss;
    }

    public void setDoDismiss(boolean doDismiss) {
        this.doDismiss = doDismiss;
    }

    public interface DismissCallBack {
        void onDismiss();
    }

    /**
     * Implemented by each managed window: checkIsShow drives the one-at-a-time check in execute
     * and the dismiss loop in onDestory.
     */
    public interface PopController {
        boolean checkIsShow();

        void dismissControl();

        void showControl(View view);
    }

    public interface OnPopUpListener {
        void onPopUp(int popid, PopController controller);
    }

    /**
     * Returns null for an id that is not queued, including after its window was dismissed and
     * removed.
     */
    public PopController getPopController(int popid) {
        if (mPopMap != null && !mPopMap.isEmpty()) {
          return   mPopMap.get(popid);
        }
        return null;
    }
}
