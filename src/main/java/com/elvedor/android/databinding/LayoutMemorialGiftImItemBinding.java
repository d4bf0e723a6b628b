/*
 * Gives typed access to the six named children of the layout_memorial_gift_im_item layout, whose
 * root must be a RelativeLayout. Both inflate overloads inflate without attaching, optionally add
 * the root to parent themselves, then call bind on that root. bind finds every required child by
 * id and throws naming the first absent one, so a constructed binding always has all fields set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutMemorialGiftImItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGift;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGiftPrice;

  @NonNull
  public final TextView textGiftSend;

  private LayoutMemorialGiftImItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGift, @NonNull ImageView imageBg, @NonNull ImageView imageGift,
      @NonNull TextView textContent, @NonNull TextView textGiftPrice,
      @NonNull TextView textGiftSend) {
    this.rootView = rootView;
    this.cardGift = cardGift;
    this.imageBg = imageBg;
    this.imageGift = imageGift;
    this.textContent = textContent;
    this.textGiftPrice = textGiftPrice;
    this.textGiftSend = textGiftSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemorialGiftImItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemorialGiftImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // parameters while leaving the adding to the next step. A null parent is accepted here.
    View root = inflater.inflate(R.layout.layout_memorial_gift_im_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so getRoot returns the RelativeLayout from the layout.
    return bind(root);
  }

  @NonNull
  public static LayoutMemorialGiftImItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids here use underscores (card_gift) while the field names are camel case. The lookup goes
      // by the id, not the field name.
      id = R.id.card_gift;
      CardView cardGift = rootView.findViewById(id);
      if (cardGift == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_gift_price;
      TextView textGiftPrice = rootView.findViewById(id);
      if (textGiftPrice == null) {
        break missingId;
      }

      id = R.id.text_gift_send;
      TextView textGiftSend = rootView.findViewById(id);
      if (textGiftSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // even when all six children were found.
      return new LayoutMemorialGiftImItemBinding((RelativeLayout) rootView, cardGift, imageBg,
          imageGift, textContent, textGiftPrice, textGiftSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
