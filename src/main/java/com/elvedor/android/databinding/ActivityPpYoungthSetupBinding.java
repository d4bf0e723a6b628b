/*
 * Maps the activity_pp_youngth_setup layout to a binding object whose thirteen public fields point
 * at its child views, plus a ConstraintLayout root. Callers get an instance from inflate, which
 * builds the layout and delegates to bind, or from bind on an existing root. bind fetches each
 * child by id in declaration order and builds the object only once all are found. The shared id
 * variable tracks the current lookup, so a missing view produces a NullPointerException naming it.
 * Four of the fields share the RoundTextView type and are looked up under edit_1 through edit_4.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ActivityPpYoungthSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundTextView, so the view under edit_1 must be that class or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView edit1;

  @NonNull
  public final RoundTextView edit2;

  @NonNull
  public final RoundTextView edit3;

  @NonNull
  public final RoundTextView edit4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout layInput3;

  /**
   * Declared as EditText, unlike edit1 to edit4, so psEditText must resolve to an EditText.
   */
  @NonNull
  public final EditText psEditText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStepMsg;

  @NonNull
  public final TextView tvStepName;

  /**
   * Takes its arguments in the same order bind finds them; only bind calls it.
   */
  private ActivityPpYoungthSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView edit1, @NonNull RoundTextView edit2, @NonNull RoundTextView edit3,
      @NonNull RoundTextView edit4, @NonNull ImageView imgBack, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout layInput3, @NonNull EditText psEditText, @NonNull TextView tvError,
      @NonNull TextView tvForget, @NonNull TextView tvNext, @NonNull TextView tvStepMsg,
      @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.imgBack = imgBack;
    this.inputLayout = inputLayout;
    this.layInput3 = layInput3;
    this.psEditText = psEditText;
    this.tvError = tvError;
    this.tvForget = tvForget;
    this.tvNext = tvNext;
    this.tvStepMsg = tvStepMsg;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPpYoungthSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpYoungthSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back for bind.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pp_youngth_setup, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpYoungthSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, with edit_1 through edit_3 found but edit_4
      // absent, id still equals R.id.edit_4 at the break, and the message names it.
      id = R.id.edit_1;
      RoundTextView edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      RoundTextView edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      RoundTextView edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      RoundTextView edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layInput3;
      RelativeLayout layInput3 = rootView.findViewById(id);
      if (layInput3 == null) {
        break missingId;
      }

      id = R.id.psEditText;
      EditText psEditText = rootView.findViewById(id);
      if (psEditText == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStepMsg;
      TextView tvStepMsg = rootView.findViewById(id);
      if (tvStepMsg == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = rootView.findViewById(id);
      if (tvStepName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view.
      return new ActivityPpYoungthSetupBinding((ConstraintLayout) rootView, edit1, edit2, edit3,
          edit4, imgBack, inputLayout, layInput3, psEditText, tvError, tvForget, tvNext, tvStepMsg,
          tvStepName);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
