/*
 * Binds R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_fosieo14: a LinearLayout
 * root and one required TextView, tvTextXqpdju. Either inflate overload ends in bind, which finds
 * that view by id and wraps it with the root. bind raises an exception naming the id when the view
 * is absent.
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

public final class MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding implements ViewBinding {
  private int $stateMask;

  /**
   * Root view cast from the argument to bind; getRoot and getRootView both return this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXqpdju;

  private MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXqpdju) {
    this.rootView = rootView;
    this.tvTextXqpdju = tvTextXqpdju;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 66;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    $stateMask ^= 46;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape layout params while keeping the returned
    // view as this layout's root.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_fosieo14, parent, false);
    // addView requires a non-null parent, so this branch throws NullPointerException when parent
    // is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The block exits early on a failed lookup; otherwise the return inside it runs.
    missingId: {
      id = R.id.tv_text_xqpdju;
      TextView tvTextXqpdju = rootView.findViewById(id);
      if (tvTextXqpdju == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout causes ClassCastException at this cast.
      return new MmjyComElvedorAndroidMmjyAazrnrb43ActivityFosieo14Binding((LinearLayout) rootView, tvTextXqpdju);
    }
    // Resolves the missing view's id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
