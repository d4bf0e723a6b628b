/*
 * Binds a layout that is inflated directly into a required parent and holds one RecyclerView.
 * inflate attaches the layout to the parent and passes the parent to bind, which finds the
 * RecyclerView by id and returns a binding whose root is that parent, or throws naming the missing
 * id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutFunnyGameBinding implements ViewBinding {
  private int xorState;

  private final View rootView;

  public final RecyclerView recyclerGame;

  private LayoutFunnyGameBinding(View rootView, RecyclerView recyclerGame) {
    this.rootView = rootView;
    this.recyclerGame = recyclerGame;
  }

  @Override
  public View getRoot() {
    xorState ^= 46;
    return rootView;
  }

  /**
   * The parent is mandatory because the layout is attached to it immediately and then searched
   * through it.
   */
  public static LayoutFunnyGameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      inflater.inflate(R.layout.layout_funny_game, parent);
      // Binds the parent, not a layout root, so getRoot later returns the caller's own container.
      return bind(parent);
    }
  }

  public static LayoutFunnyGameBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_game;
      RecyclerView recyclerGame = rootView.findViewById(id);
      if (recyclerGame == null) {
        break missingId;
      }

      return new LayoutFunnyGameBinding(rootView, recyclerGame);
    }
    // Only recycler_game is looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
