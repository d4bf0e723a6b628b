/*
 * Gives callers typed references to the image and five text views of
 * R.layout.layout_small_gift_track, under a RelativeLayout root. inflate builds the tree and calls
 * bind. bind checks each view by id in turn and builds the immutable binding only when all six are
 * present; otherwise it throws.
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

public final class LayoutSmallGiftTrackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgGift;

  public final TextView tvGiftName;

  public final TextView tvGiftNum;

  public final TextView tvSendForm;

  public final TextView tvSubmit;

  public final TextView tvTo;

  private LayoutSmallGiftTrackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvSendForm,
      @NonNull TextView tvSubmit, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvSendForm = tvSendForm;
    this.tvSubmit = tvSubmit;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallGiftTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallGiftTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_small_gift_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallGiftTrackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // Only the first missing view is reported: if imgGift, tvGiftName and tvGiftNum exist but
    // tvSendForm and tvTo do not, the break leaves id as R.id.tvSendForm.
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvSendForm;
      TextView tvSendForm = rootView.findViewById(id);
      if (tvSendForm == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutSmallGiftTrackBinding((RelativeLayout) rootView, imgGift, tvGiftName,
          tvGiftNum, tvSendForm, tvSubmit, tvTo);
    }
    // getResourceName turns the integer id into its package:type/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
