/*
 * A vertical container for gift combo animations. While attached, it listens for
 * MESSAGE_PARSE_GIFT_NOTIFY and passes each SendGiftModel to a GiftComboQueueManager that is
 * created for this layout once inflation finishes.
 */
package com.welnotix.android.widget.live.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.sdk.lib.util.SDKVersionUtils;

/**
 * Function:送礼数量动画队列的容器布局
 */
public class GiftComboQueueLayout extends LinearLayout implements OnDataChangeObserver {

    private Context context;
    private GiftComboQueueManager comboQueueManager;

    public GiftComboQueueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes this observer from every key on detach.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    /**
     * Does nothing until onFinishInflate has created the manager.
     */
    public void clearQueue() {
        if (comboQueueManager != null) {
            comboQueueManager.clear();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The manager exists only after XML inflation, so a notification that arrives before then
        // cannot be queued.
        comboQueueManager = new GiftComboQueueManager(context, this);
    }

    @Override
    public void onDataChanged(final IssueKey key, final Object value) {
        // Values of other types are ignored, and nothing is queued unless
        // SDKVersionUtils.hasHoneycomb() returns true.
        if (key.equals(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY) && SDKVersionUtils.hasHoneycomb() && value instanceof Message.SendGiftModel) {

            comboQueueManager.addGift((Message.SendGiftModel) value);
        }
    }
}
