/*
 * Holds the inflated views of one layout: a LinearLayout root and one TextView, each reachable
 * without further lookups. Callers get an instance from inflate, which inflates the layout
 * resource and calls bind, or from bind directly; the lookup runs once there and the results stay
 * fixed in final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextAmabvb;

  @Override
  public  View getRoot() {
    viewStateMask ^= 17;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding(LinearLayout rootView,
      TextView tvTextAmabvb) {
    this.rootView = rootView;
    this.tvTextAmabvb = tvTextAmabvb;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 74;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false flag keeps the inflater from attaching,
    // so addView below is the sole attach path.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_dzfikh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_amabvb;
        TextView tvTextAmabvb = rootView.findViewById(id);
          // A null lookup result becomes a descriptive NullPointerException built from the ID's
          // resource name.
          if (tvTextAmabvb == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          return new MmjyComElvedorAndroidMmjyMbiwle4ActivityDzfikh7Binding((LinearLayout) rootView, tvTextAmabvb);
  }
}
