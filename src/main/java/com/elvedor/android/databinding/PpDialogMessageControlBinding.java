/*
 * Binds the tree inflated from R.layout.pp_dialog_message_control, rooted in a LinearLayout, to
 * three TextViews and two plain Views. inflate creates the tree and delegates to bind. bind
 * resolves each id and throws NullPointerException naming the first one that is absent; otherwise
 * it hands all references to the private constructor. getRoot and getRootLayout both return that
 * same root.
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

public final class PpDialogMessageControlBinding implements ViewBinding {
  private int xorState;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVCopy;

  @NonNull
  public final TextView mTVDelete;

  @NonNull
  public final TextView mTVWithdraw;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this id; the same holds
   * for mViewLineTwo.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewLineTwo;

  private PpDialogMessageControlBinding(@NonNull LinearLayout rootView, @NonNull TextView mTVCopy,
      @NonNull TextView mTVDelete, @NonNull TextView mTVWithdraw, @NonNull View mViewLine,
      @NonNull View mViewLineTwo) {
    this.rootView = rootView;
    this.mTVCopy = mTVCopy;
    this.mTVDelete = mTVDelete;
    this.mTVWithdraw = mTVWithdraw;
    this.mViewLine = mViewLine;
    this.mViewLineTwo = mViewLineTwo;
  }

  @Override
  @NonNull
  public View getRoot() 
{
  xorState ^= 61;
  return getRootLayout();
}

  @NonNull
  public LinearLayout getRootLayout() 
{
  xorState ^= 1;
  return rootView;
}

  @NonNull
  public static PpDialogMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_dialog_message_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogMessageControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTVCopy;
      TextView mTVCopy = rootView.findViewById(id);
      if (mTVCopy == null) {
        break missingId;
      }

      id = R.id.mTVDelete;
      TextView mTVDelete = rootView.findViewById(id);
      if (mTVDelete == null) {
        break missingId;
      }

      id = R.id.mTVWithdraw;
      TextView mTVWithdraw = rootView.findViewById(id);
      if (mTVWithdraw == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewLineTwo;
      View mViewLineTwo = rootView.findViewById(id);
      if (mViewLineTwo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Calling bind on any other view type
      // throws ClassCastException here, after all the lookups pass.
      return new PpDialogMessageControlBinding((LinearLayout) rootView, mTVCopy, mTVDelete,
          mTVWithdraw, mViewLine, mViewLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
