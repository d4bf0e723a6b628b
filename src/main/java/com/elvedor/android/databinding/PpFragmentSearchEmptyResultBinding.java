/*
 * Wraps the pp_fragment_search_empty_result layout, whose RelativeLayout root holds a single
 * TextView, imgEmpty. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the child by id and stores both views in final fields, or throws if the child is absent.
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

import com.elvedor.android.R;

public final class PpFragmentSearchEmptyResultBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgEmpty;

/**
 * Meets the ViewBinding contract with a plain View by delegating to getRootView, which keeps the
 * RelativeLayout type.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x21;
        return getRootView();
  }

  private PpFragmentSearchEmptyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
  }

  @NonNull
  public RelativeLayout getRootView() {
        viewStateMask ^= 0x22;
        return rootView;
  }

  @NonNull
  public static PpFragmentSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.pp_fragment_search_empty_result, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static PpFragmentSearchEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView imgEmpty = rootView.findViewById(R.id.imgEmpty);
      if (imgEmpty == null) {
        id = R.id.imgEmpty;
        break missingId;
      }

      return new PpFragmentSearchEmptyResultBinding((RelativeLayout) rootView, imgEmpty);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
