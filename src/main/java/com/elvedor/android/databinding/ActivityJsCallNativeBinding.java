/*
 * Binds activity_js_call_native, a RelativeLayout root holding a single required DX5WebView found
 * under R.id.ds_webview. inflate creates the tree, and bind checks that the web view exists before
 * the private constructor stores it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.elvedor.android.R;

public final class ActivityJsCallNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DX5WebView dsWebview;

  private ActivityJsCallNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull DX5WebView dsWebview) {
    this.rootView = rootView;
    this.dsWebview = dsWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is attached below only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.activity_js_call_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsCallNativeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, getResourceName can turn it into a
    // readable name for the error.
    int id;
    missingId: {
      id = R.id.ds_webview;
      DX5WebView dsWebview = rootView.findViewById(id);
      if (dsWebview == null) {
        break missingId;
      }

      // Reached only when the web view was found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityJsCallNativeBinding((RelativeLayout) rootView, dsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
