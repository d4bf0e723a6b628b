/*
 * Turns the small_game_emoji_panel_item layout into typed view references. inflate builds the tree
 * and passes its RelativeLayout root to bind, which finds the single required image view, pic, by
 * ID. If pic is missing, bind throws with its resource name rather than returning a binding with a
 * null field.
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

public final class SmallGameEmojiPanelItemBinding implements ViewBinding {
  private int emojiItemState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  private SmallGameEmojiPanelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  /**
   * Returns the same object as getRootView, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    emojiItemState ^= 0x15;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    emojiItemState ^= 0x1f;
    return rootView;
  }

  @NonNull
  public static SmallGameEmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation, so it is what bind receives; when attachToParent
   * is true it is added to parent afterwards, which then must not be null.
   */
  @NonNull
  public static SmallGameEmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_game_emoji_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGameEmojiPanelItemBinding bind(@NonNull View rootView) {
    int id;
    // The only check is for pic, so a break always leaves id at R.id.pic.
    missingId: {
      id = R.id.pic;
      ImageView pic = (ImageView) rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the lookup, so a different root type throws
      // ClassCastException here.
      return new SmallGameEmojiPanelItemBinding((RelativeLayout) rootView, pic);
    }
    // Gives the resource name of the missing ID, ending in id/pic, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
