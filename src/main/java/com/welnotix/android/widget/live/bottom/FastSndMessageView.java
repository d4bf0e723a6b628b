/*
 * Shows a flow of quick-reply chips, each of which sends a first chat message in one tap. When
 * inflation finishes, the view requests the reply list with the user's access token; on success
 * each string becomes a TextView chip in mFlowLayout, and on failure a toast is shown. Tapping a
 * chip sends the text stored in its tag, hides this whole view and posts SHOW_OPER_BOTTOM_VIEW.
 * While attached, the view registers for input-method open and close notifications.
 */
package com.welnotix.android.widget.live.bottom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.RuickReplyListResult;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.theme_manager.OnThemeChangeObserver;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.MessageSendUtils;
import com.welnotix.android.widget.FlowLayout;
import com.elvedor.android.R;

public class FastSndMessageView extends RelativeLayout implements View.OnClickListener, OnDataChangeObserver, OnThemeChangeObserver {

    private static final int DELAY_MILLIS = 500;

    @BindView(R.id.id_fast_msg)
    FlowLayout mFlowLayout;
    private Context context;


    public FastSndMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The observers added here are removed in onDetachedFromWindow, so notifications stop once
        // the view leaves the window.
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_OPENED, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_CLOSED, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommandCenter.getInstance().unregister(this);
        // Removes this observer from every key at once.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    public void onLoginFinish(CommonResult result) {
    }

    private void initView() {
        // Inflates with this view as root so the layout becomes its children; ButterKnife.bind has
        // to come afterwards.
        View.inflate(context, R.layout.fast_snd_message, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each inflated instance sends its own request, and the chips from a success are appended
        // to any chips already present.
        getQuickReplyList();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {

    }

    @Override
    public void onThemeChange(ThemeEnum from) {

    }

    /**
     * Builds one chip with 12sp text and autoSized padding of 10 on each side. Does nothing if
     * mFlowLayout is not bound.
     */
    private void addQuickReply(final String content) {
        if (mFlowLayout != null) {
            TextView tv = new TextView(getContext());
            tv.setText(content);
            tv.setTag(content);
            tv.setTextSize(12);
            tv.setPadding(DisplayUtils.autoSizeInt(10), DisplayUtils.autoSizeInt(10), DisplayUtils.autoSizeInt(10), DisplayUtils.autoSizeInt(10));
            tv.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv.setBackgroundResource(R.drawable.shape_fast_msg_item_bg);
            // A top margin of 12 and a right margin of 8 space the chips apart in the flow.
            MarginLayoutParams lps = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.setMargins(0, DisplayUtils.autoSizeInt(12), DisplayUtils.autoSizeInt(8), 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag, not the displayed text, is what gets sent; the two hold the same
                    // content as set above.
                    MessageSendUtils.sendFirstChatMessage((String) view.getTag());
                    FastSndMessageView.this.setVisibility(GONE);
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW);
                }
            });
            mFlowLayout.addView(tv, lps);
        }
    }

    private void getQuickReplyList() {
        // The same access token is passed to both the request and enqueue.
        PublicAPI.requestQuickReplies(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback<RuickReplyListResult>() {
            @Override
            public void onRequestFailure(RuickReplyListResult result) {
                handleFailure(result);
            }

            @Override
            public void onRequestSuccess(RuickReplyListResult result) {
                handleSuccess(result);
            }

            // A null result adds nothing.
            public void handleSuccess(RuickReplyListResult result) {
                // A chip is added for every reply that comes back. getListData must be non-null on success.
                if (result != null) {
                    for (int i = 0; i < result.getListData().size(); i++) {
                        addQuickReply(result.getListData().get(i));
                    }
                }
            }

            public void handleFailure(RuickReplyListResult result) {
                // Shows a fixed toast and adds no chips, so the view stays empty after a failed
                // request.
                PromptUtils.showToast("获取快捷发言列表失败");
            }
        });
    }
}
