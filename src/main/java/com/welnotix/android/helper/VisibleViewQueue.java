/*
 * Keeps views in two priority queues keyed by slot number so that at most one view per queue is
 * shown at a time. addView and removeView send a key above LOW_BASE and below HIGH_BASE to the
 * lower queue and a key from HIGH_BASE up to the upper queue, and ignore any other key. Each
 * change then calls refreshVisibility on the affected queue. Both queues are TreeMaps, so the
 * smallest key in a queue is the one that stays visible. The shared instance also applies the show
 * and hide H5 web view notifications to both queues until release unregisters it.
 */
package com.welnotix.android.helper;

import android.view.View;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.util.Singleton;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class VisibleViewQueue implements OnDataChangeObserver {

    /**
     * Keys at or below LOW_BASE, NO_VIEW among them, match neither queue and are ignored by
     * addView and removeView.
     */
    public static final int NO_VIEW = 0;
    public static final int LOW_BASE = 100;
    /**
     * HIGH_BASE is 200, so the lower queue takes keys 101 to 199 and the upper queue takes 200 and
     * above.
     */
    public static final int HIGH_BASE = LOW_BASE * 2;

    public static final int LOW_SLOT_1 = LOW_BASE + 1;
    public static final int LOW_SLOT_2 = LOW_BASE + 2;
    public static final int LOW_SLOT_3 = LOW_BASE + 3;
    public static final int LOW_SLOT_4 = LOW_BASE + 4;

    public static final int HIGH_SLOT_1 = HIGH_BASE + 1;
    public static final int HIGH_SLOT_2 = HIGH_BASE + 2;
    public static final int HIGH_SLOT_3 = HIGH_BASE + 3;
    public static final int HIGH_SLOT_4 = HIGH_BASE + 4;

    /**
     * Lazily built shared instance. create delegates to createInstance, which runs the private
     * constructor and so registers the observers.
     */
    private static Singleton<VisibleViewQueue> instance = new Singleton<VisibleViewQueue>() {
        @Override
        protected VisibleViewQueue create() {
            return createInstance();
        }

        protected VisibleViewQueue createInstance() {
            return new VisibleViewQueue();
        }
    };

    /**
     * Ordered by key, so iteration starts at the smallest key, which is the entry
     * refreshVisibility keeps visible.
     */
    private Map<Integer, View> lowerViews = new TreeMap<Integer, View>();
    private Map<Integer, View> upperViews = new TreeMap<Integer, View>();

    /**
     * Registration happens per instance, and release is the matching unregister.
     */
    private VisibleViewQueue() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_H5_WEB_VIEW, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HIDE_H5_WEB_VIEW, this);
    }

    public static VisibleViewQueue getInstance() {
        return instance.get();
    }

    // Only the first view (lowest key) of the queue is shown, all others are hidden
    public void refreshVisibility(Integer position) {

        Map<Integer, View> maps = null;

        // A key of exactly LOW_BASE or below selects no queue, so nothing changes.
        if (position > LOW_BASE && position < HIGH_BASE) {
            maps = lowerViews;
        }
        else if (position >= HIGH_BASE) {
            maps = upperViews;
        }

        if (maps != null) {
            int index = 0;
            Iterator<Map.Entry<Integer, View>> iterator = maps.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, View> entry = iterator.next();
                // The first entry is made VISIBLE only while LiveCommonData.isGiftOpen() is false;
                // otherwise its visibility is left as it was. For example, with 101 and 103
                // queued, adding 102 shows 101 and hides 102 and 103.
                if (index == 0) {
                    if(!LiveCommonData.isGiftOpen()) {
                        entry.getValue().setVisibility(View.VISIBLE);
                    }
                } else {
                    entry.getValue().setVisibility(View.GONE);
                }

                index++;

            }
        }
    }

    /**
     * Synchronized together with removeView, so two changes cannot interleave their put or remove
     * with the refresh pass that follows.
     */
    public synchronized void addView(Integer position, View view) {

        if (position > LOW_BASE && position < HIGH_BASE) {
            addToLowerQueue(position, view);
        }
        else if (position >= HIGH_BASE) {
            addToUpperQueue(position, view);
        }
    }

    public synchronized void removeView(Integer position, View view) {

        // The view is hidden before the key is checked, so a view with an unmatched key, or one no
        // longer queued, still ends up GONE.
        view.setVisibility(View.GONE);
        if (position > LOW_BASE && position < HIGH_BASE) {
            removeFromLowerQueue(position, view);
        }
        else if (position >= HIGH_BASE) {
            removeFromUpperQueue(position, view);
        }
    }

    public void clearViews() {
        if (lowerViews != null) {
            lowerViews.clear();
        }

        if (upperViews != null) {
            upperViews.clear();
        }
    }

    private void addToLowerQueue(Integer position, View view) {
        if (lowerViews != null) {
            // A view added under a key already in use replaces the earlier view in the queue.
            lowerViews.put(position, view);
            refreshVisibility(position);
        }
    }

    private void addToUpperQueue(Integer position, View view) {
        if (upperViews != null) {
            upperViews.put(position, view);
            refreshVisibility(position);
        }
    }

    private void removeFromLowerQueue(Integer position, View view) {
        if (lowerViews != null) {
            // The entry is removed only if this same view instance is still stored under the key.
            // If another view has since replaced it, that view stays queued. The refresh runs
            // either way.
            if (lowerViews.get(position) == view) {
                lowerViews.remove(position);
            }
            refreshVisibility(position);
        }
    }

    private void removeFromUpperQueue(Integer position, View view) {
        if (upperViews != null) {
            if (upperViews.get(position) == view) {
                upperViews.remove(position);
            }
            refreshVisibility(position);
        }
    }

    /**
     * Empties the queues, stops observing, then resets the Singleton holder. Observers are
     * registered again only when a new instance is constructed.
     */
    public void release() {
        clearViews();
        DataChangeNotification.getInstance().unregisterObserver(this);
        if (instance != null) {
            instance.reset();
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Showing applies the first-entry rule to each queue. Unlike refreshVisibility, it does
        // not consult LiveCommonData.isGiftOpen().
        if (key == IssueKey.ISSUE_SHOW_H5_WEB_VIEW) {
            applyVisibility(upperViews, View.VISIBLE);
            applyVisibility(lowerViews, View.VISIBLE);
        } else if (key == IssueKey.ISSUE_HIDE_H5_WEB_VIEW) {
            applyVisibility(upperViews, View.GONE);
            applyVisibility(lowerViews, View.GONE);
        }
    }

    private void applyVisibility(Map<Integer, View> maps, int visibility) {
        if (maps != null) {
            int index = 0;
            Iterator<Map.Entry<Integer, View>> iterator = maps.entrySet().iterator();
            while (iterator.hasNext()) {
                // With VISIBLE only the smallest key is shown and all others are hidden. With GONE
                // every view is hidden, because the first branch needs both conditions.
                if (index == 0 && visibility == View.VISIBLE) {
                    iterator.next().getValue().setVisibility(View.VISIBLE);
                } else {
                    iterator.next().getValue().setVisibility(View.GONE);
                }
                index++;
            }
        }
    }
}
