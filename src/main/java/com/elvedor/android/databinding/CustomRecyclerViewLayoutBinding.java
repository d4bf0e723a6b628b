/*
 * Binds the custom_recycler_view_layout layout to typed fields on a RelativeLayout root: a
 * RecyclerView, a SmartRefreshLayout, an SVGAImageView, two FrameLayouts, a RelativeLayout, a
 * TextView and a plain View. inflate creates the view tree and passes its root to bind, which
 * resolves the eight children by ID in a fixed order. Either all eight are found and the binding
 * is built, or a NullPointerException names the first missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CustomRecyclerViewLayoutBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x29;
		// Returns the RelativeLayout root typed as View, as the ViewBinding interface requires.
		return getRootLayout();
	}

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RecyclerView customList;

	@NonNull
	public final FrameLayout emptyview;

	@NonNull
	public final SVGAImageView gifView;

	@NonNull
	public final FrameLayout recyclerFrame;

	/**
	 * scrollUpShadow is typed as plain View, so any view class carrying this ID satisfies the
	 * lookup in bind.
	 */
	@NonNull
	public final View scrollUpShadow;

	@NonNull
	public final RelativeLayout skeletonView;

	@NonNull
	public final SmartRefreshLayout swipeRefreshLayout;

	@NonNull
	public final TextView tvTips;

	private CustomRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
											@NonNull RecyclerView customList, @NonNull FrameLayout emptyview,
											@NonNull SVGAImageView gifView, @NonNull FrameLayout recyclerFrame,
											@NonNull View scrollUpShadow, @NonNull RelativeLayout skeletonView,
											@NonNull SmartRefreshLayout swipeRefreshLayout,
											@NonNull TextView tvTips) {
		this.rootView = rootView;
		this.customList = customList;
		this.emptyview = emptyview;
		this.gifView = gifView;
		this.recyclerFrame = recyclerFrame;
		this.scrollUpShadow = scrollUpShadow;
		this.skeletonView = skeletonView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvTips = tvTips;
	}

	public RelativeLayout getRootLayout() {
		rootXorState ^= 0x57;
		return rootView;
	}

	@NonNull
	public static CustomRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CustomRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated unattached even when a parent is given; parent then only supplies
		// layout params.
		View root = inflater.inflate(R.layout.custom_recycler_view_layout, parent, false);
		// A null parent with attachToParent true throws NullPointerException at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomRecyclerViewLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Lookups stop at the first miss, and id keeps that ID. For example, with skeletonView
		// absent, the five earlier lookups succeed, swipe_refresh_layout and tvTips are never
		// searched, and skeletonView is reported.
		missingId: {
			id = R.id.custom_list;
			RecyclerView customList = rootView.findViewById(id);
			if (customList == null) {
				break missingId;
			}

			id = R.id.emptyview;
			FrameLayout emptyview = rootView.findViewById(id);
			if (emptyview == null) {
				break missingId;
			}

			id = R.id.gifView;
			SVGAImageView gifView = rootView.findViewById(id);
			if (gifView == null) {
				break missingId;
			}

			id = R.id.recyclerFrame;
			FrameLayout recyclerFrame = rootView.findViewById(id);
			if (recyclerFrame == null) {
				break missingId;
			}

			id = R.id.scrollUpShadow;
			View scrollUpShadow = rootView.findViewById(id);
			if (scrollUpShadow == null) {
				break missingId;
			}

			id = R.id.skeletonView;
			RelativeLayout skeletonView = rootView.findViewById(id);
			if (skeletonView == null) {
				break missingId;
			}

			id = R.id.swipe_refresh_layout;
			SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
			if (swipeRefreshLayout == null) {
				break missingId;
			}

			id = R.id.tvTips;
			TextView tvTips = rootView.findViewById(id);
			if (tvTips == null) {
				break missingId;
			}

			// The cast requires the root itself to be a RelativeLayout, otherwise it throws
			// ClassCastException.
			return new CustomRecyclerViewLayoutBinding((RelativeLayout) rootView, customList,
					emptyview, gifView, recyclerFrame, scrollUpShadow, skeletonView,
					swipeRefreshLayout, tvTips);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
