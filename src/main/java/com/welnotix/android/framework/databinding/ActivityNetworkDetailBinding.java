/*
 * Binds the activity_network_detail layout to typed fields: inflate builds the view tree and bind
 * finds each required child by id, then creates one instance holding them all. The root must be a
 * LinearLayout and every listed child must exist, or bind throws before any instance is made. The
 * fields are final, so a binding keeps pointing at the same views for its lifetime. Use inflate
 * for a new tree and bind for a tree inflated elsewhere.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ActivityNetworkDetailBinding implements ViewBinding {
    private int scrambleState;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgScreenShot;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvRequestBody;

  @NonNull
  public final TextView tvRequestHeaders;

  @NonNull
  public final TextView tvResponseHeaders;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvUrlContent;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityNetworkDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgScreenShot, @NonNull LinearLayout llBack,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBody,
      @NonNull TextView tvRequestBody, @NonNull TextView tvRequestHeaders,
      @NonNull TextView tvResponseHeaders, @NonNull TextView tvScreenshot,
      @NonNull TextView tvUrlContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgScreenShot = imgScreenShot;
    this.llBack = llBack;
    this.scrollView = scrollView;
    this.tvBody = tvBody;
    this.tvRequestBody = tvRequestBody;
    this.tvRequestHeaders = tvRequestHeaders;
    this.tvResponseHeaders = tvResponseHeaders;
    this.tvScreenshot = tvScreenshot;
    this.tvUrlContent = tvUrlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
        scrambleState ^= 91;
        return rootView;
  }

  @NonNull
  public static ActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params; attaching is done by hand below, because
    // inflating with attach set to true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_network_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can name it in the exception.
    int id;
    // The first null result breaks out of this block and skips the constructor; lookups run in
    // field order, so only the first missing id is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgScreenShot;
      ImageView imgScreenShot = rootView.findViewById(id);
      if (imgScreenShot == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvRequestBody;
      TextView tvRequestBody = rootView.findViewById(id);
      if (tvRequestBody == null) {
        break missingId;
      }

      id = R.id.tvRequestHeaders;
      TextView tvRequestHeaders = rootView.findViewById(id);
      if (tvRequestHeaders == null) {
        break missingId;
      }

      id = R.id.tvResponseHeaders;
      TextView tvResponseHeaders = rootView.findViewById(id);
      if (tvResponseHeaders == null) {
        break missingId;
      }

      id = R.id.tvScreenshot;
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tvUrlContent;
      TextView tvUrlContent = rootView.findViewById(id);
      if (tvUrlContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNetworkDetailBinding((LinearLayout) rootView, imgBack, imgScreenShot,
          llBack, scrollView, tvBody, tvRequestBody, tvRequestHeaders, tvResponseHeaders,
          tvScreenshot, tvUrlContent);
    }
    // Turns the numeric id into its resource name for the message; a missing tvBody, for example,
    // is reported with a name of the form package:id/tvBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
