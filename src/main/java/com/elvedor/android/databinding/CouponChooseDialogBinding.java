/*
 * Binds the coupon_choose_dialog layout to typed fields: a RelativeLayout root, a close ImageView
 * and an UltimateRecyclerView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID and either returns a fully populated binding or
 * throws, so no field is ever null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

public final class CouponChooseDialogBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x42;
		return getRootLayout();
	}

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final UltimateRecyclerView mUltimateRecyclerView;

	private CouponChooseDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
									  @NonNull UltimateRecyclerView mUltimateRecyclerView) {
		this.rootView = rootView;
		this.ivClose = ivClose;
		this.mUltimateRecyclerView = mUltimateRecyclerView;
	}

	public RelativeLayout getRootLayout() {
		rootXorState ^= 0x14;
		return rootView;
	}

	@NonNull
	public static CouponChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CouponChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.coupon_choose_dialog, parent, false);
		// Attaching happens here rather than in the inflater; with attachToParent true, a null
		// parent makes addView throw NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CouponChooseDialogBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so breaking out of this block leaves it holding the first
		// required ID that was not found.
		missingId: {
			id = R.id.ivClose;
			ImageView ivClose = rootView.findViewById(id);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.mUltimateRecyclerView;
			UltimateRecyclerView mUltimateRecyclerView = rootView.findViewById(id);
			if (mUltimateRecyclerView == null) {
				break missingId;
			}

			return new CouponChooseDialogBinding((RelativeLayout) rootView, ivClose,
					mUltimateRecyclerView);
		}
		// The ID is turned into its resource name so the exception message can be read.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
