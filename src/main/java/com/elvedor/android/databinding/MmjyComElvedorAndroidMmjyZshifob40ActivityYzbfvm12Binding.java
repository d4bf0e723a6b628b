/*
 * Binds a layout made of a LinearLayout root and one required TextView, stored as final fields.
 * Both inflate paths build the views and end in bind. bind looks the TextView up by id and either
 * returns the binding or throws with the resource name of the absent view.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextUyamci;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUyamci) {
    this.rootView = rootView;
    this.tvTextUyamci = tvTextUyamci;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 82;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 57;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; the false flag means attaching
    // happens solely in the addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_yzbfvm12, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding bind(@NonNull View rootView) {
    // Declared before the block so the error path after it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_text_uyamci;
      TextView tvTextUyamci = (TextView) rootView.findViewById(id);
      if (tvTextUyamci == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityYzbfvm12Binding((LinearLayout) rootView, tvTextUyamci);
    }
    // Only the break leads here; the resource name of the missing id is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
