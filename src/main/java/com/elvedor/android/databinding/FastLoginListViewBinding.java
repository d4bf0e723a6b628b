/*
 * Binds the fast_login_list_view layout, whose root is a RoundRelativeLayout containing one
 * ListView, to typed fields. inflate creates that root and passes it to bind, which searches for
 * the list by id and throws with the id's name if it is not there.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class FastLoginListViewBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  /**
   * The root is cast to RoundRelativeLayout, a type from another package. The layout's top element
   * must be that class or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ListView listView;

  private FastLoginListViewBinding(@NonNull RoundRelativeLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x58;
    return getRootLayout();
  }

  @NonNull
  public RoundRelativeLayout getRootLayout() {
    rootAccessMask ^= 0x58;
    return rootView;
  }

  @NonNull
  public static FastLoginListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static FastLoginListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned. Attaching, if requested, happens on the next
    // line, before bind.
    View root = inflater.inflate(R.layout.fast_login_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLoginListViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast only after the list is found. A wrong root type therefore fails here, not
      // with the missing-id message.
      return new FastLoginListViewBinding((RoundRelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
