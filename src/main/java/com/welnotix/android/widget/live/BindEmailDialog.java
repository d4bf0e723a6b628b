/*
 * Dialog that asks for an email address and binds it to the signed-in account. show() builds the
 * content each time from a reused single-field layout. Every text change resets two flags and, for
 * text that passes StringUtils.isEmail, starts a server check that sets them asynchronously. The
 * confirm button reads those flags: an available address goes to bindEmail, otherwise a toast says
 * the address is taken or invalid. Auto-dismiss is off, so the dialog stays open until binding
 * succeeds.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.elvedor.android.R;

public class BindEmailDialog extends StandardDialog {
    private static final String TAG = BindEmailDialog.class.getSimpleName();
    private EditText emailInput;
    /**
     * Set only by a failed availability check that returns the email-exists code; reset on every
     * edit.
     */
    private boolean emailExists = false;
    /**
     * Set true only when the server check succeeds; until that reply arrives, confirm treats the
     * address as not available.
     */
    private boolean emailAvailable = false;
    /**
     * Holds the context exactly as passed in, for the call made after a successful bind.
     */
    private Context context2;

    public BindEmailDialog(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public void show() {
        final Context context = getContext();
        // Confirm must not close the dialog by itself, because the bind request is asynchronous
        // and a failure should leave the field open for another try.
        setAutoDismiss(false);
        View view = View.inflate(context, R.layout.layout_setting_nickname, null);
        String emailHint = context.getString(R.string.perfect_text_email_num_hint);

        TextView tv = view.findViewById(R.id.id_nickname_title);
        tv.setText(context.getString(R.string.bind_email_title));
        emailInput = view.findViewById(R.id.id_new_nickname_edittext);
        InputFilter[] filterArray = new InputFilter[1];
        // Input is capped at 30 characters.
        filterArray[0] = new InputFilter.LengthFilter(30);
        emailInput.setFilters(filterArray);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setHint(emailHint);
        setCustomContent(view);
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String email = emailInput.getText()
                        .toString();
                emailAvailable = false;
                emailExists = false;
                if (StringUtils.isEmail(email)) {
                    checkEmailAvailable(email);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (emailAvailable) {
                    String email = emailInput.getText()
                            .toString();
                    bindEmail(email);
                } else {
                    // A taken address gets its own message; every other state that isn't
                    // available, including a pending check, falls to the format error.
                    if (emailExists) {
                        PromptUtils.showToast(R.string.email_used_txt);
                    } else {
                        PromptUtils.showToast(R.string.perfect_text_email_error_txt);
                    }
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard on every dismissal, not only after a successful bind.
                InputMethodUtils.hideKeyboard(emailInput);
            }
        });
        super.show();
    }

    private void checkEmailAvailable(String email) {
        UserSystemAPI.checkEmail(email)
                .enqueue(new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult bundle) {
                        emailAvailable = true;
                    }

                    @Override
                    public void onRequestFailure(BaseResult bundle) {
                        // Only the REGISTER_EMAIL_EXIST code marks the address as taken, and any
                        // other failure clears both flags.
                        emailAvailable = false;
                        emailExists = bundle.getCode() == ResultCode.REGISTER_EMAIL_EXIST.getCode();
                    }
                });
    }


    private void bindEmail(String email) {
        UserSystemAPI.bindEmail(UserUtils.getAccessToken(), email)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        // Only success closes the dialog; a failure shows a toast and leaves the
                        // entered text in place.
                        InputMethodUtils.hideKeyboard(emailInput);
                        dismiss();
                        LiveUtils.ensureBroadcastAccess(context2, true);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        PromptUtils.showToast(R.string.bind_email_error);
                    }
                });
    }
}
