/*
 * Tracks a running damage total for a PK game and maps it onto four stages bounded by three
 * configured thresholds, reporting each change to registered listeners. getInstance hands out one
 * shared manager, and init must run before addListener has any effect. onBattleKingsResult sets
 * the absolute total, while onBattleDamage derives a delta, reports it, then recomputes the stage.
 * The threshold config must be loaded through init or getBloodInit before any update or reset that
 * reaches a listener, because stage mapping and notifications read it directly.
 */
package com.welnotix.android.helper;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.PkGameBloodInit;
import com.welnotix.android.cloudapi.result.BattleKingsResult;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.Singleton;

import java.util.ArrayList;
import java.util.List;

public class PKGameManager {

    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_FOURTH = 4;

    public static final int EVENT_MONSTER_DAMAGE = 1000;
    public static final int EVENT_BLOOD_DAMAGE = 1001;
    public static final int EVENT_RESET = 1002;

    /**
     * create delegates to createInstance, which builds a plain new manager.
     */
    private static final Singleton<PKGameManager> INSTANCE = new Singleton<PKGameManager>() {
        @Override
        protected PKGameManager create() {
            return createInstance();
        }

        protected PKGameManager createInstance() {
            return new PKGameManager();
        }
    };

    private int status = STATE_FIRST;
    /**
     * Holds the stage from the last update so the next update can report how many stages it moved.
     */
    private int previousStatus = STATE_FIRST;
    private PkGameBloodInit bloodInit;
    /**
     * An absolute cumulative damage figure, not remaining health; stages rise as it grows.
     */
    private int currentBlood;
    private BattleKingsResult battleKingsResult;

    private List<PkGameListener> listeners;

    public static PKGameManager getInstance() {
        return INSTANCE.get();
    }

    /**
     * Keeps the loaded config and the listener list and only rewinds stage and total, so listeners
     * get EVENT_RESET with a change of 0 and a blood of 0 out of the first stage's size.
     */
    public void reset() {
        this.battleKingsResult = null;
        status = STATE_FIRST;
        previousStatus = STATE_FIRST;
        currentBlood = 0;
        notifyStatusChanged(status, 0, EVENT_RESET);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reuses an already loaded config, but always replaces the listener list, so listeners added
     * before a repeat init are dropped.
     */
    public void init() {
        if (bloodInit == null) {
            bloodInit = PropertiesUtils.getPkGameBloodInit();
        }
        listeners = new ArrayList<>();
    }

    /**
     * Before init the list is null and the listener is silently ignored.
     */
    public void addListener(PkGameListener listener) {
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(PkGameListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void onBattleKingsResult(BattleKingsResult battleKingsResult) {
        this.battleKingsResult = battleKingsResult;
        this.currentBlood = battleKingsResult.getMonster_damage();
        updateStatus(currentBlood, EVENT_MONSTER_DAMAGE);
    }

    /**
     * The message carries a new total, not an increment: if the stored total is 120 and the
     * message says 150, listeners get onLostBlood(30) before the status update.
     */
    public void onBattleDamage(Message.BattleDamage battleDamage) {
        int current = battleDamage.getData().getDamage();
        int changed = current - currentBlood;
        currentBlood = current;
        notifyLostBlood(changed);
        updateStatus(currentBlood, EVENT_BLOOD_DAMAGE);
    }

    private void updateStatus(int currentBlood, int eventType) {
        // With thresholds 100, 200 and 300, a total of 250 is at least 100 and below 300, so it is
        // STATE_SECOND, while 650 is at least 600 and becomes STATE_FOURTH.
        if (currentBlood < bloodInit.getFirstblood()) {
            status = STATE_FIRST;
        } else if (currentBlood >= bloodInit.getFirstblood() && currentBlood < bloodInit.getFirstblood() + bloodInit.getSecondblood()) {
            status = STATE_SECOND;
        } else if (currentBlood >= bloodInit.getFirstblood() + bloodInit.getSecondblood() && currentBlood < bloodInit.getFirstblood() + bloodInit.getSecondblood() + bloodInit.getThirdblood()) {
            status = STATE_THIRD;
        } else if (currentBlood >= bloodInit.getFirstblood() + bloodInit.getSecondblood() + bloodInit.getThirdblood()) {
            status = STATE_FOURTH;
        }
        // Both branches yield status minus previousStatus: 0 when unchanged, 2 for second to
        // fourth, negative if the total falls.
        int statusChange = previousStatus == status ? (status - previousStatus) : status - previousStatus;
        previousStatus = status;
        notifyStatusChanged(status, statusChange, eventType);
    }

    /**
     * Reports progress inside the current stage rather than the raw total: 250 in STATE_SECOND
     * with thresholds 100 and 200 is sent as 150 of 200, and STATE_FOURTH always sends 0 of 0.
     */
    private void notifyStatusChanged(int status, int statusChange, int eventType) {
        if (listeners != null && !listeners.isEmpty()) {
            for (PkGameListener listener : listeners) {
                if (listener != null) {
                    if (status == STATE_FIRST) {
                        listener.onStatusChanged(status, currentBlood, bloodInit.getFirstblood(), statusChange, eventType);
                    } else if (status == STATE_SECOND) {
                        listener.onStatusChanged(status, currentBlood - bloodInit.getFirstblood(), bloodInit.getSecondblood(), statusChange, eventType);
                    } else if (status == STATE_THIRD) {
                        listener.onStatusChanged(status, currentBlood - bloodInit.getFirstblood() - bloodInit.getSecondblood(), bloodInit.getThirdblood(), statusChange, eventType);
                    } else if (status == STATE_FOURTH) {
                        listener.onStatusChanged(status, 0, 0, statusChange, eventType);
                    }
                }
            }
        }
    }

    private void notifyLostBlood(int changed) {
        if (listeners != null && !listeners.isEmpty()) {
            for (PkGameListener listener : listeners) {
                if (listener != null) {
                    listener.onLostBlood(changed);
                }
            }
        }
    }


    /**
     * Empties the listener list without nulling it, then resets the shared holder.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
        }
        if (INSTANCE != null) {
            INSTANCE.reset();
        }
    }

    /**
     * Lazily loads the same config as init, so it can prime the manager before any update.
     */
    public PkGameBloodInit getBloodInit() {
        if (bloodInit == null) {
            bloodInit = PropertiesUtils.getPkGameBloodInit();
        }
        return bloodInit;
    }

    public BattleKingsResult getBattleKingsResult() {
        return battleKingsResult;
    }

    /**
     * For damage messages onLostBlood fires before onStatusChanged, and every update fires
     * onStatusChanged even when the stage is unchanged.
     */
    public interface PkGameListener {
        void onLostBlood(int changed);

        /**
         * @param status     当前的状态
         * @param blood      当前的血量
         * @param allBlood   当前状态的总血量
         * @param changed    状态的变化
         * @param actionType 触发状态改变的事件类型
         */
        void onStatusChanged(int status, int blood, int allBlood, int changed, int actionType);
    }
}
