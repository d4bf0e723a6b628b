package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class WithDrawSuccessDlg extends BaseDialog implements View.OnClickListener {

    public WithDrawSuccessDlg(Context context) {
        super(context, R.layout.with_draw_success_dlg);
        // Outside touches are ignored, so only the button closes the dialog.
        setCanceledOnTouchOutside(false);
        TextView detail = (TextView) findViewById(R.id.with_draw_detail);
        // Parsed as HTML so the <b> tag shows "3 - 5" in bold.
        detail.setText(Html.fromHtml("已经收到您的提现申请，这么“巨额”的现金提现，请容我们准备<b> 3 - 5</b> 天，届时会发放到您的微信零钱账户中。"));
        findViewById(R.id.Atc029b001).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.Atc029b001) {
            dismiss();
        }

    }
}
