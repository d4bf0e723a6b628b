/*
 * Binds the dialog_memorial_gift_rebate layout to five public view fields: one ImageView and four
 * TextViews. The layout's root must be a LinearLayout. Callers either inflate through the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which either
 * returns a complete holder or throws.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogMemorialGiftRebateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageGift;

  public final TextView tevCancel;

  public final TextView tevConfirm;

  public final TextView textContent;

  public final TextView textGiftName;

  private DialogMemorialGiftRebateBinding(LinearLayout rootView, ImageView imageGift,
      TextView tevCancel, TextView tevConfirm, TextView textContent, TextView textGiftName) {
    this.rootView = rootView;
    this.imageGift = imageGift;
    this.tevCancel = tevCancel;
    this.tevConfirm = tevConfirm;
    this.textContent = textContent;
    this.textGiftName = textGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemorialGiftRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemorialGiftRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams can be built from the root's layout attributes.
    // Attaching is done separately so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.dialog_memorial_gift_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemorialGiftRebateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, with
    // image_gift and tev_cancel present but tev_confirm absent, the thrown message names
    // tev_confirm, and the two later views are never searched.
    missingId: {
      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.tev_cancel;
      TextView tevCancel = rootView.findViewById(id);
      if (tevCancel == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_gift_name;
      TextView textGiftName = rootView.findViewById(id);
      if (textGiftName == null) {
        break missingId;
      }

      // No argument can be null here, because every lookup above either succeeded or left the
      // block.
      return new DialogMemorialGiftRebateBinding((LinearLayout) rootView, imageGift, tevCancel,
          tevConfirm, textContent, textGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
