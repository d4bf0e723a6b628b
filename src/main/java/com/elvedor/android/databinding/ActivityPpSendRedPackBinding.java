/*
 * Binds the activity_pp_send_red_pack layout, a LinearLayout root holding radio groups and
 * buttons, text inputs, labels and an included title bar. Both inflate overloads end in bind,
 * which resolves each required view by ID in a fixed order. bind stops at the first missing view
 * and otherwise passes them all to the private constructor. The title bar is not stored as a view:
 * its container is found like the others, handed to ItemCommonTitleBarBinding.bind, and the
 * resulting nested binding is kept. All fields are final, so each inflation needs its own binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundButton;
import com.elvedor.android.widget.roundview.RoundEditText;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class ActivityPpSendRedPackBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSendRedPacket;

  @NonNull
  public final RadioButton cbAllPacket;

  @NonNull
  public final RadioButton cbAverageRule;

  @NonNull
  public final RadioButton cbLemonPacket;

  @NonNull
  public final RadioButton cbRandomRule;

  @NonNull
  public final RadioButton cbUnAllowTourist;

  @NonNull
  public final RadioButton cbVCPacket;

  @NonNull
  public final EditText etRedPacketAmount;

  @NonNull
  public final RoundEditText etRedPacketDesc;

  @NonNull
  public final EditText etRedPacketQuantity;

  /**
   * Buttons and groups are held as separate fields. This binding records nothing about which
   * RadioButton belongs to which RadioGroup; that grouping lives only in the layout.
   */
  @NonNull
  public final RadioGroup rgPermission;

  @NonNull
  public final RadioGroup rgRule;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView textVC;

  /**
   * Holds the nested binding object for the included title bar, not a View. The container view
   * found in bind is not kept directly by this class.
   */
  @NonNull
  public final ItemCommonTitleBarBinding titleGroup;

  @NonNull
  public final TextView tvMyLemon;

  @NonNull
  public final RoundTextView tvRecharge;

  @NonNull
  public final TextView tvRedPacketAmount;

  @NonNull
  public final TextView tvRedPacketQuantity;

  /**
   * Private, so instances come only from bind, once every view and the nested binding exist.
   */
  private ActivityPpSendRedPackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnSendRedPacket, @NonNull RadioButton cbAllPacket,
      @NonNull RadioButton cbAverageRule, @NonNull RadioButton cbLemonPacket,
      @NonNull RadioButton cbRandomRule, @NonNull RadioButton cbUnAllowTourist,
      @NonNull RadioButton cbVCPacket, @NonNull EditText etRedPacketAmount,
      @NonNull RoundEditText etRedPacketDesc, @NonNull EditText etRedPacketQuantity,
      @NonNull RadioGroup rgPermission, @NonNull RadioGroup rgRule, @NonNull RadioGroup rgType,
      @NonNull TextView textVC, @NonNull ItemCommonTitleBarBinding titleGroup,
      @NonNull TextView tvMyLemon, @NonNull RoundTextView tvRecharge,
      @NonNull TextView tvRedPacketAmount, @NonNull TextView tvRedPacketQuantity) {
    this.rootView = rootView;
    this.btnSendRedPacket = btnSendRedPacket;
    this.cbAllPacket = cbAllPacket;
    this.cbAverageRule = cbAverageRule;
    this.cbLemonPacket = cbLemonPacket;
    this.cbRandomRule = cbRandomRule;
    this.cbUnAllowTourist = cbUnAllowTourist;
    this.cbVCPacket = cbVCPacket;
    this.etRedPacketAmount = etRedPacketAmount;
    this.etRedPacketDesc = etRedPacketDesc;
    this.etRedPacketQuantity = etRedPacketQuantity;
    this.rgPermission = rgPermission;
    this.rgRule = rgRule;
    this.rgType = rgType;
    this.textVC = textVC;
    this.titleGroup = titleGroup;
    this.tvMyLemon = tvMyLemon;
    this.tvRecharge = tvRecharge;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRedPacketQuantity = tvRedPacketQuantity;
  }

  /**
   * Returns the root as LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpSendRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then
   * called.
   */
  @NonNull
  public static ActivityPpSendRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type. The attaching is left to the check below, so root stays the layout's own top view for
    // bind.
    View root = inflater.inflate(R.layout.activity_pp_send_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; that cast happens only in the final return. If a lookup fails,
   * id names the failed ID when the method leaves the block.
   */
  @NonNull
  public static ActivityPpSendRedPackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // Example: if etRedPacketDesc, the ninth lookup, is missing, the eight views found so far are
    // dropped and the error message names etRedPacketDesc.
    missingId: {
      id = R.id.btnSendRedPacket;
      RoundButton btnSendRedPacket = rootView.findViewById(id);
      if (btnSendRedPacket == null) {
        break missingId;
      }

      id = R.id.cbAllPacket;
      RadioButton cbAllPacket = rootView.findViewById(id);
      if (cbAllPacket == null) {
        break missingId;
      }

      id = R.id.cbAverageRule;
      RadioButton cbAverageRule = rootView.findViewById(id);
      if (cbAverageRule == null) {
        break missingId;
      }

      id = R.id.cbLemonPacket;
      RadioButton cbLemonPacket = rootView.findViewById(id);
      if (cbLemonPacket == null) {
        break missingId;
      }

      id = R.id.cbRandomRule;
      RadioButton cbRandomRule = rootView.findViewById(id);
      if (cbRandomRule == null) {
        break missingId;
      }

      id = R.id.cbUnAllowTourist;
      RadioButton cbUnAllowTourist = rootView.findViewById(id);
      if (cbUnAllowTourist == null) {
        break missingId;
      }

      id = R.id.cbVCPacket;
      RadioButton cbVCPacket = rootView.findViewById(id);
      if (cbVCPacket == null) {
        break missingId;
      }

      id = R.id.etRedPacketAmount;
      EditText etRedPacketAmount = rootView.findViewById(id);
      if (etRedPacketAmount == null) {
        break missingId;
      }

      id = R.id.etRedPacketDesc;
      RoundEditText etRedPacketDesc = rootView.findViewById(id);
      if (etRedPacketDesc == null) {
        break missingId;
      }

      id = R.id.etRedPacketQuantity;
      EditText etRedPacketQuantity = rootView.findViewById(id);
      if (etRedPacketQuantity == null) {
        break missingId;
      }

      id = R.id.rgPermission;
      RadioGroup rgPermission = rootView.findViewById(id);
      if (rgPermission == null) {
        break missingId;
      }

      id = R.id.rgRule;
      RadioGroup rgRule = rootView.findViewById(id);
      if (rgRule == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.textVC;
      TextView textVC = rootView.findViewById(id);
      if (textVC == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      // Kept as plain View because the found view is only the container handed on to the nested
      // bind.
      View titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }
      // The nested bind receives the included layout's own root, not rootView. If it throws, the
      // four lookups after it never run.
      ItemCommonTitleBarBinding binding_titleGroup = ItemCommonTitleBarBinding.bind(titleGroup);

      id = R.id.tvMyLemon;
      TextView tvMyLemon = rootView.findViewById(id);
      if (tvMyLemon == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      RoundTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRedPacketAmount;
      TextView tvRedPacketAmount = rootView.findViewById(id);
      if (tvRedPacketAmount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketQuantity;
      TextView tvRedPacketQuantity = rootView.findViewById(id);
      if (tvRedPacketQuantity == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (TextView, RadioButton, RadioGroup), so swapping two of them would still compile but bind
      // the wrong views.
      return new ActivityPpSendRedPackBinding((LinearLayout) rootView, btnSendRedPacket, cbAllPacket,
          cbAverageRule, cbLemonPacket, cbRandomRule, cbUnAllowTourist, cbVCPacket,
          etRedPacketAmount, etRedPacketDesc, etRedPacketQuantity, rgPermission, rgRule, rgType,
          textVC, binding_titleGroup, tvMyLemon, tvRecharge, tvRedPacketAmount, tvRedPacketQuantity
          );
    }
    // Runs only after a break, so id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
