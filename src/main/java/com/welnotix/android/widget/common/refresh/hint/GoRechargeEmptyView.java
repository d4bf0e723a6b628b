/*
 * Empty-list hint with a recharge button and, when cached properties hold a first_charge_tip
 * containing "*", a tappable hint text. initView inflates the layout, stores the hint text view,
 * wires the link from the cached tip, then wires the button, so hintText has to be set before
 * setupFirstChargeLink runs.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.List;
import java.util.Map;

public class GoRechargeEmptyView extends AbsHintView {

    /**
     * Assigned inside initView while the superclass constructor runs; it has no initializer, so
     * that value is not overwritten afterward.
     */
    private TextView hintText;

    public GoRechargeEmptyView(Context context) {
        super(context);
    }

    public GoRechargeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        inflate(context, R.layout.hint_view_recharge_list_no_data, this);
        hintText = (TextView) findViewById(R.id.txt_recharge_no_data_hint);
        setupFirstChargeLink();
        findViewById(R.id.btn_go_to_recharge).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click event before opening the pay screen.
                SensorsAutoTrackUtils.getInstance().trackElementClick("A143b003");
                AppUtils.startPayActivity(getContext());
            }
        });
    }

    @Override
    public void setHint(String hint) {
        hintText.setText(hint);
    }

    @Override
    public TextView getHintTextView() {
        return hintText;
    }

    /**
     * Leaves the hint text without a click action unless the cached tip exists, contains "*" and
     * splitToList on "*" gives a non-empty piece at index 1; that piece becomes the link URL.
     */
    private void setupFirstChargeLink() {
        Map map = Cache.getPropertiesList();
        if (map == null || map.get("first_charge_tip") == null) {
            return;
        }
        String firstChargeTip = (String) map.get("first_charge_tip");
        if (!firstChargeTip.contains("*")) {
            return;
        }
        final List linkCodes = StringUtils.splitToList((String) map.get("first_charge_tip"), "*");
        final String link = (String) linkCodes.get(1);
        if (link.equals("")) {
            return;
        }
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Looks up the target activity by name at tap time; if it cannot be found the
                    // stack trace is printed and nothing opens.
                    Class targetClass = Class.forName("com.welnotix.android.activity.BannerActivity");
                    if (targetClass != null) {
                        final Intent intent = new Intent(getContext(), targetClass);
                        // Passes the link from the tip and a localized title as extras.
                        intent.putExtra("click_url", link);
                        intent.putExtra("title", getContext().getString(R.string.recharge_award_title));
                        getContext().startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
