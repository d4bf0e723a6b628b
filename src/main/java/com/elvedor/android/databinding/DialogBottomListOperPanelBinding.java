/*
 * Binds the dialog_bottom_list_oper_panel layout to typed fields: a ShapeLinearLayout root holding
 * two TextViews, two LinearLayouts, a RecyclerView and a plain View named line. inflate creates
 * the view tree and hands the root to bind, which resolves the six children by ID in order. The
 * binding is built only if all are found; otherwise bind throws a NullPointerException with the
 * first missing ID's name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.elvedor.android.R;

public final class DialogBottomListOperPanelBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x4a;
		return getRootLayout();
	}

	@NonNull
	private final ShapeLinearLayout rootView;

	@NonNull
	public final TextView cancelBtn;

	@NonNull
	public final LinearLayout cancelBtnLayout;

	/**
	 * line is typed as plain View, so any view class with this ID passes the lookup in bind.
	 */
	@NonNull
	public final View line;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final TextView title;

	@NonNull
	public final LinearLayout titleLayout;

	private DialogBottomListOperPanelBinding(@NonNull ShapeLinearLayout rootView,
											 @NonNull TextView cancelBtn, @NonNull LinearLayout cancelBtnLayout,
											 @NonNull View line, @NonNull RecyclerView list,
											 @NonNull TextView title, @NonNull LinearLayout titleLayout) {
		this.rootView = rootView;
		this.cancelBtn = cancelBtn;
		this.cancelBtnLayout = cancelBtnLayout;
		this.line = line;
		this.list = list;
		this.title = title;
		this.titleLayout = titleLayout;
	}

	public ShapeLinearLayout getRootLayout() {
		rootXorState ^= 0x1d;
		return rootView;
	}

	@NonNull
	public static DialogBottomListOperPanelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogBottomListOperPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached; parent only provides layout params, and attaching follows only if
		// requested.
		View root = inflater.inflate(R.layout.dialog_bottom_list_oper_panel, parent, false);
		// A null parent here makes addView throw NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogBottomListOperPanelBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each lookup. For example, if list is missing, cancelBtn,
		// cancelBtnLayout and line are found, title and titleLayout are never searched, and the
		// message names list.
		missingId: {
			id = R.id.cancelBtn;
			TextView cancelBtn = rootView.findViewById(id);
			if (cancelBtn == null) {
				break missingId;
			}

			id = R.id.cancelBtnLayout;
			LinearLayout cancelBtnLayout = rootView.findViewById(id);
			if (cancelBtnLayout == null) {
				break missingId;
			}

			id = R.id.line;
			View line = rootView.findViewById(id);
			if (line == null) {
				break missingId;
			}

			id = R.id.list;
			RecyclerView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			id = R.id.titleLayout;
			LinearLayout titleLayout = rootView.findViewById(id);
			if (titleLayout == null) {
				break missingId;
			}

			// The root must itself be a ShapeLinearLayout, or this cast throws ClassCastException.
			return new DialogBottomListOperPanelBinding((ShapeLinearLayout) rootView, cancelBtn,
					cancelBtnLayout, line, list, title, titleLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
