/*
 * Binds the dialog_love_story_publish_tips layout: a LinearLayout root and one TextView found by
 * ID. Either inflate method builds the tree and hands its root to bind. If the TextView is absent,
 * bind fails with the missing ID's name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogLoveStoryPublishTipsBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int loveStoryTipsXorState;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final TextView iKnow;

  private DialogLoveStoryPublishTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRoot, @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public View getRoot() {
    loveStoryTipsXorState ^= 0x1e;

    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    loveStoryTipsXorState ^= 0x4a;

    return rootView;
  }

  @NonNull
  public static DialogLoveStoryPublishTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoveStoryPublishTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which is what bind
    // needs; attaching, if asked, follows with addView.
    View root = inflater.inflate(R.layout.dialog_love_story_publish_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoveStoryPublishTipsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // when iKnow is present.
    LinearLayout flRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iKnow;
      TextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      return new DialogLoveStoryPublishTipsBinding((LinearLayout) rootView, flRoot, iKnow);
    }
    // Only reached when iKnow is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
