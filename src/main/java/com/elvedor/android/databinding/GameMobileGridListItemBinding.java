/*
 * Wraps the views of the game_mobile_grid_list_item layout so callers reach each child through a
 * final field. The inflate overloads turn the layout into a view tree and hand it to bind, which
 * finds every child and builds the instance; bind can also be used on a tree inflated elsewhere.
 * All six children are required, and the first absent one stops binding with an exception, so a
 * constructed binding never holds a null field.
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

public final class GameMobileGridListItemBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final View idClickGameItem;
  
  @NonNull
  public final RelativeLayout idDownloadLayout;
  
  @NonNull
  public final ProgressBar idDownloadProgress;
  
  @NonNull
  public final View idDownloadState;
  
  @NonNull
  public final RelativeLayout idGameItemBackground;
  
  @NonNull
  public final TextView idGameItemName;
  
  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private GameMobileGridListItemBinding(@NonNull LinearLayout rootView, @NonNull View idClickGameItem,
      @NonNull RelativeLayout idDownloadLayout, @NonNull ProgressBar idDownloadProgress,
      @NonNull View idDownloadState, @NonNull RelativeLayout idGameItemBackground,
      @NonNull TextView idGameItemName) {
    this.rootView = rootView;
    this.idClickGameItem = idClickGameItem;
    this.idDownloadLayout = idDownloadLayout;
    this.idDownloadProgress = idDownloadProgress;
    this.idDownloadState = idDownloadState;
    this.idGameItemBackground = idGameItemBackground;
    this.idGameItemName = idGameItemName;
  }
  
  @NonNull
  public LinearLayout getRootView() {
    this.scrambleState ^= 0x3;
    return this.rootView;
  }
  
  @NonNull
  public static GameMobileGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GameMobileGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching, when
    // asked, happens on the next line, and then a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_mobile_grid_list_item, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GameMobileGridListItemBinding bind(@NonNull View rootView) {
    // Children are looked up in a fixed order, so if several are missing the message names the
    // earliest, id_click_game_item first.
    View idClickGameItem = rootView.findViewById(R.id.id_click_game_item);
    if (idClickGameItem == null) {
      // getResourceName yields the full package:id/entry name, which the message reports so the
      // absent id can be identified.
      String missingId = rootView.getResources().getResourceName(R.id.id_click_game_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RelativeLayout idDownloadLayout = rootView.findViewById(R.id.id_download_layout);
    if (idDownloadLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_download_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ProgressBar idDownloadProgress = rootView.findViewById(R.id.id_download_progress);
    if (idDownloadProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_download_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    View idDownloadState = rootView.findViewById(R.id.id_download_state);
    if (idDownloadState == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_download_state);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RelativeLayout idGameItemBackground = rootView.findViewById(R.id.id_game_item_background);
    if (idGameItemBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_game_item_background);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView idGameItemName = rootView.findViewById(R.id.id_game_item_name);
    if (idGameItemName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_game_item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast throws ClassCastException unless the root is a LinearLayout, for example if bind is
    // handed a child view instead of the item root.
    return new GameMobileGridListItemBinding((LinearLayout)rootView, idClickGameItem, idDownloadLayout, idDownloadProgress, idDownloadState, idGameItemBackground, idGameItemName);
  }
  
  /**
   * Returns the same object as getRootView, widened to View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x2C;
    return getRootView();
  }
}
