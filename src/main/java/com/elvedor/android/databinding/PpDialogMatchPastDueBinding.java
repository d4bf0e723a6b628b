/*
 * Binds the tree inflated from R.layout.pp_dialog_match_past_due to four typed references under a
 * ConstraintLayout root. The static inflate methods create that tree and pass it to bind, which
 * looks the views up in a fixed order. bind stops at the first view that is absent and throws with
 * its resource name. Otherwise the private constructor stores the references, which stay fixed
 * afterwards.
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

import com.elvedor.android.R;

public final class PpDialogMatchPastDueBinding implements ViewBinding {
  private int xorState;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCLDetails;

  @NonNull
  public final ImageView mIVMatchCard;

  @NonNull
  public final TextView mTVMatchCardNumber;

  /**
   * Typed as a plain View, so any view class that carries this id satisfies bind.
   */
  @NonNull
  public final View mViewClick;

  private PpDialogMatchPastDueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLDetails, @NonNull ImageView mIVMatchCard,
      @NonNull TextView mTVMatchCardNumber, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mCLDetails = mCLDetails;
    this.mIVMatchCard = mIVMatchCard;
    this.mTVMatchCardNumber = mTVMatchCardNumber;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public View getRoot() 
{
  xorState ^= 2;
  return getRootLayout();
}

  @NonNull
  public ConstraintLayout getRootLayout() 
{
  xorState ^= 14;
  return rootView;
}

  @NonNull
  public static PpDialogMatchPastDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogMatchPastDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_dialog_match_past_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogMatchPastDueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters: with both mIVMatchCard and mViewClick absent, id is left at mIVMatchCard's
    // value and only that name is reported.
    missingId: {
      id = R.id.mCLDetails;
      ConstraintLayout mCLDetails = rootView.findViewById(id);
      if (mCLDetails == null) {
        break missingId;
      }

      id = R.id.mIVMatchCard;
      ImageView mIVMatchCard = rootView.findViewById(id);
      if (mIVMatchCard == null) {
        break missingId;
      }

      id = R.id.mTVMatchCardNumber;
      TextView mTVMatchCardNumber = rootView.findViewById(id);
      if (mTVMatchCardNumber == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = rootView.findViewById(id);
      if (mViewClick == null) {
        break missingId;
      }

      return new PpDialogMatchPastDueBinding((ConstraintLayout) rootView, mCLDetails, mIVMatchCard,
          mTVMatchCardNumber, mViewClick);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
