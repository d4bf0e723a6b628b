/*
 * Binds one layout whose root is a LinearLayout holding one required TextView, kept in final
 * fields. The inflate overloads create the view tree and delegate to bind. bind looks up the
 * TextView by its id and either returns a new binding or throws an exception that names the
 * missing id.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextYbkakp;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYbkakp) {
    this.rootView = rootView;
    this.tvTextYbkakp = tvTextYbkakp;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 77;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 17;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false here leaves the actual attach to the addView
    // below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_wbnzkh7, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read the id of the lookup that broke out.
    int id;
    missingId: {
      id = R.id.tv_text_ybkakp;
      TextView tvTextYbkakp = (TextView) rootView.findViewById(id);
      if (tvTextYbkakp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityWbnzkh7Binding((LinearLayout) rootView, tvTextYbkakp);
    }
    // Only the break reaches here; the numeric id is turned into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
