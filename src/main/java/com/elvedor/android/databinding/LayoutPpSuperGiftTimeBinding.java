/*
 * Binds the super-gift timer views: three TextViews for the end time, its hint and its
 * milliseconds. Unlike a stand-alone layout, inflate puts the layout's views straight into a
 * required parent and binds that parent. The binding's root is therefore the caller's ViewGroup
 * rather than a view created here.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * View binding for layout/layout_pp_super_gift_time.xml.
 */
public final class LayoutPpSuperGiftTimeBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  /**
   * Holds whatever view was passed to bind; through inflate this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHint;

  @NonNull
  public final TextView tvEndTimeMillisecond;

  private LayoutPpSuperGiftTimeBinding(@NonNull View rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHint, @NonNull TextView tvEndTimeMillisecond) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvEndTimeMillisecond = tvEndTimeMillisecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x49;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPpSuperGiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is caught here and throws with the
    // message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. The
    // children land inside parent, which is why bind(parent) can find them.
    inflater.inflate(R.layout.layout_pp_super_gift_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPpSuperGiftTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hint;
      TextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time_millisecond;
      TextView tvEndTimeMillisecond = rootView.findViewById(id);
      if (tvEndTimeMillisecond == null) {
        break missingId;
      }

      return new LayoutPpSuperGiftTimeBinding(rootView, tvEndTime, tvEndTimeHint,
          tvEndTimeMillisecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
