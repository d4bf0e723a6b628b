/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. A
 * caller either inflates the layout through inflate, which builds the tree and passes it to bind,
 * or calls bind directly on a tree that already exists. In both cases bind looks up the TextView
 * by id and fails immediately if it is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBalwfo;

  private MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBalwfo) {
    this.rootView = rootView;
    this.tvTextBalwfo = tvTextBalwfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x53;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x4d;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive the root's layout
    // params from it without adding the root; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_zlpnvm12, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding bind(
      @NonNull View rootView) {
    int id;
    // A break leaves this block and skips the return, landing on the throw while id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.tv_text_balwfo;
      TextView tvTextBalwfo = (TextView) rootView.findViewById(id);
      if (tvTextBalwfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MmjyComElvedorAndroidMmjyXqmmsyb50ActivityZlpnvm12Binding((LinearLayout) rootView,
          tvTextBalwfo);
    }
    // The numeric id is turned into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
