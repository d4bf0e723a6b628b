/*
 * Turns the small_game_emoji_pop layout into typed view references. inflate builds the tree and
 * passes its RelativeLayout root to bind, which finds the one required image, emojiImg, by ID.
 * When emojiImg is absent, bind throws with its resource name rather than returning a binding with
 * a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class SmallGameEmojiPopBinding implements ViewBinding {
  private int emojiPopState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiImg;

  private SmallGameEmojiPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiImg) {
    this.rootView = rootView;
    this.emojiImg = emojiImg;
  }

  /**
   * Same object as getRootView, widened to View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    emojiPopState ^= 0x33;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    emojiPopState ^= 0x36;
    return rootView;
  }

  @NonNull
  public static SmallGameEmojiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflate never attaches, the layout root, not parent, reaches bind; attachToParent true
   * adds it afterwards and needs a non-null parent.
   */
  @NonNull
  public static SmallGameEmojiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_game_emoji_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGameEmojiPopBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only, so a break always leaves id at R.id.emojiImg.
    missingId: {
      id = R.id.emojiImg;
      ImageView emojiImg = (ImageView) rootView.findViewById(id);
      if (emojiImg == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SmallGameEmojiPopBinding((RelativeLayout) rootView, emojiImg);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
