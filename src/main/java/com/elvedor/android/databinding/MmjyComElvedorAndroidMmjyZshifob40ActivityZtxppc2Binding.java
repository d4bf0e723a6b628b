/*
 * Wraps a LinearLayout root and its one required TextView for a single layout. The inflate
 * overloads create the view tree and delegate to bind. bind finds the TextView by id and returns a
 * binding holding both views, or throws an exception that names the id it could not find.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextAhcyyt;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAhcyyt) {
    this.rootView = rootView;
    this.tvTextAhcyyt = tvTextAhcyyt;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 71;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 9;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout attributes here; attaching is left to addView, so false
    // avoids a double add.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_ztxppc2, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can name the id that broke out.
    int id;
    missingId: {
      id = R.id.tv_text_ahcyyt;
      TextView tvTextAhcyyt = (TextView) rootView.findViewById(id);
      if (tvTextAhcyyt == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityZtxppc2Binding((LinearLayout) rootView, tvTextAhcyyt);
    }
    // Only the break reaches this point; the numeric id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
