/*
 * Binds the dialog_marriage_lottery layout, a FrameLayout root holding one MarriageLotteryVapView.
 * Either inflate method builds the tree and passes its root to bind. bind looks that view up by ID
 * and throws with its resource name if it is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.MarriageLotteryVapView;

public final class DialogMarriageLotteryBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int marriageLotteryXorState;

  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself; bind stores the same object here and in rootView.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final MarriageLotteryVapView vapView;

  private DialogMarriageLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull MarriageLotteryVapView vapView) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.vapView = vapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    marriageLotteryXorState ^= 0x12;

    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    marriageLotteryXorState ^= 0x4a;

    return rootView;
  }

  @NonNull
  public static DialogMarriageLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarriageLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. parent only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_marriage_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarriageLotteryBinding bind(@NonNull View rootView) {
    FrameLayout frameRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.vapView;
      // A view with this ID that is not a MarriageLotteryVapView throws ClassCastException here
      // instead of reaching the missing-ID path.
      MarriageLotteryVapView vapView = rootView.findViewById(id);
      if (vapView == null) {
        break missingId;
      }

      return new DialogMarriageLotteryBinding((FrameLayout) rootView, frameRoot, vapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
