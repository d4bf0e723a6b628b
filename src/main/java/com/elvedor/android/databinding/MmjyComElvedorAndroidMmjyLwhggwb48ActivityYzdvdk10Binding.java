/*
 * Maps one layout to a small holder object with its root LinearLayout and one TextView. The static
 * inflate overloads are entry points that inflate and then delegate to bind; bind is the single
 * place views are looked up and checked, after which the private constructor fixes them in final
 * fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextMnevpg;

  @Override
  public  View getRoot() {
    viewStateMask ^= 77;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding(LinearLayout rootView,
      TextView tvTextMnevpg) {
    this.rootView = rootView;
    this.tvTextMnevpg = tvTextMnevpg;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 4;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent; the separate addView step then attaches it only if asked.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_yzdvdk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_mnevpg;
        TextView tvTextMnevpg = rootView.findViewById(id);
          // If the layout lacks the ID, the error names the resource instead of leaving a null
          // field to fail later.
          if (tvTextMnevpg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityYzdvdk10Binding((LinearLayout) rootView, tvTextMnevpg);
  }
}
