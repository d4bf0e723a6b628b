/*
 * Binds the video control dialog layout, a LinearLayout root with four TextViews, to typed public
 * fields. inflate loads R.layout.pp_dialog_video_control and hands the tree to bind, which looks
 * up mTVBackground, mTVCancel, mTVDelete and mTVMusic in that order. Only when all four exist does
 * the private constructor run; otherwise binding throws with the first missing view's resource
 * name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogVideoControlBinding implements ViewBinding {
  private int videoControlStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVBackground;

  @NonNull
  public final TextView mTVCancel;

  @NonNull
  public final TextView mTVDelete;

  @NonNull
  public final TextView mTVMusic;

  private PpDialogVideoControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTVBackground, @NonNull TextView mTVCancel, @NonNull TextView mTVDelete,
      @NonNull TextView mTVMusic) {
    this.rootView = rootView;
    this.mTVBackground = mTVBackground;
    this.mTVCancel = mTVCancel;
    this.mTVDelete = mTVDelete;
    this.mTVMusic = mTVMusic;
  }

  /**
   * Returns the same root as getRootLayout, widened to View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    videoControlStateMask ^= 0x56;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    videoControlStateMask ^= 0x58;
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree has no parent and no parent-derived
   * layout params.
   */
  @NonNull
  public static PpDialogVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as the view is attached afterwards with
   * parent.addView.
   */
  @NonNull
  public static PpDialogVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so the later addView does not meet a
    // view that already has a parent.
    View root = inflater.inflate(R.layout.pp_dialog_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogVideoControlBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup; for example, if mTVDelete is absent, mTVBackground and
    // mTVCancel are found, id is R.id.mTVDelete at the break, and mTVMusic is never looked up.
    missingId: {
      id = R.id.mTVBackground;
      TextView mTVBackground = rootView.findViewById(id);
      if (mTVBackground == null) {
        break missingId;
      }

      id = R.id.mTVCancel;
      TextView mTVCancel = rootView.findViewById(id);
      if (mTVCancel == null) {
        break missingId;
      }

      id = R.id.mTVDelete;
      TextView mTVDelete = rootView.findViewById(id);
      if (mTVDelete == null) {
        break missingId;
      }

      id = R.id.mTVMusic;
      TextView mTVMusic = rootView.findViewById(id);
      if (mTVMusic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PpDialogVideoControlBinding((LinearLayout) rootView, mTVBackground, mTVCancel,
          mTVDelete, mTVMusic);
    }
    // Only reached through break; the stored ID becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
