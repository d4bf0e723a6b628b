/*
 * Keeps gift combo rows in a LinearLayout. addGift either bumps the row of the same sender and
 * gift, opens a new row while fewer than MAX_ROWS exist, or queues the gift. Each row owns a hide
 * runnable on the shared main-thread handler, and every count bump reschedules it. When the
 * runnable fires, remove takes the row out and feeds queued gifts back through addGift. Calls
 * touch views, so they belong on the main thread.
 */
package com.welnotix.android.widget.live.bottom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.Message;

import java.util.LinkedList;

/**
 * Function:送礼数量动画队列. Shows the gifts sent in the room as rows of the container, at most
 * MAX_ROWS at a time; a row stays SHOW_MILLIS, and a gift from the same sender of the same gift
 * while its row shows adds to the row's count. Gifts arriving while all rows are taken wait.
 */
public class GiftComboQueueManager {

    private static final int MAX_ROWS = 2;
    private static final long SHOW_MILLIS = 3000;

    private final Context context;
    private final LinearLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Message.SendGiftModel> waiting = new LinkedList<>();

    public GiftComboQueueManager(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public void addGift(Message.SendGiftModel model) {
        // Gifts missing data, gift or sender are dropped, because rows are keyed on the sender and
        // gift ids.
        if (model.getData() == null || model.getData().getGift() == null || model.getData().getFrom() == null) {
            return;
        }
        // Every child is cast to ComboRow, so the container must hold only rows made here.
        for (int i = 0; i < container.getChildCount(); i++) {
            ComboRow row = (ComboRow) container.getChildAt(i);
            if (row.sameCombo(model)) {
                row.add(model.getData().getGift().getCount());
                return;
            }
        }
        if (container.getChildCount() < MAX_ROWS) {
            show(model);
        } else {
            // Gifts wait in arrival order.
            waiting.offer(model);
        }
    }

    public void clear() {
        // Cancels every pending hide, so rows removed here never call remove later.
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        container.removeAllViews();
    }

    private void show(Message.SendGiftModel model) {
        final ComboRow row = new ComboRow(context, model);
        container.addView(row);
        row.schedule();
    }

    private void remove(ComboRow row) {
        container.removeView(row);
        // Queued gifts go back through addGift, so a queued gift that matches a row shown in the
        // meantime merges into it. A merge leaves the row count unchanged, so the loop keeps
        // draining.
        while (container.getChildCount() < MAX_ROWS && !waiting.isEmpty()) {
            addGift(waiting.poll());
        }
    }

    private class ComboRow extends TextView {
        private final long fromId;
        private final long giftId;
        private final String prefix;
        private long count;
        private final Runnable hide = new Runnable() {
            @Override
            public void run() {
                remove(ComboRow.this);
            }
        };

        ComboRow(Context context, Message.SendGiftModel model) {
            super(context);
            fromId = model.getData().getFrom().getId();
            giftId = model.getData().getGift().getId();
            prefix = model.getData().getFrom().getNickName() + " 送 " + model.getData().getGift().getName() + " x";
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER_VERTICAL);
            add(model.getData().getGift().getCount());
        }

        boolean sameCombo(Message.SendGiftModel model) {
            return model.getData().getFrom().getId() == fromId && model.getData().getGift().getId() == giftId;
        }

        void add(long more) {
            // A count below 1 still adds 1: a row that starts at count 0 and then gets 5 shows x1,
            // then x6.
            count += Math.max(1, more);
            setText(prefix + count);
            // Each bump restarts the SHOW_MILLIS countdown, so a steady combo keeps its row.
            schedule();
        }

        void schedule() {
            // Removing first keeps at most one pending hide per row.
            handler.removeCallbacks(hide);
            handler.postDelayed(hide, SHOW_MILLIS);
        }
    }
}
