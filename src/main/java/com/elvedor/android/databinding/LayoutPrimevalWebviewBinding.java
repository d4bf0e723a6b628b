/*
 * Binds the layout that hosts a single DWebView inside a LinearLayout root. inflate inflates the
 * layout and passes the root to bind. bind looks the web view up by id and either returns a
 * binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.hybrid.dsbridge.DWebView;
import com.elvedor.android.R;

/**
 * View binding for layout/layout_primeval_webview.xml.
 */
public final class LayoutPrimevalWebviewBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id webView anywhere under the root, and never null once construction succeeds.
   */
  @NonNull
  public final DWebView webView;

  private LayoutPrimevalWebviewBinding(@NonNull LinearLayout rootView, @NonNull DWebView webView) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x30;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    int toggleBits = 0x50;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPrimevalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimevalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_primeval_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimevalWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: break skips the return, and the code after
    // the block reports the id stored in id.
    missingId: {
      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutPrimevalWebviewBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
