/*
 * Holds typed references to a layout's root LinearLayout and its one TextView. Creation always
 * ends in bind: the inflate overloads inflate the layout and hand the root to it, while callers
 * with a view already inflated call bind themselves. Views are captured once, so getRoot and the
 * public field keep returning the same objects.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextKrguvx;

  @Override
  public  View getRoot() {
    viewStateMask ^= 31;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding(LinearLayout rootView,
      TextView tvTextKrguvx) {
    this.rootView = rootView;
    this.tvTextKrguvx = tvTextKrguvx;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 49;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_wqyrxe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_krguvx;
        TextView tvTextKrguvx = rootView.findViewById(id);
          // findViewById searches the root and its descendants; a null result means the layout
          // lacks the ID, and it is reported by resource name rather than failing later on first
          // use.
          if (tvTextKrguvx == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // The cast throws ClassCastException if the given root is not a LinearLayout.
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityWqyrxe4Binding((LinearLayout) rootView, tvTextKrguvx);
  }
}
