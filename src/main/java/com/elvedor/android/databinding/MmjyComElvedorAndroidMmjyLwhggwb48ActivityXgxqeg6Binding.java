/*
 * Gives typed access to one layout: its root LinearLayout and a single TextView inside it. inflate
 * turns the layout resource into views and calls bind, and bind can also wrap a view inflated
 * elsewhere; either way the two views are fixed at construction and getRoot returns the same root
 * each call.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextUtvtgm;

  @Override
  public  View getRoot() {
    viewStateMask ^= 79;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding(LinearLayout rootView,
      TextView tvTextUtvtgm) {
    this.rootView = rootView;
    this.tvTextUtvtgm = tvTextUtvtgm;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 72;
    return rootView;
  }

  /**
   * No parent and no attach, so the caller is responsible for placing the returned getRoot() into
   * a container.
   */
  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_xgxqeg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_utvtgm;
        TextView tvTextUtvtgm = rootView.findViewById(id);
          // A missing view ends construction with a NullPointerException whose message carries the
          // ID's full resource name.
          if (tvTextUtvtgm == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityXgxqeg6Binding((LinearLayout) rootView, tvTextUtvtgm);
  }
}
