/*
 * Wraps the live_online_rank_header layout in a binding whose final fields give callers typed
 * access to its views without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind; bind can also be called on a tree that is already inflated. bind resolves each
 * required child by ID and builds the binding only when every lookup succeeds, so a constructed
 * instance never holds a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class LiveOnlineRankHeaderBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the lookup of R.id.A089b006, the first ID checked in bind, so its name differs
   * from the ID's.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final IFontTextView arrowRight;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView supportNumber;

  private LiveOnlineRankHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull IFontTextView arrowRight,
      @NonNull RelativeLayout headerView, @NonNull TextView supportNumber) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.arrowRight = arrowRight;
    this.headerView = headerView;
    this.supportNumber = supportNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x4b;
    return rootView;
  }

  @NonNull
  public static LiveOnlineRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LiveOnlineRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.live_online_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnlineRankHeaderBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.A089b006;
      RelativeLayout headerLayout = rootView.findViewById(R.id.A089b006);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      IFontTextView arrowRight = rootView.findViewById(R.id.arrow_right);
      if (arrowRight == null) {
        break missingId;
      }

      // The root itself is used as headerView, so this step has no lookup and cannot break out;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.support_number;
      TextView supportNumber = rootView.findViewById(R.id.support_number);
      if (supportNumber == null) {
        break missingId;
      }

      return new LiveOnlineRankHeaderBinding((RelativeLayout) rootView, headerLayout, arrowRight,
          headerView, supportNumber);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
