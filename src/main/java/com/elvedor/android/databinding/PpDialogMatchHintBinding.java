/*
 * Binds the tree inflated from R.layout.pp_dialog_match_hint, whose root must be a RelativeLayout,
 * to two typed view references. inflate creates the tree and delegates to bind, which checks both
 * ids and either builds the instance or throws, naming the first id that is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogMatchHintBinding implements ViewBinding {
  private int xorState;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout rlRoot;

  private PpDialogMatchHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public View getRoot() 
{
  xorState ^= 28;
  return getRootLayout();
}

  /**
   * Returns the root with its concrete RelativeLayout type; getRoot returns this same object.
   */
  @NonNull
  public RelativeLayout getRootLayout() 
{
  xorState ^= 49;
  return rootView;
}

  @NonNull
  public static PpDialogMatchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogMatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive layout params. Adding happens below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pp_dialog_match_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogMatchHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      // If imgCancel was missing, control has already left the block, so only one id is ever
      // reported.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      return new PpDialogMatchHintBinding((RelativeLayout) rootView, imgCancel, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
