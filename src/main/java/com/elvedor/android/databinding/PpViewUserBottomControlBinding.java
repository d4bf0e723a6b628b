/*
 * Binds the eight ImageViews of the pp_view_user_bottom_control layout, whose root is a
 * LinearLayout. Instances come only from bind, reached directly or through either inflate
 * overload. bind checks every ID in a fixed order and throws on the first one that is missing, so
 * a returned binding has all eight fields set. Fields are final, so a binding always points at the
 * tree it was created from, and re-inflating needs a new binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpViewUserBottomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIVFaceUnity;

  @NonNull
  public final ImageView mIVGift;

  @NonNull
  public final ImageView mIVHangUp;

  @NonNull
  public final ImageView mIVMessage;

  @NonNull
  public final ImageView mIVOpenCamera;

  @NonNull
  public final ImageView mIVOpenVoice;

  /**
   * Its layout ID is view_voice_placeholder_front, not a name matching the field, so a
   * missing-view error reports the ID with underscores.
   */
  @NonNull
  public final ImageView viewVoicePlaceholderFront;

  @NonNull
  public final ImageView viewVoicePlaceholderLast;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PpViewUserBottomControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIVFaceUnity, @NonNull ImageView mIVGift, @NonNull ImageView mIVHangUp,
      @NonNull ImageView mIVMessage, @NonNull ImageView mIVOpenCamera,
      @NonNull ImageView mIVOpenVoice, @NonNull ImageView viewVoicePlaceholderFront,
      @NonNull ImageView viewVoicePlaceholderLast) {
    this.rootView = rootView;
    this.mIVFaceUnity = mIVFaceUnity;
    this.mIVGift = mIVGift;
    this.mIVHangUp = mIVHangUp;
    this.mIVMessage = mIVMessage;
    this.mIVOpenCamera = mIVOpenCamera;
    this.mIVOpenVoice = mIVOpenVoice;
    this.viewVoicePlaceholderFront = viewVoicePlaceholderFront;
    this.viewVoicePlaceholderLast = viewVoicePlaceholderLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is detached and carries no container layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static PpViewUserBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewUserBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root, which bind requires.
    // Attaching is then done by hand, only when asked, and with a null parent that step would
    // throw.
    View root = inflater.inflate(R.layout.pp_view_user_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewUserBottomControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIVFaceUnity;
      ImageView mIVFaceUnity = rootView.findViewById(id);
      if (mIVFaceUnity == null) {
        break missingId;
      }

      id = R.id.mIVGift;
      ImageView mIVGift = rootView.findViewById(id);
      if (mIVGift == null) {
        break missingId;
      }

      id = R.id.mIVHangUp;
      ImageView mIVHangUp = rootView.findViewById(id);
      if (mIVHangUp == null) {
        break missingId;
      }

      id = R.id.mIVMessage;
      ImageView mIVMessage = rootView.findViewById(id);
      if (mIVMessage == null) {
        break missingId;
      }

      id = R.id.mIVOpenCamera;
      ImageView mIVOpenCamera = rootView.findViewById(id);
      if (mIVOpenCamera == null) {
        break missingId;
      }

      id = R.id.mIVOpenVoice;
      ImageView mIVOpenVoice = rootView.findViewById(id);
      if (mIVOpenVoice == null) {
        break missingId;
      }

      // The placeholder views use underscore IDs while the earlier six use the field names
      // directly. The local variable names follow the field names either way.
      id = R.id.view_voice_placeholder_front;
      ImageView viewVoicePlaceholderFront = rootView.findViewById(id);
      if (viewVoicePlaceholderFront == null) {
        break missingId;
      }

      id = R.id.view_voice_placeholder_last;
      ImageView viewVoicePlaceholderLast = rootView.findViewById(id);
      if (viewVoicePlaceholderLast == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException even though all
      // eight children were found.
      return new PpViewUserBottomControlBinding((LinearLayout) rootView, mIVFaceUnity, mIVGift,
          mIVHangUp, mIVMessage, mIVOpenCamera, mIVOpenVoice, viewVoicePlaceholderFront,
          viewVoicePlaceholderLast);
    }
    // For example, if the first six lookups pass and view_voice_placeholder_front is missing, id
    // holds that ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
