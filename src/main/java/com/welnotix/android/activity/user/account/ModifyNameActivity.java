/*
 * Nickname-editing screen: the old name arrives in the NICK_NAME intent extra and is shown in the
 * field when the user is logged in, while a live "n/16" counter tracks the text length. A hint
 * line is filled from the cached public-properties JSON when that data is available. Submitting
 * sends a user-info update carrying only the nickname, provided the text is non-empty and differs
 * from the old name. Success closes the screen, and failure shows the server message or a
 * fallback.
 */
package com.welnotix.android.activity.user.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.PersonInfoData;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改昵称
 */
@EnableDragToClose
public class ModifyNameActivity extends ActionBarActivity {

    private View mModifyName;
    private EditText mEditText;
    private UserInfoResult mUserInfoResult;

    public static final String NICK_NAME = "NICK_NAME";
    String oldName = "";
    private TextView mNickLen;
    private TextView mModifyNickTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        getActionBarController().setTitle((CharSequence) "修改昵称");
        // This must run before initView, which reads oldName for the prefill; without the extra,
        // oldName is null and nothing is prefilled.
        oldName = getIntent().getStringExtra(NICK_NAME);
        initView();
    }


    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map)
            throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map).register(CommandID.UPLOAD_USER_INFO_FINISH, "onUploadUserInfoFinished");
    }

    private void initView() {
        mUserInfoResult = UserUtils.getUserInfoResult();
        mEditText = (EditText) findViewById(R.id.edit_nick_name);
        mModifyName = findViewById(R.id.id_modify_nick_name);
        mNickLen = (TextView) findViewById(R.id.id_nick_len);
        mModifyNickTips = (TextView)findViewById(R.id.modify_name_tips);

        if (UserUtils.isLoggedIn()) {
            if (!TextUtils.isEmpty(oldName)) {
                final String name = oldName;
                mEditText.setText(name);
                // The text watcher is attached further down, so this setText does not update the
                // counter and the count is written here instead; for example, an old name of five
                // chars shows "5/16".
                mNickLen.setText(String.format(Locale.CHINESE, "%d/16", TextUtils.isEmpty(name) ? 0 : name.length()));
            }
        }
        getModifyNameTips();
        mModifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the signature screen, this text is not trimmed, so " Tom" and "Tom" count
                // as different names. The 16 in the counter is displayed but not enforced here.
                final String str = mEditText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    PromptUtils.showToast("昵称不能为空");
                } else {
                    // An unchanged name is ignored without any message. A null oldName never
                    // equals the text, so any non-empty entry is sent.
                    if (!str.equals(oldName)) {
                        updateUserInfo(str);
                    }
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String strNew = s.toString();
                // The counter counts the Java chars of the whole text, spaces included.
                mNickLen.setText(String.format(Locale.CHINESE, "%d/16", strNew.length()));
            }
        });

    }


    /**
     * Expects cached JSON shaped like {"renaming": {"tips": "..."}}; a missing key or malformed
     * JSON throws and is swallowed, leaving the hint text from the layout.
     */
    private void getModifyNameTips(){
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_COMMON_PUBLIC.name());
        if(data != null && !StringUtils.isEmpty(data.getString())){
            try {
                JSONObject jsonObject = new JSONObject(data.getString());
                JSONObject rename = jsonObject.getJSONObject("renaming");
                String tips = rename.getString("tips");
                if(tips != null){
                    mModifyNickTips.setText(tips);
                }
            }catch (Exception e){

            }
        }
    }


    private void updateUserInfo(String str) {
        final PersonInfoData personInfoData = new PersonInfoData();
        personInfoData.setNickname(str);

        PPAPIService service = RetrofitManager.INSTANCE.getApiService(APIConfig.getApiBaseUrl(), PPAPIService.class);
        service.updateUserInfo(personInfoData).setClass(BaseResult.class)
            .enqueue(new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    PromptUtils.showToast("昵称修改成功");
                    // The screen closes only on success, so after a failure the typed name stays
                    // on screen for a retry.
                    finish();
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    PromptUtils.showToast(result.getServerMsg() == null ? "昵称修改失败" : result.getServerMsg());
                }
            });
        }

}
