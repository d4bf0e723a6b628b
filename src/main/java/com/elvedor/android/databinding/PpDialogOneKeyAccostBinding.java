/*
 * Binds the pp_dialog_one_key_accost layout to final fields: fourteen child views under a
 * ConstraintLayout root. They include a ScaledVideoTextureView, an AudioHomeListUserView, and
 * previous/next pairs of FrameLayouts and image views. The two inflate overloads create the tree
 * and pass its root to bind, which resolves each view in field order. The binding is constructed
 * only when all fourteen are present. Each lookup result is assigned to a field of a specific
 * class, so the layout must use those exact view types or bind fails.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.ScaledVideoTextureView;
import com.elvedor.android.R;
import com.elvedor.android.view.AudioHomeListUserView;

public final class PpDialogOneKeyAccostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView authIcon;

  public final ImageButton closeBtn;

  public final FrameLayout flNext;

  public final FrameLayout flPre;

  /**
   * Lookups are scoped to the root passed to bind, so this field always refers to the
   * icon_user_picture view inside this layout's own tree.
   */
  public final AppCompatImageView iconUserPicture;

  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivPre;

  /**
   * Typed as AudioHomeListUserView despite the ll prefix. The view under llAudio must be that
   * class.
   */
  public final AudioHomeListUserView llAudio;

  public final TextView mTvConfirm;

  public final TextView tvCount;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvTag;

  public final ScaledVideoTextureView videoView;

  private PpDialogOneKeyAccostBinding(ConstraintLayout rootView, ImageView authIcon,
      ImageButton closeBtn, FrameLayout flNext, FrameLayout flPre,
      AppCompatImageView iconUserPicture, AppCompatImageView ivNext, AppCompatImageView ivPre,
      AudioHomeListUserView llAudio, TextView mTvConfirm, TextView tvCount, TextView tvDesc,
      TextView tvName, TextView tvTag, ScaledVideoTextureView videoView) {
    this.rootView = rootView;
    this.authIcon = authIcon;
    this.closeBtn = closeBtn;
    this.flNext = flNext;
    this.flPre = flPre;
    this.iconUserPicture = iconUserPicture;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llAudio = llAudio;
    this.mTvConfirm = mTvConfirm;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PpDialogOneKeyAccostBinding inflate(LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static PpDialogOneKeyAccostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning the parent, so root is always this layout's own root
    // before the optional addView.
    View root = inflater.inflate(R.layout.pp_dialog_one_key_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogOneKeyAccostBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The fourteen lookups run in field order and the first null breaks out. So if both fl_next
    // and videoView are missing, only fl_next is reported.
    missingId: {
      id = R.id.authIcon;
      ImageView authIcon = rootView.findViewById(id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fl_next;
      FrameLayout flNext = rootView.findViewById(id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.fl_pre;
      FrameLayout flPre = rootView.findViewById(id);
      if (flPre == null) {
        break missingId;
      }

      id = R.id.icon_user_picture;
      AppCompatImageView iconUserPicture = rootView.findViewById(id);
      if (iconUserPicture == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.llAudio;
      AudioHomeListUserView llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = rootView.findViewById(id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaledVideoTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PpDialogOneKeyAccostBinding((ConstraintLayout) rootView, authIcon, closeBtn, flNext,
          flPre, iconUserPicture, ivNext, ivPre, llAudio, mTvConfirm, tvCount, tvDesc, tvName,
          tvTag, videoView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
