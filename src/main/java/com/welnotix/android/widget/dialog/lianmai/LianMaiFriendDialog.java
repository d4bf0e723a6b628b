package com.welnotix.android.widget.dialog.lianmai;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.cloudapi.result.LianMaiLoadStarResult;
import com.welnotix.android.cloudapi.result.LianmaiRecordsListResult;
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.popwindow.LianmaiEditRecordsMenu;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the streamer pick a PK or free mode with helper options, enter a target id, and send a
 * lianmai invite.
 */
public class LianMaiFriendDialog extends BaseDialog implements View.OnClickListener,OnDataChangeObserver {

    @BindView(R.id.remote_star_id)
    EditText mRemoteStarID;
    @BindView(R.id.talk_helper_check)
    CheckedTextView mTalkHelperCheck;

    //惩罚
    @BindView(R.id.punish_helper_check)
    CheckedTextView mPunishHelperCheck;

    // 自由桃help
    @BindView(R.id.free_talk_helper_check)
    CheckedTextView mFreeTalkHelperCheck;

    @BindView(R.id.btn_start_lianmai)
    TextView mLianmaiBtn;
    @BindView(R.id.lianmai_mode_type_group)
    RadioGroup mLianmaiModeTypeGroup;
    @BindView(R.id.pk_mode_radio_btn)
    RadioButton mPkModeRadioBtn;
    @BindView(R.id.freedom_mode_radio_btn)
    RadioButton mFreedomModeRadioBtn;

    private LianmaiEditRecordsMenu mRecordsList;

    private OnActionListener mActionListener;

    private Context mContext;
    /**
     * Sent as the invite's game value. It is "TIMING_PK" in PK mode and "NONE" in free mode, and
     * starts matching the PK state set in initView.
     */
    private String game = "TIMING_PK";

    private int mType;

    public LianMaiFriendDialog(Context context) {
        super(context, R.layout.lianmai_friend_dlg, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setDialogAttributes(context);
        initView();
    }

    /**
     * The records menu is built once, so cached records are read only on the first show. Tracking
     * starts before the dialog is shown.
     */
    public void showDlg() {
        if (mRecordsList == null) {
            mRecordsList = new LianmaiEditRecordsMenu(mContext);
            mRecordsList.setRecords(Cache.getLianMaiRecords());
            mRecordsList.setOnSelectListener(new LianmaiEditRecordsMenu.OnSelectListener() {

                @Override
                public void onSelect(long starId) {
                    mRemoteStarID.setText(String.valueOf(starId));
                }
            });
        }

        SensorsUtils.getInstance().trackScreenStart("Atc098");
        super.show();

    }

    /**
     * Enabling a mode also checks its helpers, so every mode switch turns the chosen mode's
     * helpers on and the other mode's off.
     */
    private void choosePk(boolean enable) {

        id_pk_huati.setEnabled(enable);
        mTalkHelperCheck.setEnabled(enable);
        mTalkHelperCheck.setChecked(enable);

        id_pk_chenfa.setEnabled(enable);
        mPunishHelperCheck.setEnabled(enable);
        mPunishHelperCheck.setChecked(enable);
    }

    private void chooseFreeDom(boolean enable) {
        id_freedom_huati.setEnabled(enable);
        mFreeTalkHelperCheck.setEnabled(enable);
        mFreeTalkHelperCheck.setChecked(enable);
    }

    @BindView(R.id.id_pk_huati)
    TextView id_pk_huati;
    @BindView(R.id.id_pk_chenfa)
    TextView id_pk_chenfa;
    @BindView(R.id.id_freedom_huati)
    TextView id_freedom_huati;

    private void initView() {
        // Must run before any bound field is used below.
        ButterKnife.bind(this);

        choosePk(true);
        chooseFreeDom(false);

        // Each mode switch also resets the helper checks through choosePk and chooseFreeDom.
        mLianmaiModeTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mPkModeRadioBtn.getId()) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b002");
                    game = "TIMING_PK";
                    choosePk(true);
                    chooseFreeDom(false);
                } else if (checkedId == mFreedomModeRadioBtn.getId()) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b005");
                    game = "NONE";
                    choosePk(false);
                    chooseFreeDom(true);
                }
            }
        });

        // Opens the dropdown on both gaining and losing focus. Before the first showDlg the menu
        // is null and nothing opens.
        mRemoteStarID.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b001");
                }
                if (mRecordsList != null && Cache.getLianMaiRecords() != null) {
                    mRecordsList.showAsDropDown(mRemoteStarID);
                }
            }
        });

        mRemoteStarID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String remoteId = s.toString();
                // Non-empty text filters only when cached records exist. Empty text always resets
                // the filter and reopens the menu.
                if (remoteId.length() > 0) {
                    if (mRecordsList != null && Cache.getLianMaiRecords() != null) {
                        mRecordsList.searchStar(remoteId, mRemoteStarID);
                        if (!mRecordsList.isShowing()) {
                            mRecordsList.showAsDropDown(mRemoteStarID);
                        }
                    }
                } else {
                    if (mRecordsList != null) {
                        mRecordsList.searchStar("", mRemoteStarID);
                        if (!mRecordsList.isShowing()) {
                            mRecordsList.showAsDropDown(mRemoteStarID);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void setDialogAttributes(final Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gives the window the full display width.
        params.width = m.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimationDialog);
    }

    /**
     * The checked views don't toggle by themselves, so each click flips its own state here.
     */
    @OnClick({R.id.btn_start_lianmai, R.id.talk_helper_check, R.id.punish_helper_check, R.id.free_talk_helper_check})
    @Override
    public void onClick(View v) {
        if (mLianmaiBtn == v) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b007");
            requestLianMaiLoadStar(mRemoteStarID.getText().toString());
        } else if (mTalkHelperCheck == v) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b003");
            mTalkHelperCheck.setChecked(!mTalkHelperCheck.isChecked());
        } else if (mPunishHelperCheck == v) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b004");
            mPunishHelperCheck.setChecked(!mPunishHelperCheck.isChecked());
        } else if (mFreeTalkHelperCheck == v) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b006");
            mFreeTalkHelperCheck.setChecked(!mFreeTalkHelperCheck.isChecked());
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface OnActionListener {
        void onOnLianmaiRequestState(LianMaiInviteResult result);

        void onBack();
    }

    /**
     * Empty input returns without a message. The text must parse as a long for the lookup below.
     */
    public void requestLianMaiLoadStar(String myId) {
        if (TextUtils.isEmpty(myId)) {
            return;
        }
        // Loads the current user's own star first. It goes on only if that id is positive and
        // live. Otherwise it stops silently.
        MobileLiveAPI.loadLianMaiStar(UserUtils.getUserId()).execute(new RequestCallback<LianMaiLoadStarResult>() {

            @Override
            public void onRequestSuccess(LianMaiLoadStarResult lianMaiStar) {
                if (lianMaiStar.getId() > 0 && lianMaiStar.isLive()) {
                    // 拿到了明星id 换成用户id
                    {
                        final Long targetId;
                        try {
                            targetId = Long.valueOf(myId);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        ApiHostService apiService = RetrofitManager.INSTANCE.getApiService(APIConfig.getApiBaseUrl(), ApiHostService.class);
                        // Resolves the typed id through the zone user lookup. A failed call is
                        // retried up to 3 more times before onRequestFailure.
                        apiService.zoneUserInfo(targetId).retry(3).enqueue(new RequestCallback<ZoneUserInfoResult>() {
                            @Override
                            public void onRequestSuccess(ZoneUserInfoResult result) {
                                if (result == null)
                                    return;

                                MobileLiveAPI.loadLianMaiStar(result.getData().getId()).execute(new RequestCallback<LianMaiLoadStarResult>() {

                                    @Override
                                    public void onRequestSuccess(LianMaiLoadStarResult lianMaiStar) {
                                        // The target must have a positive id and be live. If not,
                                        // no invite is sent and no message is shown.
                                        if (lianMaiStar.getId() > 0 && lianMaiStar.isLive()) {
                                            //记录连麦记录 一记录， 二用来搜索
                                            recordHistoryInput(lianMaiStar.getId(), lianMaiStar.getNick_name());
                                            requestLianMai(lianMaiStar.getId() + "");
                                        }
                                    }

                                    @Override
                                    public void onRequestFailure(LianMaiLoadStarResult lianMaiStar) {
                                        PromptUtils.showToast(lianMaiStar.getServerMsg());
                                    }
                                });

                            }

                            @Override
                            public void onRequestFailure(ZoneUserInfoResult result) {
                                if (result != null) {
                                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                                        PromptUtils.showToast(result.getServerMsg());
                                    } else if (!TextUtils.isEmpty(result.getMessage())) {
                                        PromptUtils.showToast(result.getMessage());
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onRequestFailure(LianMaiLoadStarResult lianMaiStar) {
                PromptUtils.showToast(lianMaiStar.getServerMsg());
            }
        });
    }

    /**
     * Keeps the most recent targets first, with a sentinel entry of id -1 named "clear" always
     * last.
     */
    private void recordHistoryInput(long id, String nike_name) {
        LianmaiRecordsListResult records = Cache.getLianMaiRecords();
        // The first record creates the list as [target, clear].
        if (records == null) {
            records = new LianmaiRecordsListResult();
            List<LianmaiRecordsListResult.User> list = new ArrayList<>();
            LianmaiRecordsListResult.User user = new LianmaiRecordsListResult.User();
            user.setId(id);
            user.setNickName(nike_name);
            list.add(user);

            user = new LianmaiRecordsListResult.User();
            user.setId(-1);
            user.setNickName("clear");
            list.add(user);

            records.setList(list);
            Cache.setLianMaiRecords(records);
        } else {
            LianmaiRecordsListResult.User user = new LianmaiRecordsListResult.User();
            user.setId(id);
            user.setNickName(nike_name);
            List<LianmaiRecordsListResult.User> list = records.getList();
            // An id already in the list is not added again or moved, but the records are still
            // saved back.
            if (!checkRecordsExist(user, list)) {
                // Beyond 4 entries the one just before the sentinel is dropped. Example:
                // [a,b,c,d,clear] loses d, then the new entry goes first, keeping 5 entries.
                if (list.size() > 4) {
                    list.remove(list.size() - 2);
                }
                list.add(0, user);
                records.setList(list);
            }
            Cache.setLianMaiRecords(records);
        }
    }

    /**
     * Matches on id only. A null or empty list gives false.
     */
    public boolean checkRecordsExist(LianmaiRecordsListResult.User user, List<LianmaiRecordsListResult.User> list) {
        if (list == null || list.size() <= 0) {
            return false;
        } else {
            for (LianmaiRecordsListResult.User u : list) {
                if (u.getId() == user.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void requestLianMai(String id) {
        String userId = id;
        if (TextUtils.isEmpty(userId)) {
            PromptUtils.showToast("请输入账号");
            return;
        }
        boolean isTalkHelper = false;
        boolean isPunishHelper = false;

        // Free mode sends only the free-talk helper and never the punish helper. PK mode sends
        // both.
        if (game.equals("NONE")) {
            isTalkHelper = mFreeTalkHelperCheck.isChecked();
        } else if (game.equals("TIMING_PK")) {//PK的时候
            isTalkHelper = mTalkHelperCheck.isChecked();
            isPunishHelper = mPunishHelperCheck.isChecked();
        }
        MobileLiveAPI.inviteLianMai(UserUtils.getAccessToken(), Long.valueOf(userId),
                "INVITE", game, isTalkHelper, isPunishHelper)
                .executeWithToken(UserUtils.getAccessToken(), new RequestCallback<LianMaiInviteResult>() {

                    @Override
                    public void onRequestSuccess(LianMaiInviteResult result) {
                        if (mActionListener != null) {
                            // Mode and subtype are read from the controls when the response
                            // arrives, not when the request was sent.
                            String mode = getMode();
                            int subType = getSubType();
                            result.setmLianmaiMode(mode);
                            result.setSubHelperType(subType);
                            mActionListener.onOnLianmaiRequestState(result);
                        }
                        // The listener hears of success before the dialog closes.
                        dismiss();
                    }

                    @Override
                    public void onRequestFailure(LianMaiInviteResult result) {
                        // The listener may get a null result. The dialog stays open so the user
                        // can retry.
                        if (mActionListener != null) {
                            mActionListener.onOnLianmaiRequestState(result);
                        }
                        if (result != null && !StringUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg());
                        } else {
                            PromptUtils.showToast("请求连麦失败");
                        }
                    }
                });
    }

    /**
     * Anything other than PK counts as "freedom".
     */
    public String getMode() {
        if (mPkModeRadioBtn.isChecked()) {
            return "pk";
        } else {
            return "freedom";
        }
    }

    /**
     * In PK mode the talk helper adds 2 and the punish helper adds 1, so both checked gives 3. In
     * free mode the free-talk helper gives 2. No helper gives 0.
     */
    public int getSubType() {
        if (mPkModeRadioBtn.isChecked()) {
            if (mTalkHelperCheck.isChecked() && mPunishHelperCheck.isChecked()) {
                return 3;
            } else if (mTalkHelperCheck.isChecked()) {
                return 2;
            } else if (mPunishHelperCheck.isChecked()) {
                return 1;
            }
        } else {
            if (mFreeTalkHelperCheck.isChecked()) {
                return 2;
            }
        }
        return 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every close, including a dismiss after a successful invite.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onDataChanged(IssueKey observableKey, Object data) {

    }

}
