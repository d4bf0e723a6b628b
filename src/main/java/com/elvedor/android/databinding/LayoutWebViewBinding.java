/*
 * Binds layout_web_view, a LinearLayout root containing a DX5WebView. inflate creates the layout
 * and passes the root to bind, which looks up id_web_view and returns an instance in which
 * rootView and the public root field point at the same LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.elvedor.android.R;

public final class LayoutWebViewBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int webViewStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DX5WebView idWebView;

  /**
   * The same object as rootView, exposed publicly while rootView stays private behind getRoot and
   * getRootLayout.
   */
  @NonNull
  public final LinearLayout root;

  @Override
  @NonNull
  public View getRoot() {
    webViewStateMask ^= 0xc;
    return getRootLayout();
  }

  private LayoutWebViewBinding(@NonNull LinearLayout rootView, @NonNull DX5WebView idWebView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.idWebView = idWebView;
    this.root = root;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    webViewStateMask ^= 0x62;
    return rootView;
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the manual addView below runs
    // only for attachToParent true, where a null parent would throw.
    View root = inflater.inflate(R.layout.layout_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_web_view;
      // If the layout holds no view with this ID, the block is left and the error names
      // id_web_view.
      DX5WebView idWebView = rootView.findViewById(id);
      if (idWebView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be reported missing.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutWebViewBinding((LinearLayout) rootView, idWebView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
