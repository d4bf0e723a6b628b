/*
 * Offers a list of report reasons for one target id and sends the chosen reason to the server. The
 * constructor wires up the cancel button and every child of llTypes. Tapping a child reads its
 * SelectButton bind value, shows a loading prompt, submits the report with the user's access token
 * and closes the popup at once, leaving the callbacks to close the prompt and show a success or
 * failure toast. showAtLocation sizes the window to the full screen width and shows it only while
 * the parent's activity is alive.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welnotix.android.cloudapi.StarDynamicAPI;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.SelectButton;
import com.elvedor.android.R;

/**
 * 举报popupwindow
 */
public class ReportPopupWindow extends PopupWindow {
    private final LinearLayout typesLayout;
    /**
     * The id of the item being reported, sent with whichever reason is chosen in this popup.
     */
    private String targetId;

    public ReportPopupWindow(Context context, String id) {
        super(context);
        this.targetId = id;
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_report_pop, null);
        setContentView(v);

        typesLayout = (LinearLayout) v.findViewById(R.id.llTypes);
        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Every child of llTypes is treated as a reason button and must be a SelectButton, because
        // the click handler casts it.
        final int count = typesLayout.getChildCount();
        for(int i = 0; i < count; ++i) {
            typesLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectButton value = (SelectButton) v;
                    PromptUtils.showLoadingPrompt(v.getContext(), R.string.requesting);
                    // The request is sent with the current access token. The popup closes right
                    // after sending, so the outcome is shown as a toast rather than in this
                    // window.
                    StarDynamicAPI.reportDynamic(targetId, value.getBindValue()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                        /** @see com.welnotix.android.sdk.lib.request.RequestCallback#onRequestSuccess(com.welnotix.android.sdk.lib.request.BaseResult) */
                        @Override
                        public void onRequestSuccess(final BaseResult pResult) {
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showToast(R.string.request_accuse_success);
                        }

                        /** @see com.welnotix.android.sdk.lib.request.RequestCallback#onRequestFailure(com.welnotix.android.sdk.lib.request.BaseResult) */
                        @Override
                        public void onRequestFailure(final BaseResult pResult) {
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showToast(R.string.request_accuse_failed);
                        }
                    });
                    dismiss();
                }
            });
        }
    }

    /** @see PopupWindow#showAtLocation(View, int, int, int) */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The width is set to the screen width on every show, so the popup spans the screen
        // horizontally whatever x is passed.
        this.setWidth(DisplayUtils.getScreenWidth());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);
        // When CheckUtils reports that the parent's activity is not alive, the show is skipped and
        // the call has no effect.
        if (CheckUtils.isActivityAlive(parent.getContext())) {
            super.showAtLocation(parent, gravity, x, y);
        }
    }
}
