/*
 * Creates and holds a view binding for one layout: a LinearLayout root with a single TextView.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind, which is the one
 * place that checks the TextView exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and getRootView and never reassigned.
   */
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 92;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 23;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a supplied parent only shapes layout params; actual
    // attachment is a separate step.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_epsfze4, parent, false);
    // Adding before bind means an attached root is still returned inside the binding, but a null
    // parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dhhiim;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityEpsfze4Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
