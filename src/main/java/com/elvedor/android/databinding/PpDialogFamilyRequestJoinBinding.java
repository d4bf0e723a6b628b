/*
 * Maps the pp_dialog_family_request_join layout to typed view fields. Inflating always ends in
 * bind, which looks up the avatar, confirm button, join hint, family name and member-count label
 * in that order. The first lookup that returns null ends the search, and a NullPointerException is
 * thrown with that view's resource name. Because the result is built only after every lookup
 * succeeds, all public fields are non-null for the object's lifetime.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogFamilyRequestJoinBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * The layout root given to bind, cast to RoundLinearLayout; a root of another type fails the
   * cast in bind.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * A RoundedImageView from the rounded-image library, so the view with this ID in the layout must
   * be that type.
   */
  @NonNull
  public final RoundedImageView mIvAvatar;

  @NonNull
  public final RoundTextView mTVConfirm;

  @NonNull
  public final TextView mTvFamilyJoinHint;

  @NonNull
  public final TextView mTvFamilyName;

  /**
   * Named with a tv prefix unlike the other m-prefixed fields; bind looks it up by
   * R.id.tvFamilyMemberQuantity, so the layout ID must match.
   */
  @NonNull
  public final RoundTextView tvFamilyMemberQuantity;

  private PpDialogFamilyRequestJoinBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView mIvAvatar, @NonNull RoundTextView mTVConfirm,
      @NonNull TextView mTvFamilyJoinHint, @NonNull TextView mTvFamilyName,
      @NonNull RoundTextView tvFamilyMemberQuantity) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mTVConfirm = mTVConfirm;
    this.mTvFamilyJoinHint = mTvFamilyJoinHint;
    this.mTvFamilyName = mTvFamilyName;
    this.tvFamilyMemberQuantity = tvFamilyMemberQuantity;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    bindingFlags ^= 0x27;
    return rootView;
  }

  @NonNull
  public static PpDialogFamilyRequestJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attaching is always off; when attachToParent is
   * true, addView attaches it afterwards and parent must be non-null.
   */
  @NonNull
  public static PpDialogFamilyRequestJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_family_request_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogFamilyRequestJoinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then holds the ID of the view that
    // could not be found.
    missingId: {
      id = R.id.mIvAvatar;
      RoundedImageView mIvAvatar = rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTVConfirm;
      RoundTextView mTVConfirm = rootView.findViewById(id);
      if (mTVConfirm == null) {
        break missingId;
      }

      id = R.id.mTvFamilyJoinHint;
      TextView mTvFamilyJoinHint = rootView.findViewById(id);
      if (mTvFamilyJoinHint == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TextView mTvFamilyName = rootView.findViewById(id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilyMemberQuantity;
      RoundTextView tvFamilyMemberQuantity = rootView.findViewById(id);
      if (tvFamilyMemberQuantity == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new PpDialogFamilyRequestJoinBinding((RoundLinearLayout) rootView, mIvAvatar,
          mTVConfirm, mTvFamilyJoinHint, mTvFamilyName, tvFamilyMemberQuantity);
    }
    // Example: if mTvFamilyName is absent, id holds R.id.mTvFamilyName, so its full resource name
    // is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
