/*
 * Binds the three required children of the pp_dialog_ringtone layout to final fields; inflate
 * produces the layout and bind does the lookups. bind checks mRIVCover, mTVConfirm and mTVTitle in
 * that order and throws naming the first absent one, so a returned binding never holds a null
 * view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpDialogRingtoneBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final RoundedImageView mRIVCover;

  public final TextView mTVConfirm;

  public final TextView mTVTitle;

  @Override
  public View getRoot() {
    rootAccessFlags ^= 0x32;
    return getRootView();
  }

  private PpDialogRingtoneBinding(ConstraintLayout rootView, RoundedImageView mRIVCover,
      TextView mTVConfirm, TextView mTVTitle) {
    this.rootView = rootView;
    this.mRIVCover = mRIVCover;
    this.mTVConfirm = mTVConfirm;
    this.mTVTitle = mTVTitle;
  }

  public ConstraintLayout getRootView() {
    rootAccessFlags ^= 0x31;
    return rootView;
  }

  public static PpDialogRingtoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogRingtoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true,
    // the root is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_dialog_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogRingtoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mRIVCover;
      RoundedImageView mRIVCover = rootView.findViewById(id);
      if (mRIVCover == null) {
        break missingId;
      }

      id = R.id.mTVConfirm;
      TextView mTVConfirm = rootView.findViewById(id);
      if (mTVConfirm == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PpDialogRingtoneBinding((ConstraintLayout) rootView, mRIVCover, mTVConfirm,
          mTVTitle);
    }
    // id still holds the ID whose lookup returned null, so the name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
