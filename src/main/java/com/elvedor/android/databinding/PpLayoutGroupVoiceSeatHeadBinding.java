/*
 * Binds the pp_layout_group_voice_seat_head layout by inflating it into a required parent and then
 * looking up three children, a LinearLayout and two TextViews, inside that parent. The parent
 * becomes the root returned by getRoot. A missing child makes bind throw a NullPointerException
 * that names the absent ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpLayoutGroupVoiceSeatHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final TextView textSendLeft;

  private PpLayoutGroupVoiceSeatHeadBinding(@NonNull View rootView, @NonNull LinearLayout llSeat,
      @NonNull TextView textSelectAll, @NonNull TextView textSendLeft) {
    this.rootView = rootView;
    this.llSeat = llSeat;
    this.textSelectAll = textSelectAll;
    this.textSendLeft = textSendLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLayoutGroupVoiceSeatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because the annotation alone does not stop a null at run time; without it the
    // failure would surface inside the inflater instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent, which is why bind below is given parent as
    // its root.
    inflater.inflate(R.layout.pp_layout_group_voice_seat_head, parent);
    return bind(parent);
  }

  /**
   * Searches the whole tree under rootView, so it also works on a container whose views were added
   * some other way. The three IDs are checked in field order.
   */
  @NonNull
  public static PpLayoutGroupVoiceSeatHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_seat;
      LinearLayout llSeat = rootView.findViewById(id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.text_select_all;
      TextView textSelectAll = rootView.findViewById(id);
      if (textSelectAll == null) {
        break missingId;
      }

      id = R.id.text_send_left;
      TextView textSendLeft = rootView.findViewById(id);
      if (textSendLeft == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new PpLayoutGroupVoiceSeatHeadBinding(rootView, llSeat, textSelectAll, textSendLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
