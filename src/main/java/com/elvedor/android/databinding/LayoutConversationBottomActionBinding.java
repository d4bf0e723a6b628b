/*
 * Binds the conversation screen's bottom action row. It holds gift, picture, red-packet, emoji and
 * topics image views, a LottieAnimationView for starting video, and five spacer views named One to
 * Five. inflate creates the row with a LinearLayout root and passes that root to bind. bind
 * requires all eleven children before it builds the instance, and callers then read the public
 * fields directly.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class LayoutConversationBottomActionBinding implements ViewBinding {
  // Flipped on each root access; never read.
  private int rootScrambleState;

  /**
   * The row's root. bind casts the given view to LinearLayout only after all lookups pass, so a
   * root of the wrong type is detected last.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSendGift;

  @NonNull
  public final AppCompatImageView imgSendPic;

  @NonNull
  public final ImageView imgSendRedPacket;

  @NonNull
  public final LottieAnimationView imgStartVideo;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final ImageView ivTopics;

  @NonNull
  public final View viewSpaceFive;

  @NonNull
  public final View viewSpaceFour;

  @NonNull
  public final View viewSpaceOne;

  @NonNull
  public final View viewSpaceThree;

  @NonNull
  public final View viewSpaceTwo;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed to be non-null.
   */
  private LayoutConversationBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSendGift, @NonNull AppCompatImageView imgSendPic,
      @NonNull ImageView imgSendRedPacket, @NonNull LottieAnimationView imgStartVideo,
      @NonNull AppCompatImageView ivEmoji, @NonNull ImageView ivTopics, @NonNull View viewSpaceFive,
      @NonNull View viewSpaceFour, @NonNull View viewSpaceOne, @NonNull View viewSpaceThree,
      @NonNull View viewSpaceTwo) {
    this.rootView = rootView;
    this.imgSendGift = imgSendGift;
    this.imgSendPic = imgSendPic;
    this.imgSendRedPacket = imgSendRedPacket;
    this.imgStartVideo = imgStartVideo;
    this.ivEmoji = ivEmoji;
    this.ivTopics = ivTopics;
    this.viewSpaceFive = viewSpaceFive;
    this.viewSpaceFour = viewSpaceFour;
    this.viewSpaceOne = viewSpaceOne;
    this.viewSpaceThree = viewSpaceThree;
    this.viewSpaceTwo = viewSpaceTwo;
  }

  /**
   * Returns the root typed as LinearLayout, the same instance that getRoot returns.
   */
  @NonNull
  public LinearLayout getLayoutRoot() {
    rootScrambleState ^= 0xc;
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    rootScrambleState ^= 0x62;
    return getLayoutRoot();
  }

  /**
   * Inflates with no parent, so the root has no container LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LayoutConversationBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's root rather than the parent; the
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.layout_conversation_bottom_action, parent, false);
    // true requires a non-null parent; with null, addView throws a NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Spacers are fetched in alphabetical name order (Five, Four, One, Three, Two), not numeric
   * order. When several spacers are absent, the one reported is the first in that order.
   */
  @NonNull
  public static LayoutConversationBottomActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id at the failing ID. For example, a missing ivEmoji leaves
    // id as R.id.ivEmoji after four successful lookups.
    missingId: {
      id = R.id.imgSendGift;
      ImageView imgSendGift = rootView.findViewById(id);
      if (imgSendGift == null) {
        break missingId;
      }

      id = R.id.imgSendPic;
      AppCompatImageView imgSendPic = rootView.findViewById(id);
      if (imgSendPic == null) {
        break missingId;
      }

      id = R.id.imgSendRedPacket;
      ImageView imgSendRedPacket = rootView.findViewById(id);
      if (imgSendRedPacket == null) {
        break missingId;
      }

      id = R.id.imgStartVideo;
      LottieAnimationView imgStartVideo = rootView.findViewById(id);
      if (imgStartVideo == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivTopics;
      ImageView ivTopics = rootView.findViewById(id);
      if (ivTopics == null) {
        break missingId;
      }

      id = R.id.viewSpaceFive;
      View viewSpaceFive = rootView.findViewById(id);
      if (viewSpaceFive == null) {
        break missingId;
      }

      id = R.id.viewSpaceFour;
      View viewSpaceFour = rootView.findViewById(id);
      if (viewSpaceFour == null) {
        break missingId;
      }

      id = R.id.viewSpaceOne;
      View viewSpaceOne = rootView.findViewById(id);
      if (viewSpaceOne == null) {
        break missingId;
      }

      id = R.id.viewSpaceThree;
      View viewSpaceThree = rootView.findViewById(id);
      if (viewSpaceThree == null) {
        break missingId;
      }

      id = R.id.viewSpaceTwo;
      View viewSpaceTwo = rootView.findViewById(id);
      if (viewSpaceTwo == null) {
        break missingId;
      }

      // The cast happens only here, after all eleven lookups. A root of the wrong type therefore
      // throws ClassCastException instead of the missing-view exception.
      return new LayoutConversationBottomActionBinding((LinearLayout) rootView, imgSendGift,
          imgSendPic, imgSendRedPacket, imgStartVideo, ivEmoji, ivTopics, viewSpaceFive,
          viewSpaceFour, viewSpaceOne, viewSpaceThree, viewSpaceTwo);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
