/*
 * Creates and wraps the view tree of one layout: a LinearLayout root and one required TextView.
 * inflate calls LayoutInflater and hands the result to bind; bind locates the text view, rejects a
 * layout that lacks it, and builds the binding through the private constructor, which is the only
 * way an instance is made.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextPdbgys;

  @Override
  public  View getRoot() {
    viewStateMask ^= 56;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding(LinearLayout rootView,
      TextView tvTextPdbgys) {
    this.rootView = rootView;
    this.tvTextPdbgys = tvTextPdbgys;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 57;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below is called on null and throws; the
    // one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_yhzgfo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_pdbgys;
        TextView tvTextPdbgys = rootView.findViewById(id);
          if (tvTextPdbgys == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // Reaching here means the lookup succeeded, so tvTextPdbgys is non-null for the
          // binding's whole life.
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityYhzgfo14Binding((LinearLayout) rootView, tvTextPdbgys);
  }
}
