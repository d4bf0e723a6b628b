/*
 * Binds a ConstraintLayout screen holding a user-id text field, a scroll view, two container
 * layouts and eight buttons to typed fields. Callers obtain it through inflate, which always ends
 * in bind, or by passing an inflated root to bind. bind resolves the twelve children one by one
 * and stops at the first id not found, throwing with that id's resource name. All fields are final
 * and set once in the private constructor, so a returned binding never has a null view.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class LayoutLogUploadBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 15;
    return getRootView();
  }

  private final ConstraintLayout rootView;

  public final EditText editUserId;

  public final LinearLayout llContent;

  public final LinearLayout llMenu;

  public final ScrollView scrollView;

  public final Button tvAdd;

  public final Button tvCheckOnlin;

  public final Button tvClearTinker;

  public final Button tvLoadTinker;

  public final Button tvLocal;

  public final Button tvZego;

  public final Button tvZegoFind;

  public final Button tvZegoUpload;

  /**
   * Argument order follows the field order, and bind passes the views in the same sequence. Adding
   * a view therefore means updating the fields, the constructor and the bind call together.
   */
  private LayoutLogUploadBinding(ConstraintLayout rootView, EditText editUserId,
      LinearLayout llContent, LinearLayout llMenu, ScrollView scrollView, Button tvAdd,
      Button tvCheckOnlin, Button tvClearTinker, Button tvLoadTinker, Button tvLocal, Button tvZego,
      Button tvZegoFind, Button tvZegoUpload) {
    this.rootView = rootView;
    this.editUserId = editUserId;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvCheckOnlin = tvCheckOnlin;
    this.tvClearTinker = tvClearTinker;
    this.tvLoadTinker = tvLoadTinker;
    this.tvLocal = tvLocal;
    this.tvZego = tvZego;
    this.tvZegoFind = tvZegoFind;
    this.tvZegoUpload = tvZegoUpload;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    xorMask ^= 100;
    return rootView;
  }

  @NonNull
  public static LayoutLogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation is followed by addView only when asked; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.layout_log_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if editUserId exists but llContent does not, id is left at R.id.llContent,
      // none of the ten later lookups run, and the message names llContent.
      id = R.id.editUserId;
      EditText editUserId = rootView.findViewById(id);
      if (editUserId == null) {
        break missingId;
      }

      // The same R.id.llContent is used by another layout here, but findViewById only searches
      // this root's tree, so each binding gets its own view.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      Button tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckOnlin;
      Button tvCheckOnlin = rootView.findViewById(id);
      if (tvCheckOnlin == null) {
        break missingId;
      }

      id = R.id.tvClearTinker;
      Button tvClearTinker = rootView.findViewById(id);
      if (tvClearTinker == null) {
        break missingId;
      }

      id = R.id.tvLoadTinker;
      Button tvLoadTinker = rootView.findViewById(id);
      if (tvLoadTinker == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      Button tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvZego;
      Button tvZego = rootView.findViewById(id);
      if (tvZego == null) {
        break missingId;
      }

      id = R.id.tvZegoFind;
      Button tvZegoFind = rootView.findViewById(id);
      if (tvZegoFind == null) {
        break missingId;
      }

      id = R.id.tvZegoUpload;
      Button tvZegoUpload = rootView.findViewById(id);
      if (tvZegoUpload == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all twelve lookups succeed, so a wrong root type
      // surfaces only when the layout is otherwise complete.
      return new LayoutLogUploadBinding((ConstraintLayout) rootView, editUserId, llContent, llMenu,
          scrollView, tvAdd, tvCheckOnlin, tvClearTinker, tvLoadTinker, tvLocal, tvZego, tvZegoFind,
          tvZegoUpload);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
