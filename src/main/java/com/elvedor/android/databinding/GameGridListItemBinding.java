/*
 * Binds game_grid_list_item, whose root is a LinearLayout with eight required views: a click area,
 * a download layout with its progress bar and state view, a background, a name, a tag and a player
 * count. Each inflate call creates a new, independent tree and binding. bind can also be called on
 * an existing item view, and it repeats all eight lookups in declaration order every time,
 * building the binding only when all of them are present.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 一个游戏列表的item
 */
public final class GameGridListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idClickGameItem and idDownloadState are typed as plain View, so the layout may use any view
   * class for them; the other fields need the exact widget types declared.
   */
  @NonNull
  public final View idClickGameItem;

  @NonNull
  public final RelativeLayout idDownloadLayout;

  /**
   * The binding sets no range or value on this ProgressBar, so those come from the layout until
   * the caller changes them.
   */
  @NonNull
  public final ProgressBar idDownloadProgress;

  @NonNull
  public final View idDownloadState;

  @NonNull
  public final RelativeLayout idGameItemBackground;

  @NonNull
  public final TextView idGameItemName;

  @NonNull
  public final TextView idGameItemTag;

  @NonNull
  public final TextView playerCount;

  private GameGridListItemBinding(@NonNull LinearLayout rootView, @NonNull View idClickGameItem,
      @NonNull RelativeLayout idDownloadLayout, @NonNull ProgressBar idDownloadProgress,
      @NonNull View idDownloadState, @NonNull RelativeLayout idGameItemBackground,
      @NonNull TextView idGameItemName, @NonNull TextView idGameItemTag,
      @NonNull TextView playerCount) {
    this.rootView = rootView;
    this.idClickGameItem = idClickGameItem;
    this.idDownloadLayout = idDownloadLayout;
    this.idDownloadProgress = idDownloadProgress;
    this.idDownloadState = idDownloadState;
    this.idGameItemBackground = idGameItemBackground;
    this.idGameItemName = idGameItemName;
    this.idGameItemTag = idGameItemTag;
    this.playerCount = playerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's layout_width and layout_height are not applied as LayoutParams;
    // to keep them, call the three-argument form with the container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_grid_list_item, parent, false);
    // When true, root is appended as the last child of parent before its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGridListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing several ids reports id_click_game_item ahead
      // of the rest.
      id = R.id.id_click_game_item;
      View idClickGameItem = rootView.findViewById(id);
      if (idClickGameItem == null) {
        break missingId;
      }

      id = R.id.id_download_layout;
      RelativeLayout idDownloadLayout = rootView.findViewById(id);
      if (idDownloadLayout == null) {
        break missingId;
      }

      id = R.id.id_download_progress;
      ProgressBar idDownloadProgress = rootView.findViewById(id);
      if (idDownloadProgress == null) {
        break missingId;
      }

      id = R.id.id_download_state;
      View idDownloadState = rootView.findViewById(id);
      if (idDownloadState == null) {
        break missingId;
      }

      id = R.id.id_game_item_background;
      RelativeLayout idGameItemBackground = rootView.findViewById(id);
      if (idGameItemBackground == null) {
        break missingId;
      }

      id = R.id.id_game_item_name;
      TextView idGameItemName = rootView.findViewById(id);
      if (idGameItemName == null) {
        break missingId;
      }

      id = R.id.id_game_item_tag;
      TextView idGameItemTag = rootView.findViewById(id);
      if (idGameItemTag == null) {
        break missingId;
      }

      id = R.id.player_count;
      TextView playerCount = rootView.findViewById(id);
      if (playerCount == null) {
        break missingId;
      }

      // All eight references reach the constructor non-null; the cast requires the item root to
      // stay a LinearLayout.
      return new GameGridListItemBinding((LinearLayout) rootView, idClickGameItem,
          idDownloadLayout, idDownloadProgress, idDownloadState, idGameItemBackground,
          idGameItemName, idGameItemTag, playerCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
