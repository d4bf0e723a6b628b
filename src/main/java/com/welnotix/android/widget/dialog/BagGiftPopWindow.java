/*
 * Shows a small non-focusable popup above an anchor view, and taps on it select a gift to send.
 * Taps on the item row or the call button run clickAction. clickAction takes the first gift from
 * GiftUtils.getBagGiftList() and publishes it under SELECT_SEND_GIFT, or publishes that key with
 * no payload when the bag is empty, and then closes the popup. showControl positions the window,
 * stores the display time and schedules an automatic close after five seconds. Every dismissal
 * cancels that pending close and then notifies the DismissCallBack given by PopManager.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.data.BagGift;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.elvedor.android.R;

import java.util.List;

public class BagGiftPopWindow extends BasePopupWindow implements PopManager.PopController {
    @BindView(R.id.itemLayout)
    SharpRelativeLayout itemLayout;

    @BindView(R.id.tvCall)
    RoundTextView tvCall;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Supplied by the caller through setOnDismissCallBack and invoked once per dismissal, after
     * the pending auto-close has been cancelled.
     */
    private PopManager.DismissCallBack mDismissCallBack;
    /**
     * Bound to the main looper so the delayed auto-close runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public BagGiftPopWindow(Context context) {
        super(context);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing every queued message here stops an old five-second timer from closing
                // the popup during a later showing.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (mDismissCallBack!=null){
                    mDismissCallBack.onDismiss();
                }
            }
        });
    }

    public void setOnDismissCallBack(PopManager.DismissCallBack dismissCallBack) {
        mDismissCallBack = dismissCallBack;
    }

    @OnClick(value = {R.id.itemLayout, R.id.tvCall})
    public void onClick(View view) {
        int viewId = view.getId();
        // Both bound views do the same thing, so the id check only filters out any other view
        // routed here.
        if (viewId == R.id.itemLayout || viewId == R.id.tvCall) {
            clickAction();
        }
    }

    public void clickAction() {
        List<BagGift> bagGiftList = GiftUtils.getBagGiftList();
        // A null list and an empty list are handled the same way: observers get the key without a
        // gift.
        if (bagGiftList != null && bagGiftList.size() > 0) {
            BagGift bagGift = bagGiftList.get(0);
            DataChangeNotification.getInstance().notifyObservers(IssueKey.SELECT_SEND_GIFT, bagGift);
        } else {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT);
        }
        // The isShowing guard keeps a click from dismissing a window that has already closed.
        if (isShowing()) {
            dismissControl();
        }
    }


    @Override
    public void showControl(View view) {
        // Receives the anchor's x and y inside its window.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The anchor's centre lands 85% of the way across the popup, and the popup's bottom sits
        // 40 scaled units plus the keyboard height above the bottom of the screen. For example, an
        // anchor at x=900 that is 100 wide, with a popup 400 wide, gives x = 900 - 340 + 50 = 610.
        // The measured sizes exist only because the base constructor measures mRootView.
        showAtLocation(view, Gravity.NO_GRAVITY, (int) (location[0] - mRootView.getMeasuredWidth() * 0.85 + view.getMeasuredWidth() / 2), (int) (DisplayUtils.getRealScreenHeight() - DisplayUtils.autoSizeInt(40) - mRootView.getMeasuredHeight() - KeyboardHeightProvider.getKeyboardHeight(mContext)));
        // Stores the time the popup was shown under a key that includes the user id, so each user
        // on the device has a separate timestamp; commit writes it synchronously.
        Preferences.getEditor().putLong("show_guide_bag_gift_time" + UserUtils.getUserId(), System.currentTimeMillis()).commit();
        // The auto-close is cleared by the dismiss listener, so closing the popup by hand leaves
        // no pending close behind.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissControl();
            }
        }, 5000);
    }


    @Override
    public void dismissControl() {
        dismiss();
    }

    @Override
    public boolean checkIsShow() {
        return isShowing();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.bad_gift_pop;
    }
}
