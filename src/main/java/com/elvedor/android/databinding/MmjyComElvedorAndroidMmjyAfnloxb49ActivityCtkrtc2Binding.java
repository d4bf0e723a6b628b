/*
 * Gives typed access to a layout with a LinearLayout root and one TextView. The inflate overloads
 * build the view tree and then hand its root to bind, which resolves the TextView by id and builds
 * the binding, or throws if the id is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  /**
   * Public and final, so callers read it directly once the binding exists; it is resolved a single
   * time in bind.
   */
  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 13;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 15;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ctkrtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding bind(View rootView) {
    int id;
    // Labeled block: a successful lookup returns from inside it, and a failed lookup breaks out to
    // the error path with id still holding the missing resource id.
    missingId: {
      id = R.id.tv_text_fdzzzx;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtkrtc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
