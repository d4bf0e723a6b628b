/*
 * Shows the accounts returned by Cache.getLoginInfos in a list. From this screen the user can
 * switch to one of them, add another through the login screen, or, in edit mode, delete an account
 * that is not the current user. mLoginInfoList is reloaded from the cache in onResume and whenever
 * the login-user-list notification arrives. The adapter reads that field directly, so every change
 * to the list is followed by notifyDataSetChanged. A switch sends a LOGIN or LOGIN_BY_CACHE
 * command, and its result returns through onLoginFinish, which closes the screen on success.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.activity.base.TextAction;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.fragment.login.LoginMemePhoneFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.MessageDialog;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LianMaiV3ManagerKt;
import com.welnotix.android.utils.LoginUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@EnableDragToClose()
public class AccountSettingsActivity extends ActionBarActivity implements View.OnClickListener, OnDataChangeObserver {

    private ListView mListView;

    /**
     * Edit-mode flag. It is toggled by the action-bar text action and reset to false in onResume.
     * changeAccount reads it to choose between switching and deleting, and getView reads it to
     * decide whether delete icons show.
     */
    private boolean isEdit = false;

    /**
     * Cached accounts in display order, where row position equals list index. It stays null until
     * onResume or a data-change notification loads it, and the adapter treats null as an empty
     * list.
     */
    private List<LoginInfo> mLoginInfoList;

    /**
     * Account whose switch was started last. onLoginFinish uses it to pre-fill the user name on an
     * auth-code error, and addAccount clears it.
     */
    private LoginInfo mSelectedAccount;

    /**
     * Text action that toggles edit mode. It is shown only while more than one account is cached.
     */
    private TextAction mSearchAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        // Unregistered in onDestroy. While registered, onDataChanged reloads the list.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFLESH_LOGIN_USER_LIST, this);
        mListView = (ListView) findViewById(R.id.account_list_view);
        View footView = View.inflate(this, R.layout.add_account, null);
        // The footer row works as the add-account button. The click listener below recognises its
        // position with AppUtils.isHeaderOrFooterPosition.
        mListView.addFooterView(footView);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // While a live room is open, any tap only shows the leave-mic dialog, whose
                // confirm callback is empty, and nothing else happens.
                if (LiveCommonData.isRoomOpen()) {
                    LianMaiV3ManagerKt.showLeaveRoomMicDlg(AccountSettingsActivity.this, (dialog, which) -> {
                    }, null, true);
                    return;
                }
                if (AppUtils.isHeaderOrFooterPosition(mListView, position)) {
                    addAccount();
                } else if (mLoginInfoList != null && mLoginInfoList.size() > position) {
                    changeAccount(position);
                }
            }
        });
        findViewById(R.id.txt_account_logout).setOnClickListener(this);
        findViewById(R.id.img_abc_back).setOnClickListener(this);

        // The action starts in non-edit mode. onResume resets both the flag and the label, and
        // decides whether the action is visible.
        mSearchAction = getActionBarController().addTextAction("编辑");
        mSearchAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                // Flipping the flag and refreshing the adapter shows or hides the delete icon on
                // every row except the current user's.
                isEdit = !isEdit;
                mSearchAction.setText(isEdit ? "完成" : "编辑");
                mAdapter.notifyDataSetChanged();
                SensorsAutoTrackUtils.getInstance().trackElementClick("A154b001");
            }
        });

    }

    /**
     * Opens the entry login screen with the phone-login fragment preselected. mSelectedAccount is
     * cleared so that a later auth-code failure does not pre-fill the name of an account chosen
     * earlier.
     */
    private void addAccount() {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A154b002");
        Intent intent = new Intent(AccountSettingsActivity.this, EntryLoginActivity.class);
        intent.putExtra("replace_fragment", LoginMemePhoneFragment.class.getSimpleName());
        intent.putExtra("CLICKBACK_DO_FINISH", true);
        startActivity(intent);
        mSelectedAccount = null;
    }

    /**
     * Handles a tap on a row. Outside edit mode, tapping an account other than the current user
     * switches to it: by stored user name and encrypted password (LOGIN), else by refresh token
     * (LOGIN_BY_CACHE), else by showing the expired dialog. In edit mode, tapping a non-current
     * account asks to delete it. Tapping the current user does nothing in either mode.
     */
    private void changeAccount(int position) {
        // The tracked element id ends with the row index, so position 2 sends "A154t01l002".
        SensorsAutoTrackUtils.getInstance().trackElementClick((Object) ("A154t01l00" + position));
        LoginInfo loginInfo = mLoginInfoList.get(position);
        if (loginInfo != null && !isEdit && loginInfo.getUserInfoResult().getData().getId() != UserUtils.getUserId()) {
            if (!StringUtils.isEmpty(loginInfo.getUserName()) && !StringUtils.isEmpty(loginInfo.getEncreptPassword())) {
                try {
                    UserUtils.pendingRemoveUserId = loginInfo.getUserInfoResult().getData().getId();
                    PromptUtils.showLoadingPrompt(AccountSettingsActivity.this, R.string.doing_login);
                    String userName = loginInfo.getUserName();
                    // The cached password is decrypted here only to build the LOGIN command. An
                    // exception thrown anywhere in this block is printed, and no command is sent
                    // if it occurs before execute.
                    String password = SecurityUtils.RC4.decrypt(loginInfo.getEncreptPassword());
                    Command command = new Command(CommandID.LOGIN, userName, password);

                    CommandCenter.getInstance().execute(command);
                    // Set after the command is sent. onLoginFinish reads it only when an auth-code
                    // error comes back.
                    mSelectedAccount = loginInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!StringUtils.isEmpty(loginInfo.getRefreshToken())) {
                UserUtils.pendingRemoveUserId = loginInfo.getUserInfoResult().getData().getId();
                PromptUtils.showLoadingPrompt(AccountSettingsActivity.this, R.string.doing_login);
                // With no stored password, the whole cached LoginInfo, including its refresh
                // token, is handed to LOGIN_BY_CACHE.
                CommandCenter.getInstance().execute(new Command(CommandID.LOGIN_BY_CACHE, loginInfo));
                mSelectedAccount = loginInfo;
            } else {
                // Neither credentials nor a token remain, so the account cannot be switched to
                // without a fresh login.
                showLoginDialog(loginInfo);
            }
        } else if (isEdit && loginInfo.getUserInfoResult().getData().getId() != UserUtils.getUserId()) {
            showDeleteDialog(loginInfo);
        }
    }

    /**
     * On confirm, the account is removed from the in-memory list and the whole list is written
     * back with Cache.setLoginInfos. The edit action stays visible only if more than one account
     * remains: three accounts minus one leaves two and keeps it, while two minus one hides it.
     */
    private void showDeleteDialog(final LoginInfo loginInfo) {
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setConfirmText("删除");
        standardDialog.setMainContentText("此账号已过期，是否确定删除该账号");
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginInfoList.remove(loginInfo);
                Cache.setLoginInfos(mLoginInfoList);
                if (mLoginInfoList.size() > 1) {
                    mSearchAction.showView(true);
                } else {
                    mSearchAction.showView(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        });
        standardDialog.show();
    }

    /**
     * Unlike the delete dialog, this removes the account from the list and the cache immediately,
     * before the dialog appears, so the account is gone whichever button is pressed. Confirming
     * opens the entry login screen in a new task and finishes this screen.
     */
    private void showLoginDialog(LoginInfo loginInfo) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setTitleText("通知");
        dialog.setContentText("您的身份信息已过期，请重新登录。");
        dialog.setConfirmText("重新登录");
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent loginIntent = new Intent(AccountSettingsActivity.this, EntryLoginActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(loginIntent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mLoginInfoList.remove(loginInfo);
        Cache.setLoginInfos(mLoginInfoList);
        if (mLoginInfoList.size() > 1) {
            mSearchAction.showView(true);
        } else {
            mSearchAction.showView(false);
        }
        mAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Binds command results to methods by name through reflection, so renaming onLoginFinish or
     * onLogout breaks the binding.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> methodMap) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, methodMap).register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout");
    }

    /**
     * SUCCESS and FREEZE_USER are treated alike: the list is refreshed and the screen closes.
     * Other codes are reported through AppUtils.handleResultCode unless the data is a
     * UserInfoResult. A wrong user name or password shows the login-failed dialog with
     * ERROR_CODE_1505. AUTH_CODE_ERROR reopens the entry login screen with auth required in
     * add-account mode. The loading prompt is dismissed on every path.
     */
    public void onLoginFinish(CommonResult result) {
        if (result.getCode() != ResultCode.SUCCESS && result.getCode() != ResultCode.FREEZE_USER) {
            if (!(result.getData() instanceof UserInfoResult)) {
                AppUtils.handleResultCode(result.getCode().getValue());
            }
            if (result.getCode() == ResultCode.ERROR_USERNAME_OR_PASSWORD) {
                UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getValue());
            } else if (result.getCode() == ResultCode.AUTH_CODE_ERROR) {

                PromptUtils.showToast(R.string.login_too_frequent);
                Intent loginIntent = new Intent(AccountSettingsActivity.this, EntryLoginActivity.class);

                loginIntent.putExtra("need_auth", true);
                loginIntent.putExtra("is_add_account", true);

                // mSelectedAccount is null when the last action was addAccount, in which case the
                // login screen opens without a user name.
                if (mSelectedAccount != null) {
                    loginIntent.putExtra("with_user_name", mSelectedAccount.getUserName());
                }

                AccountSettingsActivity.this.startActivity(loginIntent);
            }
        } else {
            mAdapter.notifyDataSetChanged();
            this.finish();
        }
        PromptUtils.dismissLoadingPrompt();
    }

    /**
     * Bound to LOGOUT. It refreshes the rows and closes the screen.
     */
    public void onLogout() {
        this.mAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only the login-user-list key is handled. The value argument is ignored, and the list is
        // re-read from the cache instead.
        if (key.equals(IssueKey.ISSUE_REFLESH_LOGIN_USER_LIST)) {
            mLoginInfoList = Cache.getLoginInfos();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads mLoginInfoList directly rather than keeping a copy, so it always reflects whichever
     * list the field currently holds. getItem and getItemId return placeholders, and the ListView
     * adds the footer row outside this count.
     */
    private BaseAdapter mAdapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return mLoginInfoList != null ? mLoginInfoList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are recycled. A ViewHolder is created once per inflated view and stored as
            // its tag.
            if (convertView == null) {
                convertView = View.inflate(AccountSettingsActivity.this, R.layout.account_info_list_item, null);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            LoginInfo loginInfo = mLoginInfoList.get(position);
            UserInfo userInfo = loginInfo.getUserInfoResult().getData();
            // The avatar is requested square at 40 units scaled by DisplayUtils, with a default
            // drawable as the placeholder.
            int width = DisplayUtils.autoSizeInt(40);
            ImageUtils.loadImageSized(holder.headImage, userInfo.getPicUrl(), width, width, R.drawable.default_user_bg);
            holder.nickNameText.setText(userInfo.getNickName());
            // Shows the cute number when it is positive and otherwise falls back to the user id.
            // For example, a cute number of 0 and an id of 12345 displays 12345 after the label.
            holder.idText.setText("么么号：" + (userInfo.getCuteNum() > 0 ? userInfo.getCuteNum() : userInfo.getId()));
            // The check mark marks the logged-in account. The delete icon uses GONE and appears
            // only in edit mode on other accounts, which matches what changeAccount allows.
            holder.checkImage.setVisibility(userInfo.getId() == UserUtils.getUserId() ? View.VISIBLE : View.INVISIBLE);
            holder.deleteImage.setVisibility(isEdit && userInfo.getId() != UserUtils.getUserId() ? View.VISIBLE : View.GONE);
            return convertView;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, for example after the add-account login, leaves edit mode
        // and reloads the list, because the cache may have changed in the meantime.
        isEdit = false;
        mSearchAction.setText("编辑");
        mLoginInfoList = Cache.getLoginInfos();
        // Edit is offered only when more than one account is cached, the same rule the delete and
        // expired dialogs apply after a removal.
        if (mLoginInfoList != null && mLoginInfoList.size() > 1) {
            mSearchAction.showView(true);
        } else {
            mSearchAction.showView(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_abc_back:
                //返回
                SensorsAutoTrackUtils.getInstance().trackElementClick("A154b003");
                finish();
                break;
            case R.id.txt_account_logout:
                // The logout confirmation is delegated. When the LOGOUT command arrives, onLogout
                // finishes this screen.
                LoginUtils.showLogoutConfirm(this);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the five row views, looked up once for each inflated row.
     */
    private class ViewHolder {
        private ImageView headImage;
        private TextView nickNameText;
        private TextView idText;
        private ImageView checkImage;
        private ImageView deleteImage;

        public ViewHolder(View contentView) {
            headImage = (ImageView) contentView.findViewById(R.id.img_account_item_head);
            nickNameText = (TextView) contentView.findViewById(R.id.txt_account_item_nick_name);
            idText = (TextView) contentView.findViewById(R.id.txt_account_item_id);
            checkImage = (ImageView) contentView.findViewById(R.id.img_account_item_check);
            deleteImage = (ImageView) contentView.findViewById(R.id.img_account_item_delete);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate, so the notification singleton stops calling
        // back into this activity.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
