/*
 * Binds the verify_mobile_dialog layout, whose root is a LinearLayout, to thirty-three typed child
 * views held in public final fields. inflate builds the tree and always passes it on to bind. bind
 * looks up each child by id in a fixed alphabetical order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. The constructor is private and only
 * bind calls it, so any binding that exists has every field non-null. The argument order in that
 * call must match the constructor's parameter order.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.BottomDragLayout;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class VerifyMobileDialogBinding implements ViewBinding {
    /**
     * Root of the inflated tree; unlike the child fields it is private and reached through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field name is the view id from the layout with underscores turned into camel case, as
     * with bind_phone_hint to bindPhoneHint; A083b001 and the Atc020b00 fields keep their ids'
     * spelling unchanged.
     */
    @NonNull
    public final RoundTextView A083b001;

    @NonNull
    public final RelativeLayout Atc020b001;

    /**
     * Typed as DinNumTextView, like sendNumberTip; a plain TextView under either id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final DinNumTextView Atc020b002;

    @NonNull
    public final ImageView Atc020b003;

    @NonNull
    public final RelativeLayout Atc020b004;

    @NonNull
    public final TextView bindPhoneHint;

    @NonNull
    public final TextView bindPhoneTv;

    @NonNull
    public final TextView changePhoneNum;

    @NonNull
    public final TextView counterDownHint;

    @NonNull
    public final TextView counterDownTip;

    /**
     * edit1 to edit6 are six separate RoundTextView fields bound from edit_1 to edit_6; there is
     * no array, so code that treats them as a sequence must list them itself.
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
    public final RoundTextView edit5;

    @NonNull
    public final RoundTextView edit6;

    @NonNull
    public final RelativeLayout editNumber;

    @NonNull
    public final TextView errorCodePhone;

    @NonNull
    public final TextView errorCodeTip;

    /**
     * Together with smsCodeEditText, one of only two EditText-typed fields in the binding.
     */
    @NonNull
    public final EditText idVerifyMobilePhoneNum;

    @NonNull
    public final ImageView imDivide;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final RoundRelativeLayout laySpace;

    @NonNull
    public final RelativeLayout layVertifyCode;

    /**
     * Typed as BottomDragLayout from com.welnotix.android.widget; the view under layoutDrag must
     * be that class or a subclass.
     */
    @NonNull
    public final BottomDragLayout layoutDrag;

    @NonNull
    public final ImageView line;

    @NonNull
    public final DinNumTextView sendNumberTip;

    @NonNull
    public final EditText smsCodeEditText;

    @NonNull
    public final LinearLayout smsCodeTimeLayout;

    @NonNull
    public final ImageView space;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final ProgressBar verifyMobileProgress;

    @NonNull
    public final TextView verifyMobileSubmitText;

    /**
     * Parameter order must match the argument list in bind exactly; several neighbours share a
     * type, such as edit1 to edit6 or errorCodePhone and errorCodeTip, so swapping two would still
     * compile and bind views to the wrong fields.
     */
    private VerifyMobileDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RoundTextView A083b001, @NonNull RelativeLayout Atc020b001,
            @NonNull DinNumTextView Atc020b002, @NonNull ImageView Atc020b003,
            @NonNull RelativeLayout Atc020b004, @NonNull TextView bindPhoneHint,
            @NonNull TextView bindPhoneTv, @NonNull TextView changePhoneNum,
            @NonNull TextView counterDownHint, @NonNull TextView counterDownTip,
            @NonNull RoundTextView edit1, @NonNull RoundTextView edit2,
            @NonNull RoundTextView edit3, @NonNull RoundTextView edit4,
            @NonNull RoundTextView edit5, @NonNull RoundTextView edit6,
            @NonNull RelativeLayout editNumber, @NonNull TextView errorCodePhone,
            @NonNull TextView errorCodeTip, @NonNull EditText idVerifyMobilePhoneNum,
            @NonNull ImageView imDivide, @NonNull LinearLayout inputLayout,
            @NonNull RoundRelativeLayout laySpace, @NonNull RelativeLayout layVertifyCode,
            @NonNull BottomDragLayout layoutDrag, @NonNull ImageView line,
            @NonNull DinNumTextView sendNumberTip, @NonNull EditText smsCodeEditText,
            @NonNull LinearLayout smsCodeTimeLayout, @NonNull ImageView space,
            @NonNull TextView tvReceive, @NonNull ProgressBar verifyMobileProgress,
            @NonNull TextView verifyMobileSubmitText) {
        this.rootView = rootView;
        this.A083b001 = A083b001;
        this.Atc020b001 = Atc020b001;
        this.Atc020b002 = Atc020b002;
        this.Atc020b003 = Atc020b003;
        this.Atc020b004 = Atc020b004;
        this.bindPhoneHint = bindPhoneHint;
        this.bindPhoneTv = bindPhoneTv;
        this.changePhoneNum = changePhoneNum;
        this.counterDownHint = counterDownHint;
        this.counterDownTip = counterDownTip;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.editNumber = editNumber;
        this.errorCodePhone = errorCodePhone;
        this.errorCodeTip = errorCodeTip;
        this.idVerifyMobilePhoneNum = idVerifyMobilePhoneNum;
        this.imDivide = imDivide;
        this.inputLayout = inputLayout;
        this.laySpace = laySpace;
        this.layVertifyCode = layVertifyCode;
        this.layoutDrag = layoutDrag;
        this.line = line;
        this.sendNumberTip = sendNumberTip;
        this.smsCodeEditText = smsCodeEditText;
        this.smsCodeTimeLayout = smsCodeTimeLayout;
        this.space = space;
        this.tvReceive = tvReceive;
        this.verifyMobileProgress = verifyMobileProgress;
        this.verifyMobileSubmitText = verifyMobileSubmitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind; every child field lies somewhere beneath it.
        return rootView;
    }

    @NonNull
    public static VerifyMobileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyMobileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, whose attach mode would return the
        // parent instead of the inflated view; adding the view below keeps bind working on the
        // layout's own root.
        View root = inflater.inflate(R.layout.verify_mobile_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null one here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyMobileDialogBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups run in the same alphabetical order as the fields, so the reported id is the
            // first missing one alphabetically; if edit_2 and line were both absent, the exception
            // names edit_2.
            id = R.id.A083b001;
            RoundTextView A083b001 = rootView.findViewById(id);
            if (A083b001 == null) {
                break missingId;
            }

            id = R.id.Atc020b001;
            RelativeLayout Atc020b001 = rootView.findViewById(id);
            if (Atc020b001 == null) {
                break missingId;
            }

            id = R.id.Atc020b002;
            DinNumTextView Atc020b002 = rootView.findViewById(id);
            if (Atc020b002 == null) {
                break missingId;
            }

            id = R.id.Atc020b003;
            ImageView Atc020b003 = rootView.findViewById(id);
            if (Atc020b003 == null) {
                break missingId;
            }

            id = R.id.Atc020b004;
            RelativeLayout Atc020b004 = rootView.findViewById(id);
            if (Atc020b004 == null) {
                break missingId;
            }

            id = R.id.bind_phone_hint;
            TextView bindPhoneHint = rootView.findViewById(id);
            if (bindPhoneHint == null) {
                break missingId;
            }

            id = R.id.bind_phone_tv;
            TextView bindPhoneTv = rootView.findViewById(id);
            if (bindPhoneTv == null) {
                break missingId;
            }

            id = R.id.change_phone_num;
            TextView changePhoneNum = rootView.findViewById(id);
            if (changePhoneNum == null) {
                break missingId;
            }

            id = R.id.counter_down_hint;
            TextView counterDownHint = rootView.findViewById(id);
            if (counterDownHint == null) {
                break missingId;
            }

            id = R.id.counter_down_tip;
            TextView counterDownTip = rootView.findViewById(id);
            if (counterDownTip == null) {
                break missingId;
            }

            id = R.id.edit_1;
            // The generic findViewById result is cast to RoundTextView on assignment; a view of
            // another class under edit_1 throws ClassCastException and never reaches the
            // missing-id report.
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

            id = R.id.edit_5;
            RoundTextView edit5 = rootView.findViewById(id);
            if (edit5 == null) {
                break missingId;
            }

            id = R.id.edit_6;
            RoundTextView edit6 = rootView.findViewById(id);
            if (edit6 == null) {
                break missingId;
            }

            id = R.id.edit_number;
            RelativeLayout editNumber = rootView.findViewById(id);
            if (editNumber == null) {
                break missingId;
            }

            id = R.id.error_code_phone;
            TextView errorCodePhone = rootView.findViewById(id);
            if (errorCodePhone == null) {
                break missingId;
            }

            id = R.id.error_code_tip;
            TextView errorCodeTip = rootView.findViewById(id);
            if (errorCodeTip == null) {
                break missingId;
            }

            id = R.id.id_verify_mobile_phone_num;
            // Found anywhere in the tree, not only among the root's direct children, since
            // findViewById searches all descendants.
            EditText idVerifyMobilePhoneNum = rootView.findViewById(id);
            if (idVerifyMobilePhoneNum == null) {
                break missingId;
            }

            id = R.id.im_divide;
            ImageView imDivide = rootView.findViewById(id);
            if (imDivide == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            // laySpace is the only RoundRelativeLayout here, while A083b001 and edit1 to edit6 are
            // the only RoundTextView fields; each cast is checked per id, independent of the
            // root's type.
            id = R.id.lay_space;
            RoundRelativeLayout laySpace = rootView.findViewById(id);
            if (laySpace == null) {
                break missingId;
            }

            id = R.id.lay_vertify_code;
            RelativeLayout layVertifyCode = rootView.findViewById(id);
            if (layVertifyCode == null) {
                break missingId;
            }

            id = R.id.layoutDrag;
            BottomDragLayout layoutDrag = rootView.findViewById(id);
            if (layoutDrag == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.send_number_tip;
            DinNumTextView sendNumberTip = rootView.findViewById(id);
            if (sendNumberTip == null) {
                break missingId;
            }

            id = R.id.sms_code_edit_text;
            EditText smsCodeEditText = rootView.findViewById(id);
            if (smsCodeEditText == null) {
                break missingId;
            }

            id = R.id.sms_code_time_layout;
            LinearLayout smsCodeTimeLayout = rootView.findViewById(id);
            if (smsCodeTimeLayout == null) {
                break missingId;
            }

            id = R.id.space;
            ImageView space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvReceive;
            TextView tvReceive = rootView.findViewById(id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.verify_mobile_progress;
            ProgressBar verifyMobileProgress = rootView.findViewById(id);
            if (verifyMobileProgress == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, control falls through to the return and skips the
            // code after the labeled block.
            id = R.id.verify_mobile_submit_text;
            TextView verifyMobileSubmitText = rootView.findViewById(id);
            if (verifyMobileSubmitText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all thirty-three children were found, so
            // a wrong root type shows up only for a layout that is otherwise complete.
            return new VerifyMobileDialogBinding((LinearLayout) rootView, A083b001, Atc020b001,
                    Atc020b002, Atc020b003, Atc020b004, bindPhoneHint, bindPhoneTv, changePhoneNum,
                    counterDownHint, counterDownTip, edit1, edit2, edit3, edit4, edit5, edit6,
                    editNumber, errorCodePhone, errorCodeTip, idVerifyMobilePhoneNum, imDivide,
                    inputLayout, laySpace, layVertifyCode, layoutDrag, line, sendNumberTip,
                    smsCodeEditText, smsCodeTimeLayout, space, tvReceive, verifyMobileProgress,
                    verifyMobileSubmitText);
        }
        // Reached only through a break, with id naming the failed lookup; getResourceName gives
        // the full package:id/entry form, so a missing sms_code_edit_text yields a message ending
        // in id/sms_code_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
