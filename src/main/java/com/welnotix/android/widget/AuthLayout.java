/*
 * Lays out a verification-code input row: a weighted edit text that fills the width, next to an
 * image that shows the code picture. requestAuthCode fetches a picture URL and key from PublicAPI,
 * loads the picture into the image and keeps the key; tapping the image repeats the request.
 * Callers read getAuthKey and getInputAuthCode to submit, after isAuthValid has checked both while
 * the row is visible. Nothing here requests a code on creation, so a caller has to call
 * requestAuthCode, or the user has to tap the image, before validation can pass.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.AuthCodeResult;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.ClearEditText;
import com.elvedor.android.R;

public class AuthLayout extends LinearLayout {

    /**
     * Same numeric value as View.GONE.
     */
    private static final int GONE_VISIBILITY = 8;
    private ClearEditText editText;
    private ImageView authImage;
    /**
     * Key returned by the last successful code request; it stays null until one succeeds.
     */
    private String authKey;

    private OnClickListener imageClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            requestAuthCode();
        }
    };

    public AuthLayout(Context context) {
        super(context);
        initView(context);
    }

    public AuthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.widget_min_height));

        //auth edit text
        editText = new ClearEditText(context);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the edit text take all the space the image does not use.
        final LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        editText.setLayoutParams(layoutParams);
        editText.setHint("请输入验证码");
        editText.setHintTextColor(context.getResources().getColor(R.color.disabled_black_text_color));
        editText.setTextSize(14);

        //auth image
        authImage = new ImageView(context);
        // The image is at least as wide as the row's minimum height, so it keeps a tappable size
        // before a picture loads.
        authImage.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.widget_min_height));
        final LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        authImage.setLayoutParams(imageLayoutParams);
        authImage.setOnClickListener(imageClickListener);

        //set container view
        setGravity(Gravity.CENTER_VERTICAL);
        addView(editText);
        addView(authImage);
    }

    public void requestAuthCode() {
        PublicAPI.requestAuthCode().enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                // The result is cast to AuthCodeResult, so the callback assumes that type on both
                // paths.
                handleFailure((AuthCodeResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult authCodeResult) {
                handleSuccess((AuthCodeResult) authCodeResult);
            }

            public void handleSuccess(AuthCodeResult result) {
                ImageUtils.loadImageDefault(authImage, result.getData().getAuthPicUrl(), Integer.MAX_VALUE, Integer.MAX_VALUE, 0);
                // Each success replaces the key together with the picture request, so an older key
                // is discarded.
                authKey = result.getData().getAuthKey();
            }

            // On failure the previous key and picture stay in place.
            public void handleFailure(AuthCodeResult result) {
            }
        });
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getInputAuthCode() {
        return editText.getText().toString();
    }

    public boolean isAuthValid() {
        // When the row is hidden, validation is skipped and true is returned.
        final boolean isVisible = getVisibility() == View.VISIBLE ? true : false;
        if (isVisible) {
            // The key check runs before the input check, so a missing key is reported even if the
            // user has typed a code.
            if(StringUtils.isEmpty(authKey)) {
                PromptUtils.showToast("获取验证码失败，点击图片刷新！");
                return false;
            }
            if(StringUtils.isEmpty(getInputAuthCode())) {
                PromptUtils.showToast("请输入验证码！");
                return false;
            }
        }

        return true;
    }

    public boolean isAuthVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void setNeedAuth(boolean needAuth) {
        // Only visibility changes here; no code is requested.
        setVisibility(needAuth ? View.VISIBLE : GONE_VISIBILITY);
    }

    public EditText getEditText() {
        return editText;
    }
}
