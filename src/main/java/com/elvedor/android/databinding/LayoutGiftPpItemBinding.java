/*
 * Binds layout_gift_pp_item, whose content is inflated directly into a caller-supplied parent that
 * then serves as the root. inflate requires a non-null parent, inflates into it and binds it. bind
 * resolves one ImageView and four TextViews, throwing with the first missing ID's name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGiftPpItemBinding implements ViewBinding {
  /**
   * Holds whichever view was bound, usually the container passed to inflate, so getRoot does not
   * return a view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final TextView textGiftContent;

  @NonNull
  public final TextView textGiftPrice;

  @NonNull
  public final TextView textGiftTag;

  @NonNull
  public final TextView textNumber;

  private LayoutGiftPpItemBinding(@NonNull View rootView, @NonNull ImageView imageGift,
      @NonNull TextView textGiftContent, @NonNull TextView textGiftPrice,
      @NonNull TextView textGiftTag, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.imageGift = imageGift;
    this.textGiftContent = textGiftContent;
    this.textGiftPrice = textGiftPrice;
    this.textGiftTag = textGiftTag;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftPpItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with an NPE whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_gift_pp_item, parent);
    // Because parent is bound, each lookup searches the container and everything under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftPpItemBinding bind(@NonNull View rootView) {
    int id;
    // The check order is image_gift, text_gift_content, text_gift_price, text_gift_tag,
    // text_number. If text_gift_price alone is missing, id ends as R.id.text_gift_price.
    missingId: {
      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.text_gift_content;
      TextView textGiftContent = rootView.findViewById(id);
      if (textGiftContent == null) {
        break missingId;
      }

      id = R.id.text_gift_price;
      TextView textGiftPrice = rootView.findViewById(id);
      if (textGiftPrice == null) {
        break missingId;
      }

      id = R.id.text_gift_tag;
      TextView textGiftTag = rootView.findViewById(id);
      if (textGiftTag == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // No cast is applied, so any View containing these IDs can be bound.
      return new LayoutGiftPpItemBinding(rootView, imageGift, textGiftContent, textGiftPrice,
          textGiftTag, textNumber);
    }
    // Turns the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
