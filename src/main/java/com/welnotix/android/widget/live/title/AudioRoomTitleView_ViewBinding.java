/*
 * Butter Knife binding for AudioRoomTitleView. It fills the target's view fields from a source
 * view by resource id. It routes clicks on six views to target.onBtnClic through debouncing
 * listeners. Those six views are kept in fields so unbind can detach their listeners. Unbind nulls
 * every bound field and listener, and may run once only.
 */
package com.welnotix.android.widget.live.title;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomTitleView_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null afterwards marks the bindings as cleared.
	 */
	private AudioRoomTitleView target;

	/**
	 * The six click views are kept only so unbind can remove their listeners.
	 */
	private View followStarView;
	private View closeView;
	private View starHeadPicView;
	private View starNickNameLayoutView;
	private View publicTipsLayoutView;
	private View audienceListBtnView;

	@UiThread
	public AudioRoomTitleView_ViewBinding(AudioRoomTitleView target) {
		// The target itself is used as the root searched for child views.
		this(target, target);
	}

	@UiThread
	public AudioRoomTitleView_ViewBinding(final AudioRoomTitleView target, View source) {
		this.target = target;

		// Required lookups fail with an exception naming the field when the id is not found under
		// source.
		target.mRoomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'mRoomName'", TextView.class);
		View view;
		// Found as a plain View first so the same instance is cast into the field and kept for
		// listener removal.
		view = Utils.findRequiredView(source, R.id.A087b003, "field 'mFollowStar' and method 'onBtnClic'");
		target.mFollowStar = Utils.castView(view, R.id.A087b003, "field 'mFollowStar'", RoundTextView.class);
		followStarView = view;
		// Debouncing drops rapid repeat clicks; all six views share onBtnClic, which receives the
		// clicked view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.A087b005, "field 'mClose' and method 'onBtnClic'");
		target.mClose = Utils.castView(view, R.id.A087b005, "field 'mClose'", TextView.class);
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.A087b001, "field 'mStarHeadPic' and method 'onBtnClic'");
		target.mStarHeadPic = Utils.castView(view, R.id.A087b001, "field 'mStarHeadPic'", RoundImageView.class);
		starHeadPicView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.A087b002, "field 'mStarNickNameLayout' and method 'onBtnClic'");
		target.mStarNickNameLayout = Utils.castView(view, R.id.A087b002, "field 'mStarNickNameLayout'", RelativeLayout.class);
		starNickNameLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		target.mLiveStarName = Utils.findRequiredViewAsType(source, R.id.id_live_star_name, "field 'mLiveStarName'", TextView.class);
		// The tips text view gets no listener; clicks are taken by its layout below.
		target.mPublicTips = Utils.findRequiredViewAsType(source, R.id.public_tips, "field 'mPublicTips'", TextView.class);
		view = Utils.findRequiredView(source, R.id.public_tips_layout, "field 'mPublicTipsLayout' and method 'onBtnClic'");
		target.mPublicTipsLayout = Utils.castView(view, R.id.public_tips_layout, "field 'mPublicTipsLayout'", LinearLayout.class);
		publicTipsLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		target.mTipsArrowRight = Utils.findRequiredViewAsType(source, R.id.tips_arrow_right, "field 'mTipsArrowRight'", IFontTextView.class);
		view = Utils.findRequiredView(source, R.id.A087b004, "field 'mAudienceListBtn' and method 'onBtnClic'");
		target.mAudienceListBtn = Utils.castView(view, R.id.A087b004, "field 'mAudienceListBtn'", RelativeLayout.class);
		audienceListBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBtnClic(clickedView);
			}
		});
		target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.id_mobile_title_name_layout, "field 'mNameLayout'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AudioRoomTitleView target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRoomName = null;
		target.mFollowStar = null;
		target.mClose = null;
		target.mStarHeadPic = null;
		target.mStarNickNameLayout = null;
		target.mLiveStarName = null;
		target.mPublicTips = null;
		target.mPublicTipsLayout = null;
		target.mTipsArrowRight = null;
		target.mAudienceListBtn = null;
		target.mNameLayout = null;

		// The anonymous listeners capture target, so removing them drops the views' references to
		// it.
		followStarView.setOnClickListener(null);
		followStarView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		starHeadPicView.setOnClickListener(null);
		starHeadPicView = null;
		starNickNameLayoutView.setOnClickListener(null);
		starNickNameLayoutView = null;
		publicTipsLayoutView.setOnClickListener(null);
		publicTipsLayoutView = null;
		audienceListBtnView.setOnClickListener(null);
		audienceListBtnView = null;
	}
}
