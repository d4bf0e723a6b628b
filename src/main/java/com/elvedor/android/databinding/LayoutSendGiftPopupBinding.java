/*
 * Binds the send-gift pop-up layout, whose root is a RoundRelativeLayout, and exposes that root a
 * second time as bgImg along with the ListView inside it. Only the ListView is looked up by id,
 * and bind throws a NullPointerException naming it when it is absent. Both inflate overloads
 * inflate the layout detached, attach it only on request, and pass the root to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class LayoutSendGiftPopupBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout bgImg;

  @NonNull
  public final ListView idSendGiftPopListview;

  private LayoutSendGiftPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout bgImg, @NonNull ListView idSendGiftPopListview) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.idSendGiftPopListview = idSendGiftPopListview;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_send_gift_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // bgImg is the root itself, not a child lookup, so bgImg and getRoot() return the same
      // object. The cast throws a ClassCastException before any id is recorded if the root has
      // another type.
      RoundRelativeLayout bgImg = (RoundRelativeLayout) rootView;

      id = R.id.id_send_gift_pop_listview;
      ListView idSendGiftPopListview = rootView.findViewById(R.id.id_send_gift_pop_listview);
      if (idSendGiftPopListview == null) {
        break missingId;
      }

      // The only break comes after id is set for the ListView, so the error path always has an id
      // to name.
      return new LayoutSendGiftPopupBinding((RoundRelativeLayout) rootView, bgImg,
          idSendGiftPopListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
