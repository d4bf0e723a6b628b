/*
 * Creates a new topic in a family. The family id comes from the intent. The send button hides the
 * expression panel and, once the title (1 to 100 chars) and content (1 to 1000 chars) pass, opens
 * an auth-code dialog. The confirmed code returns as the AUTH_CODE_CONFIRM command, routed to
 * onAuthCodeConfirmed, which shows a loading prompt and sends the topic. On success the cached
 * family's topic count goes up by one, FAMILY_NEW_COMMENT_REPLY is announced and the screen
 * closes; the prompt is dismissed in every outcome.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.dialog.AuthCodeInputDialog;
import com.welnotix.android.widget.expression.ExpressionPanel;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.Map;

@EnableDragToClose()
public class FamilyAddTopicActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * The title has no input cap from the panel, so this limit is enforced only in checkValid.
     */
    private static final int MAX_TITLE_LENGTH = 100;
    private static final int MAX_CONTENT_LENGTH = 1000;

    private EditText mTitleView;
    private EditText mContentView;
    private long mFamilyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_add_topic);
        mTitleView = (EditText) findViewById(com.elvedor.android.R.id.title);
        mContentView = (EditText) findViewById(com.elvedor.android.R.id.content);

        findViewById(R.id.expression_btn).setOnClickListener(this);
        findViewById(R.id.id_send_btn).setOnClickListener(this);
        ExpressionPanel panel = (ExpressionPanel) findViewById(R.id.expression_layout);
        // Only the content field is bound to the panel, so emoticons and the panel's max length
        // apply to content alone.
        panel.bindEditText(mContentView, false);

        panel.setMaxLength(MAX_CONTENT_LENGTH);
        // A missing extra yields 0, which is sent as the family id unchanged.
        mFamilyId = getIntent().getLongExtra("family_id", 0L);
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handler is registered by its name as text, so renaming onAuthCodeConfirmed or
        // changing its parameter must be mirrored here.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.AUTH_CODE_CONFIRM, "onAuthCodeConfirmed");
    }

    public void onAuthCodeConfirmed(String auth_code) {
        PromptUtils.showLoadingPrompt(this, getString(R.string.committing));
        commit(auth_code);
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after every close, including the success path, which also hides
        // it before calling finish.
        InputMethodUtils.hideKeyboard(getCurrentFocus());
    }

    @Override
    public void onClick(View v) {
        // The panel is looked up once because both branches change its visibility.
        View view = findViewById(R.id.expression_layout);
        int id = v.getId();
        if (id == R.id.expression_btn) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                InputMethodUtils.hideKeyboard(getCurrentFocus());
            } else {
                view.setVisibility(View.GONE);
            }
        } else if (id == R.id.id_send_btn) {
            //点击发送处理
            if (checkValid()) {
                new AuthCodeInputDialog(this, false).setSureBtn().show();
            }

            // The panel closes on every send tap, whether or not the input passed.
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks run title first, then content, and stop at the first failure; for example, a 101-char
     * title shows title_too_much and the content is never checked.
     */
    private boolean checkValid() {
        if (mTitleView.getText().length() == 0) {
            PromptUtils.showToast(R.string.please_input_title);
            return false;
        }

        if (mTitleView.getText().length() > MAX_TITLE_LENGTH) {
            PromptUtils.showToast(R.string.title_too_much);
            return false;
        }

        if (mContentView.getText().length() == 0) {
            PromptUtils.showToast(R.string.please_input_content);
            return false;
        }

        if (mContentView.getText().length() > MAX_CONTENT_LENGTH) {
            PromptUtils.showToast(R.string.content_too_much);
            return false;
        }

        return true;
    }

    private void commit(String authCode) {
        // Only the content goes through the emoticon filter; the title is sent as typed.
        String content = EmoticonUtils.filterByVipLevel(mContentView.getText().toString());

        FamilyAPI
                .addTopic(
                        UserUtils.getAccessToken(),
                        mFamilyId,
                        mTitleView.getText().toString(),
                        content,
                        authCode).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult result) {
                                if (ActivityManager.getInstance().isResumedActivity(FamilyAddTopicActivity.this)) {
                                    // Topics announce the same key as comment replies, so the same
                                    // listeners hear about both.
                                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.FAMILY_NEW_COMMENT_REPLY);
                                    // Needs a cached family with data here; the cached topic count
                                    // is raised by one (7 becomes 8) and written back.
                                    FamilyInfoResult resultCache = Cache.getMyFamily();
                                    resultCache.getData().setTopicCount(resultCache.getData().getTopicCount() + 1);
                                    Cache.setMyFamily(resultCache);
                                    PromptUtils.showToast(R.string.commit_success);
                                    InputMethodUtils.hideKeyboard(getCurrentFocus());
                                    finish();
                                }
                                // The loading prompt is dismissed even when the screen is no
                                // longer resumed.
                                PromptUtils.dismissLoadingPrompt();
                            }

                            @Override
                            public void onRequestFailure(BaseResult result) {
                                if (result.getCode() == ResultCode.AUTH_CODE_ERROR.getCode()) {
                                    PromptUtils.showToast(R.string.auth_code_error);
                                } else if (result.getCode() == ResultCode.ERROR_AUTHENTICATION.getCode()) {
                                    PromptUtils.showToast(R.string.permission_denied);
                                } else if (ActivityManager.getInstance().isResumedActivity(FamilyAddTopicActivity.this)) {
                                    PromptUtils.showToast(R.string.internet_error);
                                }

                                PromptUtils.dismissLoadingPrompt();
                            }
                        });
    }
}
