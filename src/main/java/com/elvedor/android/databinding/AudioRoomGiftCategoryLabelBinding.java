/*
 * Binds the audio_room_gift_category_label layout, a RelativeLayout root, to the TextView that
 * shows a category name. inflate builds the tree and calls bind. bind requires gift_category_name
 * and otherwise throws, naming it by resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class AudioRoomGiftCategoryLabelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView giftCategoryName;

  private AudioRoomGiftCategoryLabelBinding(RelativeLayout rootView, TextView giftCategoryName) {
    this.rootView = rootView;
    this.giftCategoryName = giftCategoryName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AudioRoomGiftCategoryLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AudioRoomGiftCategoryLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the label root; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.audio_room_gift_category_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AudioRoomGiftCategoryLabelBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gift_category_name;
      TextView giftCategoryName = rootView.findViewById(id);
      if (giftCategoryName == null) {
        break missingId;
      }

      // Constructed only after the lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new AudioRoomGiftCategoryLabelBinding((RelativeLayout) rootView, giftCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
