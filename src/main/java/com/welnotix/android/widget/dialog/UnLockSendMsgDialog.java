/*
 * Full-screen dialog with two highlighted notices and an unlock action. Tapping the unlock view
 * opens a PayLiveDialog with a needed amount of 1, and a later ISSUE_PAY_SUCCESS_NOTIFY
 * notification closes this dialog. The ButterKnife view fields are filled by the field
 * initializer, so they are ready before the constructor writes into tvLength and tvTime. show()
 * binds again and subscribes to the notification, dismiss() unsubscribes, and onStop() releases
 * the bindings.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class UnLockSendMsgDialog extends BaseDialog implements OnDataChangeObserver
{
    @BindView(R.id.id_close_iv)
    ImageView ivClose;

    @BindView(R.id.tvLength)
    TextView tvLength;

    @BindView(R.id.layout_time)
    LinearLayout layoutTime;

    @BindView(R.id.tvUnLock)
    RoundTextView tvUnLock;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.id_title_tv)
    TextView tvTitle;

    @BindView(R.id.layout_len)
    LinearLayout layoutLen;

    /**
     * Java runs field initializers after super(...) returns, so this binding happens after the
     * superclass constructor and before the constructor body uses tvLength and tvTime; show()
     * replaces this Unbinder with a new one.
     */
    private Unbinder unbinder = ButterKnife.bind(this);

    PayLiveDialog payLiveDialog;

    public UnLockSendMsgDialog(Context context)
    {
        super(context, R.layout.unlock_sendmsg_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A single pay dialog is created here and reused on every unlock tap.
        payLiveDialog = new PayLiveDialog(context);

        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.send_msg_30len));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF364A));

        // The color covers index 8 through the end, so in a 12-character string characters 8 to 11
        // are colored; the string must be at least 8 characters long or setSpan throws.
        // INCLUSIVE_EXCLUSIVE extends the color to text inserted at the span start but not at its
        // end.
        spannableString.setSpan(colorSpan, 8, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvLength.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(context.getResources().getString(R.string.send_msg_8second));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF364A));

        // Same rule as the first notice: the second string also needs at least 8 characters.
        spannableString2.setSpan(colorSpan2, 8, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTime.setText(spannableString2);
    }

    @OnClick({R.id.id_close_iv, R.id.tvUnLock})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.id_close_iv:
                dismiss();
                break;
            case R.id.tvUnLock:
                // The amount is set before each show; the dialog learns of a successful payment
                // only through onDataChanged.
                payLiveDialog.setNeedMoney(1);
                payLiveDialog.show();
                break;
            // Clicks from any other view id are ignored.
            default:
        }
    }

    @Override
    public void show()
    {
        super.show();
        unbinder = ButterKnife.bind(this);
        // The subscription lasts only while the dialog is shown; dismiss() removes it.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value)
    {
        // equals is called on key, so a null key would throw; every other key is ignored.
        if (key.equals(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY))
        {
            dismiss();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The binding's unbind throws IllegalStateException if the same Unbinder has already been
        // released.
        if (null != unbinder)
        {
            unbinder.unbind();
        }
    }
}
