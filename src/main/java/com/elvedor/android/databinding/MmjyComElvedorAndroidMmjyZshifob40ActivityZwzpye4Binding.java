/*
 * Binds a layout whose LinearLayout root holds one required TextView, exposing both as final
 * fields. Each inflate overload builds the tree and passes it to bind. bind looks up the TextView
 * by id, then returns a new binding or throws with the missing view's resource name.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextAlxtvi;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAlxtvi) {
    this.rootView = rootView;
    this.tvTextAlxtvi = tvTextAlxtvi;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 46;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 18;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false leaves the single attach to addView
    // below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_zwzpye4, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding bind(@NonNull View rootView) {
    // Kept outside the block so the code after it can report which lookup came back null.
    int id;
    missingId: {
      id = R.id.tv_text_alxtvi;
      TextView tvTextAlxtvi = (TextView) rootView.findViewById(id);
      if (tvTextAlxtvi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityZwzpye4Binding((LinearLayout) rootView, tvTextAlxtvi);
    }
    // Reached only through the break; getResourceName converts the id into its name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
