/*
 * Wraps the pp_gift_message layout: a LinearLayout root with two ImageViews and three TextViews.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every lookup succeeds. The first missing child
 * ends the search and produces a NullPointerException that names it.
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

public final class PpGiftMessageBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGiftPreviewLeft;

  @NonNull
  public final ImageView imageGiftPreviewRight;

  @NonNull
  public final TextView textAddIntimacy;

  @NonNull
  public final TextView textGiftText;

  @NonNull
  public final TextView textMemorialRebate;

/**
 * Gives ViewBinding a plain View; the LinearLayout typed root comes from getRootView.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x2a;
        return getRootView();
  }

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private PpGiftMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageGiftPreviewLeft, @NonNull ImageView imageGiftPreviewRight,
      @NonNull TextView textAddIntimacy, @NonNull TextView textGiftText,
      @NonNull TextView textMemorialRebate) {
    this.rootView = rootView;
    this.imageGiftPreviewLeft = imageGiftPreviewLeft;
    this.imageGiftPreviewRight = imageGiftPreviewRight;
    this.textAddIntimacy = textAddIntimacy;
    this.textGiftText = textGiftText;
    this.textMemorialRebate = textMemorialRebate;
  }

  @NonNull
  public LinearLayout getRootView() {
        viewStateMask ^= 0x8;
        return rootView;
  }

  @NonNull
  public static PpGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.pp_gift_message, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view itself may be a LinearLayout of any depth; findViewById searches it and all
   * descendants.
   */
  @NonNull
  public static PpGiftMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labelled block, skipping the
    // constructor and falling through to the throw.
    missingId: {
      ImageView imageGiftPreviewLeft = rootView.findViewById(R.id.image_gift_preview_left);
      if (imageGiftPreviewLeft == null) {
        id = R.id.image_gift_preview_left;
        break missingId;
      }

      ImageView imageGiftPreviewRight = rootView.findViewById(R.id.image_gift_preview_right);
      if (imageGiftPreviewRight == null) {
        id = R.id.image_gift_preview_right;
        break missingId;
      }

      TextView textAddIntimacy = rootView.findViewById(R.id.text_add_intimacy);
      if (textAddIntimacy == null) {
        id = R.id.text_add_intimacy;
        break missingId;
      }

      TextView textGiftText = rootView.findViewById(R.id.text_gift_text);
      if (textGiftText == null) {
        id = R.id.text_gift_text;
        break missingId;
      }

      // Lookups run in field order. For example, if text_gift_text is missing, the break happens
      // there and text_memorial_rebate is never searched.
      TextView textMemorialRebate = rootView.findViewById(R.id.text_memorial_rebate);
      if (textMemorialRebate == null) {
        id = R.id.text_memorial_rebate;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PpGiftMessageBinding((LinearLayout) rootView, imageGiftPreviewLeft,
          imageGiftPreviewRight, textAddIntimacy, textGiftText, textMemorialRebate);
    }
    // Only reached after a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
