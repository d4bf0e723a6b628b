/*
 * Binds layout_in_room_track to typed fields: three ImageViews, a RoundImageView and a TextView
 * below a RelativeLayout root. Callers either go through inflate, which inflates the layout and
 * passes the root to bind, or call bind on a view they already hold. bind checks all five ids
 * before the private constructor runs, so the fields are never null.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class LayoutInRoomTrackBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLight;

  @NonNull
  public final ImageView iconLightSuite;

  @NonNull
  public final ImageView imgDecoration;

  @NonNull
  public final RoundImageView imgHeader;

  @NonNull
  public final TextView tvNickName;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 50;
    return getRootView();
  }

  /**
   * Only bind calls this, and it stores the references as given. iconLight, iconLightSuite and
   * imgDecoration share the ImageView type, so swapped arguments would compile but bind the wrong
   * views.
   */
  private LayoutInRoomTrackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLight,
      @NonNull ImageView iconLightSuite, @NonNull ImageView imgDecoration,
      @NonNull RoundImageView imgHeader, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.iconLight = iconLight;
    this.iconLightSuite = iconLightSuite;
    this.imgDecoration = imgDecoration;
    this.imgHeader = imgHeader;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessMask ^= 4;
    return rootView;
  }

  @NonNull
  public static LayoutInRoomTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInRoomTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_in_room_track, parent, false);
    // Attaching is kept apart from inflation so the method returns the layout root itself, not the
    // parent that the inflater returns when attachToRoot is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInRoomTrackBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first null leaves the block with id still set
    // to that view's id. For example, a missing imgHeader stops the search before tvNickName.
    missingId: {
      id = R.id.iconLight;
      ImageView iconLight = rootView.findViewById(R.id.iconLight);
      if (iconLight == null) {
        break missingId;
      }

      id = R.id.iconLightSuite;
      ImageView iconLightSuite = rootView.findViewById(R.id.iconLightSuite);
      if (iconLightSuite == null) {
        break missingId;
      }

      id = R.id.imgDecoration;
      ImageView imgDecoration = rootView.findViewById(R.id.imgDecoration);
      if (imgDecoration == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      RoundImageView imgHeader = rootView.findViewById(R.id.imgHeader);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      return new LayoutInRoomTrackBinding((RelativeLayout) rootView, iconLight, iconLightSuite,
          imgDecoration, imgHeader, tvNickName);
    }
    // Builds the exception text from the missing id's resource name, so the message identifies the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
