/*
 * Wraps the recommend_and_meeting_star layout and forwards clicks on its meet_room child to a
 * listener stored through setOnClickListener. Because that method is overridden to store the
 * listener, clicks elsewhere on this view are not passed to it.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvedor.android.R;

public class RecommMeetingView extends FrameLayout {


    private View contentView;
    private OnClickListener clickListener;


    public RecommMeetingView(Context context) {
        super(context);
        initView(context);
    }

    public RecommMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public RecommMeetingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null root and then added, so the layout's root becomes the single child
        // of this FrameLayout.
        contentView = View.inflate(context, R.layout.recommend_and_meeting_star, null);
        addView(contentView);
        contentView.findViewById(R.id.meet_room).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }


    public void setTitleText(String title) {
        // The title view is looked up again on each call.
        TextView textView = contentView.findViewById(R.id.disp_title_info);
        textView.setText(title);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
