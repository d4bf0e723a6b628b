/*
 * Connects VeriyPhoneActivity's annotated fields and click handlers to the views under a given
 * root view, and undoes this in unbind. The constructor looks up each id, casts the view to the
 * field's type, and attaches debounced click listeners that call onNext, showPhonePrefixDialog,
 * clearInput and close. Views with listeners are also kept in fields so unbind can detach them.
 */
package com.welnotix.android.activity.user.account;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class VeriyPhoneActivity_ViewBinding implements Unbinder {
  private VeriyPhoneActivity target;

  private View viewNextBtn;

  private View viewPrefixCode;

  private View viewInputClear;

  private View viewCloseBtn;

  private View viewSkipBtn;

  @UiThread
  public VeriyPhoneActivity_ViewBinding(VeriyPhoneActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VeriyPhoneActivity_ViewBinding(final VeriyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is not found under the
    // root.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNext'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", RelativeLayout.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prefix_tv, "field 'mPrefixCodeTv' and method 'showPhonePrefixDialog'");
    target.mPrefixCodeTv = Utils.castView(view, R.id.prefix_tv, "field 'mPrefixCodeTv'", TextView.class);
    viewPrefixCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhonePrefixDialog(clicked);
      }
    });
    // The phone field has no click handler, so only the activity's field references it.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.login_phone_number, "field 'mPhoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_clear, "field 'mInputClearBt' and method 'clearInput'");
    target.mInputClearBt = view;
    viewInputClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearInput(clicked);
      }
    });
    // The close and skip buttons both route to close and have no activity field; they are stored
    // here only for unbinding.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "method 'close'");
    viewSkipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VeriyPhoneActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and detaching the listeners drops the references between the
    // activity and its views.
    target.mNextBtn = null;
    target.mPrefixCodeTv = null;
    target.mPhoneEditText = null;
    target.mInputClearBt = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewPrefixCode.setOnClickListener(null);
    viewPrefixCode = null;
    viewInputClear.setOnClickListener(null);
    viewInputClear = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewSkipBtn.setOnClickListener(null);
    viewSkipBtn = null;
  }
}
