/*
 * A layout holding a single rounded button that starts the live flow when tapped. Both
 * constructors call initView. It builds the button in code with white text and stroke and a
 * separate pressed color, then adds it at full width and the dialog button height, with side
 * margins.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class ApplyLiveView extends RelativeLayout {

    public ApplyLiveView(Context context) {
        super(context);
        initView();
    }

    public ApplyLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        RoundTextView applyLiveButton = new RoundTextView(getContext());
        applyLiveButton.setText(getResources().getString(R.string.begin_live_btn));
        applyLiveButton.setTextSize(12);
        applyLiveButton.setGravity(Gravity.CENTER);
        applyLiveButton.setTextColor(getResources().getColor(R.color.white));
        applyLiveButton.getDelegate().setStrokeColor(getResources().getColor(R.color.white));
        applyLiveButton.getDelegate().setBackgroundColor(getResources().getColor(R.color.scroll_tab_title_pressed));
        applyLiveButton.getDelegate().setBackgroundPressColor(getResources().getColor(R.color.primary_text_color));
        // The stroke width is a raw 2, not scaled through DisplayUtils as the padding below is.
        applyLiveButton.getDelegate().setStrokeWidth(2);

        applyLiveButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The layout's own context is passed, so the flow starts from whatever screen
                // hosts this view.
                LiveUtils.startLiveFlow(getContext(), true);
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dialog_button_height_size));
        final int paddingH = (int) getResources().getDimension(R.dimen.space_size_normal_low);
        final int paddingBottom = (int) getResources().getDimension(R.dimen.space_size_normal);
        final int paddingTop = (int) getResources().getDimension(R.dimen.space_size_small);
        // setMargins takes left, top, right and bottom in that order. So the space_size_normal
        // value becomes the top margin, and space_size_small becomes the bottom margin.
        lp.setMargins(paddingH, paddingBottom, paddingH, paddingTop);
        // Adds a scaled 2 pixels of padding above the button, on top of its top margin.
        this.setPadding(0, DisplayUtils.autoSizeInt(2), 0, 0);

        addView(applyLiveButton, lp);
    }

}
