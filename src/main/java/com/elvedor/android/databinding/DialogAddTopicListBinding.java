/*
 * Binds the dialog_add_topic_list layout, a LinearLayout root with a RecyclerView and a TextView,
 * to typed fields. inflate creates the view tree, and bind resolves both children by ID. bind
 * builds the binding only when both are present and otherwise throws a NullPointerException naming
 * the missing ID.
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

import com.elvedor.android.R;

public final class DialogAddTopicListBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x31;
		return getRootLayout();
	}

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView mRVContent;

	@NonNull
	public final TextView mTVTitle;

	private DialogAddTopicListBinding(@NonNull LinearLayout rootView,
									  @NonNull RecyclerView mRVContent, @NonNull TextView mTVTitle) {
		this.rootView = rootView;
		this.mRVContent = mRVContent;
		this.mTVTitle = mTVTitle;
	}

	public LinearLayout getRootLayout() {
		rootXorState ^= 0x31;
		return rootView;
	}

	@NonNull
	public static DialogAddTopicListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAddTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// parent is used only for layout params; attachToRoot stays false, and attaching is done
		// below when requested.
		View root = inflater.inflate(R.layout.dialog_add_topic_list, parent, false);
		// A null parent here makes addView throw NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogAddTopicListBinding bind(@NonNull View rootView) {
		int id;
		// mRVContent is looked up first, so if both are missing only mRVContent is named; id
		// always holds the failing ID.
		missingId: {
			id = R.id.mRVContent;
			RecyclerView mRVContent = rootView.findViewById(id);
			if (mRVContent == null) {
				break missingId;
			}

			id = R.id.mTVTitle;
			TextView mTVTitle = rootView.findViewById(id);
			if (mTVTitle == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new DialogAddTopicListBinding((LinearLayout) rootView, mRVContent, mTVTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
