/*
 * Records and queries which resources the user has praised, and plays a short float-up animation
 * for a praise. The state is a map from a resource-kind key to a set of ids, stored whole in the
 * object cache; markPraised rewrites that map and isPraised reads it.
 */
package com.welnotix.android.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class PraiseHelper {
    /**
     * Sentinel id meaning no resource: isPraised returns false for it and markPraised ignores it.
     */
    public static final int NO_PRAISE_ID = -1;

    /**
     * 根据缓存状态和传入的id判断该id是否已被赞,造型,照片等支持赞的资源uid缓存都是用id标记
     *
     * @param id           造型,照片等支持赞功能的资源id
     * @param praiseMapKey 造型,照片等支持赞功能的资源map key值
     * @return 赞和取消赞状态
     */
    public static boolean isPraised(long id, String praiseMapKey) {
        if (id == NO_PRAISE_ID) {
            return false;
        }

        boolean isPraised = false;
        // If the cache entry is missing, the answer is false; a missing key or a missing id also
        // gives false.
        if (Cache.contains(ObjectCacheID.PRAISED_PHOTO_STATE)) {
            Map<String, HashSet<Long>> praisedPhotoState = Cache.getPraisedPhotoState();
            HashSet<Long> set = praisedPhotoState.get(praiseMapKey);
            if (set != null && set.contains(id)) {
                isPraised = true;
            }
        }

        return isPraised;
    }

    /**
     * 在缓存表中追加记录,标记id的资源已点赞
     *
     * @param id           造型,照片等支持赞功能的资源id
     * @param praiseMapKey 造型,照片等支持赞功能的资源map key
     */
    public static void markPraised(long id, String praiseMapKey) {
        if (id == NO_PRAISE_ID) {
            return;
        }
        // Reads the whole map, adds the id to the key's set, creating the map or set when absent,
        // and writes the whole map back. Adding an id twice leaves the set unchanged.
        Map<String, HashSet<Long>> praisedPhotoState = Cache.getPraisedPhotoState();
        if (praisedPhotoState == null) {
            praisedPhotoState = new HashMap<>();
        }
        HashSet<Long> set = praisedPhotoState.get(praiseMapKey);
        if (set == null) {
            set = new HashSet<>();
        }
        set.add(id);
        praisedPhotoState.put(praiseMapKey, set);
        Cache.setPraisedPhotoState(praisedPhotoState);
    }

    /**
     * 展示动画
     */
    public static void playPraiseAnimation(Context context, View view) {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        view.getLocationOnScreen(startLocation);
        endLocation[0] = startLocation[0];
        // The end point keeps the view's x and moves its on-screen y up by 30 auto-sized units.
        endLocation[1] = startLocation[1] - DisplayUtils.autoSizeInt(30);
        View praiseView = View.inflate(context, R.layout.layout_praise_animate, null);
        // The inflated praise view moves to that point over one second while fading from fully
        // opaque to transparent.
        AnimationUtils.startMoveAnimation(praiseView, startLocation, endLocation, 1000L,
                AnimationUtils.createAnimationSet(true, new Animation[]{AnimationUtils.createAlphaAnimation(1.0f, 0.0f, 1000L)}));
    }
}
