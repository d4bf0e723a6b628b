/*
 * Binds the dialog_go_to_live layout: a LinearLayout root with two Buttons and one TextView.
 * inflate creates the tree, attaching it manually when asked, and passes the root to bind. bind
 * requires all three ids to resolve. It returns an instance only if they all do, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogGoToLiveBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDialogGoToLiveNegative;

  public final Button btnDialogGoToLivePositive;

  public final TextView txtDialogGoToLiveMsg;

  private DialogGoToLiveBinding(LinearLayout rootView, Button btnDialogGoToLiveNegative,
      Button btnDialogGoToLivePositive, TextView txtDialogGoToLiveMsg) {
    this.rootView = rootView;
    this.btnDialogGoToLiveNegative = btnDialogGoToLiveNegative;
    this.btnDialogGoToLivePositive = btnDialogGoToLivePositive;
    this.txtDialogGoToLiveMsg = txtDialogGoToLiveMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGoToLiveBinding inflate(LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static DialogGoToLiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so that the returned view is this layout's root for bind. attachToParent
    // is applied by addView afterwards, and then a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_go_to_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGoToLiveBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Checked in order: negative button, positive button, message text. On the first null, control
    // leaves the block with id naming that entry.
    missingId: {
      id = R.id.btn_dialog_go_to_live_negative;
      Button btnDialogGoToLiveNegative = (Button) rootView.findViewById(id);
      if (btnDialogGoToLiveNegative == null) {
        break missingId;
      }

      id = R.id.btn_dialog_go_to_live_positive;
      Button btnDialogGoToLivePositive = (Button) rootView.findViewById(id);
      if (btnDialogGoToLivePositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_go_to_live_msg;
      TextView txtDialogGoToLiveMsg = (TextView) rootView.findViewById(id);
      if (txtDialogGoToLiveMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogGoToLiveBinding((LinearLayout) rootView, btnDialogGoToLiveNegative,
          btnDialogGoToLivePositive, txtDialogGoToLiveMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
