/*
 * Binds the fragment_broad_cast_room layout to typed fields: a ConstraintLayout root with two
 * image views and a ViewPager2. inflate passes the new root to bind, which searches for the three
 * children in a fixed order. The first one it cannot find stops the search and causes an exception
 * naming that id. The binding is built only when all three exist.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;

public final class FragmentBroadCastRoomBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageToChat;

  @NonNull
  public final ImageView imageToVideo;

  /**
   * The ViewPager2 found under R.id.viewPager2. This binding only holds the reference, and the
   * pager gets its pages elsewhere.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentBroadCastRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageToChat, @NonNull ImageView imageToVideo,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imageToChat = imageToChat;
    this.imageToVideo = imageToVideo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x4e;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    rootAccessMask ^= 0x26;
    return rootView;
  }

  @NonNull
  public static FragmentBroadCastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static FragmentBroadCastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, even when a
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.fragment_broad_cast_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadCastRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below names exactly the missing
    // view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. If both images
      // are absent, the message names image_to_chat.
      id = R.id.image_to_chat;
      ImageView imageToChat = (ImageView) rootView.findViewById(id);
      if (imageToChat == null) {
        break missingId;
      }

      id = R.id.image_to_video;
      ImageView imageToVideo = (ImageView) rootView.findViewById(id);
      if (imageToVideo == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children have been found.
      return new FragmentBroadCastRoomBinding((ConstraintLayout) rootView, imageToChat,
          imageToVideo, viewPager2);
    }
    // The full resource name of the last id tried is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
