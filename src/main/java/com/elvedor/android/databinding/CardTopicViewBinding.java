/*
 * Binds the card_topic_view layout: a ConstraintLayout root with three ImageViews, imgBg, imgDec
 * and ivTopicHeader, and a TextView, tvTopic. The inflate overloads build the view tree and hand
 * its root to bind, which resolves all four children in a fixed order and either returns a fully
 * populated binding or throws. No field is null on a returned binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class CardTopicViewBinding implements ViewBinding {
  private int accessState;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDec;

  @NonNull
  public final ImageView ivTopicHeader;

  @NonNull
  public final TextView tvTopic;

  private CardTopicViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgDec, @NonNull ImageView ivTopicHeader, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgDec = imgDec;
    this.ivTopicHeader = ivTopicHeader;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessState^=29;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    accessState^=64;
    return rootView;
  }

  @NonNull
  public static CardTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the card itself because attachToRoot is false; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTopicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first missing child: e.g. if imgBg and imgDec exist but ivTopicHeader
      // does not, id equals R.id.ivTopicHeader when the block exits and tvTopic is never searched.
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgDec;
      ImageView imgDec = rootView.findViewById(id);
      if (imgDec == null) {
        break missingId;
      }

      id = R.id.ivTopicHeader;
      ImageView ivTopicHeader = rootView.findViewById(id);
      if (ivTopicHeader == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException on this cast.
      return new CardTopicViewBinding((ConstraintLayout) rootView, imgBg, imgDec, ivTopicHeader,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
