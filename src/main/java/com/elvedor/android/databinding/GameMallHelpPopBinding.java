/*
 * Binds the game_mall_help_pop layout, whose root is a RelativeLayout holding an arrow image and
 * three text views. inflate produces the tree, and bind checks arrow_bg, tip1_text, tip2_text and
 * top_text in that order before building the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class GameMallHelpPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView rather than a narrower type, so any ImageView subclass under arrow_bg is
   * accepted.
   */
  @NonNull
  public final ImageView arrowBg;

  @NonNull
  public final TextView tip1Text;

  @NonNull
  public final TextView tip2Text;

  @NonNull
  public final TextView topText;

  private GameMallHelpPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBg,
      @NonNull TextView tip1Text, @NonNull TextView tip2Text, @NonNull TextView topText) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.tip1Text = tip1Text;
    this.tip2Text = tip2Text;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMallHelpPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no matching LayoutParams; the caller
    // decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMallHelpPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_mall_help_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMallHelpPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.arrow_bg;
      ImageView arrowBg = rootView.findViewById(id);
      if (arrowBg == null) {
        break missingId;
      }

      id = R.id.tip1_text;
      TextView tip1Text = rootView.findViewById(id);
      if (tip1Text == null) {
        break missingId;
      }

      id = R.id.tip2_text;
      TextView tip2Text = rootView.findViewById(id);
      if (tip2Text == null) {
        break missingId;
      }

      // top_text is looked up after both tips, so the error names it only when arrow_bg, tip1_text
      // and tip2_text all exist.
      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      return new GameMallHelpPopBinding((RelativeLayout) rootView, arrowBg, tip1Text, tip2Text,
          topText);
    }
    // The id in the message is the one whose lookup just broke out of the block; no later ids were
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
