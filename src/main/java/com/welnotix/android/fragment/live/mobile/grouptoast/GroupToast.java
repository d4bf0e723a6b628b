/*
 * Base of the daily group tips. isDue checks whether a given id already got this tip today, and
 * display shows the subclass text and records the time. Times are kept per id in a map that is
 * stored as JSON in preferences under the subclass key.
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GroupToast {
    protected abstract String getTipText();
    protected abstract String getPreferenceKey();

    /**
     * Maps an id to its last-shown millis. Subclasses point this at a GroupToastUtil map, but
     * isDue swaps in the parsed stored map whenever a preference value exists.
     */
    protected Map<Long,Long> lastShownTimes;

    public void display(long userId) {
        PromptUtils.showToast(getTipText());
        saveTime(userId, System.currentTimeMillis());
    }

    /**
     * Writes the whole map back with a synchronous commit. Calling isDue first loads the stored
     * map, so entries for other ids are kept.
     */
    public void saveTime(Long userId, Long currentTimeMillis) {
        if (lastShownTimes == null) {
            lastShownTimes = new HashMap<>();
        }
        lastShownTimes.put(userId, currentTimeMillis);
        String value = JSONUtils.toJson2(lastShownTimes);
        Preferences.getEditor().putString(getPreferenceKey(), value).commit();
    }

    /**
     * A missing preference or an absent uid leaves 0 for TimeUtils.isToday to check.
     */
    public boolean isDue(Long uid) {
        String alreadyShown = Preferences.getString(getPreferenceKey(), "");
        long lastTimeMillis = 0;
        if (!TextUtils.isEmpty(alreadyShown)) {
            lastShownTimes = parseTimes(alreadyShown);
            lastTimeMillis = getTimeOf(lastShownTimes, uid);
        }
        return !TimeUtils.isToday(lastTimeMillis);
    }

    private Map<Long,Long> parseTimes(String string) {
        return JSONUtils.fromJson2(string, new TypeToken<HashMap<Long, Long>>(){}.getType());
    }

    /**
     * Returns 0 for a null map or an absent id, so no null Long is unboxed.
     */
    private long getTimeOf(Map<Long, Long> lastShownTimes, long id) {
        if (lastShownTimes == null) return 0;
        return lastShownTimes.get(id) != null ? lastShownTimes.get(id) : 0;
    }
}
