/*
 * Binds the cupid_conversationlist_empty_view layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. inflate produces the view tree, and bind looks up the two children by
 * ID. It returns a binding only when both are found and throws otherwise.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class CupidConversationlistEmptyViewBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 0x27;
		return getRootLayout();
	}

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView imageBg;

	@NonNull
	public final TextView rcEmptyTv;

	private CupidConversationlistEmptyViewBinding(@NonNull LinearLayout rootView,
												  @NonNull ImageView imageBg, @NonNull TextView rcEmptyTv) {
		this.rootView = rootView;
		this.imageBg = imageBg;
		this.rcEmptyTv = rcEmptyTv;
	}

	public LinearLayout getRootLayout() {
		rootXorState ^= 0x3e;
		return rootView;
	}

	@NonNull
	public static CupidConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CupidConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.cupid_conversationlist_empty_view, parent, false);
		// Attachment is a separate step; a null parent combined with attachToParent true fails at
		// addView with NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CupidConversationlistEmptyViewBinding bind(@NonNull View rootView) {
		int id;
		// image_bg is checked first, so when both children are missing the message names image_bg;
		// id always holds the ID whose lookup failed.
		missingId: {
			id = R.id.image_bg;
			ImageView imageBg = rootView.findViewById(id);
			if (imageBg == null) {
				break missingId;
			}

			id = R.id.rc_empty_tv;
			TextView rcEmptyTv = rootView.findViewById(id);
			if (rcEmptyTv == null) {
				break missingId;
			}

			// The root passed to bind must be a LinearLayout, or this cast throws
			// ClassCastException.
			return new CupidConversationlistEmptyViewBinding((LinearLayout) rootView, imageBg,
					rcEmptyTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
