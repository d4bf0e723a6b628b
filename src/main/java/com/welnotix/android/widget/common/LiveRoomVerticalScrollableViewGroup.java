/*
 * A vertical pager for switching live rooms with three ImageView children: previous at index 0,
 * current at 1, next at 2, each showing a small blurred cover image. setRoomsAndShow must run
 * first: it inserts the two side views, marks the group initialized, loads the centre image and
 * enables scrolling when there is more than one room. When a scroll lands on a side view, the
 * listener moves the static currentIndex, pauses scrolling and notifies the room listener.
 * snapToNearestView then recentres and resumes, and landing on the centre reloads the neighbouring
 * images. setRooms swaps the list later without recentring.
 */
package com.welnotix.android.widget.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FastBlur;
import com.elvedor.android.R;

import java.util.List;

/**
 * 直播间切换控件
 */

public class LiveRoomVerticalScrollableViewGroup extends VerticalScrollableViewGroup {

    /**
     * Static, so every instance of this view reads and writes the same position.
     */
    public static int currentIndex;
    private static final int CENTER_VIEW_INDEX = 1;// 当前view所在索引
    private static final int NEXT_VIEW_INDEX = 2;// 下一个view所在索引
    private List<RoomListResult.Data> roomList = null;//直播间房间数据
    private int imageSize = 0;//加载图片的大小
    /**
     * Holds a child index, not a direction. After landing on 0 it is NEXT_VIEW_INDEX, which
     * continueScroll turns into scrollToPrevious; after landing on 2 it is CENTER_VIEW_INDEX,
     * which turns into scrollToNext. Either way the last move is repeated.
     */
    private int pendingDirection = NEXT_VIEW_INDEX;//记录最后向什么方向scroll，用于继续scroll

    public interface OnRoomChangedListener {
        void onRoomChanged(RoomListResult.Data data);
    }

    private OnRoomChangedListener roomChangedListener;//房间改变监听器

    /**
     * Set only by addBackgroundViews. Until then setRooms stores the list but does not touch the
     * views.
     */
    private boolean initialized = false;//false表示未初始化

    private OnCurrentViewChangedListener currentViewListener = new OnCurrentViewChangedListener() {

        @Override
        public void onCurrentViewChanged(View view, int itemIndex) {
            // Landing back on the centre only refreshes the blurred neighbours. The room does not
            // change.
            if (itemIndex == CENTER_VIEW_INDEX || roomList == null) {
                loadAdjacentImages();
                return;
            }

            if (itemIndex == 0) {
                // Moving back wraps around. With 5 rooms at index 0, the index becomes -1 and then
                // 4.
                currentIndex--;
                pendingDirection = NEXT_VIEW_INDEX;
                if (currentIndex < 0) {
                    currentIndex = roomList.size() - 1;
                }

                // Re-enables the upward scroll that the end-of-list branch below turns off.
                setEnableUpScroll(true);
            } else if (itemIndex == NEXT_VIEW_INDEX) {
                currentIndex++;
                pendingDirection = CENTER_VIEW_INDEX;
                // Moving forward stops at the last room rather than wrapping. With 5 rooms, going
                // from 3 to 4 already meets 4 >= 4, so up-scroll is turned off and the loading
                // toast is shown.
                if (currentIndex >= roomList.size() - 1) {
                    currentIndex = roomList.size() - 1;
                    setEnableUpScroll(false);
                    PromptUtils.showToast("更多数据加载中...");
                }
            }

            // Scrolling stays paused until snapToNearestView clears it.
            setPauseScroll(true);
            notifyRoomChanged(currentIndex);

            LogUtils.error("LiveRoomVerticalScroll",
                    "mItemIndex=" + currentIndex + "   size="
                            + roomList.size());
        }
    };

    public LiveRoomVerticalScrollableViewGroup(Context context) {
        super(context);
        // Cover images are requested from Glide at imageSize by imageSize, so the bitmap is
        // already small before it is blurred.
        imageSize = DisplayUtils.autoSizeInt(20);
    }

    public LiveRoomVerticalScrollableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageSize = DisplayUtils.autoSizeInt(20);
    }

    public LiveRoomVerticalScrollableViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageSize = DisplayUtils.autoSizeInt(20);
    }

    /**
     * Does no setup. It only reports whether the side views have been added.
     */
    public boolean init() {
        return initialized;
    }

    public void setOnRoomChangedListener(OnRoomChangedListener listener) {
        roomChangedListener = listener;
    }

    /**
     * 吸附到当前View
     */
    public void snapToNearestView() {
        // Recentres on the middle child and lifts the pause set by the scroll listener.
        setCurrentView(CENTER_VIEW_INDEX);
        setPauseScroll(false);
    }

    /**
     * 加载前后相邻的两张截图
     */
    private void loadAdjacentImages() {
        if (roomList == null || roomList.size() <= 0) {
            return;
        }

        // Child 0 shows the previous room and child NEXT_VIEW_INDEX shows the next one.
        ImageView bottomImageView = (ImageView) getChildAt(0);
        ImageView topImageView = (ImageView) getChildAt(NEXT_VIEW_INDEX);

        int preIndex = currentIndex - 1;
        int nextIndex = currentIndex + 1;
        // Both neighbours wrap. With 3 rooms, index 0 gives previous 2 and next 1, and index 2
        // gives next 0. With a single room both sides show that room.
        if (preIndex < 0 || preIndex >= roomList.size()) {
            if (preIndex < 0) {
                preIndex = roomList.size() - 1;
            } else if (preIndex >= roomList.size()) {
                preIndex = 0;
            }
        }

        if (nextIndex < 0 || nextIndex >= roomList.size()) {
            if (nextIndex < 0) {
                nextIndex = roomList.size() - 1;
            } else if (nextIndex >= roomList.size()) {
                nextIndex = 0;
            }
        }

        if (preIndex < 0 || nextIndex < 0 || preIndex >= roomList.size() || nextIndex >= roomList.size()) {
            return;
        }

        RoomListResult.Data preData = roomList.get(preIndex);
        RoomListResult.Data nextData = roomList.get(nextIndex);

        this.loadImage(bottomImageView, preData.getPicUrl());
        this.loadImage(topImageView, nextData.getPicUrl());
    }

    /**
     * 模糊加载图片
     */
    private void loadImage(final ImageView imageView, String picUrl) {
        if (imageView == null) {
            return;
        }

        if (!StringUtils.isEmpty(picUrl)) {
            Activity activity = ActivityManager.getActivity(imageView.getContext());
            // When no live activity is found for the view, nothing is loaded and the view keeps
            // what it already shows.
            if (activity != null && !activity.isFinishing()) {
                try {
                    // SimpleTarget receives the decoded bitmap, so Glide never sets the image
                    // itself. The placeholder stays until applyBlur replaces it.
                    GlideApp.with(imageView.getContext()).asBitmap().load(picUrl).placeholder(R.drawable.mobile_live_loading_bg).override(imageSize, imageSize).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A bitmap recycled before delivery is skipped, because blurring it
                            // would fail.
                            if (resource.isRecycled())
                                return;

                            applyBlur(imageView, resource);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else {
            imageView.setImageResource(R.drawable.mobile_live_loading_bg);
        }
    }

    private void applyBlur(ImageView imageView, Bitmap resource) {
        try {
            // Any failure while blurring falls back to the loading placeholder. An
            // OutOfMemoryError also clears Cache and requests garbage collection.
            imageView.setImageBitmap(FastBlur.blur(resource, 8, false));
        } catch (OutOfMemoryError e) {
            imageView.setImageResource(R.drawable.mobile_live_loading_bg);

            e.printStackTrace();
            Cache.clearAll();
            System.gc();
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.mobile_live_loading_bg);
        }
    }


    /**
     * 切换房间
     */
    private void notifyRoomChanged(int itemIndex) {
        int size = roomList.size();
        // Listeners are told only when the list has at least two rooms and the index is inside it.
        if (roomList != null && size >= 2 && itemIndex < size) {
            RoomListResult.Data data = roomList.get(itemIndex);
            if (data != null && roomChangedListener != null) {
                roomChangedListener.onRoomChanged(data);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Scrolling in every direction and the view-change listener stay off until a room list
        // arrives through setRoomsAndShow.
        setEnableHorizontalListener(false);
        setEnableDownScroll(false);
        setEnableUpScroll(false);
        setOnCurrentViewChangedListener(null);
    }

    public void setRooms(List<RoomListResult.Data> rooms, long currentRoomId) {
        // The list is stored by reference even when the method returns early, so clearRooms later
        // empties the caller's list.
        this.roomList = rooms;
        if (roomList == null || !initialized) {
            return;
        }
        // An ID that is not in the list resets the position to 0. updateViews(false) reloads the
        // centre image without moving back to it.
        currentIndex = findRoomIndex(currentRoomId);
        updateViews(false);
    }

    /**
     * 首次创建
     */
    public void setRoomsAndShow(List<RoomListResult.Data> rooms, long currentRoomId) {
        this.roomList = rooms;
        if (roomList == null || roomList.size() <= 0) {
            return;
        }

        currentIndex = findRoomIndex(currentRoomId);

        // The side views must exist before updateViews, which reads child CENTER_VIEW_INDEX and
        // may scroll to it.
        addBackgroundViews();
        updateViews(true);
    }

    private void updateViews(boolean isReSizeLayout) {
        // The listener is detached while the views are updated and is reattached only when there
        // is more than one room to move between.
        setOnCurrentViewChangedListener(null);
        if (roomList == null || roomList.isEmpty()) {
            return;
        }

        ImageView centerView = (ImageView) getChildAt(CENTER_VIEW_INDEX);
        // The current room's image goes into child CENTER_VIEW_INDEX, which is the child shown when
        // isReSizeLayout is true.
        loadImage(centerView, roomList.get(currentIndex).getPicUrl());

        if (isReSizeLayout) {
            setCurrentView(CENTER_VIEW_INDEX);
        }

        // With a single room both scroll directions are disabled, so the user cannot leave it.
        if (roomList.size() > 1) {
            setEnableDownScroll(true);
            setEnableUpScroll(true);
            setOnCurrentViewChangedListener(currentViewListener);
        } else {
            setEnableDownScroll(false);
            setEnableUpScroll(false);
            setOnCurrentViewChangedListener(null);
        }
    }

    /**
     * 查找房间索引
     */
    private int findRoomIndex(long roomId) {
        // Returns 0 when the list is null or has no match. With duplicate IDs, the first match
        // wins.
        int itemIndex = 0;
        if (roomList != null) {
            int size = roomList.size();
            for (int i = 0; i < size; i++) {
                RoomListResult.Data data = roomList.get(i);
                if (data != null && data.getId() == roomId) {
                    itemIndex = i;
                    break;
                }
            }
        }
        return itemIndex;
    }

    private void addBackgroundViews() {
        ImageView bottomImageView = new ImageView(getContext());
        // Inserting at 0 moves the child that was at index 0 to index 1. Adding the next view at
        // NEXT_VIEW_INDEX then places it after that child, which gives previous, centre and next
        // order.
        addView(bottomImageView, 0);
        // addView has already given the child default layout params, so this is not null here.
        ViewGroup.LayoutParams lp = bottomImageView.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        bottomImageView.setLayoutParams(lp);
        bottomImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bottomImageView.setImageResource(R.drawable.mobile_live_loading_bg);

        ImageView topImageView = new ImageView(getContext());
        addView(topImageView, NEXT_VIEW_INDEX);
        lp = topImageView.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        topImageView.setLayoutParams(lp);
        topImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        topImageView.setImageResource(R.drawable.mobile_live_loading_bg);

        initialized = true;
    }

    /**
     * 清空数据
     */
    public void clearRooms() {
        if (roomList != null) {
            // Clears the list object that was passed in, not a copy. The position is reset for
            // every instance, because currentIndex is static.
            roomList.clear();
            roomList = null;
        }
        currentIndex = 0;
    }

    public void scrollToNext() {
        if (roomList != null && roomList.size() > 0) {
            // Moves to child NEXT_VIEW_INDEX. The scroll listener then advances the room as for a
            // user swipe.
            setCurrentView(NEXT_VIEW_INDEX);
        }
    }

    public void scrollToPrevious() {
        if (roomList != null && roomList.size() > 0) {
            setCurrentView(0);
        }
    }

    public void continueScroll() {
        // Continues in the same direction as the last completed move, as recorded in
        // pendingDirection.
        if (pendingDirection == CENTER_VIEW_INDEX) {
            scrollToNext();
        } else {
            scrollToPrevious();
        }

    }
}
