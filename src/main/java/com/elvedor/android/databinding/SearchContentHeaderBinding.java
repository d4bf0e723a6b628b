/*
 * Turns the search_content_header layout into typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and throws, naming the
 * missing resource, if one is absent. The root must be a LinearLayout, and it is exposed both as
 * the private root and as the public llTitle field, so both name one view. Instances are only
 * created through bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.elvedor.android.R;

public final class SearchContentHeaderBinding implements ViewBinding {
  private int searchHeaderState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DinNumTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private SearchContentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llTitle, @NonNull DinNumTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRootView, widened to View to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    searchHeaderState ^= 0x57;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    searchHeaderState ^= 0x4b;
    return rootView;
  }

  @NonNull
  public static SearchContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only to supply layout params, never to attach, so the returned
   * view is always the layout root rather than parent; when attachToParent is true the root is
   * added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static SearchContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that was not found;
    // checks run img, tvRight, tvTitle, and only the first missing one is reported.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: llTitle is the root itself cast to LinearLayout, so it and rootView are
      // one view, and a root of another type throws ClassCastException.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tvRight;
      DinNumTextView tvRight = (DinNumTextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchContentHeaderBinding((LinearLayout) rootView, img, llTitle, tvRight, tvTitle
          );
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
