/*
 * Binds the coupon_choose_item layout to typed fields: a new-coupon ImageView, a money
 * RelativeLayout, a RoundTextView button and five TextViews. inflate creates the view tree and
 * hands its root to bind. bind resolves the eight children by ID in a fixed order and builds the
 * binding only when all are present. A missing child ends binding with a NullPointerException
 * naming the first absent ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class CouponChooseItemBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x4d;
		// getRoot and getRootLayout return the same RelativeLayout; getRootLayout keeps the
		// concrete type for callers that need it.
		return getRootLayout();
	}

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView ivNewCoupon;

	@NonNull
	public final RelativeLayout layoutMoney;

	@NonNull
	public final RoundTextView tvClickBut;

	@NonNull
	public final TextView tvCouponNum;

	@NonNull
	public final TextView tvDataHint;

	@NonNull
	public final TextView tvLimitHint;

	@NonNull
	public final TextView tvNotEnoughHint;

	@NonNull
	public final TextView tvNumHint;

	private CouponChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewCoupon,
									@NonNull RelativeLayout layoutMoney, @NonNull RoundTextView tvClickBut,
									@NonNull TextView tvCouponNum, @NonNull TextView tvDataHint,
									@NonNull TextView tvLimitHint, @NonNull TextView tvNotEnoughHint,
									@NonNull TextView tvNumHint) {
		this.rootView = rootView;
		this.ivNewCoupon = ivNewCoupon;
		this.layoutMoney = layoutMoney;
		this.tvClickBut = tvClickBut;
		this.tvCouponNum = tvCouponNum;
		this.tvDataHint = tvDataHint;
		this.tvLimitHint = tvLimitHint;
		this.tvNotEnoughHint = tvNotEnoughHint;
		this.tvNumHint = tvNumHint;
	}

	public RelativeLayout getRootLayout() {
		rootXorState ^= 0xb;
		return rootView;
	}

	@NonNull
	public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given to the inflater only so layout params can be derived from it;
		// attachToRoot stays false, and attaching happens below if requested.
		View root = inflater.inflate(R.layout.coupon_choose_item, parent, false);
		// A null parent with attachToParent true throws NullPointerException at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CouponChooseItemBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run top to bottom and stop at the first miss. For example, if tvClickBut and
		// tvNumHint were both absent, id would hold R.id.tvClickBut when the block is left, and
		// only that name is reported.
		missingId: {
			id = R.id.ivNewCoupon;
			ImageView ivNewCoupon = rootView.findViewById(id);
			if (ivNewCoupon == null) {
				break missingId;
			}

			id = R.id.layoutMoney;
			RelativeLayout layoutMoney = rootView.findViewById(id);
			if (layoutMoney == null) {
				break missingId;
			}

			id = R.id.tvClickBut;
			RoundTextView tvClickBut = rootView.findViewById(id);
			if (tvClickBut == null) {
				break missingId;
			}

			id = R.id.tvCouponNum;
			TextView tvCouponNum = rootView.findViewById(id);
			if (tvCouponNum == null) {
				break missingId;
			}

			id = R.id.tvDataHint;
			TextView tvDataHint = rootView.findViewById(id);
			if (tvDataHint == null) {
				break missingId;
			}

			id = R.id.tvLimitHint;
			TextView tvLimitHint = rootView.findViewById(id);
			if (tvLimitHint == null) {
				break missingId;
			}

			id = R.id.tvNotEnoughHint;
			TextView tvNotEnoughHint = rootView.findViewById(id);
			if (tvNotEnoughHint == null) {
				break missingId;
			}

			id = R.id.tvNumHint;
			TextView tvNumHint = rootView.findViewById(id);
			if (tvNumHint == null) {
				break missingId;
			}

			// The cast requires the bound root itself to be a RelativeLayout; a different root
			// type throws ClassCastException even when all children exist.
			return new CouponChooseItemBinding((RelativeLayout) rootView, ivNewCoupon, layoutMoney,
					tvClickBut, tvCouponNum, tvDataHint, tvLimitHint, tvNotEnoughHint, tvNumHint);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
