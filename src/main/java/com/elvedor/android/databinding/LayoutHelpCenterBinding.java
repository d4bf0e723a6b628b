/*
 * Binds the help center layout, a LinearLayout root holding a DX5WebView and a ProgressBar, and
 * exposes both as final fields. inflate builds R.layout.layout_help_center and hands the root to
 * bind, which looks up the web view first and the progress bar second, throwing with the name of
 * the first one it cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.elvedor.android.R;

public final class LayoutHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DX5WebView idHelpCenterWebview;

  @NonNull
  public final ProgressBar idHelpProgressbar;

  private LayoutHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull DX5WebView idHelpCenterWebview, @NonNull ProgressBar idHelpProgressbar) {
    this.rootView = rootView;
    this.idHelpCenterWebview = idHelpCenterWebview;
    this.idHelpProgressbar = idHelpProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_help_center_webview;
      DX5WebView idHelpCenterWebview = rootView.findViewById(R.id.id_help_center_webview);
      if (idHelpCenterWebview == null) {
        break missingId;
      }

      id = R.id.id_help_progressbar;
      ProgressBar idHelpProgressbar = rootView.findViewById(R.id.id_help_progressbar);
      if (idHelpProgressbar == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type makes this cast throw
      // ClassCastException after both lookups succeed.
      return new LayoutHelpCenterBinding((LinearLayout) rootView, idHelpCenterWebview,
          idHelpProgressbar);
    }
    // Only the first missing id is reported, because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
