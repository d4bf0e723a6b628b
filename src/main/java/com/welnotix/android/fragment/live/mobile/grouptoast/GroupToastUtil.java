/*
 * Singleton entry point for the group tips. Each event method creates the matching toast through
 * GroupToastFactory and displays it only when it is due for the given anchor id. It also holds one
 * in-memory time map per toast type, which the toast constructors take as their starting map.
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

import com.welnotix.android.framework.modules.live.LiveCommonData;

import java.util.HashMap;
import java.util.Map;

public class GroupToastUtil {
    /**
     * Public and handed out by reference, so GroupToast.saveTime writes into these maps while a
     * toast still points at them.
     */
    public Map<Long, Long> entryTimes = new HashMap<>();
    public Map<Long, Long> thirtyTimes = new HashMap<>();
    public Map<Long, Long> firstGiftTimes = new HashMap<>();
    public Map<Long, Long> firstTalkTimes = new HashMap<>();

    /**
     * Keeps the latest toast only if it was displayed; it is set to null when that toast was not
     * due.
     */
    private GroupToast currentToast;

    private static GroupToastUtil instance;

    private GroupToastUtil() {
    }

    /**
     * Lazily created; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized GroupToastUtil getInstance() {
        if (instance == null) {
            instance = new GroupToastUtil();
        }
        return instance;
    }

    public Map<Long, Long> getFirstTalkTimes() {
        return firstTalkTimes;
    }

    public Map<Long, Long> getEntryTimes() {
        return entryTimes;
    }

    public Map<Long, Long> getThirtyTimes() {
        return thirtyTimes;
    }

    public Map<Long, Long> getFirstGiftTimes() {
        return firstGiftTimes;
    }

    /**
     * Each event does nothing unless LiveCommonData.isShowGroupEntry() holds. Otherwise it builds a
     * fresh toast of its type and shows it if due.
     */
    public void onEntry(Long anchorId) {
        if (!LiveCommonData.isShowGroupEntry()) return;
        currentToast = GroupToastFactory.create(GroupToastFactory.ENTRY_TOAST_TYPE);
        showToast(anchorId);
    }

    public void onThirtyArrived(Long anchorId) {
        if (!LiveCommonData.isShowGroupEntry()) return;
        currentToast = GroupToastFactory.create(GroupToastFactory.THIRTY_ARRIVED_TOAST_TYPE);
        showToast(anchorId);
    }

    public void onFirstGift(Long anchorId) {
        if (!LiveCommonData.isShowGroupEntry()) return;
        currentToast = GroupToastFactory.create(GroupToastFactory.FIRST_GIFT_TOAST_TYPE);
        showToast(anchorId);
    }

    public void onFirstTalk(Long anchorId) {
        if (!LiveCommonData.isShowGroupEntry()) return;
        currentToast = GroupToastFactory.create(GroupToastFactory.FIRST_TALK_TOAST_TYPE);
        showToast(anchorId);
    }

    /**
     * isDue runs before display, so the stored map is loaded before the new time is written for
     * this anchor id.
     */
    private void showToast(Long anchorId) {
        if (currentToast.isDue(anchorId)) {
            currentToast.display(anchorId);
        } else {
            currentToast = null;
        }
    }
}
