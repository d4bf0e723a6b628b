/*
 * Binds the cupid_item_conversation layout to typed fields on a ConstraintLayout root: three
 * ImageViews, two LinearLayouts, two RoundedImageViews, three TextViews and two RoundTextViews.
 * inflate builds the view tree, and bind resolves all twelve children by ID in declaration order.
 * The binding is constructed only if every child is found. The first absent child stops binding
 * with a NullPointerException naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class CupidItemConversationBinding implements ViewBinding {
	// Toggled on every root access; never read.
	private int rootXorState;

	@Override
	public View getRoot() {
		rootXorState ^= 3;
		return getRootLayout();
	}

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imageOnlineTag;

	@NonNull
	public final ImageView imageVipTag;

	@NonNull
	public final ImageView ivNobilityIcon;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final LinearLayout llTitle;

	@NonNull
	public final RoundedImageView mRIVAvatarFrame;

	@NonNull
	public final RoundedImageView rivHead;

	@NonNull
	public final TextView textContent;

	@NonNull
	public final RoundTextView textLevel;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvNickName;

	/**
	 * textLevel and unReadMsgCount are both RoundTextView but from different packages. textLevel
	 * uses the imported com.elvedor class, while this one is written fully qualified to avoid
	 * the name clash.
	 */
	@NonNull
	public final com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount;

	private CupidItemConversationBinding(@NonNull ConstraintLayout rootView,
										 @NonNull ImageView imageOnlineTag, @NonNull ImageView imageVipTag,
										 @NonNull ImageView ivNobilityIcon, @NonNull LinearLayout llContent,
										 @NonNull LinearLayout llTitle, @NonNull RoundedImageView mRIVAvatarFrame,
										 @NonNull RoundedImageView rivHead, @NonNull TextView textContent,
										 @NonNull RoundTextView textLevel, @NonNull TextView tvDate,
										 @NonNull TextView tvNickName,
										 @NonNull com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount) {
		this.rootView = rootView;
		this.imageOnlineTag = imageOnlineTag;
		this.imageVipTag = imageVipTag;
		this.ivNobilityIcon = ivNobilityIcon;
		this.llContent = llContent;
		this.llTitle = llTitle;
		this.mRIVAvatarFrame = mRIVAvatarFrame;
		this.rivHead = rivHead;
		this.textContent = textContent;
		this.textLevel = textLevel;
		this.tvDate = tvDate;
		this.tvNickName = tvNickName;
		this.unReadMsgCount = unReadMsgCount;
	}

	public ConstraintLayout getRootLayout() {
		rootXorState ^= 0x1b;
		return rootView;
	}

	@NonNull
	public static CupidItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CupidItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches; parent only supplies layout params, and the root is added
		// below only when attachToParent is true.
		View root = inflater.inflate(R.layout.cupid_item_conversation, parent, false);
		// parent must be non-null here, or addView throws NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CupidItemConversationBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each of the twelve lookups, so a break leaves it on the failing
		// ID. For example, if ll_title is missing, the lookups for image_online_tag through
		// ll_content succeed and the message names ll_title.
		missingId: {
			id = R.id.image_online_tag;
			ImageView imageOnlineTag = rootView.findViewById(id);
			if (imageOnlineTag == null) {
				break missingId;
			}

			id = R.id.image_vip_tag;
			ImageView imageVipTag = rootView.findViewById(id);
			if (imageVipTag == null) {
				break missingId;
			}

			id = R.id.ivNobilityIcon;
			ImageView ivNobilityIcon = rootView.findViewById(id);
			if (ivNobilityIcon == null) {
				break missingId;
			}

			id = R.id.ll_content;
			LinearLayout llContent = rootView.findViewById(id);
			if (llContent == null) {
				break missingId;
			}

			id = R.id.ll_title;
			LinearLayout llTitle = rootView.findViewById(id);
			if (llTitle == null) {
				break missingId;
			}

			id = R.id.mRIVAvatarFrame;
			RoundedImageView mRIVAvatarFrame = rootView.findViewById(id);
			if (mRIVAvatarFrame == null) {
				break missingId;
			}

			id = R.id.rivHead;
			RoundedImageView rivHead = rootView.findViewById(id);
			if (rivHead == null) {
				break missingId;
			}

			id = R.id.text_content;
			TextView textContent = rootView.findViewById(id);
			if (textContent == null) {
				break missingId;
			}

			id = R.id.text_level;
			// findViewById casts to the declared type at assignment, so a view with this ID of
			// another class fails with ClassCastException rather than taking the missing-ID path.
			RoundTextView textLevel = rootView.findViewById(id);
			if (textLevel == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextView tvDate = rootView.findViewById(id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvNickName;
			TextView tvNickName = rootView.findViewById(id);
			if (tvNickName == null) {
				break missingId;
			}

			id = R.id.unReadMsgCount;
			com.welnotix.android.widget.common.RoundView.RoundTextView unReadMsgCount = rootView.findViewById(id);
			if (unReadMsgCount == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout; another root type throws ClassCastException
			// here.
			return new CupidItemConversationBinding((ConstraintLayout) rootView, imageOnlineTag,
					imageVipTag, ivNobilityIcon, llContent, llTitle, mRIVAvatarFrame, rivHead,
					textContent, textLevel, tvDate, tvNickName, unReadMsgCount);
		}
		// The numeric ID is resolved to its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
