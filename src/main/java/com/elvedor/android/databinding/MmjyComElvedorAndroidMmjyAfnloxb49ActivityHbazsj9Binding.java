/*
 * Turns the result of inflating one layout into an object that exposes the LinearLayout root and
 * its single TextView. Everything passes through bind, whose only check is that the TextView id
 * resolves under the root; once that passes, the object stores both views and simply hands them
 * out.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 12;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 66;
    return rootView;
  }

  /**
   * Convenience form, the same as inflate(inflater, null, false), which leaves the view
   * unattached.
   */
  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_hbazsj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so the TextView may sit at any depth
   * inside it.
   */
  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qwpffl;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityHbazsj9Binding((LinearLayout) rootView,
          textView);
    }
    // The exception carries the full resource name, in the package:type/entry form that
    // getResourceName returns, rather than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
