/*
 * Posts a reply to a family topic. The topic id and title come from the intent. The send button
 * checks that the text has 1 to 500 characters, then opens an auth-code dialog. The confirmed code
 * comes back as the AUTH_CODE_CONFIRM command, which is routed to onAuthCodeConfirmed. That method
 * shows a loading prompt and sends the filtered text. On success the screen announces
 * FAMILY_NEW_COMMENT_REPLY and closes, and the prompt is dismissed in every outcome.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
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
public class FamilyAddCommentActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Read from the "topic_id" extra and sent unchanged; it is null if the extra is missing.
     */
    private String mTopicId;
    private EditText mContentView;

    /**
     * This cap is applied twice: the expression panel gets it as a max length, and checkValid
     * rejects longer text.
     */
    private static final int MAX_COMMENT_LENGTH = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_add_comment);
        mTopicId = getIntent().getStringExtra("topic_id");
        String title = getIntent().getStringExtra("topic_title");
        // If the "topic_title" extra is missing, string concatenation puts the word "null" in the
        // title.
        getActionBarController().setTitle(getString(R.string.reply) + " " + title);
        mContentView = (EditText) findViewById(R.id.family_add_common_content);

        findViewById(com.elvedor.android.R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.expression_btn).setOnClickListener(this);
        ExpressionPanel panel = (ExpressionPanel) findViewById(R.id.expression_layout);
        panel.bindEditText(mContentView, false);
        panel.setMaxLength(MAX_COMMENT_LENGTH);
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handler is registered by its name as text, so renaming onAuthCodeConfirmed or
        // changing its parameter must be mirrored here.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.AUTH_CODE_CONFIRM, "onAuthCodeConfirmed");
    }

    public void onAuthCodeConfirmed(String auth_code) {
        // This loading prompt is dismissed in both request callbacks below, whichever branch runs.
        PromptUtils.showLoadingPrompt(this, getString(R.string.committing));
        commit(auth_code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.elvedor.android.R.id.btn_commit) {
            //点击发送处理
            if (checkValid()) {
                // The dialog only collects the code; sending happens later, when the confirmation
                // arrives through onAuthCodeConfirmed.
                new AuthCodeInputDialog(this, false).setSureBtn().show();
            }
        } else if (id == R.id.expression_btn) {
            View view = findViewById(R.id.expression_layout);
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                // The keyboard is hidden when the panel opens, so the two are not shown together.
                InputMethodUtils.hideKeyboard(getCurrentFocus());
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private boolean checkValid() {
        // Length counts UTF-16 chars, so whitespace-only text passes; 501 chars hit the next
        // check.
        if (mContentView.getText().length() == 0) {
            PromptUtils.showToast(R.string.please_input_content);
            return false;
        }
        if (mContentView.getText().length() > MAX_COMMENT_LENGTH) {
            PromptUtils.showToast(R.string.comment_too_much);
            return false;
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hideKeyboard(getCurrentFocus());
    }

    private void commit(String authCode) {
        // The emoticon filter runs on the text after checkValid has measured it, so the length
        // check applies to the unfiltered input.
        String content = EmoticonUtils.filterByVipLevel(mContentView.getText().toString());

        FamilyAPI
                .addTopicComment(UserUtils.getAccessToken(),
                        mTopicId,
                        content,
                        authCode)
                .enqueue(UserUtils.getAccessToken(),
                        new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult result) {
                                // If the user has left this screen, success shows no toast, sends
                                // no notification and does not finish; only the prompt is
                                // dismissed.
                                if (ActivityManager.getInstance().isResumedActivity(FamilyAddCommentActivity.this)) {
                                    PromptUtils.showToast(R.string.commit_success);
                                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.FAMILY_NEW_COMMENT_REPLY);
                                    finish();
                                }
                                PromptUtils.dismissLoadingPrompt();
                            }

                            @Override
                            public void onRequestFailure(BaseResult result) {
                                // An auth-code error is announced even when the screen is not
                                // resumed; other failures show a toast only while it is resumed.
                                if (result.getCode() == ResultCode.AUTH_CODE_ERROR.getCode()) {
                                    PromptUtils.showToast(R.string.auth_code_error);
                                } else if (ActivityManager.getInstance().isResumedActivity(FamilyAddCommentActivity.this)) {
                                    PromptUtils.showToast(R.string.internet_error);
                                }
                                PromptUtils.dismissLoadingPrompt();
                            }
                        });
    }
}
