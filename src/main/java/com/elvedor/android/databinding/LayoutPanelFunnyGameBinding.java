/*
 * Binds the layout_panel_funny_game layout, a FrameLayout root holding one FunnyGamePanel. Both
 * inflate overloads end in bind, which must find that panel by id before it builds the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.FunnyGamePanel;

public final class LayoutPanelFunnyGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FunnyGamePanel panelFunnyGame;

  private LayoutPanelFunnyGameBinding(@NonNull FrameLayout rootView,
      @NonNull FunnyGamePanel panelFunnyGame) {
    this.rootView = rootView;
    this.panelFunnyGame = panelFunnyGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelFunnyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelFunnyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.layout_panel_funny_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelFunnyGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // With only one child, every missing-view failure names panel_funny_game.
      id = R.id.panel_funny_game;
      FunnyGamePanel panelFunnyGame = rootView.findViewById(id);
      if (panelFunnyGame == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the panel was found, and it throws ClassCastException
      // if the root has another type.
      return new LayoutPanelFunnyGameBinding((FrameLayout) rootView, panelFunnyGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
