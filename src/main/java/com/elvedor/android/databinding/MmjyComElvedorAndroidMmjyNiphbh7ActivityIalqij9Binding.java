/*
 * Binds a layout whose LinearLayout root holds one required TextView, tvTextAluimf. The inflate
 * overloads build the view tree and delegate to bind, which finds the TextView by id and returns
 * an instance holding both views, or throws when it is missing. getRoot returns the same root as
 * getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextAluimf;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x23;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding(LinearLayout rootView,
      TextView tvTextAluimf) {
    this.rootView = rootView;
    this.tvTextAluimf = tvTextAluimf;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0xd;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines: parent only provides layout params during inflation,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_ialqij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_aluimf;
      TextView tvTextAluimf = rootView.findViewById(id);
      if (tvTextAluimf == null) {
        // The break leaves the labelled block, skipping construction and reaching the throw.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyNiphbh7ActivityIalqij9Binding((LinearLayout) rootView, tvTextAluimf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the missing view through its resource name rather than its
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
