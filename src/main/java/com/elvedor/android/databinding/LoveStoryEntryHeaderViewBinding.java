/*
 * Wraps love_story_entry_header_view in a binding that exposes an ImageView and a TextView under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind, which looks up
 * both children and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LoveStoryEntryHeaderViewBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreBg;

  @NonNull
  public final TextView moveAction;

  /**
   * Private, so bind, which has already ruled out null views, is the only way to get an instance.
   */
  private LoveStoryEntryHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreBg, @NonNull TextView moveAction) {
    this.rootView = rootView;
    this.moreBg = moreBg;
    this.moveAction = moveAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x41;
    return rootView;
  }

  @NonNull
  public static LoveStoryEntryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; parent is
   * always passed to the inflater so the root gets layout params from it.
   */
  @NonNull
  public static LoveStoryEntryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_story_entry_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveStoryEntryHeaderViewBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // moreBg is checked before moveAction, so if both are missing, only moreBg is named.
    missingId: {
      id = R.id.moreBg;
      ImageView moreBg = rootView.findViewById(R.id.moreBg);
      if (moreBg == null) {
        break missingId;
      }

      id = R.id.moveAction;
      TextView moveAction = rootView.findViewById(R.id.moveAction);
      if (moveAction == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups pass.
      return new LoveStoryEntryHeaderViewBinding((RelativeLayout) rootView, moreBg, moveAction);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
