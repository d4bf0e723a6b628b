/*
 * Binds live_audience_item, a ConstraintLayout row with a head image, three icon TextViews and a
 * nickname TextView. inflate creates the row and passes the root to bind, which takes the root
 * itself as LayParent and then finds the five children in order. The built instance only holds
 * references, and the same ConstraintLayout is reached through LayParent, getRoot and
 * getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.NiceImageView;
import com.elvedor.android.R;

public final class LiveAudienceItemBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int liveAudienceItemStateMask;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind never looks it up by ID, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout LayParent;

  /**
   * Here the view with ID rivHead is a NiceImageView, while LayoutVipConversationOpenTipsBinding
   * binds the same ID as a plain ImageView; each layout decides the type bound to it.
   */
  @NonNull
  public final NiceImageView rivHead;

  @NonNull
  public final TextView tvDigitalIcon;

  @NonNull
  public final TextView tvFamilyIcon;

  @NonNull
  public final TextView tvLevelIcon;

  @NonNull
  public final TextView tvNickName;

  @Override
  @NonNull
  public View getRoot() {
    liveAudienceItemStateMask ^= 0x51;
    return getRootLayout();
  }

  private LiveAudienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayParent, @NonNull NiceImageView rivHead,
      @NonNull TextView tvDigitalIcon, @NonNull TextView tvFamilyIcon,
      @NonNull TextView tvLevelIcon, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.LayParent = LayParent;
    this.rivHead = rivHead;
    this.tvDigitalIcon = tvDigitalIcon;
    this.tvFamilyIcon = tvFamilyIcon;
    this.tvLevelIcon = tvLevelIcon;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    liveAudienceItemStateMask ^= 0x10;
    return rootView;
  }

  @NonNull
  public static LiveAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the row is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudienceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked.
      ConstraintLayout LayParent = (ConstraintLayout) rootView;

      id = R.id.rivHead;
      NiceImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // Lookups continue in field order, and id holds the current ID so that a break reports, for
      // example, tvDigitalIcon when rivHead was found but it was not.
      id = R.id.tvDigitalIcon;
      TextView tvDigitalIcon = rootView.findViewById(id);
      if (tvDigitalIcon == null) {
        break missingId;
      }

      id = R.id.tvFamilyIcon;
      TextView tvFamilyIcon = rootView.findViewById(id);
      if (tvFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tvLevelIcon;
      TextView tvLevelIcon = rootView.findViewById(id);
      if (tvLevelIcon == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new LiveAudienceItemBinding((ConstraintLayout) rootView, LayParent, rivHead,
          tvDigitalIcon, tvFamilyIcon, tvLevelIcon, tvNickName);
    }
    // Reached only through a break; the resource name of the first absent ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
