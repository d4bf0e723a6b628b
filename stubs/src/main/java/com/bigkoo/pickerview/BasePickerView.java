// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): a picker shown at the bottom of
// the screen in a dialog, wheels (NumberPickers) above a cancel / confirm row.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final TextView title;
    private final TextView cancel;
    private final TextView submit;
    private final LinearLayout root;

    protected BasePickerView(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        cancel = text("取消", Gravity.START);
        title = text("", Gravity.CENTER);
        submit = text("确定", Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.setPadding(pad, pad, pad, pad);
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Whatever isDialog sets, the picker is always a bottom-aligned Dialog here, whereas the
        // library shows a centred dialog only in dialog mode and otherwise lays the picker over
        // the activity's own view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView text(String s, int gravity) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setGravity(gravity);
        t.setTextColor(0xFF057DFF);
        return t;
    }

    protected int dp(float v) { return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f); }

    protected NumberPicker addWheel() {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Applies the builder's look (texts, colours, background) to the bar. */
    protected void style(Builder<?> b) {
        if (b.titleText != null) title.setText(b.titleText);
        if (b.cancelText != null) cancel.setText(b.cancelText);
        if (b.submitText != null) submit.setText(b.submitText);
        if (b.submitColor != null) submit.setTextColor(b.submitColor);
        if (b.cancelColor != null) cancel.setTextColor(b.cancelColor);
        if (b.bgColor != null) root.setBackgroundColor(b.bgColor);
        if (b.typeface != null) {
            title.setTypeface(b.typeface);
            cancel.setTypeface(b.typeface);
            submit.setTypeface(b.typeface);
        }
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
    }

    protected abstract void onSubmit(View v);

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        protected final Context context;
        String titleText, cancelText, submitText;
        /**
         * dividerColor, textColorOut, lineSpacingMultiplier, contentTextSize and centerLabel are
         * stored but never read, so in this stub they change nothing, while the library applies
         * them to its wheels; textColorCenter takes effect only from API 29.
         */
        Integer submitColor, cancelColor, bgColor, dividerColor, textColorCenter, textColorOut;
        int contentTextSize = 18;
        float lineSpacingMultiplier = 1.6f;
        boolean outSideCancelable = true;
        boolean cyclic;
        boolean centerLabel = true;
        boolean dialogStyle;
        Typeface typeface;

        protected Builder(Context context) { this.context = context; }

        public B setTitleText(String text) { titleText = text; return (B) this; }

        public B setCancelText(String text) { cancelText = text; return (B) this; }

        public B setSubmitText(String text) { submitText = text; return (B) this; }

        public B setSubmitColor(int color) { submitColor = color; return (B) this; }

        public B setCancelColor(int color) { cancelColor = color; return (B) this; }

        public B setBgColor(int color) { bgColor = color; return (B) this; }

        public B setDividerColor(int color) { dividerColor = color; return (B) this; }

        public B setTextColorCenter(int color) { textColorCenter = color; return (B) this; }

        public B setTextColorOut(int color) { textColorOut = color; return (B) this; }

        public B setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; return (B) this; }

        public B setTypeface(Typeface font) { typeface = font; return (B) this; }

        public B setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return (B) this; }

        public B isCenterLabel(boolean isCenterLabel) { centerLabel = isCenterLabel; return (B) this; }

        public B isDialog(boolean isDialog) { dialogStyle = isDialog; return (B) this; }
    }

    /** Wheel text colour (NumberPicker.setTextColor needs API 29). */
    protected void colorWheel(NumberPicker p, Builder<?> b) {
        if (b.textColorCenter != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) p.setTextColor(b.textColorCenter);
        p.setWrapSelectorWheel(b.cyclic);
    }
}
