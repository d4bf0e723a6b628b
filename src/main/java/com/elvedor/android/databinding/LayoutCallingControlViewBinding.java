/*
 * Binds the call control overlay: a balance warning view, a message container, a custom bottom
 * action bar, tips and top title rows, finish, income, message-count and security text views, time
 * and collapse labels, a middle notice and a status view. Inflation requires a parent. The
 * layout's content is added directly into that parent, and bind then searches the parent itself,
 * so the parent becomes the binding's root. The single inflate overload and bind both feed the
 * private constructor, and callers then use the public fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.call.ui.view.CallingControlBottomActionView;
import com.elvedor.android.widget.CallBalanceNotEnoughView;

public final class LayoutCallingControlViewBinding implements ViewBinding {
  // Flipped on each root access; never read.
  private int rootScrambleState;

  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind, not
   * a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CallBalanceNotEnoughView balanceNotEnoughView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final CallingControlBottomActionView llCallingBottomAction;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final ShapeTextView textFinishCall;

  @NonNull
  public final ShapeTextView textIncome;

  @NonNull
  public final ShapeTextView textMessageCount;

  @NonNull
  public final ShapeTextView textSecurityReminders;

  @NonNull
  public final TextView textTimeDefault;

  @NonNull
  public final TextView textTimeFree;

  @NonNull
  public final TextView textVideoCollapse;

  @NonNull
  public final TextView tvMiddleNotice;

  @NonNull
  public final View viewStatus;

  /**
   * Private; only bind creates instances, and only after confirming that all fourteen children
   * exist.
   */
  private LayoutCallingControlViewBinding(@NonNull View rootView,
      @NonNull CallBalanceNotEnoughView balanceNotEnoughView, @NonNull FrameLayout flMessage,
      @NonNull CallingControlBottomActionView llCallingBottomAction,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTopTitle,
      @NonNull ShapeTextView textFinishCall, @NonNull ShapeTextView textIncome,
      @NonNull ShapeTextView textMessageCount, @NonNull ShapeTextView textSecurityReminders,
      @NonNull TextView textTimeDefault, @NonNull TextView textTimeFree,
      @NonNull TextView textVideoCollapse, @NonNull TextView tvMiddleNotice,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.balanceNotEnoughView = balanceNotEnoughView;
    this.flMessage = flMessage;
    this.llCallingBottomAction = llCallingBottomAction;
    this.llTips = llTips;
    this.llTopTitle = llTopTitle;
    this.textFinishCall = textFinishCall;
    this.textIncome = textIncome;
    this.textMessageCount = textMessageCount;
    this.textSecurityReminders = textSecurityReminders;
    this.textTimeDefault = textTimeDefault;
    this.textTimeFree = textTimeFree;
    this.textVideoCollapse = textVideoCollapse;
    this.tvMiddleNotice = tvMiddleNotice;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the container that bind was called on. For an instance from inflate this is the
   * caller's parent, so removing it removes more than this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootScrambleState ^= 0x2e;
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the content always has to be
   * added into an existing container.
   */
  @NonNull
  public static LayoutCallingControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation is not enforced at runtime; it fails
    // before any inflation touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new children to the parent
    // and returns the parent, so the return value is not kept.
    inflater.inflate(R.layout.layout_calling_control_view, parent);
    // bind receives the parent, not an inflated root. Lookups therefore search everything under
    // the parent, including any views it held before this call.
    return bind(parent);
  }

  /**
   * Accepts any View and casts nothing, so rootView may be any container that holds the fourteen
   * IDs somewhere beneath it.
   */
  @NonNull
  public static LayoutCallingControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing ID. For example, a
    // missing textIncome leaves id equal to R.id.textIncome after six lookups, of which the first
    // five succeeded.
    missingId: {
      id = R.id.balanceNotEnoughView;
      CallBalanceNotEnoughView balanceNotEnoughView = rootView.findViewById(id);
      if (balanceNotEnoughView == null) {
        break missingId;
      }

      id = R.id.flMessage;
      FrameLayout flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.llCallingBottomAction;
      CallingControlBottomActionView llCallingBottomAction = rootView.findViewById(id);
      if (llCallingBottomAction == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.textFinishCall;
      ShapeTextView textFinishCall = rootView.findViewById(id);
      if (textFinishCall == null) {
        break missingId;
      }

      id = R.id.textIncome;
      ShapeTextView textIncome = rootView.findViewById(id);
      if (textIncome == null) {
        break missingId;
      }

      id = R.id.textMessageCount;
      ShapeTextView textMessageCount = rootView.findViewById(id);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.id.textSecurityReminders;
      ShapeTextView textSecurityReminders = rootView.findViewById(id);
      if (textSecurityReminders == null) {
        break missingId;
      }

      id = R.id.textTimeDefault;
      TextView textTimeDefault = rootView.findViewById(id);
      if (textTimeDefault == null) {
        break missingId;
      }

      id = R.id.textTimeFree;
      TextView textTimeFree = rootView.findViewById(id);
      if (textTimeFree == null) {
        break missingId;
      }

      id = R.id.textVideoCollapse;
      TextView textVideoCollapse = rootView.findViewById(id);
      if (textVideoCollapse == null) {
        break missingId;
      }

      // The field is tvMiddleNotice while the resource ID is tv_middleNotice, so renaming the ID
      // in the layout means changing this line too.
      id = R.id.tv_middleNotice;
      TextView tvMiddleNotice = rootView.findViewById(id);
      if (tvMiddleNotice == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new LayoutCallingControlViewBinding(rootView, balanceNotEnoughView, flMessage,
          llCallingBottomAction, llTips, llTopTitle, textFinishCall, textIncome, textMessageCount,
          textSecurityReminders, textTimeDefault, textTimeFree, textVideoCollapse, tvMiddleNotice,
          viewStatus);
    }
    // Turns the failing ID into its resource name for the message. The exception leaves bind, so
    // inflate throws it after the children have already been added to the parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
