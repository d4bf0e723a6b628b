/*
 * Provides a typed binding for a layout with a LinearLayout at the top and a single required
 * TextView. inflate turns the layout resource into views and delegates to bind. bind finds the
 * text view under the given root and builds the instance, throwing if the view is absent.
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

public final class MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding implements ViewBinding {
  // Flipped on every root access and never read.
  private int rootAccessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessToggle ^= 0x33;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessToggle ^= 0x12;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_lqsqtf5, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_uoyptf;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; binding a view of another type throws ClassCastException
      // at this cast.
      return new MmjyComElvedorAndroidMmjyRuvmcd3ActivityLqsqtf5Binding((LinearLayout) rootView,
          tvText);
    }
    // Converts the numeric id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
