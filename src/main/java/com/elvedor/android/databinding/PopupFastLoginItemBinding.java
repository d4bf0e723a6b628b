/*
 * Binds the popup_fast_login_item layout: a RoundRelativeLayout root with a bottomLine View, an
 * ImageView, a RoundImageView and a TextView. Both inflate overloads end in bind, which resolves
 * all four children by ID in order and builds the binding only when each is found. Callers then
 * reach the views through the public final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class PopupFastLoginItemBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgClearFastLoginItem;

  @NonNull
  public final RoundImageView imgFastLoginItemHead;

  @NonNull
  public final TextView txtFastLoginName;

  private PopupFastLoginItemBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView imgClearFastLoginItem,
      @NonNull RoundImageView imgFastLoginItemHead, @NonNull TextView txtFastLoginName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgClearFastLoginItem = imgClearFastLoginItem;
    this.imgFastLoginItemHead = imgFastLoginItemHead;
    this.txtFastLoginName = txtFastLoginName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFastLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFastLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout's own root; a null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.popup_fast_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFastLoginItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception reports the first absent view; if bottomLine
    // exists but img_clear_fast_login_item does not, the later two lookups never run and that ID
    // is reported.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_clear_fast_login_item;
      ImageView imgClearFastLoginItem = rootView.findViewById(id);
      if (imgClearFastLoginItem == null) {
        break missingId;
      }

      id = R.id.img_fast_login_item_head;
      RoundImageView imgFastLoginItemHead = rootView.findViewById(id);
      if (imgFastLoginItemHead == null) {
        break missingId;
      }

      id = R.id.txt_fast_login_name;
      TextView txtFastLoginName = rootView.findViewById(id);
      if (txtFastLoginName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundRelativeLayout.
      return new PopupFastLoginItemBinding((RoundRelativeLayout) rootView, bottomLine,
          imgClearFastLoginItem, imgFastLoginItemHead, txtFastLoginName);
    }
    // getResourceName converts the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
