/*
 * Gives typed access to a Lottie animation view, a StrokeTextView and an AppCompatTextView from
 * the layout_engagement_intimate layout. inflate adds that layout's children to a required parent,
 * and bind then finds the three views under it by ID, keeping the parent as root. bind can also be
 * called alone on any view tree that already holds those IDs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.widget.common.StrokeTextView;
import com.elvedor.android.R;

public final class LayoutEngagementIntimateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavView;

  @NonNull
  public final StrokeTextView textLevel;

  @NonNull
  public final AppCompatTextView tvQinimidu;

  private LayoutEngagementIntimateBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lavView, @NonNull StrokeTextView textLevel,
      @NonNull AppCompatTextView tvQinimidu) {
    this.rootView = rootView;
    this.lavView = lavView;
    this.textLevel = textLevel;
    this.tvQinimidu = tvQinimidu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot receive the inflated children, so it fails fast with a named exception;
    // @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_engagement_intimate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEngagementIntimateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first absent ID. If lav_view and textLevel are found but tv_qinimidu
      // is not, id still holds R.id.tv_qinimidu when control reaches the throw below, so the
      // message names that ID.
      id = R.id.lav_view;
      LottieAnimationView lavView = rootView.findViewById(id);
      if (lavView == null) {
        break missingId;
      }

      id = R.id.textLevel;
      StrokeTextView textLevel = rootView.findViewById(id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.tv_qinimidu;
      AppCompatTextView tvQinimidu = rootView.findViewById(id);
      if (tvQinimidu == null) {
        break missingId;
      }

      return new LayoutEngagementIntimateBinding((View) rootView, lavView, textLevel, tvQinimidu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
