/*
 * Binds the game_page layout, whose root is a GamePage view holding a single required GridView.
 * The inflate overloads build the tree and pass it to bind. bind looks up the grid, fails with an
 * exception if it is absent, and otherwise returns an instance exposing it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.live.game.GamePage;
import com.elvedor.android.R;

public final class GamePageBinding implements ViewBinding {
  private int scrambleState;
  
  @NonNull
  private final GamePage rootView;
  
  @NonNull
  public final GridView gameGridView;
  
  private GamePageBinding(@NonNull GamePage rootView, @NonNull GridView gameGridView) {
    this.rootView = rootView;
    this.gameGridView = gameGridView;
  }
  
  @NonNull
  public GamePage getRootView() {
    this.scrambleState ^= 0x8;
    return this.rootView;
  }
  
  @NonNull
  public static GamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GamePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is added to explicitly
    // after inflation.
    View root = inflater.inflate(R.layout.game_page, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static GamePageBinding bind(@NonNull View rootView) {
    GridView gridView = rootView.findViewById(R.id.game_grid_view);
    if (gridView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.game_grid_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast requires the tree's root to be a GamePage; any other root throws
    // ClassCastException.
    return new GamePageBinding((GamePage)rootView, gridView);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x3F;
    return getRootView();
  }
}
