/*
 * Signature-editing screen: it prefills the field from the AUTOGRAPH intent extra. On submit it
 * trims the text, rejects empty or unchanged input with a toast, and otherwise sends a user-info
 * update carrying only the new signature. A successful request closes the screen; a failed one
 * shows the server's message, or a fallback message if the server sent none.
 */
package com.welnotix.android.activity.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * 修改个人签名
 */
@EnableDragToClose
public class ModifyAutographActivity extends ActionBarActivity {

    private View mModifyName;
    private EditText mEditText;
    private UserInfoResult mUserInfoResult;

    public static final String AUTOGRAPH = "AUTOGRAPH";
    String oldStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_autograph);
        getActionBarController().setTitle((CharSequence) "修改签名");

        initView();
    }

    private void initView() {
        mUserInfoResult = UserUtils.getUserInfoResult();
        mEditText = (EditText) findViewById(R.id.edit_autograph);
        mModifyName = findViewById(R.id.id_modify_nick_name);
        mModifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    PromptUtils.showToast("签名为空");
                } else {
                    updateUserInfo(str);
                }
            }
        });

        // This reads the same key as the AUTOGRAPH constant. When the extra is absent, oldStr
        // becomes null and the field stays empty.
        oldStr = getIntent().getStringExtra("AUTOGRAPH");
        if (!TextUtils.isEmpty(oldStr)) {
            mEditText.setText(oldStr);
        }
    }

    private void updateUserInfo(String str) {
        // The trimmed input is compared with the untrimmed old value, so an old "hi " submitted
        // unchanged trims to "hi", counts as different, and is sent. A null oldStr always lets the
        // request through.
        if (oldStr != null && oldStr.equals(str)) {
            PromptUtils.showToast("签名未修改");
            return;
        }

        final PersonInfoData personInfoData = new PersonInfoData();
        // Only the signature is set on the payload; other fields keep whatever values a new
        // PersonInfoData holds.
        personInfoData.setAutograph(str);

        PPAPIService service = RetrofitManager.INSTANCE.getApiService(APIConfig.getApiBaseUrl(), PPAPIService.class);
        service.updateUserInfo(personInfoData).setClass(BaseResult.class)
                .enqueue(new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        PromptUtils.showToast("签名修改成功");
                        // The screen closes only on success, so after a failure the typed text
                        // stays on screen for a retry.
                        finish();
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        PromptUtils.showToast(result.getServerMsg() == null ? "签名修改失败" : result.getServerMsg());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
