/*
 * Binds the pp_dialog_recall_invite_code layout, a FrameLayout root with an ImageView, an EditText
 * and three TextViews, all required. inflate builds the tree and passes it to bind; bind finds
 * each view once and throws on the first missing id, so the private constructor only receives
 * found views and the public fields are never null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogRecallInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseInv;

  /**
   * Typed as EditText, so the view carrying the mTVContent id must be an EditText or subclass; a
   * plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText mTVContent;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tevLeft;

  @NonNull
  public final TextView tevRight;

  private PpDialogRecallInviteCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseInv, @NonNull EditText mTVContent, @NonNull TextView mTVTitle,
      @NonNull TextView tevLeft, @NonNull TextView tevRight) {
    this.rootView = rootView;
    this.btnCloseInv = btnCloseInv;
    this.mTVContent = mTVContent;
    this.mTVTitle = mTVTitle;
    this.tevLeft = tevLeft;
    this.tevRight = tevRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogRecallInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root with parent.addView after inflating, which requires a
   * non-null parent; false leaves it detached.
   */
  @NonNull
  public static PpDialogRecallInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_recall_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCloseInv first and tevRight last; with only btnCloseInv missing, the block is left
   * at once and the other four ids are never searched.
   */
  @NonNull
  public static PpDialogRecallInviteCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCloseInv;
      ImageView btnCloseInv = rootView.findViewById(id);
      if (btnCloseInv == null) {
        break missingId;
      }

      id = R.id.mTVContent;
      EditText mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.tevLeft;
      TextView tevLeft = rootView.findViewById(id);
      if (tevLeft == null) {
        break missingId;
      }

      id = R.id.tevRight;
      TextView tevRight = rootView.findViewById(id);
      if (tevRight == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout.
      return new PpDialogRecallInviteCodeBinding((FrameLayout) rootView, btnCloseInv, mTVContent,
          mTVTitle, tevLeft, tevRight);
    }
    // Builds the message from the resource name of the last id tried, which after a break is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
