/*
 * Shows recommended stars one at a time in a vertically sliding flipper, with a shimmering border
 * on the item on screen, and opens that star's room when an item is tapped. requestRecommend
 * fetches the list through PublicAPI. The result is bound at once, or, when the marquee is visible
 * and the call is not immediate, stored with pendingUpdate for the next flip. Each finished
 * in-animation calls scheduleNextFlip, which posts flipRunnable ten seconds later to show the next
 * item or apply the stored result. loadRecommendRooms turns the items into room list entries off
 * the UI path and posts them back into recommendRooms, which jumpToRoom hands to LiveUtils.
 */
package com.welnotix.android.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.HomeRecommendResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.live.gift.ShimmerBorderViewT;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐明星点亮效果View
 * */
public class HomeRecommendMarqueeView extends ViewFlipper {
	/**
	 * Used to inflate items and load animations, and cast to Activity when an item is tapped.
	 */
	private Context context;
	/**
	 * Set only while a result is deferred; flipRunnable reports true to it once and then clears
	 * it.
	 */
	private OnGetRecommendInfoListener recommendListener;
	private HomeRecommendResult recommendResult;
	private final int autoFlipDelay = 10000;
	private final int animDuration = 800;
	public interface OnGetRecommendInfoListener {
		void onResult(boolean result);
	}

	/**
	 * Null until the first posted save and again after clear(); written on the main thread in
	 * saveRoomList and read in jumpToRoom.
	 */
	private volatile List<RoomListResult.Data> recommendRooms;
	/**
	 * Kept in child order, so index i always matches item i of the last bound result; null makes
	 * the next setViews rebuild everything.
	 */
	private List<View> itemViews = null;
	/**
	 * Set by requestRecommend on a deferred result and consumed by the next run of flipRunnable.
	 */
	public boolean pendingUpdate = false;

	public HomeRecommendMarqueeView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public HomeRecommendMarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		// The timed flips shown here come from flipRunnable rather than ViewFlipper's own interval
		// timer.
		setFlipInterval(120000);
		setAutoStart(false);

		Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.push_up_in);
		inAnim.setDuration(animDuration);
		setInAnimation(inAnim);

		Animation outAnim = AnimationUtils.loadAnimation(context, R.anim.push_up_out);
		outAnim.setDuration(animDuration);
		setOutAnimation(outAnim);

		// The flip loop is driven by this listener: every incoming item that finishes sliding in
		// schedules the next flip. Nothing in init starts it; scheduleNextFlip is public for that.
		getInAnimation().setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				scheduleNextFlip();
			}
		});
	}

	private void setViews(HomeRecommendResult result) {
		// Null or empty results hide the marquee; getItems() is expected to be non-null.
		if (result != null && !result.getItems().isEmpty()) {
			setVisibility(VISIBLE);
			// Item views are inflated once. Later results rebind the existing views by index,
			// append views when the new list is longer and remove the surplus when it is shorter.
			if (itemViews == null) {
				itemViews = new ArrayList<>();
				// Removes children left from an earlier binding, for example after clear() ran on
				// detach.
				removeAllViews();
				for (final HomeRecommendResult.Items item : result.getItems()) {
					final View view = LayoutInflater.from(context).inflate(R.layout.home_recommend_marquee_item, null);
					bindItem(view, item);
					addView(view);
					itemViews.add(view);
				}
			} else {
				for (int i = 0; i < result.getItems().size(); i++) {
					View view = null;
					if (i < itemViews.size()) {
						view = itemViews.get(i);
					}
					if (view == null) {
						final View v = LayoutInflater.from(context).inflate(R.layout.home_recommend_marquee_item, null);
						bindItem(v, result.getItems().get(i));
						addView(v);
						itemViews.add(v);
					} else {
						bindItem(view, result.getItems().get(i));
					}
				}
				// Example: five old views and three new items rebind indices 0 to 2, then remove
				// index 4 and then index 3.
				while (itemViews.size() > result.getItems().size()) {
					removeView(itemViews.remove(itemViews.size() - 1));
				}
			}
		} else {
			setVisibility(GONE);
		}
	}

	private void bindItem(View view, final HomeRecommendResult.Items item) {
		// Rebinding replaces the listener, so a reused view opens the room of its new item.
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final String roomId = String.valueOf(item.getRoomId());
				// The cast throws ClassCastException unless the view was created with an Activity
				// context.
				jumpToRoom((Activity) context, roomId);
				//神策数据埋点
				SensorsAutoTrackUtils.getInstance().trackElementClickWithContent("A012b022", roomId);
			}
		});
		final ImageView recommendStarImg = (ImageView) view.findViewById(R.id.reommend_star_img);
		final TextView title1 = (TextView) view.findViewById(R.id.title1);
		final TextView title2 = (TextView) view.findViewById(R.id.title2);

		ImageUtils.loadImageSized(recommendStarImg, item.getPicUrl(), DisplayUtils.autoSizeInt(42), DisplayUtils.autoSizeInt(42),
				R.drawable.default_star_img);

			title1.setText(item.getTitle());

		title2.setText(item.getSubTitle());
	}

	// 从推荐跳转房间
	private void jumpToRoom(Activity context, final String roomId) {
		// Records the entry source before the room starts.
		SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.BOTTOM_RECOMM.getValue();
		StarRoomInfo roomInfo = new StarRoomInfo(true, Long.valueOf(roomId), Long.valueOf(roomId), null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);
		// Before loadRecommendRooms has posted its list, the room opens without a room list.
		if (recommendRooms != null && !recommendRooms.isEmpty()) {
			LiveUtils.updateRoomList(roomInfo.getIsLive(), Long.valueOf(roomId), recommendRooms);
		}
		ShowUtils.startRoomActivity(context, roomInfo, BroadCastRoomActivity.class);
	}

	/**
	 * The listener gets true on an immediate bind and false on an empty result or failure. On a
	 * deferred result it is not called here but kept for flipRunnable.
	 */
	public void requestRecommend(final OnGetRecommendInfoListener recommendListener, final boolean isImmediate) {
		PublicAPI.requestHomeMessages().enqueue(new RequestCallback<HomeRecommendResult>() {
			@Override
			public void onRequestSuccess(HomeRecommendResult result) {
				boolean flag = false;
				if ((result != null && !result.getItems().isEmpty())) {

					// When the marquee is hidden, the else branch binds at once even if
					// isImmediate is false.
					if (!isImmediate && getVisibility() == VISIBLE) {
						if (getVisibility() == VISIBLE) {
							pendingUpdate = true;
							recommendResult = result;
							HomeRecommendMarqueeView.this.recommendListener = recommendListener;
							return;
						}
					} else {
						setViews(result);
						loadRecommendRooms(result);
						flag = true;
					}
				} else {
					setVisibility(GONE);
				}

				if (recommendListener != null) {
					recommendListener.onResult(flag);
				}
			}

			@Override
			public void onRequestFailure(HomeRecommendResult e) {
				setVisibility(GONE);
				if (recommendListener != null) {
					recommendListener.onResult(false);
				}
			}
		});
	}

	private final Runnable flipRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// Stops the shimmer on the outgoing item before it changes.
				updateShimmer(false);
				if (pendingUpdate) {
					pendingUpdate = false;
					setViews(recommendResult);
					loadRecommendRooms(recommendResult);
					// The out animation is dropped so the jump back to the first item does not
					// slide the old item out, then a fresh copy is restored. The in-animation and
					// its listener stay, so the loop continues.
					setOutAnimation(null);
					setDisplayedChild(0);
					Animation outAnim = AnimationUtils.loadAnimation(context, R.anim.push_up_out);
					outAnim.setDuration(animDuration);
					setOutAnimation(outAnim);
					if (recommendListener != null) {
						recommendListener.onResult(true);
						recommendListener = null;
					}
				} else {
					// ViewAnimator wraps from the last child back to the first.
					showNext();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public void scheduleNextFlip() {
		updateShimmer(true);
		// Clearing first means repeated calls never stack more than one pending flip.
		removeCallbacks(flipRunnable);
		postDelayed(flipRunnable, autoFlipDelay);
	}

	private void updateShimmer(boolean isRuning) {
		final View view = getCurrentView();
		if (view != null) {
			// Each item layout must contain gift_item_border; selection is cleared only when
			// stopping.
			final ShimmerBorderViewT itemBorder = (ShimmerBorderViewT) view.findViewById(R.id.gift_item_border);
			if (!isRuning) {
				itemBorder.setSelected(false);
			}
			itemBorder.setRunning(isRuning);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopFlipping();
		removeCallbacks(flipRunnable);
		// Drops both lists so a later setViews inflates anew and a tap before the next load opens
		// the room without a list.
		clear();
	}

	public void clear() {
		if (recommendRooms != null) {
			recommendRooms.clear();
			recommendRooms = null;
		}
		if (itemViews != null) {
			itemViews.clear();
			itemViews = null;
		}
	}

	/**
	 * 暂停自动翻转
	 */
	public void stopAutoFlip() {
		// Cancels the pending flip, so no further flips occur until scheduleNextFlip is called
		// again.
		removeCallbacks(flipRunnable);
		updateShimmer(false);
		stopFlipping();
	}

	private void loadRecommendRooms(final HomeRecommendResult result) {
		Manager.getInstance().executeCalculation(new Runnable() {
			@Override
			public void run() {
				// The check runs inside the posted task.
				if (CheckUtils.isNull(result) || CheckUtils.isCollectionEmpty(result.getItems())) {
					return;
				}
				final List<RoomListResult.Data> datas = new ArrayList<>(result.getItems().size());
				for (HomeRecommendResult.Items items : result.getItems()) {
					final RoomListResult.Data data = new RoomListResult.Data();
					data.setId(items.getRoomId());
					data.setRoomId(items.getRoomId());
					data.setPicUrl(items.getPicUrl());
					data.setNickName(items.getNickName());
					// Every entry is marked live, whatever the item says.
					data.setIsLive(true);
					datas.add(data);
				}
				saveRoomList(datas);
			}
		});

	}

	private void saveRoomList(final List<RoomListResult.Data> datas) {
		Manager.getInstance().postToMainThread(new Runnable() {
			@Override
			public void run() {
				// An existing non-empty list is reused and its contents replaced.
				if (CheckUtils.isCollectionEmpty(recommendRooms)) {
					recommendRooms = new ArrayList<>(datas.size());
				}
				recommendRooms.clear();
				recommendRooms.addAll(datas);
			}
		});

	}
}
