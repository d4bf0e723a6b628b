/*
 * Shows a game-TV panel with a countdown, a reward title and a rules link that opens a
 * GameTvRuleDialog. Callers push values in through the countdown and title setters. Both setters
 * return silently while the view is detached, which is tracked by unbinder being null. Views are
 * bound again on each attach because detaching unbinds them and sets them to null.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.result.GmTvActiveResult;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.GameTvRuleDialog;
import com.elvedor.android.R;

public class GmTvShowView extends RelativeLayout {
    Unbinder unbinder;

    @BindView(R.id.tv_kaijaing)
    TextView tvKaijaing;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRule)
    TextView tvRule;
    GameTvRuleDialog ruleDialog;

    public GmTvShowView(Context context) {
        this(context, null);
    }

    public GmTvShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GmTvShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.gm_tv_show_view, this, true);
        unbinder = ButterKnife.bind(this);
        // The listener is set on the view object itself, not through the binding, so it stays in
        // place across later unbind and bind cycles; the dialog is created on the first tap and
        // reused after that.
        tvRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ruleDialog == null)
                    ruleDialog = new GameTvRuleDialog(context);
                ruleDialog.show();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setCountDownText(String countDown) {
        if (unbinder == null) return;
        tvCountdown.setText(countDown);
    }

    public void setTitle(GmTvActiveResult gmTvActiveResult) {
        if (unbinder == null) return;
        // Only the first item is shown; an empty list leaves the previous title unchanged.
        if (gmTvActiveResult != null && gmTvActiveResult.getItems().size() > 0) {
            GmTvActiveResult.ItemsBean itemData = gmTvActiveResult.getItems().get(0);
            String unit = "";
            // COIN and VIP get a unit label, and any other award type leaves the unit empty.
            if (itemData.getAward_type().equals("COIN")) {
                unit = "柠檬";
            } else if (itemData.getAward_type().equals("VIP")) {
                unit = "VIP";
            }
            // The string resource receives the formatted award amount, the unit and the item count
            // as text, in that order.
            tvTitle.setText(String.format(getResources().getString(R.string.gm_tv_show_title),
                    StringUtils.formatCount(itemData.getAward_num()), unit, itemData.getNum() + ""));
        }
    }
}
