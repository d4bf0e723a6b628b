/*
 * Binds the item_share_poster layout, whose ConstraintLayout root carries a code label, a mark
 * image, a rounded poster image, an invite code text and a rounded avatar. bind is the single path
 * that builds the binding, and both inflate overloads feed it the newly inflated root. The root
 * itself is also exposed as mCLRootView, so the same ConstraintLayout is reachable through getRoot
 * and through that public field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ItemSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCLRootView;

  @NonNull
  public final TextView mCodeText;

  @NonNull
  public final ImageView mIVMark;

  @NonNull
  public final RoundedImageView mIVPoster;

  @NonNull
  public final TextView mInviteCode;

  @NonNull
  public final RoundedImageView mRIVAvatar;

  private ItemSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLRootView, @NonNull TextView mCodeText,
      @NonNull ImageView mIVMark, @NonNull RoundedImageView mIVPoster,
      @NonNull TextView mInviteCode, @NonNull RoundedImageView mRIVAvatar) {
    this.rootView = rootView;
    this.mCLRootView = mCLRootView;
    this.mCodeText = mCodeText;
    this.mIVMark = mIVMark;
    this.mIVPoster = mIVPoster;
    this.mInviteCode = mInviteCode;
    this.mRIVAvatar = mRIVAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach keeps the returned root as the poster item and gives it
    // params for the parent's type; it is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePosterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    ConstraintLayout mCLRootView = (ConstraintLayout) rootView;

    // mCLRootView above is the root itself, so it needs no lookup and can never be missing; only
    // the five child views below can trigger the exception.
    int id;
    missingId: {
      id = R.id.mCodeText;
      TextView mCodeText = (TextView) rootView.findViewById(id);
      if (mCodeText == null) {
        break missingId;
      }

      id = R.id.mIVMark;
      ImageView mIVMark = (ImageView) rootView.findViewById(id);
      if (mIVMark == null) {
        break missingId;
      }

      id = R.id.mIVPoster;
      RoundedImageView mIVPoster = (RoundedImageView) rootView.findViewById(id);
      if (mIVPoster == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      TextView mInviteCode = (TextView) rootView.findViewById(id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mRIVAvatar;
      RoundedImageView mRIVAvatar = (RoundedImageView) rootView.findViewById(id);
      if (mRIVAvatar == null) {
        break missingId;
      }

      // rootView and mCLRootView are passed as the same object, so both fields refer to one view.
      return new ItemSharePosterBinding((ConstraintLayout) rootView, mCLRootView, mCodeText, mIVMark,
          mIVPoster, mInviteCode, mRIVAvatar);
    }
    // id holds the id of the first lookup that returned null, and its resource name points the
    // error at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
