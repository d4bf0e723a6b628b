/*
 * Binds the single-text trace item layout, a LinearLayout root and its tv_trace_content text view,
 * created through inflate or bind.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ItemTraceViewBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 25;
    return getRootView();
  }

  private final LinearLayout rootView;

  public final TextView tvTraceContent;

  private ItemTraceViewBinding(LinearLayout rootView, TextView tvTraceContent) {
    this.rootView = rootView;
    this.tvTraceContent = tvTraceContent;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 100;
    return rootView;
  }

  @NonNull
  public static ItemTraceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_trace_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceViewBinding bind(@NonNull View rootView) {
    // With only one required child, bind skips the labelled block and throws straight away when
    // that view is missing, naming its resource.
    int id = R.id.tv_trace_content;
    TextView tvTraceContent = rootView.findViewById(id);
    if (tvTraceContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last, so a root that is not a LinearLayout fails with ClassCastException
    // only after the text view was found.
    return new ItemTraceViewBinding((LinearLayout) rootView, tvTraceContent);
  }
}
