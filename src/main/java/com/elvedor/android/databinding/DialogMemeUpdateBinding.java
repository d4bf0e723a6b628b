/*
 * Gives typed, non-null access to the eight required views of the dialog_meme_update layout, whose
 * root must be a ConstraintLayout. Both inflate overloads end in bind. bind looks each view up
 * once, then either builds the holder or throws an exception naming the first id it could not
 * find. getRoot returns the same root view that bind received.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * Only bind creates instances, through the private constructor. Every public field is therefore
 * set, and none changes afterwards.
 */
public final class DialogMemeUpdateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivHead;

  public final RoundRelativeLayout layoutContent;

  public final RecyclerView recyclerView;

  public final AppCompatSeekBar seekBar;

  public final TextView tvTitle;

  public final TextView tvUpdate;

  public final TextView tvUpdateProgress;

  private DialogMemeUpdateBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivHead,
      RoundRelativeLayout layoutContent, RecyclerView recyclerView, AppCompatSeekBar seekBar,
      TextView tvTitle, TextView tvUpdate, TextView tvUpdateProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateProgress = tvUpdateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the layout's root element are not turned
   * into LayoutParams.
   */
  @NonNull
  public static DialogMemeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than parent, and
    // bind must receive that root. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_meme_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemeUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, and lookups stop at the first miss, so only
    // one missing id is ever reported. findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateProgress;
      TextView tvUpdateProgress = rootView.findViewById(id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root is not
      // a ConstraintLayout.
      return new DialogMemeUpdateBinding((ConstraintLayout) rootView, ivClose, ivHead,
          layoutContent, recyclerView, seekBar, tvTitle, tvUpdate, tvUpdateProgress);
    }
    // Example: ivClose and ivHead are found but layoutContent is absent. Then id is
    // R.id.layoutContent, and getResourceName gives a name of the form package:id/layoutContent
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
