/*
 * Holds a LinearLayout root and its single required TextView for one layout resource. Inflation
 * goes through the three-argument inflate, which builds the tree and hands it to bind. bind finds
 * the TextView by id, then either creates the binding or throws with the missing view's resource
 * name.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextOztzzb;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOztzzb) {
    this.rootView = rootView;
    this.tvTextOztzzb = tvTextOztzzb;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 8;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 46;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve, while false stops the inflater
    // from attaching it, so addView below does that at most once.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_yekmpl11, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it knows which id was missing.
    int id;
    missingId: {
      id = R.id.tv_text_oztzzb;
      TextView tvTextOztzzb = (TextView) rootView.findViewById(id);
      if (tvTextOztzzb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityYekmpl11Binding((LinearLayout) rootView, tvTextOztzzb);
    }
    // Runs only after the break; getResourceName maps the id to its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
