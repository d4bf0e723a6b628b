/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView, and
 * exposes both as final fields. Both inflate overloads build the view tree and pass it to bind,
 * which finds the TextView by id and either builds the binding or throws, naming the missing id.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding implements ViewBinding {
    private int state;
  private final LinearLayout rootView;

  public final TextView tvTextIoidrd;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIoidrd) {
    this.rootView = rootView;
    this.tvTextIoidrd = tvTextIoidrd;
  }

  @NonNull
    @Override
    public View getRoot() {
        state ^= 27;
        return getRootView();
    }

  @NonNull
  public LinearLayout getRootView() {
      state ^= 80;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against it; the false flag
    // leaves attaching to the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_uwnvga0, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.tv_text_ioidrd;
      TextView tvTextIoidrd = (TextView) rootView.findViewById(id);
      if (tvTextIoidrd == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityUwnvga0Binding((LinearLayout) rootView, tvTextIoidrd);
    }
    // Reached only through the break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
