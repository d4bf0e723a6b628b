/*
 * Binds the saving jar activity layout, whose two text views are added directly into a caller's
 * container rather than under a root of their own. inflate requires that container, inflates into
 * it and binds it, so getRoot returns the caller's parent. bind finds the content and number text
 * views and throws with the missing ID's name if either is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutSavingJarActivityBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textNum;

  private LayoutSavingJarActivityBinding(@NonNull View rootView, @NonNull TextView textContent,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x5f;
    return rootView;
  }

  @NonNull
  public static LayoutSavingJarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with a message naming it before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views attach immediately; this binding has no detached form, because the layout's views
    // need a container.
    inflater.inflate(R.layout.layout_saving_jar_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSavingJarActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here use underscores while fields use camelCase, so bind maps text_content to
      // textContent by hand.
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      return new LayoutSavingJarActivityBinding(rootView, textContent, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
