/*
 * Gives typed access to the three children of the dialog_get_cs_red_packet_success layout, whose
 * root is a LinearLayout. inflate builds the tree, and bind looks up each child by id, then wraps
 * them all. If any child is absent, bind throws a NullPointerException naming the first absent id,
 * so a returned object always has every field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogGetCsRedPacketSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imagePic;

  public final TextView tevConfirmText;

  public final TextView textTitle;

  private DialogGetCsRedPacketSuccessBinding(LinearLayout rootView, ImageView imagePic,
      TextView tevConfirmText, TextView textTitle) {
    this.rootView = rootView;
    this.imagePic = imagePic;
    this.tevConfirmText = tevConfirmText;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGetCsRedPacketSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGetCsRedPacketSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets this layout's root. addView attaches it
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_get_cs_red_packet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGetCsRedPacketSuccessBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Order of checks: imagePic, tev_confirm_text, textTitle. id holds whichever failed first when
    // control leaves the block.
    missingId: {
      id = R.id.imagePic;
      ImageView imagePic = (ImageView) rootView.findViewById(id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.tev_confirm_text;
      TextView tevConfirmText = (TextView) rootView.findViewById(id);
      if (tevConfirmText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogGetCsRedPacketSuccessBinding((LinearLayout) rootView, imagePic,
          tevConfirmText, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
