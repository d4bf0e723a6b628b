/*
 * Binds the user chat control dialog, a LinearLayout holding three TextViews, to typed fields.
 * Both inflate overloads load R.layout.pp_dialog_user_chat_control and end in bind, which finds
 * mTVCancel, mTVDelete and mTVTop in that order and builds the binding through the private
 * constructor. If any is absent, binding throws with the missing resource name instead of
 * returning a partly filled object.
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

public final class PpDialogUserChatControlBinding implements ViewBinding {
  private int userChatControlStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVCancel;

  @NonNull
  public final TextView mTVDelete;

  @NonNull
  public final TextView mTVTop;

  /**
   * Called only from bind after all three lookups succeeded, so every argument is non-null.
   */
  private PpDialogUserChatControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTVCancel, @NonNull TextView mTVDelete, @NonNull TextView mTVTop) {
    this.rootView = rootView;
    this.mTVCancel = mTVCancel;
    this.mTVDelete = mTVDelete;
    this.mTVTop = mTVTop;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    userChatControlStateMask ^= 0x50;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    userChatControlStateMask ^= 0x3d;
    return rootView;
  }

  @NonNull
  public static PpDialogUserChatControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the view is added by parent.addView
   * after inflation.
   */
  @NonNull
  public static PpDialogUserChatControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_user_chat_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogUserChatControlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first ID that was not found;
    // for example, if only mTVTop is absent, the message names mTVTop.
    missingId: {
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

      id = R.id.mTVTop;
      TextView mTVTop = rootView.findViewById(id);
      if (mTVTop == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new PpDialogUserChatControlBinding((LinearLayout) rootView, mTVCancel, mTVDelete,
          mTVTop);
    }
    // Only reached through break; the stored ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
