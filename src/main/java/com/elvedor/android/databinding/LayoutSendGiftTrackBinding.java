/*
 * Binds the send-gift track layout, whose root is a RoundRelativeLayout, to nine typed child views
 * covering images, containers and text. Both inflate overloads inflate the layout detached, attach
 * it themselves when asked, and pass the root to bind. bind fetches the children in a fixed order
 * through findViewById and stops at the first null, turning its id into a resource name inside a
 * NullPointerException. Only when all nine are present does it call the private constructor, so
 * every public field is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.NiceImageView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.StrokeTextView;
import com.elvedor.android.R;

/**
 * Fields are final and set once by the private constructor. The binding never looks views up
 * again, so it keeps referencing the same child objects for its whole life.
 */
public final class LayoutSendGiftTrackBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final NiceImageView imgAmin;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final RoundImageView imgHeader;

  @NonNull
  public final LinearLayout llBatter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StrokeTextView tvBatterCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final StrokeTextView tvNumber;

  private LayoutSendGiftTrackBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull NiceImageView imgAmin, @NonNull ImageView imgGift, @NonNull RoundImageView imgHeader,
      @NonNull LinearLayout llBatter, @NonNull RelativeLayout rlContent,
      @NonNull StrokeTextView tvBatterCount, @NonNull TextView tvGiftName,
      @NonNull TextView tvNickName, @NonNull StrokeTextView tvNumber) {
    this.rootView = rootView;
    this.imgAmin = imgAmin;
    this.imgGift = imgGift;
    this.imgHeader = imgHeader;
    this.llBatter = llBatter;
    this.rlContent = rlContent;
    this.tvBatterCount = tvBatterCount;
    this.tvGiftName = tvGiftName;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only for layout params. Attachment is forced off here and
    // honored by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_send_gift_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from imgAmin to tvNumber. If, say, llBatter is absent, imgAmin, imgGift and
    // imgHeader have been found and id equals R.id.llBatter. Execution then leaves the block, the
    // thrown message names llBatter, and the later five ids are never searched.
    missingId: {
      id = R.id.imgAmin;
      NiceImageView imgAmin = rootView.findViewById(R.id.imgAmin);
      if (imgAmin == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = rootView.findViewById(R.id.imgGift);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      RoundImageView imgHeader = rootView.findViewById(R.id.imgHeader);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.llBatter;
      LinearLayout llBatter = rootView.findViewById(R.id.llBatter);
      if (llBatter == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvBatterCount;
      StrokeTextView tvBatterCount = rootView.findViewById(R.id.tvBatterCount);
      if (tvBatterCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(R.id.tvGiftName);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      StrokeTextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RoundRelativeLayout. Another type throws a
      // ClassCastException even after all children were found.
      return new LayoutSendGiftTrackBinding((RoundRelativeLayout) rootView, imgAmin, imgGift,
          imgHeader, llBatter, rlContent, tvBatterCount, tvGiftName, tvNickName, tvNumber);
    }
    // getResourceName maps the int id back to its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
