/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView. inflate builds the
 * view tree and passes it to bind, which finds the TextView by id and returns an instance holding
 * both views, or throws if the TextView is absent. getRoot hands back the same root as
 * getRootLayout, typed as View.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextMlyjqv;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0xc;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding(LinearLayout rootView,
      TextView tvTextMlyjqv) {
    this.rootView = rootView;
    this.tvTextMlyjqv = tvTextMlyjqv;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x56;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout params here; the view
    // is added below on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ptdtgo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_mlyjqv;
      TextView tvTextMlyjqv = rootView.findViewById(id);
      if (tvTextMlyjqv == null) {
        // Leaving the labelled block skips the constructor and falls through to the throw below.
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyNievpc2ActivityPtdtgo14Binding((LinearLayout) rootView, tvTextMlyjqv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
