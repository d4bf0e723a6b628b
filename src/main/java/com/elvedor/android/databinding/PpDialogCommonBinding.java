/*
 * Holds typed references to the views of the pp_dialog_common layout, whose root is a
 * RoundConstraintLayout. Inflating goes through bind, which checks seven children in a set order:
 * main layout, cancel, confirm, content, subtitle, title and background view. The first one
 * missing stops the lookup and is reported by resource name. The same steps serve a freshly
 * inflated layout and a view hierarchy that already exists, because both paths end in bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundConstraintLayout;
import com.elvedor.android.widget.roundview.RoundLinearLayout;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogCommonBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * Kept private and reached only through getRoot; it is the exact view passed to bind, not a
   * copy.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout mLlMainLayout;

  @NonNull
  public final RoundTextView mTvCancel;

  @NonNull
  public final RoundTextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared as plain View, so any view type carrying the mViewBg ID passes the lookup; only the
   * existence check applies to it.
   */
  @NonNull
  public final View mViewBg;

  private PpDialogCommonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundLinearLayout mLlMainLayout, @NonNull RoundTextView mTvCancel,
      @NonNull RoundTextView mTvConfirm, @NonNull TextView mTvContent,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mLlMainLayout = mLlMainLayout;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    bindingFlags ^= 0x2c;
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params; the caller must add it to a window or container.
   */
  @NonNull
  public static PpDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next runs; on failure, id keeps the ID of the view that
    // was not found, for the message below.
    missingId: {
      id = R.id.mLlMainLayout;
      RoundLinearLayout mLlMainLayout = rootView.findViewById(id);
      if (mLlMainLayout == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      RoundTextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      RoundTextView mTvConfirm = rootView.findViewById(id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps the @NonNull fields'
      // promise.
      return new PpDialogCommonBinding((RoundConstraintLayout) rootView, mLlMainLayout, mTvCancel,
          mTvConfirm, mTvContent, mTvSubTitle, mTvTitle, mViewBg);
    }
    // Example: if both mTvTitle and mViewBg are missing, mTvTitle is checked first, so only its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
