/*
 * A general confirm dialog with a title, main and secondary text, an optional checkbox, a second
 * confirm button and optional countdowns. A button click runs the caller's listener and then
 * dismisses; both confirm buttons honour autoDismiss, while cancel always closes. Countdowns run
 * on a Handler that re-sends its own message every second. One countdown keeps the confirm button
 * disabled while its label counts down; the other appends the remaining seconds to the main text
 * and dismisses at zero. setMainContentText caches the main text for that suffix, and pending
 * countdown messages are removed when the dialog detaches from its window.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.framework.R;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 全局标准对话框
 */
public class StandardDialog extends BaseDialog {

    private static final int MSG_CONFIRM_COUNTDOWN = 1;

    private static final int MSG_DISMISS_COUNTDOWN = 2;

    private TextView titleView;
    private TextView confirmButton;
    private TextView secondConfirmButton;
    private TextView cancelButton;
    private TextView mainContentView;
    private TextView viceContentView;
    private Context context;
    private View.OnClickListener confirmListener;
    private View.OnClickListener secondConfirmListener;
    private OnCheckBoxClickListener checkBoxListener;
    private ImageView checkBox;
    private View.OnClickListener cancelListener;
    /**
     * Applies only to the two confirm buttons; cancel dismisses regardless.
     */
    private boolean autoDismiss = true;
    /**
     * Seconds still to show on the confirm label; 0 means no countdown is running.
     */
    private int confirmCountdown = 0;
    private int dismissCountdown = 0;
    /**
     * Plain-string copy of the main text that the dismiss countdown appends its seconds to.
     */
    private String mainContentText;
    private ViewGroup contentContainer;

    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper; the
     * dialog must be built on a thread that has one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With time 3, the label shows "确定(3)", "确定(2)" and "确定(1)" a second apart; the next
            // message finds the count at 0 and falls through to the restore branch.
            if (msg.what == MSG_CONFIRM_COUNTDOWN && confirmCountdown > 0) {
                confirmButton.setText("确定(" + confirmCountdown-- + ")" );
                handler.sendEmptyMessageDelayed(MSG_CONFIRM_COUNTDOWN, 1000);
            } else if (msg.what == MSG_DISMISS_COUNTDOWN && dismissCountdown >= 0) {
                // With time 2, the text gets "(2秒)" and then "(1秒)" appended, and the third
                // message, at 0, dismisses without rescheduling; time 0 dismisses on the first
                // message.
                if (dismissCountdown == 0) {
                    dismiss();
                    return;
                }
                mainContentView.setText(mainContentText + "(" + dismissCountdown-- + "秒)");
                handler.sendEmptyMessageDelayed(MSG_DISMISS_COUNTDOWN, 1000);
            } else {
                // Reached when the confirm countdown runs out: the label and enabled state are
                // restored, and the positive color state list is tried first so that pressed and
                // disabled colors apply, with a single color as fallback. A failure leaves the
                // gray text color.
                try {
                    XmlResourceParser xrp = context.getResources().getXml(R.color.color_dialog_positive_text);
                    ColorStateList csl = ColorStateList.createFromXml(context.getResources(), xrp);
                    if (csl != null) {
                        confirmButton.setTextColor(csl);
                    } else {
                        confirmButton.setTextColor(context.getResources().getColor(R.color.color_dialog_positive_text));
                    }
                } catch (Exception e) {
                }
                confirmButton.setEnabled(true);
                confirmButton.setText("确定");
            }
        }
    };

    /**
     * 标准对话框，提供标题+主要描述+取消+确定
     *
     * @param context
     */
    public StandardDialog(Context context) {
        super(context, R.layout.standard_dialog);
        this.context = context;
        confirmButton = (TextView) findViewById(R.id.btn_standard_dialog_confirm);
        secondConfirmButton = (TextView)findViewById(R.id.btn_standard_dialog_confirm_sec);
        cancelButton = (TextView) findViewById(R.id.btn_standard_dialog_cancel);
        titleView = (TextView) findViewById(R.id.tvTitle);
        contentContainer = (ViewGroup) findViewById(R.id.layout_standard_dialog_content);
        mainContentView = (TextView) findViewById(R.id.txt_dialog_main_content_text);
        viceContentView = (TextView) findViewById(R.id.txt_dialog_vice_content_text);
        // The second confirm button stays hidden until setSecondConfirmText gives it a label.
        secondConfirmButton.setVisibility(View.GONE);

        findViewById(R.id.btn_standard_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm listener takes precedence; the checkbox listener is called only when
                // no confirm listener is set, and receives the checkbox state at click time.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }else if (checkBoxListener != null) {
                    checkBoxListener.onClick(v,checkBox.isSelected());
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.btn_standard_dialog_confirm_sec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondConfirmListener!=null){
                    secondConfirmListener.onClick(v);
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.btn_standard_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    try {
                        cancelListener.onClick(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }

                }
                dismiss();
            }
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setSecondConfirmListener(View.OnClickListener listener) {
        this.secondConfirmListener = listener;
    }

    public interface OnCheckBoxClickListener{
        void onClick(View v, boolean isCheck);
    }

    public void setCheckBox(OnCheckBoxClickListener listener,boolean isCheck) {
        findViewById(R.id.check_box_layout).setVisibility(View.VISIBLE);
       findViewById(R.id.check_box_layout).setOnClickListener(new  View.OnClickListener(){
           @Override
           public void onClick(View v) {
              // Tapping anywhere in the checkbox row toggles the selected state that the confirm
              // click later reads.
              checkBox.setSelected(!checkBox.isSelected());
           }
       });
        // checkBox and checkBoxListener are set together here, so confirm reads checkBox only
        // after this method has run.
        checkBox = (ImageView)findViewById(R.id.check_box);
        checkBox.setSelected(isCheck);
        this.checkBoxListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setTitleText(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setSecondConfirmText(String text) {
        secondConfirmButton.setText(text);
        secondConfirmButton.setVisibility(View.VISIBLE);
    }

    /** Shows or hides the cancel button. */
    public void setNegativeButtonVisible(boolean visible) {
        // GONE also frees the button's space, whereas setCancelVisible hides it with INVISIBLE and
        // keeps the space.
        this.cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCancelTextColor(int color) {
        this.cancelButton.setTextColor(color);
    }

    public void setConfirmTextColor(int color) {
        this.confirmButton.setTextColor(color);
    }

    public void setSecondConfirmTextColor(int color) {
        this.secondConfirmButton.setTextColor(color);
    }

    public void setConfirmText(int resId) {
        confirmButton.setText(resId);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setCancelText(int resId) {
        cancelButton.setText(resId);
    }

    public void setMainContentText(String content) {
        mainContentView.setText(content);
        // Stored via toString, so any spans are dropped from the countdown text; call this before
        // startDismissCountdown, or the suffix has no main text to follow.
        mainContentText = mainContentView.getText().toString();
    }

    public void setMainContentText(CharSequence content) {
        mainContentView.setText(content);
        mainContentText = mainContentView.getText().toString();
    }

    public void setMainContentText(int resId) {
        mainContentView.setText(resId);
        mainContentText = mainContentView.getText().toString();
    }

    public void setViceContentText(String content) {
        // Each setter for the secondary text also makes it visible.
        setViceContentVisible(true);
        viceContentView.setText(content);
    }

    public void setViceContentText(CharSequence content) {
        setViceContentVisible(true);
        viceContentView.setText(content);
    }

    public void setViceContentText(int resId) {
        setViceContentVisible(true);
        viceContentView.setText(resId);
    }

    public void startConfirmCountdown(int time) {
        this.confirmCountdown = time;
        // The button is grayed and disabled while counting down; the handler restores both when
        // the count reaches 0.
        this.confirmButton.setTextColor(context.getResources().getColor(R.color.default_text));
        this.confirmButton.setEnabled(false);
        handler.sendEmptyMessage(MSG_CONFIRM_COUNTDOWN);
    }

    public void startDismissCountdown(int time) {
        this.dismissCountdown = time;
        handler.sendEmptyMessage(MSG_DISMISS_COUNTDOWN);
    }

    public void setViceContentVisible(boolean visible) {

        if (visible) {
            viceContentView.setVisibility(View.VISIBLE);
        } else {
            viceContentView.setVisibility(View.GONE);
        }

    }

    public void setCustomContent(View contentView) {
        // Every existing child of the content container is removed before the new view is added.
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);

    }

    public void setCancelVisible(boolean visible) {
        if (visible) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout slot, so the other buttons do not shift.
            cancelButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setCustomContentLayout(int layoutId) {
        setCustomContent(View.inflate(getContext(), layoutId, null));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending countdowns are stopped once the window is gone, so a dismiss countdown cannot
        // fire dismiss again later.
        handler.removeMessages(MSG_CONFIRM_COUNTDOWN);
        handler.removeMessages(MSG_DISMISS_COUNTDOWN);
    }
}
