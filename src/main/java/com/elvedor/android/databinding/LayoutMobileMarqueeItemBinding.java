/*
 * Wraps an inflated layout_mobile_marquee_item view, rooted at a RelativeLayout, with typed
 * references to two ImageViews and two TextViews. Construction goes only through bind, reached
 * directly or from either inflate overload. bind finds each child by id in a fixed order and
 * throws on the first one it cannot find, so every field of a returned binding is non-null. The
 * fields are final, so one binding always refers to the same view instances.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutMobileMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idGiftIcon;

  @NonNull
  public final ImageView idGiftItemIcon;

  @NonNull
  public final TextView txtMarqueeMsg;

  @NonNull
  public final TextView txtSubMsg;

  private LayoutMobileMarqueeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idGiftIcon, @NonNull ImageView idGiftItemIcon,
      @NonNull TextView txtMarqueeMsg, @NonNull TextView txtSubMsg) {
    this.rootView = rootView;
    this.idGiftIcon = idGiftIcon;
    this.idGiftItemIcon = idGiftItemIcon;
    this.txtMarqueeMsg = txtMarqueeMsg;
    this.txtSubMsg = txtSubMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added
    // afterwards by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_mobile_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileMarqueeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with id_gift_icon present and id_gift_item_icon absent, the block exits while id
    // equals R.id.id_gift_item_icon. Neither TextView is searched, and the message names
    // id_gift_item_icon.
    missingId: {
      id = R.id.id_gift_icon;
      ImageView idGiftIcon = rootView.findViewById(id);
      if (idGiftIcon == null) {
        break missingId;
      }

      id = R.id.id_gift_item_icon;
      ImageView idGiftItemIcon = rootView.findViewById(id);
      if (idGiftItemIcon == null) {
        break missingId;
      }

      id = R.id.txt_marquee_msg;
      TextView txtMarqueeMsg = rootView.findViewById(id);
      if (txtMarqueeMsg == null) {
        break missingId;
      }

      id = R.id.txt_sub_msg;
      TextView txtSubMsg = rootView.findViewById(id);
      if (txtSubMsg == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      return new LayoutMobileMarqueeItemBinding((RelativeLayout) rootView, idGiftIcon, idGiftItemIcon,
          txtMarqueeMsg, txtSubMsg);
    }
    // Reached only through a break. The resource name comes from the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
