/*
 * Turns the small_game_emoji_panel_dialog layout into typed view references. inflate builds the
 * tree and passes its LinearLayout root to bind, which finds the one required RecyclerView by ID.
 * If that list is absent, bind throws with its resource name instead of returning a half-filled
 * binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class SmallGameEmojiPanelDialogBinding implements ViewBinding {
  private int emojiDialogState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojiList;

  private SmallGameEmojiPanelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emojiList) {
    this.rootView = rootView;
    this.emojiList = emojiList;
  }

  /**
   * Same object as getRootView, returned as View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    emojiDialogState ^= 0x36;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    emojiDialogState ^= 0x57;
    return rootView;
  }

  @NonNull
  public static SmallGameEmojiPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching means bind always receives the layout root; the parent, when
   * given, only supplies layout params, and attachToParent true adds the root afterwards and needs
   * a non-null parent.
   */
  @NonNull
  public static SmallGameEmojiPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_game_emoji_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGameEmojiPanelDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only hold R.id.emojiList when the block breaks.
    missingId: {
      id = R.id.emojiList;
      RecyclerView emojiList = (RecyclerView) rootView.findViewById(id);
      if (emojiList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the list is found, so a root of another type throws
      // ClassCastException at this point.
      return new SmallGameEmojiPanelDialogBinding((LinearLayout) rootView, emojiList);
    }
    // Turns the missing ID into its resource name, ending in id/emojiList, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
