/*
 * Binds the td_fullscreen_page layout, whose root is a RelativeLayout, to nine typed fields. Eight
 * of them are children found by ID under the root, and one is the root itself. inflate builds the
 * tree and forwards its root to bind. bind checks every child before creating the instance, so a
 * caller gets either all references or an exception, never a half-filled binding.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class TdFullscreenPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lqBtnContainer;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View lqFakeView;

  @NonNull
  public final ImageView lqFullIv;

  @NonNull
  public final ImageView lqPageCloseIv;

  @NonNull
  public final FrameLayout lqTempContainer;

  @NonNull
  public final Button tdBtn1;

  @NonNull
  public final Button tdBtn2;

  @NonNull
  public final RelativeLayout tdMessageRoot;

  /**
   * This is the same object that getRoot() returns; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout tdRootContainer;

  private TdFullscreenPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout lqBtnContainer, @NonNull View lqFakeView, @NonNull ImageView lqFullIv,
      @NonNull ImageView lqPageCloseIv, @NonNull FrameLayout lqTempContainer,
      @NonNull Button tdBtn1, @NonNull Button tdBtn2, @NonNull RelativeLayout tdMessageRoot,
      @NonNull RelativeLayout tdRootContainer) {
    this.rootView = rootView;
    this.lqBtnContainer = lqBtnContainer;
    this.lqFakeView = lqFakeView;
    this.lqFullIv = lqFullIv;
    this.lqPageCloseIv = lqPageCloseIv;
    this.lqTempContainer = lqTempContainer;
    this.tdBtn1 = tdBtn1;
    this.tdBtn2 = tdBtn2;
    this.tdMessageRoot = tdMessageRoot;
    this.tdRootContainer = tdRootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdFullscreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdFullscreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. With attach set to true, LayoutInflater would return the
    // parent instead of this layout's root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.td_fullscreen_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdFullscreenPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first child that
    // findViewById could not find under rootView. For example, if td_btn1 is missing, the five
    // earlier lookups succeed, id becomes R.id.td_btn1, and td_btn2 and td_message_root are never
    // checked.
    missingId: {
      id = R.id.lq_btn_container;
      FrameLayout lqBtnContainer = rootView.findViewById(id);
      if (lqBtnContainer == null) {
        break missingId;
      }

      id = R.id.lq_fake_view;
      View lqFakeView = rootView.findViewById(id);
      if (lqFakeView == null) {
        break missingId;
      }

      id = R.id.lq_full_iv;
      ImageView lqFullIv = rootView.findViewById(id);
      if (lqFullIv == null) {
        break missingId;
      }

      id = R.id.lq_page_close_iv;
      ImageView lqPageCloseIv = rootView.findViewById(id);
      if (lqPageCloseIv == null) {
        break missingId;
      }

      id = R.id.lq_temp_container;
      FrameLayout lqTempContainer = rootView.findViewById(id);
      if (lqTempContainer == null) {
        break missingId;
      }

      id = R.id.td_btn1;
      Button tdBtn1 = rootView.findViewById(id);
      if (tdBtn1 == null) {
        break missingId;
      }

      id = R.id.td_btn2;
      Button tdBtn2 = rootView.findViewById(id);
      if (tdBtn2 == null) {
        break missingId;
      }

      id = R.id.td_message_root;
      RelativeLayout tdMessageRoot = rootView.findViewById(id);
      if (tdMessageRoot == null) {
        break missingId;
      }

      // The root fills this field instead of a lookup, so it can never be the reported missing
      // view. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout tdRootContainer = (RelativeLayout) rootView;

      return new TdFullscreenPageBinding((RelativeLayout) rootView, lqBtnContainer, lqFakeView,
          lqFullIv, lqPageCloseIv, lqTempContainer, tdBtn1, tdBtn2, tdMessageRoot, tdRootContainer);
    }
    // getResourceName gives the package:type/entry text of whichever ID was being looked up at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
