/*
 * Binds the pp_dialog_family_confirm_operate layout, whose root is a RoundLinearLayout, to typed
 * fields. The inflate overloads only create or attach the hierarchy; bind does all the lookups. It
 * checks the avatar, cancel, confirm, name and title views in that order, and stops at the first
 * one missing with a NullPointerException naming its resource. The finished object is immutable
 * except for the private state touched in getRoot.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogFamilyConfirmOperateBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * The hierarchy root passed to bind, narrowed to RoundLinearLayout by a cast there.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * An ImageFilterView from the ConstraintLayout utilities; bind needs the view with this ID to
   * have that type, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView mIVAvatar;

  @NonNull
  public final RoundTextView mTVCancel;

  @NonNull
  public final RoundTextView mTVConfirm;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView mTVTitle;

  private PpDialogFamilyConfirmOperateBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageFilterView mIVAvatar, @NonNull RoundTextView mTVCancel,
      @NonNull RoundTextView mTVConfirm, @NonNull TextView mTVName, @NonNull TextView mTVTitle) {
    this.rootView = rootView;
    this.mIVAvatar = mIVAvatar;
    this.mTVCancel = mTVCancel;
    this.mTVConfirm = mTVConfirm;
    this.mTVName = mTVName;
    this.mTVTitle = mTVTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    bindingFlags ^= 0x46;
    return rootView;
  }

  @NonNull
  public static PpDialogFamilyConfirmOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is created detached, so root is the layout root and not the parent; if attachToParent
   * is true, addView attaches it, so parent must then be non-null.
   */
  @NonNull
  public static PpDialogFamilyConfirmOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_family_confirm_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogFamilyConfirmOperateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error path below always knows which lookup failed; the
    // checks run in field order.
    missingId: {
      id = R.id.mIVAvatar;
      ImageFilterView mIVAvatar = rootView.findViewById(id);
      if (mIVAvatar == null) {
        break missingId;
      }

      id = R.id.mTVCancel;
      RoundTextView mTVCancel = rootView.findViewById(id);
      if (mTVCancel == null) {
        break missingId;
      }

      id = R.id.mTVConfirm;
      RoundTextView mTVConfirm = rootView.findViewById(id);
      if (mTVConfirm == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all the public fields hold found views.
      return new PpDialogFamilyConfirmOperateBinding((RoundLinearLayout) rootView, mIVAvatar,
          mTVCancel, mTVConfirm, mTVName, mTVTitle);
    }
    // Example: when mTVConfirm is missing, the avatar and cancel lookups pass, the block exits
    // with id equal to R.id.mTVConfirm, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
